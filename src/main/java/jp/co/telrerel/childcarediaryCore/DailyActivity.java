/*
 * Opens on a saved or current date, reads the child's profile and adds two tabs; selecting one
 * puts a DailyFragment with section_number 1 or 2 into the container. The static loaders run a
 * RecordStore query and append one DiaryRecord per row to entries, filling entryIds and
 * entryCategories by row position, and the adapter setters show entries in a ListView. The loaders
 * use recordStore, which only onCreate sets, and callers must give entries a new list before each
 * load.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import jp.co.telrerel.childcarediaryCore.database.RecordStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;
import jp.co.telrerel.childcarediaryCore.util.DiaryRecord;

/**
 * 日別画面。タブ1はその日の記録一覧、タブ2は成長記録の一覧で、どちらも DailyFragment が表示する。
 * The state is kept in static fields that DailyFragment and its listeners read and write.
 */
public class DailyActivity extends FragmentActivity implements ActionBar.TabListener {

	// 選択中の日付（月は0から）
	static int selectedYear;
	static int selectedMonth;
	static int selectedDay;
	// 表示開始の日付（月は1から）
	static int displayYear;
	static int displayMonth;
	static int displayDay;
	static EditText editText;
	static DatePickerDialog.OnDateSetListener dateListener;
	/**
	 * Cleared in DailyDatePickerFragment.onDismiss and reset to false in onCreate.
	 */
	static boolean dialogShown = false;
	static DailyDatePickerFragment datePickerFragment;
	static FragmentManager fragmentManager;
	static ProgressDialog progressDialog;
	static boolean purchased = false;
	static AdView adView;
	// 子供の写真、名前、年齢
	static ImageView imageView;
	static String thumbPath;
	static String thumbBasePath;
	static TextView titleText;
	static TextView subtitleText;
	static String babyName;
	static String birthText;
	// 一覧の行と、行ごとの記録IDと区分（1〜8は各セクション、9は成長記録）
	static ArrayList<DiaryRecord> entries = new ArrayList<>();
	static AppUtils sharedUtils;
	/**
	 * Start empty, not null, so reads before the first load see zero rows.
	 */
	static long[] entryIds = new long[0];
	static int[] entryCategories = new int[0];
	static boolean openingEntry = false;
	/**
	 * Set only in onCreate, so the static loaders work only after an instance has been created.
	 */
	private static RecordStore recordStore;

