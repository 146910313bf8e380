/*
 * Receives the end time from a TimePickerDialog, stores it in MainActivity's endHour and
 * endMinute, and has the owning fragment redraw the end time text.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeToSetListener implements TimePickerDialog.OnTimeSetListener {

	final DiarySectionFragment owner;

	TimeToSetListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// hourOfDay is 0 to 23. The end time uses the same picked date as the start time.
		MainActivity.endHour = hourOfDay;
		MainActivity.endMinute = minute;

		// Uses the stored fields, matching what TimeFromSetListener does for the start time.
		owner.setEndTimeText(MainActivity.dateYear, MainActivity.dateMonth, MainActivity.dateDay, MainActivity.endHour, MainActivity.endMinute);

	}

}
