/*
 * Handles the OK button of the duration dialog. It reads the entered value through
 * MainActivity.editValue and combines it with the start time field into an end hour and minute. It
 * then passes these, along with MainActivity's date fields, to the fragment's setEndTimeText.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.EditText;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

/**
 * Confirms the duration dialog: adds the entered value to the start time and stores and shows the
 * resulting end time.
 */
class SleepInputConfirmListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	SleepInputConfirmListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	/**
	 * The branch depends on a "." in the value: "1.5" goes to addDuration as text, while "90" goes
	 * to addToTime as the int 90, with a final argument of 1 in both cases.
	 */
	public void onClick(DialogInterface dialog, int which){
		// The dialog text is copied into editValue first, and the value is then read back from
		// that view.
		MainActivity.editValue.setText(MainActivity.dialogEditText.getText().toString());
		String val = MainActivity.editValue.getText().toString();
		// A blank entry becomes "0" so Integer.valueOf never receives an empty string.
		if(AppUtils.isBlank(val)) val = "0";
		// The start time comes from the on-screen field, not from startHour/startMinute. A value
		// without "." must parse as an int, or Integer.valueOf throws.
		String startTimeText = ((EditText) fragment.getActivity().findViewById(ViewIds.editTimeFrom)).getText().toString();
		// end time = start time plus the entered value
		int[] ti = AppUtils.parseTime(val.indexOf(".") != -1
			? AppUtils.addDuration(fragment.getActivity(), startTimeText, val, 1)
			: AppUtils.addToTime(fragment.getActivity(), startTimeText,Integer.valueOf(val).intValue(),1));
		// ti[0] is the hour and ti[1] the minute; EndTimeDialogFragment opens at these values.
		MainActivity.endHour = ti[0]; MainActivity.endMinute = ti[1];
		// The date part is the last date stored in the shared selected fields.
		fragment.setEndTimeText(MainActivity.dateYear, MainActivity.dateMonth, MainActivity.dateDay, MainActivity.endHour, MainActivity.endMinute);
	}
}
