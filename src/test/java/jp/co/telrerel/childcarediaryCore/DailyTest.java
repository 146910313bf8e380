/*
 * Robolectric tests of the daily screen and of saving, editing and deleting entries from it. setUp
 * registers one child and saves three entries through MainActivity's sections, and each save
 * starts DailyActivity. Tests then set static DiaryApp and MainActivity fields before building
 * each activity, because those fields pick the section, date and time it works on.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import jp.co.telrerel.childcarediaryCore.database.RecordStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyTest {

	/**
	 * Rows are time|category|value|memo. The 8:15 milk comes first although it was saved after the
	 * 9:30 nursing, so rows sort by time, and an empty memo leaves a trailing bar.
	 */
	private static final String DAY10 = "8:15|Milk / drink|Milk 120ml|\n9:30|Nursing|L 10 R 5|after bath\n";

	private RecordStore store;

	/** A registered child, and three entries saved through the sections: 2026-01-11 food, 2026-01-10 nursing and milk (January: month 0). */
	@Before
	public void setUp() {
		// The DiaryApp fields are static and outlive one test, so they are reset before anything
		// starts.
		DiaryApp.setSection(0);
		DiaryApp.setTimestamp(0);
		store = new RecordStore(RuntimeEnvironment.getApplication());
		ContentValues profile = new ContentValues();
		profile.put("name", "Hana");
		// born a year ago today
		int[] today = AppUtils.currentDate();
		// Stored months are one-based while currentDate gives a zero-based month, hence the +1;
		// the daily screen then shows an age of 1 y 0 m 0 d.
		profile.put("birth_y", today[0] - 1);
		profile.put("birth_m", today[1] + 1);
		profile.put("birth_d", today[2]);
		profile.put("sex", 2);
		store.insertRecord("profiles", profile);
		// Sets the current child as a profile save does, with id 1 being the first profile row.
		RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.babyIdKey, 0).edit().putInt(AppUtils.babyIdKey, 1).commit();
		RuntimeEnvironment.getApplication().getSharedPreferences(AppUtils.babyNameKey, 0).edit().putString(AppUtils.babyNameKey, "Hana").commit();

		// The 9:30 entry is saved before the 8:15 one, so the list order cannot come from
		// insertion order.
		save(newEntry(4), 11, 12, 0, new int[] { R.id.editMilk }, "50");
		save(newEntry(1), 10, 9, 30, new int[] { R.id.editNurseL, R.id.editNurseR, R.id.editNote }, "10", "5", "after bath");
		save(newEntry(2), 10, 8, 15, new int[] { R.id.editMilk }, "120");
	}

	/** MainActivity on one section, with nothing open, as its dropdown shows it. */
	private static MainActivity newEntry(int section) {
		// What leaving the daily screen does (DailyFragment.onDestroy)
		DiaryApp.setSection(0);
		DiaryApp.setYear(0);
		DiaryApp.setMonth(0);
		DiaryApp.setDay(0);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Positions are zero-based, so section n is item n - 1.
		main.onNavigationItemSelected(section - 1, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** Fills the fields, sets January day/hour/minute as the pickers do, saves, and opens the daily screen it starts. */
	private static DailyActivity save(MainActivity main, int day, int hour, int minute, int[] ids, String... texts) {
		for (int i = 0; i < ids.length; i++) {
			((EditText) main.findViewById(ids[i])).setText(texts[i]);
		}
		// dateMonth is zero-based while DiaryApp.setMonth is one-based, so these entries are the
		// ones dailyOn(10), which sets month 1, lists.
		MainActivity.dateYear = 2026;
		MainActivity.dateMonth = 0;
		MainActivity.dateDay = day;
		MainActivity.startHour = hour;
		MainActivity.startMinute = minute;
		SectionTestBase.clickMenu(main, R.string.action_save);
		// Save starts DailyActivity, and building it from that intent opens it on the saved day.
		return open(main, DailyActivity.class);
	}

	private static <T extends android.app.Activity> T open(android.app.Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** The rows the list shows, each as its four texts joined by "|". */
	private static String rows(android.app.Activity activity, int... ids) {
		ListView list = (ListView) activity.findViewById(R.id.listView);
		StringBuilder text = new StringBuilder();
		// getView with a null convert view builds a fresh row for each position, so every row is
		// read, including rows that would not be visible.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			for (int id : ids) {
				// The last id ends the row with a newline and the others with a bar, so four ids
				// give a|b|c|d per line, and an empty list gives an empty string.
				text.append(((TextView) row.findViewById(id)).getText()).append(id == ids[ids.length - 1] ? "\n" : "|");
			}
		}
		return text.toString();
	}

	private static String dayRows(android.app.Activity activity) {
		return rows(activity, R.id.txtTime, R.id.txtCategory, R.id.txtVal, R.id.txtMemo);
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static DailyActivity dailyOn(int day) {
		DiaryApp.setYear(2026);
		// DiaryApp's month is one-based, unlike MainActivity.dateMonth, so 1 selects the entries
		// saved with month 0.
		DiaryApp.setMonth(1);
		DiaryApp.setDay(day);
		return Robolectric.buildActivity(DailyActivity.class).setup().get();
	}

	private static MainActivity openRow(DailyActivity daily, int position) {
		// Tapping a row starts MainActivity with that entry loaded; on day 10, position 0 is the
		// 8:15 milk entry.
		shadowOf((ListView) daily.findViewById(R.id.listView)).performItemClick(position);
		return open(daily, MainActivity.class);
	}

	/**
	 * Counts a table's rows that match a raw where clause; a null clause counts them all.
	 */
	private int count(String table, String where) {
		Cursor cursor = store.queryRecords(table, null, where, null, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void dayListShowsTheDaysEntriesInTimeOrderAndMovesByDay() {
		DailyActivity daily = dailyOn(10);
		assertEquals("Hana", text(daily, R.id.txtName));
		assertEquals("1 y 0 m 0 d", text(daily, R.id.txtOld));
		assertEquals(DAY10, dayRows(daily));
		// formatDate takes the zero-based month, so month 0 here is the month dailyOn set as 1.
		assertEquals(AppUtils.formatDate(daily, 2026, 0, 10, AppUtils.dateStyleMedium), text(daily, R.id.editDate));

		String day11 = "12:00|Food|50g|\n";
		daily.findViewById(R.id.imgforward).performClick();
		assertEquals(day11, dayRows(daily));
		assertEquals(AppUtils.formatDate(daily, 2026, 0, 11, AppUtils.dateStyleMedium), text(daily, R.id.editDate));
		// Two steps back from the 11th reach the 9th, which has no entries.
		daily.findViewById(R.id.imgback).performClick();
		daily.findViewById(R.id.imgback).performClick();
		assertEquals("", dayRows(daily));

		// A date picked in the dialog lists that day.
		daily.findViewById(R.id.editDate).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
		picker.updateDate(2026, 0, 11);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(day11, dayRows(daily));
	}

	@Test
	public void openedEntryIsSavedOverItsRowWithTheDayTotalCorrected() {
		MainActivity main = openRow(dailyOn(10), 0);
		EditText amount = (EditText) main.findViewById(R.id.editMilk);
		assertEquals("120", amount.getText().toString());
		amount.setText("80");
		SectionTestBase.clickMenu(main, R.string.action_save);
		DailyActivity daily = open(main, DailyActivity.class);

		// There is still one milk row in the month's table, so the edit overwrote the opened row
		// instead of adding one.
		assertEquals(1, count("milks01", "category = 2"));
		// sum_days ids are year, one-based month and day as digits, so day 10 of month 1 gives
		// 20260110. Value 80 with count 1 shows the total was replaced, not 120 + 80 with count 2.
		Cursor sum = store.queryRecords("sum_days", null, "_id = 20260110 AND category = 2", null, null);
		assertTrue(sum.moveToFirst());
		assertEquals(80, sum.getInt(sum.getColumnIndex("value")));
		assertEquals(1, sum.getInt(sum.getColumnIndex("count")));
		sum.close();
		// Back on the day list of that day, not the growth tab, with the new value.
		assertEquals("8:15|Milk / drink|Milk 80ml|\n9:30|Nursing|L 10 R 5|after bath\n", dayRows(daily));
	}

	/** Up and Back from an opened entry's single section both return to the ten-section dropdown. */
	@Test
	public void upAndBackFromAnOpenedEntryReturnToTheDropdown() {
		MainActivity main = openRow(dailyOn(10), 0);
		// An opened entry shows only its own section in the dropdown.
		assertEquals(1, main.getActionBar().getNavigationItemCount());
		main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals(10, open(main, MainActivity.class).getActionBar().getNavigationItemCount());

		main = openRow(dailyOn(10), 0);
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(10, open(main, MainActivity.class).getActionBar().getNavigationItemCount());
	}

	/** Up from the daily screen after a December growth save: the ten-section dropdown, and a new entry on the date it shows. */
	@Test
	public void upFromTheDailyScreenStartsAFreshEntry() {
		MainActivity main = newEntry(9);
		((EditText) main.findViewById(R.id.editHeight)).setText("60.5");
		((EditText) main.findViewById(R.id.editWeight)).setText("6.2");
		MainActivity.dateYear = 2026;
		MainActivity.dateMonth = 11;
		MainActivity.dateDay = 24;
		SectionTestBase.clickMenu(main, R.string.action_save);
		DailyActivity daily = open(main, DailyActivity.class);
		daily.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		main = open(daily, MainActivity.class);
		assertEquals(10, main.getActionBar().getNavigationItemCount());
		// After Up, section 1 must be a new entry on today's date, not on the December growth date
		// saved before.
		main.onNavigationItemSelected(0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) main.findViewById(R.id.editNurseL)).setText("10");
		((EditText) main.findViewById(R.id.editNurseR)).setText("5");
		int[] today = AppUtils.currentDate();
		assertEquals(AppUtils.formatDate(main, today[0], today[1], today[2], AppUtils.dateStyleMedium), text(main, R.id.editDate));
		SectionTestBase.clickMenu(main, R.string.action_save);
		// Counted in the table milkKeyForMonth names for the current month; category 1 matches
		// section 1, as category 2 matches the milk section elsewhere here.
		assertEquals(1, count(AppUtils.milkKeyForMonth(today[1]), "category = 1 AND date_y = " + today[0] + " AND date_d = " + today[2]));
	}

	@Test
	public void deleteRemovesTheOpenedEntry() {
		MainActivity main = openRow(dailyOn(10), 0);
		assertEquals("120", ((EditText) main.findViewById(R.id.editMilk)).getText().toString());
		SectionTestBase.clickMenu(main, R.string.action_delete);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Delete removes the row, shows the dig_deleted toast and starts DailyActivity again on
		// the same day.
		assertEquals(0, count("milks01", "category = 2"));
		assertEquals(main.getString(R.string.dig_deleted), ShadowToast.getTextOfLatestToast());
		DailyActivity daily = open(main, DailyActivity.class);
		// the day list, not the growth tab that a milk entry's category 2 would ask for
		assertEquals("9:30|Nursing|L 10 R 5|after bath\n", dayRows(daily));
	}

	@Test
	public void growthSaveShowsTheGrowthTabAndAnOpenedRowIsUpdated() {
		MainActivity main = newEntry(9);
		// A growth save opens the growth tab, whose rows show the date, the height with cm, the
		// weight with kg, and an empty fourth column.
		DailyActivity daily = save(main, 10, 0, 0, new int[] { R.id.editHeight, R.id.editWeight }, "60.5", "6.2");
		String date = AppUtils.formatDate(daily, 2026, 0, 10, AppUtils.dateStyleMedium);
		int[] growthViews = { R.id.txtVal1, R.id.txtVal2, R.id.txtVal3, R.id.txtVal4 };
		assertEquals(date + "|60.5cm|6.2kg|\n", rows(daily, growthViews));

		main = openRow(daily, 0);
		EditText height = (EditText) main.findViewById(R.id.editHeight);
		assertEquals("60.5", height.getText().toString());
		height.setText("61");
		SectionTestBase.clickMenu(main, R.string.action_save);
		daily = open(main, DailyActivity.class);
		// One growth row after the edit, so Save updated the opened row.
		assertEquals(1, count("growths", null));
		assertEquals(date + "|61cm|6.2kg|\n", rows(daily, growthViews));

		// The day list tab again, on the day of the growth record
		daily.getActionBar().setSelectedNavigationItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DAY10, dayRows(daily));
	}
}
