/*
 * Date-set callback that stores the picked year, 0-based month and day in MainActivity's shared
 * date fields. It then asks the owning DiarySectionFragment to show that date as the start date.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

	final DiarySectionFragment owner;

	DateSetListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePickerパーツに入力された年月日を、グローバル変数に代入
		MainActivity.dateYear = year;
		MainActivity.dateMonth = monthOfYear;
		MainActivity.dateDay = dayOfMonth;

		owner.setStartDateText(MainActivity.dateYear, MainActivity.dateMonth, MainActivity.dateDay);

	}

}
