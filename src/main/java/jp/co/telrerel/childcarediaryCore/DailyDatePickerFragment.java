/*
 * Date picker dialog for the daily tab. It reads and writes DailyActivity's static state, and
 * whenever it closes it rebuilds that day's list from the selected date.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;

import java.util.ArrayList;

public class DailyDatePickerFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Opens on the currently selected date, with the zero-based month DatePickerDialog
        // expects. DailyFragment must have set dateListener beforehand.
        return new DatePickerDialog(getActivity(), DailyActivity.dateListener, DailyActivity.selectedYear, DailyActivity.selectedMonth, DailyActivity.selectedDay);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared so the next tap can open a picker. The list reloads on any dismissal, including
        // cancel, using the selected date.
        DailyActivity.dialogShown = false;

        // 表示リストを更新
        DailyActivity.entries = new ArrayList<>();
        // A fresh list is needed first because loadDailyEntries only appends. The +1 turns the
        // 0-based selectedMonth into the 1-based month it takes, so 0 gives 1.
        DailyActivity.loadDailyEntries(DailyActivity.selectedYear, DailyActivity.selectedMonth + 1, DailyActivity.selectedDay, getActivity(), DailyActivity.sharedUtils);
        final ListView listView = (ListView)getActivity().findViewById(R.id.listView);
        // A new adapter is set because the old one still holds the list that was replaced.
        DailyActivity.setDailyAdapter(listView, getActivity());
    }
}
