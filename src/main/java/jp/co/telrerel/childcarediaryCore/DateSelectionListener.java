/*
 * Copies a date picked in a DatePickerDialog into MainActivity's static date fields, then has the
 * diary fragment redraw its date text; the month passes through zero-based, as the picker gives
 * it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSelectionListener implements DatePickerDialog.OnDateSetListener
{
	final DiarySectionFragment fragment;
	DateSelectionListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onDateSet(DatePicker picker, int years, int months, int days){
		MainActivity.dateYear = years; MainActivity.dateMonth = months; MainActivity.dateDay = days;
		fragment.setDateText(MainActivity.dateYear,MainActivity.dateMonth,MainActivity.dateDay);
	}
}