	/**
	 * Indexed by category minus one, so categories 1 to 8 map to the eight titles; category 9 rows
	 * never read this array.
	 */
	private static final int[] sectionTitles = { R.string.title_section1, R.string.title_section2,
			R.string.title_section3, R.string.title_section4, R.string.title_section5, R.string.title_section6,
			R.string.title_section7, R.string.title_section8 };
	/**
	 * Indexed by last_value for category 2, so values 0 to 3 are valid.
	 */
	private static final int[] milkKinds = { R.string.kind_milk, R.string.kind_water, R.string.kind_tea, R.string.kind_etc };
	/**
	 * Indexed by last_value for category 5, so values 0 to 2 are valid.
	 */
	private static final int[] bathKinds = { R.string.kind_bath, R.string.kind_shower, R.string.kind_etc };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily);
		// Kept in a static so the date picker fragment can hand it to loadDailyEntries.
		sharedUtils = new AppUtils();
		fragmentManager = getSupportFragmentManager();
		recordStore = new RecordStore(this);
		// Static flags outlive an activity instance, so onCreate resets them in case an earlier
		// instance left them set.
		openingEntry = false;
		dialogShown = false;

		// 保存された日付、なければ今日
		if (DiaryApp.getYear() != 0) {
			// A year of 0 means no date is saved. The saved month is copied as is, so it must
			// already be 1-based like displayMonth.
			displayYear = DiaryApp.getYear();
			displayMonth = DiaryApp.getMonth();
			displayDay = DiaryApp.getDay();
		} else {
			int[] today = AppUtils.currentDate();
			displayYear = today[0];
			// The +1 shows that currentDate's month is 0-based; for example, 0 becomes
			// displayMonth 1.
			displayMonth = today[1] + 1;
			displayDay = today[2];
		}

		// Runs before any tab exists, so babyName, birthText and thumbPath are set before a tab
		// can be selected.
		loadProfile();

		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayHomeAsUpEnabled(true);
		// A growth save leaves 2 for the growth tab; the other ways here leave 0.
		boolean growthTab = DiaryApp.getSection() == 2;
		// Exactly one of the two addTab calls selects its tab, chosen by growthTab.
		actionBar.addTab(actionBar.newTab().setText(R.string.action_daily).setTabListener(this), !growthTab);
		actionBar.addTab(actionBar.newTab().setText(R.string.title_section9).setTabListener(this), growthTab);
	}

	/**
	 * 子供の名前、年齢、写真のパスをプロフィールから読み込む
	 */
	private void loadProfile() {
		// DiaryApp's name is the fallback when no profile row matches; in that case birthText and
		// thumbPath stay empty.
		babyName = DiaryApp.getBabyName();
		birthText = "";
		thumbPath = "";
		// The files directory path gets a trailing slash, so a file name can be appended directly.
		thumbBasePath = getFilesDir().getPath() + "/";
		String[] columns = new String[] { "name", "thum_dir", "birth_y", "birth_m", "birth_d" };
		Cursor cursor = recordStore.queryRecords("profiles", columns, "_id = ?",
				new String[] { String.valueOf(DiaryApp.getBabyId()) }, null);
		// Only the first row is used; the match is on _id, so one row is expected.
		if (cursor.moveToFirst()) {
			babyName = cursor.getString(cursor.getColumnIndex("name"));
			thumbPath = AppUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("thum_dir")));
			// birth_m is 1-based, as dateDifference takes it
			int[] old = AppUtils.dateDifference(cursor.getInt(cursor.getColumnIndex("birth_y")),
					cursor.getInt(cursor.getColumnIndex("birth_m")), cursor.getInt(cursor.getColumnIndex("birth_d")), "");
			// old holds years, months and days in that order; for example, {1, 2, 3} gives 1, the
			// year suffix, 2, the month suffix, 3, the day suffix.
			birthText = old[0] + getString(R.string.baby_old_year_af) + old[1] + getString(R.string.baby_old_month_af)
					+ old[2] + getString(R.string.baby_old_day);
		}
		cursor.close();
	}

	/**
	 * その日の記録を開始時刻順に読み込む。month is 1-based.
	 */
	static void loadDailyEntries(int year, int month, int day, Context context, AppUtils utils) {
		// Every value is bound as a string argument, and month stays 1-based so it matches date_m
		// for these rows.
		String[] args = new String[] { String.valueOf(DiaryApp.getBabyId()), String.valueOf(year),
				String.valueOf(month), String.valueOf(day) };
		// milkKeyForMonth is given the 0-based month, so month 5 passes 4. Rows sort by start
		// hour, then minute, then _id to break ties.
		Cursor cursor = recordStore.queryRecords(AppUtils.milkKeyForMonth(month - 1), null,
				"baby_id = ? AND date_y = ? AND date_m = ? AND date_d = ?", args, "start_time_h, start_time_m, _id");
		// Both arrays are sized to the row count, so their indices line up with the rows added to
		// entries only when entries was empty before the call.
		entryIds = new long[cursor.getCount()];
		entryCategories = new int[cursor.getCount()];
		while (cursor.moveToNext()) {
			int category = cursor.getInt(cursor.getColumnIndex("category"));
			// last_value is read for every row but is used as a kind only for categories 2, 5 and
			// 6.
			int kind = cursor.getInt(cursor.getColumnIndex("last_value"));
			String value = valueText(cursor, "value");
			String time = utils.formatTime(cursor.getInt(cursor.getColumnIndex("start_time_h")),
					cursor.getInt(cursor.getColumnIndex("start_time_m")));
			String detail;
			// Category 7 and any category not listed fall to default and show the bare value.
			switch (category) {
				case 1:
					// For example, l_value 5 and r_value 10 give label_l, 5, label_r, 10,
					// separated by spaces.
					detail = context.getString(R.string.label_l) + " " + cursor.getInt(cursor.getColumnIndex("l_value")) + " "
							+ context.getString(R.string.label_r) + " " + cursor.getInt(cursor.getColumnIndex("r_value"));
					break;
				case 2:
					detail = context.getString(milkKinds[kind]) + " " + value + DiaryApp.getDrinkUnit();
					break;
				case 3:
					// Joins the wet and stool labels. trim drops the trailing space when only wet
					// is 1, and when both are 0 the detail is empty.
					detail = ((cursor.getInt(cursor.getColumnIndex("wet")) == 1 ? context.getString(R.string.label_pee) + " " : "")
							+ (cursor.getInt(cursor.getColumnIndex("stool")) == 1 ? context.getString(R.string.label_poo) : "")).trim();
					break;
				case 4:
					detail = value + DiaryApp.getFoodUnit();
					break;
				case 5:
					detail = context.getString(bathKinds[kind]) + " " + value + context.getString(R.string.unit_min);
					break;
				case 6:
					// A kind of 1 adds the nap label after the hours; any other kind adds nothing.
					detail = value + context.getString(R.string.unit_h) + (kind == 1 ? " " + context.getString(R.string.label_nap) : "");
					break;
				case 8:
					detail = value + DiaryApp.getTempUnit();
					break;
				default:
					detail = value;
					break;
			}
			// 入浴と睡眠は終了時刻も表示
			if (category == 5 || category == 6) {
				// The end time is appended in the same format, joined to the start time by
				// label_to.
				time += context.getString(R.string.label_to) + utils.formatTime(cursor.getInt(cursor.getColumnIndex("end_time_h")),
						cursor.getInt(cursor.getColumnIndex("end_time_m")));
			}
			DiaryRecord item = new DiaryRecord();
			item.setCategory(category);
			item.setDate(time);
			item.setTitle(context.getString(sectionTitles[category - 1]));
			item.setDetail(detail);
			item.setComment(AppUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("memo"))));
			entries.add(item);
			entryIds[cursor.getPosition()] = cursor.getLong(cursor.getColumnIndex("_id"));
			entryCategories[cursor.getPosition()] = category;
		}
		cursor.close();
	}

	/**
	 * 子供の成長記録を日付順に読み込む。Growth rows are category 9, and their date_m is 0-based.
	 */
	static void loadGrowthEntries(Context context, AppUtils utils) {
		// Sorted by the date parts and then _id, so this child's rows run oldest first.
		Cursor cursor = recordStore.queryRecords("growths", null, "baby_id = ?",
				new String[] { String.valueOf(DiaryApp.getBabyId()) }, "date_y, date_m, date_d, _id");
		// Sized and indexed as in loadDailyEntries; every stored category here is 9.
		entryIds = new long[cursor.getCount()];
		entryCategories = new int[cursor.getCount()];
		while (cursor.moveToNext()) {
			DiaryRecord item = new DiaryRecord();
			item.setCategory(9);
			item.setDate(AppUtils.formatDate(context, cursor.getInt(cursor.getColumnIndex("date_y")),
					cursor.getInt(cursor.getColumnIndex("date_m")), cursor.getInt(cursor.getColumnIndex("date_d")),
					AppUtils.dateStyleMedium));
			// Height goes in the title slot and weight in the detail slot, which EntryAdapter
			// writes to the second and third views.
			item.setTitle(valueText(cursor, "height") + DiaryApp.getHeightUnit());
			item.setDetail(valueText(cursor, "weight") + DiaryApp.getWeightUnit());
			item.setComment(AppUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("memo"))));
			entries.add(item);
			entryIds[cursor.getPosition()] = cursor.getLong(cursor.getColumnIndex("_id"));
			entryCategories[cursor.getPosition()] = 9;
		}
		cursor.close();
	}

	/**
	 * A whole number stored in a real column is shown without ".0"; text stays as it was written.
	 */
	private static String valueText(Cursor cursor, String column) {
		int index = cursor.getColumnIndex(column);
		// For example, a real 3.0 is returned as "3" through getLong, while 3.5 falls through to
		// getString.
		if (cursor.getType(index) == Cursor.FIELD_TYPE_FLOAT && cursor.getDouble(index) == Math.rint(cursor.getDouble(index))) {
			return String.valueOf(cursor.getLong(index));
		}
		// Null cells fail the float test and reach nullToEmpty with a null string.
		return AppUtils.nullToEmpty(cursor.getString(index));
	}

	static void setDailyAdapter(ListView listView, Context context) {
		// The adapter holds entries itself, so once DailyActivity.entries is replaced the list
		// needs a new adapter.
		listView.setAdapter(new EntryAdapter(context, R.layout.list_daily, entries,
				new int[] { R.id.txtTime, R.id.txtCategory, R.id.txtVal, R.id.txtMemo }));
	}

	/**
	 * Same order into list_growth: date to txtVal1, height to txtVal2, weight to txtVal3 and memo
	 * to txtVal4.
	 */
	static void setGrowthAdapter(ListView listView, Context context) {
		listView.setAdapter(new EntryAdapter(context, R.layout.list_growth, entries,
				new int[] { R.id.txtVal1, R.id.txtVal2, R.id.txtVal3, R.id.txtVal4 }));
	}

	/**
	 * Rows in the order of entries: date (or time), title, detail and comment into the four views.
	 */
	static class EntryAdapter extends ArrayAdapter<DiaryRecord> {
		private final int layout;
		/**
		 * getView pairs these ids with exactly four texts, so at most four ids may be given.
		 */
		private final int[] viewIds;

		EntryAdapter(Context context, int layout, List<DiaryRecord> items, int[] viewIds) {
			super(context, layout, items);
			this.layout = layout;
			this.viewIds = viewIds;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as is; every view is overwritten below, so no old text
			// remains.
			View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
			DiaryRecord item = getItem(position);
			String[] texts = { item.getDate(), item.getTitle(), item.getDetail(), item.getComment() };
			for (int i = 0; i < viewIds.length; i++) {
				((TextView) row.findViewById(viewIds[i])).setText(texts[i]);
			}
			return row;
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
		// タブ1は日別、タブ2は成長記録
		Fragment fragment = new DailyFragment();
		Bundle args = new Bundle();
		// Tab positions 0 and 1 become section_number 1 and 2.
		args.putInt("section_number", tab.getPosition() + 1);
		fragment.setArguments(args);
		// The support FragmentManager is used because DailyFragment is a support Fragment, and
		// replace removes the other tab's fragment.
		fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
	}

	/**
	 * Nothing is done here; the next onTabSelected replaces the fragment.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, android.app.FragmentTransaction ft) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the Up arrow enabled in onCreate.
		if (item.getItemId() == android.R.id.home) {
			// Cleared before MainActivity starts, as MainActivity's own Up does: the new main
			// screen is created before DailyFragment.onDestroy clears them.
			DiaryApp.setTimestamp(0L);
			DiaryApp.setYear(0);
			DiaryApp.setMonth(0);
			DiaryApp.setDay(0);
			DiaryApp.setSection(0);
			Intent intent = new Intent(this, MainActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			startActivity(intent);
			finish();
			// true marks the item as handled; any other item goes to the default handling.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
