/*
 * Confirm handler for the duration dialog: it copies the entered minutes into
 * MainActivity.editValue and adds them to the start time in editTimeFrom. It stores the resulting
 * hour and minute in MainActivity's end fields and has the owning fragment show the end time.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;
import android.widget.EditText;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

class TimeInputConfirmListener implements DialogInterface.OnClickListener {

	final DiarySectionFragment owner;

	TimeInputConfirmListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		// The dialog's text is copied into editValue first, and the end time is computed from
		// that copy.
		MainActivity.editValue.setText(MainActivity.dialogEditText.getText().toString());

		// 終了時刻を計算して設定する
		String duration = MainActivity.editValue.getText().toString();
		// A blank entry counts as zero minutes; other non-numeric text makes Integer.valueOf throw
		// NumberFormatException.
		if (AppUtils.isBlank(duration)) {
			duration = "0";
		}
		final int timeOffsetMinute = Integer.valueOf(duration);
		final String startTimeText = ((EditText) owner.getActivity().findViewById(R.id.editTimeFrom)).getText().toString();
		final String endTimeText = AppUtils.addToTime(owner.getActivity(), startTimeText, timeOffsetMinute, 2);
		// Index 0 of the parsed end time is the hour and index 1 the minute.
		final int[] endTime = AppUtils.parseTime(endTimeText);
		MainActivity.endHour = endTime[0];
		MainActivity.endMinute = endTime[1];

		owner.setEndTimeText(MainActivity.dateYear, MainActivity.dateMonth, MainActivity.dateDay, MainActivity.endHour, MainActivity.endMinute);
	}

}
