/*
 * Dialog fragment that shows a date picker seeded from MainActivity's shared date fields and
 * reports the chosen date to MainActivity.dateSetListener. Any dismissal clears
 * MainActivity.dateDialogShown, so ShowDatePickerListener can open a picker again.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class DatePickerFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// Seeded from MainActivity's picked date; dateMonth is 0-based, as DatePickerDialog
		// expects.
		return new DatePickerDialog(getActivity(), MainActivity.dateSetListener, MainActivity.dateYear, MainActivity.dateMonth, MainActivity.dateDay);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		MainActivity.dateDialogShown = false;
	}
}
