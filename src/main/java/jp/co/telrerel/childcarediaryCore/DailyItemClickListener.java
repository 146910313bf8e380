/*
 * Opens the tapped daily entry in MainActivity by passing its record id, section and the selected
 * date through static DiaryApp values, then finishes the daily screen.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class DailyItemClickListener implements AdapterView.OnItemClickListener {
    private final DailyFragment fragment;

    DailyItemClickListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        try {
            // Set first, so the fragment's onDestroy, reached through finish(), keeps these
            // DiaryApp values instead of clearing them.
            DailyActivity.openingEntry = true;
            DiaryApp.setTimestamp(DailyActivity.entryIds[position]);
            DiaryApp.setSection(DailyActivity.entryCategories[position]);
            // The stored month is selectedMonth, which is zero-based.
            DiaryApp.setYear(DailyActivity.selectedYear);
            DiaryApp.setMonth(DailyActivity.selectedMonth);
            DiaryApp.setDay(DailyActivity.selectedDay);

            Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        } catch (Exception e) {
            // Any exception in the block is shown as a long toast with its text.
            Toast.makeText(fragment.getActivity(), String.valueOf(e), Toast.LENGTH_LONG).show();
        }
    }
}
