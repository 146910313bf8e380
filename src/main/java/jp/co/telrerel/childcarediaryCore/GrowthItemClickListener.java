/*
 * Opens the tapped growth record in MainActivity through the static DiaryApp id and section, then
 * finishes the current screen, following the same steps as the daily list click.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class GrowthItemClickListener implements AdapterView.OnItemClickListener {
    private final DailyFragment fragment;

    GrowthItemClickListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        try {
            // Set before finish(), so DailyFragment.onDestroy keeps the record id and section
            // for MainActivity. Unlike the daily list, no date is stored.
            DailyActivity.openingEntry = true;
            DiaryApp.setTimestamp(DailyActivity.entryIds[position]);
            DiaryApp.setSection(DailyActivity.entryCategories[position]);

            Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        } catch (Exception e) {
            // Any exception in the block is reported as a long toast with its text instead of
            // ending the app.
            Toast.makeText(fragment.getActivity(), String.valueOf(e), Toast.LENGTH_LONG).show();
        }
    }
}
