package jp.co.telrerel.childcarediaryCore;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DailyDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final DailyFragment fragment;

    DailyDateSetListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year,
                          int monthOfYear, int dayOfMonth) {
        // Stores the picked date with a zero-based month and updates the field. The list is
        // reloaded later, in DailyDatePickerFragment.onDismiss.
        DailyActivity.selectedYear = year;
        DailyActivity.selectedMonth = monthOfYear;
        DailyActivity.selectedDay = dayOfMonth;

        fragment.showDate(DailyActivity.selectedYear, DailyActivity.selectedMonth, DailyActivity.selectedDay);
    }

}
