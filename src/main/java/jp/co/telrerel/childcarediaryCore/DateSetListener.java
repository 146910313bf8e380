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
		MainActivity.pickedYear = year;
		// The month stays 0-based as the picker gives it, so March arrives as 2.
		MainActivity.pickedMonth = monthOfYear;
		MainActivity.pickedDay = dayOfMonth;

		owner.setStartDateText(MainActivity.pickedYear, MainActivity.pickedMonth, MainActivity.pickedDay);

	}

}
