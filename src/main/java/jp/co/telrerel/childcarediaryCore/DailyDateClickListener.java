package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class DailyDateClickListener implements View.OnClickListener {
    private final DailyFragment fragment;

    DailyDateClickListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // dialogShown stops a second tap from opening a second picker.
        // DailyDatePickerFragment.onDismiss clears it.
        if (!DailyActivity.dialogShown) {
            DailyActivity.datePickerFragment = new DailyDatePickerFragment();
            DailyActivity.datePickerFragment.show(DailyActivity.fragmentManager, "dialog");
        }
        DailyActivity.dialogShown = true;
    }
}
