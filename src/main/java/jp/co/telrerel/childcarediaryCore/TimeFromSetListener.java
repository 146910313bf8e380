/*
 * Receives the start time chosen in a TimePickerDialog, stores it in MainActivity's startHour and
 * startMinute, and has the owning fragment redraw the start time text.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeFromSetListener implements TimePickerDialog.OnTimeSetListener {

	final DiarySectionFragment owner;

	TimeFromSetListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// hourOfDay is 0 to 23. The start time text is built with the currently picked date.
		MainActivity.startHour = hourOfDay;
		MainActivity.startMinute = minute;

		// Passes the stored fields rather than the arguments, so the two always agree.
		owner.setStartTimeText(MainActivity.dateYear, MainActivity.dateMonth, MainActivity.dateDay, MainActivity.startHour, MainActivity.startMinute);

	}

}
