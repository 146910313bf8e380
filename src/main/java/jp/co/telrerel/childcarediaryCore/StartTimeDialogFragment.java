/*
 * Builds a 24-hour TimePickerDialog from MainActivity.startHour and startMinute that reports to
 * startTimeListener. onDismiss clears timeDialogShown, the flag the click listener checks before
 * opening a start-time picker.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class StartTimeDialogFragment extends DialogFragment{
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState){
		return new TimePickerDialog(getActivity(),MainActivity.startTimeListener,MainActivity.startHour,MainActivity.startMinute,true);
	}
	@Override
	public void onDismiss(DialogInterface dialog){
		super.onDismiss(dialog);
		MainActivity.timeDialogShown = false;
	}
}
