/*
 * Shows one of two diary list screens: a daily entry list with a date field and previous/next
 * arrows (section 1), or a growth list (section 2). Widgets and data live in static fields of
 * DailyActivity that the listeners also read and write. The section comes from the section_number
 * argument unless DiaryApp holds a nonzero override, and each lifecycle method picks it again.
 * onCreateView inflates and tracks, onActivityCreated sets up the progress dialog, ads and date
 * field, onStart fills header and list, and onDestroy removes the ad and clears DiaryApp entry
 * values.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.telrerel.childcarediaryCore.imagestore.ImageStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;

public class DailyFragment extends Fragment {

    /**
     * Formats in the medium date style and writes into the shared date field; the callers here
     * pass a zero-based month, so displayMonth 4 arrives as 3. DailyActivity.editText must already
     * be bound, which onActivityCreated does for section 1.
     */
    final void showDate(int year, int month, int day) {
        // 選択された日付を表示する
        String strDate = AppUtils.formatDate(getActivity(), year, month, day, AppUtils.dateStyleMedium);

        DailyActivity.editText.setText(strDate);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The progress dialog is only configured in this method, not shown; setCancelable(false)
        // keeps the back key from closing it once it is shown.
        DailyActivity.progressDialog = new ProgressDialog(getActivity());
        DailyActivity.progressDialog.setMessage(getString(R.string.dig_wait));
        DailyActivity.progressDialog.setIndeterminate(false);
        DailyActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        DailyActivity.progressDialog.setMax(100);
        DailyActivity.progressDialog.incrementProgressBy(30);
        DailyActivity.progressDialog.incrementSecondaryProgressBy(70);
        DailyActivity.progressDialog.setCancelable(false);

        // Either of two product ids counts as purchased; the second is checked only when the first
        // is not. The result also decides in onDestroy whether an ad must be removed.
        DailyActivity.purchased = AppUtils.isPurchased(this.getActivity(), this.getActivity().getString(R.string.item_id_008));

        // 再チェック
        if (!DailyActivity.purchased) {
            // 購入状態(2)チェック
            DailyActivity.purchased = AppUtils.isPurchased(this.getActivity(), this.getActivity().getString(R.string.item_id_001));
        }

        if (!DailyActivity.purchased) {
            // AdMob表示
            DailyActivity.adView = new AdView(this.getActivity());
            // Locale.equals compares language and country, so only an exact Japan locale match
            // gets FULL_BANNER on tablets or BANNER on phones; plain Japanese without the country
            // falls to SMART_BANNER.
            Locale locale = Locale.getDefault();
            if (locale.equals(Locale.JAPAN)) {
                if (AppUtils.isTablet(this.getActivity())) {
                    DailyActivity.adView.setAdSize(AdSize.FULL_BANNER);
                } else {
                    DailyActivity.adView.setAdSize(AdSize.BANNER);
                }
            } else {
                DailyActivity.adView.setAdSize(AdSize.SMART_BANNER);
            }

            DailyActivity.adView.setAdUnitId(getString(R.string.admob_unit_id));
            // The ad container is looked up on the activity, not on this fragment's view, so the
            // activity layout must hold R.id.ad; otherwise addView fails on null.
            LinearLayout linearLayout = (LinearLayout) this.getActivity().findViewById(R.id.ad);
            linearLayout.addView(DailyActivity.adView);

            // エミュレータ対応
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("64FAECCA9013B22AF5ACBDD02241CCD1")
                    .addTestDevice("71CE68328E10EC730933A1E76F9E5B66")
                    .addTestDevice("78CEF9BDB84DFAF1443330F8DF64E41D")
                    .addTestDevice("3B9AD4AA0F2A3F7012E3AFCB021143BF")
                    .build();
            // Requests from the emulator and the listed test devices receive test ads instead of
            // live ones.
            DailyActivity.adView.loadAd(adRequest);
        }

        // A nonzero DiaryApp section value replaces the section number from the arguments; 0
        // means no override. onCreateView and onStart repeat this rule and must stay identical.
        int number = getArguments().getInt("section_number");
        int section = DiaryApp.getSection();
        if (section != 0) {
            number = section;
        }

        // Only section 1 needs setup here; section 2 has no date field or date listener.
        switch (number) {
            case 1:
                // 保存日付の復元
                DailyActivity.selectedYear = DailyActivity.displayYear;
                // displayMonth is one-based and selectedMonth zero-based, so displayMonth 4
                // becomes selectedMonth 3.
                DailyActivity.selectedMonth = DailyActivity.displayMonth - 1;
                DailyActivity.selectedDay = DailyActivity.displayDay;

                // Bound to a static so showDate and the date listeners can write into it.
                DailyActivity.editText = (EditText)getActivity().findViewById(R.id.editDate);

                // 他のキーは押させない
                DailyActivity.editText.setKeyListener(null);

                // タップするとダイアログを呼び出す
                DailyActivity.editText.setOnClickListener(new DailyDateClickListener(this));

                // 保存された日付を表示する
                showDate(DailyActivity.displayYear, DailyActivity.displayMonth - 1, DailyActivity.displayDay);

                // DailyDatePickerFragment reads this listener when it builds its dialog, so section 1
                // must be set up before the date field is tapped.
                DailyActivity.dateListener = new DailyDateSetListener(this);

                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        // Any section other than 1 or 2 leaves rootView null, so the fragment shows no view.
        int number = getArguments().getInt("section_number");
        int section = DiaryApp.getSection();
        if (section != 0) {
            number = section;
        }

        switch (number) {
            case 1:
                rootView = inflater.inflate(R.layout.fragment_daily_list, container, false);
                break;
            case 2:
                rootView = inflater.inflate(R.layout.fragment_growth_list, container, false);
                break;
            default:
                break;
        }

        // Analytics - Tracker の作成
        DiaryApp application = (DiaryApp)this.getActivity().getApplication();
        // A screen view hit, with advertising id collection on, is sent on every view creation, so
        // recreating the fragment counts again.
        Tracker tracker = application.getTracker(TrackerType.APP_TRACKER);

        // 画面ビューヒットのセット
        tracker.setScreenName("DailyActivity");

        tracker.enableAdvertisingIdCollection(true);

        // ヒット情報を送信します。
        tracker.send(new HitBuilders.AppViewBuilder().build());

        return rootView;
    }

    @Override
    public void onDestroy() {

        // 既存のView Hierarchyから広告Viewを削除
        if (!DailyActivity.purchased && DailyActivity.adView != null) {
            // Runs only when ads were set up (not purchased) and an AdView exists; the view is
            // detached from its parent before destroy.
            ViewGroup parent = (ViewGroup) DailyActivity.adView.getParent();
            if (parent != null) {
                parent.removeView(DailyActivity.adView);
            }
            DailyActivity.adView.destroy();
        }

        super.onDestroy();

        // While an entry is being opened, an item click has just set the DiaryApp values for
        // MainActivity to read, so they are kept; otherwise they are cleared. Clearing the section
        // also removes the section override.
        if (! DailyActivity.openingEntry) {
            // entry attribute reset
            DiaryApp.setTimestamp(0);
            DiaryApp.setYear(0);
            DiaryApp.setMonth(0);
            DiaryApp.setDay(0);
            // Clearing the section to 0 ends the section override for the next DailyFragment.
            DiaryApp.setSection(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Same section rule as onCreateView, so the widgets bound here belong to the inflated
        // layout.
        int number = getArguments().getInt("section_number");
        int section = DiaryApp.getSection();
        if (section != 0) {
            number = section;
        }

        switch (number) {
            case 1:
                // Header: the thumbnail file under thumbBasePath when thumbPath is not blank, else
                // the default contact picture; then name and birth text.
                DailyActivity.imageView = (ImageView)getActivity().findViewById(R.id.imgBaby);
                if (!AppUtils.isBlank(DailyActivity.thumbPath)) {
                    String thumbnailFile = DailyActivity.thumbBasePath + DailyActivity.thumbPath;
                    ImageStore.setImageFromFile(DailyActivity.imageView, thumbnailFile);
                } else {
                    DailyActivity.imageView.setImageResource(R.drawable.ic_contact_picture);
                }

                DailyActivity.titleText = (TextView)getActivity().findViewById(R.id.txtName);
                DailyActivity.titleText.setText(DailyActivity.babyName);

                DailyActivity.subtitleText = (TextView)getActivity().findViewById(R.id.txtOld);
                DailyActivity.subtitleText.setText(DailyActivity.birthText);

                // entries is replaced before loading; displayMonth goes in one-based here, while
                // showDate received it minus one.
                DailyActivity.entries = new ArrayList<>();
                DailyActivity.loadDailyEntries(DailyActivity.displayYear, DailyActivity.displayMonth, DailyActivity.displayDay, getActivity(), DailyActivity.sharedUtils);

                final ListView dailyListView = (ListView)getActivity().findViewById(R.id.listView);
                // The adapter reads the data just loaded, so it must come after loadDailyEntries.
                DailyActivity.setDailyAdapter(dailyListView, getActivity());

                // タップ時動作
                dailyListView.setOnItemClickListener(new DailyItemClickListener(this));

                // 前日
                ImageView imgBack = (ImageView)getActivity().findViewById(R.id.imgback);
                // Arrows step the selected date by one day in either direction and reload the
                // list.
                imgBack.setOnClickListener(new DailyPreviousClickListener(this));

                // 翌日
                ImageView imgForward = (ImageView)getActivity().findViewById(R.id.imgforward);
                imgForward.setOnClickListener(new DailyNextClickListener(this));
                break;
            case 2:
                // Same header as section 1; growth entries are loaded without any date.
                DailyActivity.imageView = (ImageView)getActivity().findViewById(R.id.imgBaby);
                if (!AppUtils.isBlank(DailyActivity.thumbPath)) {
                    String thumbnailFile = DailyActivity.thumbBasePath + DailyActivity.thumbPath;
                    ImageStore.setImageFromFile(DailyActivity.imageView, thumbnailFile);
                } else {
                    DailyActivity.imageView.setImageResource(R.drawable.ic_contact_picture);
                }

                DailyActivity.titleText = (TextView)getActivity().findViewById(R.id.txtName);
                DailyActivity.titleText.setText(DailyActivity.babyName);

                DailyActivity.subtitleText = (TextView)getActivity().findViewById(R.id.txtOld);
                DailyActivity.subtitleText.setText(DailyActivity.birthText);

                DailyActivity.entries = new ArrayList<>();
                DailyActivity.loadGrowthEntries(getActivity(), DailyActivity.sharedUtils);
                final ListView growthListView = (ListView)getActivity().findViewById(R.id.listView);
                DailyActivity.setGrowthAdapter(growthListView, getActivity());

                // タップ時動作
                growthListView.setOnItemClickListener(new GrowthItemClickListener(this));
                break;
            default:
                break;
        }
    }

}
