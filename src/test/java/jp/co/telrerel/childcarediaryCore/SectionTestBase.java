/*
 * Drives MainActivity through Robolectric as a user would and reads back what it stores. open
 * builds a fresh activity and picks a section, and the next four helpers fill in the form: field,
 * pick, enterInDialog and hear work through views, pickers, the value dialog and speech results.
 * save taps the menu item and checks the toast and the next screen, and row and count query the
 * tables through RecordStore. The helpers share main, which points at the last opened activity,
 * and the DiaryApp statics, which are reset before each test and after each save.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.telrerel.childcarediaryCore.database.RecordStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen driven as a user does: dropdown, pickers, speech, menu, and what the tables hold. */
abstract class SectionTestBase {

	MainActivity main;
	RecordStore store;

	/** Statics that outlive an activity, as a fresh process has them. */
	@Before
	public void freshScreens() {
		leaveDailyScreen();
		DiaryApp.setSection(0);
		MainActivity.dateDialogShown = MainActivity.timeDialogShown = false;
		store = new RecordStore(RuntimeEnvironment.getApplication());
	}

	/** What the daily screen clears when it goes, as it does between two entries. */
	static void leaveDailyScreen() {
		// A zero timestamp and date make the next screen start a new entry. reopen sets them to
		// edit a stored row instead, which is why an edit keeps the row count at one.
		DiaryApp.setTimestamp(0L);
		DiaryApp.setYear(0);
		DiaryApp.setMonth(0);
		DiaryApp.setDay(0);
	}

	static void idle() {
		// Runs the tasks queued on the main looper, so work a click posts, such as a fragment
		// change or a dialog, is done before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the main screen and picks a section in its dropdown. */
	MainActivity open(int section) {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Sections count from 1 and dropdown positions from 0, so section 1 is position 0; the
		// same number is passed as the item id.
		main.onNavigationItemSelected(section - 1, section - 1);
		idle();
		return main;
	}

	EditText field(int id) {
		return (EditText) main.findViewById(id);
	}

	/** The action bar's menu as the activity builds it, and a tap on one of its items. */
	static void clickMenu(Activity activity, int titleId) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			// Items are matched by their shown title, so the first item whose text equals the
			// string is the one tapped.
			if (menu.getItem(i).getTitle().toString().equals(activity.getString(titleId))) {
				activity.onOptionsItemSelected(menu.getItem(i));
				idle();
				return;
			}
		}
		throw new AssertionError("no menu item");
	}

	/** Saves and checks the toast and the daily screen that follows. */
	void save() {
		saveAndOpen(DailyActivity.class);
	}

	/** Saves, checks the toast, and returns the screen Save opens, which replaces this one. */
	Intent saveAndOpen(Class<?> next) {
		clickMenu(main, R.string.action_save);
		assertEquals(main.getString(R.string.dig_saved), ShadowToast.getTextOfLatestToast());
		// The started intent is taken off the shadow's queue, so it can be read only once. The
		// static reset then plays the part of the daily screen going away.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		assertTrue(main.isFinishing());
		leaveDailyScreen();
		return started;
	}

	/** Taps a date (month 0-based) or time field and sets the picker that opens. */
	void pick(int fieldId, int... values) {
		main.findViewById(fieldId).performClick();
		idle();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Three values set a date picker (year, 0-based month, day) and two set a time picker
		// (hour of day, minute). The latest dialog is taken to be the one the tap opened.
		if (values.length == 3) {
			((DatePickerDialog) picker).updateDate(values[0], values[1], values[2]);
		} else {
			((TimePickerDialog) picker).updateTime(values[0], values[1]);
		}
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** The one row of a table that matches, as "column=value" text. */
	String row(String table, String where, String... cols) {
		Cursor c = store.queryRecords(table, cols, where, null, null);
		// Fails unless exactly one row matches; with a null where, the whole table must hold one
		// row. Values are read as text, e.g. "value=120 last_value=2".
		assertEquals(1, c.getCount());
		c.moveToFirst();
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < cols.length; i++) {
			s.append(i == 0 ? "" : " ").append(cols[i]).append('=').append(c.getString(i));
		}
		c.close();
		return s.toString();
	}

	int count(String table) {
		Cursor c = store.queryRecords(table, null, null, null, null);
		int n = c.getCount();
		c.close();
		return n;
	}

	/** Sends what the recognizer heard back to the fragment that asked for it. */
	void hear(int requestCode, String... heard) {
		ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
		// A request started from a fragment carries extra bits above the low 16, so masking
		// recovers the fragment's own code. That is 2 for the note's speech button and 5 for the
		// value dialog's.
		assertEquals(requestCode, asked.requestCode & 0xffff);
		Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard)));
		shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, result);
		idle();
	}

	/** The table of this month's entries. */
	static String thisMonth() {
		return AppUtils.milkKeyForMonth(AppUtils.currentDate()[1]);
	}

	/** Taps a bath or sleep value, types or speaks into its input dialog, and presses OK. */
	void enterInDialog(String typed, String heard) {
		main.findViewById(R.id.editVal).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// A spoken value goes through hear with code 5; a typed one is set straight into the
		// dialog's field.
		if (heard != null) {
			dialog.findViewById(R.id.imgVoice).performClick();
			hear(5, heard);
		} else {
			((EditText) dialog.findViewById(R.id.dialogEdit)).setText(typed);
		}
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}
}
