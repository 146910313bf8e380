/*
 * A help fragment with no view of its own; each onStart sends an analytics screen view named
 * HelpActivity with advertising id collection enabled.
 */
package jp.co.telrerel.childcarediaryCore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class HelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment may return null here, and then it adds nothing to the layout.
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Analytics - Tracker の作成
        DiaryApp application = (DiaryApp)this.getActivity().getApplication();
        Tracker tracker = application.getTracker(TrackerType.APP_TRACKER);

        // 画面ビューヒットのセット
        tracker.setScreenName("HelpActivity");

        tracker.enableAdvertisingIdCollection(true);

        // ヒット情報を送信します。
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

}
