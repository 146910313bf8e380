/*
 * Stores a picked time in MainActivity.startHour and startMinute, then has the fragment redraw its
 * time text combined with the date held in MainActivity's static date fields.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener
{
	final DiarySectionFragment fragment;
	TimeSetListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onTimeSet(TimePicker picker, int hours, int minutes){
		MainActivity.startHour = hours; MainActivity.startMinute = minutes;
		fragment.setTimeText(MainActivity.dateYear,MainActivity.dateMonth,MainActivity.dateDay,MainActivity.startHour,MainActivity.startMinute);
	}
}
