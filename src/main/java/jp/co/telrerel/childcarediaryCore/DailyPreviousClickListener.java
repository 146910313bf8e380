/*
 * Moves the daily list back one day: steps the shared selected date by -1, reloads that day's
 * entries, rewrites the date field and rebuilds the list adapter.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

class DailyPreviousClickListener implements View.OnClickListener {
    private final DailyFragment fragment;

    DailyPreviousClickListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        DailyActivity.entries = new ArrayList<>();
        // The result array holds year, month and day in slots 0 to 2, kept with a zero-based
        // month.
        int[] destDate = DailyActivity.sharedUtils.addDaysToDate(DailyActivity.selectedYear, DailyActivity.selectedMonth, DailyActivity.selectedDay, -1);
        DailyActivity.selectedYear = destDate[0];
        DailyActivity.selectedMonth = destDate[1];
        DailyActivity.selectedDay = destDate[2];
        // Adding 1 turns the zero-based month into the one-based month loadDailyEntries expects,
        // e.g. 11 becomes 12.
        DailyActivity.loadDailyEntries(DailyActivity.selectedYear, DailyActivity.selectedMonth + 1, DailyActivity.selectedDay, fragment.getActivity(), DailyActivity.sharedUtils);
        fragment.showDate(DailyActivity.selectedYear, DailyActivity.selectedMonth, DailyActivity.selectedDay);
        final ListView listView = (ListView)fragment.getActivity().findViewById(R.id.listView);
        DailyActivity.setDailyAdapter(listView, fragment.getActivity());
    }
}
