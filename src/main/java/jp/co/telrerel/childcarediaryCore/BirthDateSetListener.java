/*
 * Receives the birth date picked in a DatePickerDialog, writes it to MainActivity's static date
 * fields and asks the owning DiarySectionFragment to show it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final DiarySectionFragment fragment;
	BirthDateSetListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	/**
	 * Stores the picked date in the shared fields and shows it as the birth date. months is
	 * 0-based, as DatePicker reports it.
	 */
	public void onDateSet(DatePicker picker, int years, int months, int days){
		MainActivity.dateYear = years; MainActivity.dateMonth = months; MainActivity.dateDay = days;
		// Reads back the static fields just written, so the shown date always equals the stored
		// one.
		fragment.setBirthText(MainActivity.dateYear,MainActivity.dateMonth,MainActivity.dateDay);
	}
}
