/*
 * Shows a 24-hour TimePickerDialog seeded from MainActivity.endHour and endMinute that reports to
 * endTimeListener. Dismissing it clears the shared timeDialogShown flag, so another time picker
 * can open.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class EndTimeDialogFragment extends DialogFragment{
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState){
		return new TimePickerDialog(getActivity(),MainActivity.endTimeListener,MainActivity.endHour,MainActivity.endMinute,true);
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		super.onDismiss(dialog);
		MainActivity.timeDialogShown = false;
	}
}
