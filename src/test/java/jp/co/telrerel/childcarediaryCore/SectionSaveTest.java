/*
 * Drives each of the nine entry sections through the base class's helpers and checks the rows Save
 * leaves. Each entry gets one row in a per-month table: milks03 for March, or this month's table
 * when no date is picked. Each entry also updates a per-day total in sum_days, keyed by a yyyymmdd
 * _id and the category. Growth rows go to growths instead. Pickers take 0-based months, but the
 * month tables store 1-based ones, so month 2 lands in milks03 with date_m=3. Later tests cover
 * rejected saves, spoken notes, edits that reverse an earlier total, and the 24-hour clock.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Sections 1-9 of the main screen: fill in, Save, and what lands in the tables. */
@RunWith(RobolectricTestRunner.class)
public class SectionSaveTest extends SectionTestBase {

	@Before
	public void registerChild() {
		RuntimeEnvironment.getApplication().getSharedPreferences("babyid", 0).edit().putInt("babyid", 1).commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("babyname", 0).edit().putString("babyname", "Hana").commit();
	}

	/** A nursing entry on 2026-03-04 at the given hour. */
	void saveNursing(String left, String right, int hour) {
		open(1);
		// Month 2 is March, so the entry goes to milks03 with date_m=3, and its day total goes to
		// the sum_days row 20260304.
		pick(R.id.editDate, 2026, 2, 4);
		pick(R.id.editTime, hour, 30);
		field(R.id.editNurseL).setText(left);
		field(R.id.editNurseR).setText(right);
		save();
	}

	@Test
	public void nursingSavesBothSidesOnThePickedDateAndTime() {
		saveNursing("10", "5", 7);
		assertEquals("category=1 l_value=10 r_value=5 date_y=2026 date_m=3 date_d=4 start_time_h=7 start_time_m=30",
				row("milks03", null, "category", "l_value", "r_value", "date_y", "date_m", "date_d", "start_time_h", "start_time_m"));
		assertEquals("l_value=10 r_value=5 count=1", row("sum_days", "_id = 20260304 AND category = 1", "l_value", "r_value", "count"));
	}

	@Test
	public void milkSavesAmountAndKindAndASecondEntryAddsToTheDay() {
		open(2);
		pick(R.id.editTime, 8, 0);
		field(R.id.editMilk).setText("120");
		((RadioButton) main.findViewById(R.id.radioTea)).setChecked(true);
		save();
		open(2);
		pick(R.id.editTime, 11, 0);
		field(R.id.editMilk).setText("80");
		save();
		// The tea entry stores kind 2 in last_value, and the second entry's default kind stores 0.
		// The day total adds the amounts, 120 + 80 = 200, over two feeds.
		assertEquals("value=120 last_value=2", row(thisMonth(), "start_time_h = 8 AND category = 2", "value", "last_value"));
		assertEquals("value=80 last_value=0", row(thisMonth(), "start_time_h = 11", "value", "last_value"));
		assertEquals("value=200 count=2", row("sum_days", "category = 2", "value", "count"));
	}

	@Test
	public void diaperCountsPooAndPeeApart() {
		open(3);
		pick(R.id.editTime, 8, 0);
		((CheckBox) main.findViewById(R.id.chkPoo)).setChecked(true);
		save();
		open(3);
		pick(R.id.editTime, 9, 0);
		((CheckBox) main.findViewById(R.id.chkPoo)).setChecked(true);
		((CheckBox) main.findViewById(R.id.chkPee)).setChecked(true);
		save();
		// Poo and pee are counted apart. Both entries had poo, so s_count=2, but only the second
		// had pee, so w_count=1.
		assertEquals("stool=1 wet=0", row(thisMonth(), "start_time_h = 8 AND category = 3", "stool", "wet"));
		assertEquals("s_count=2 w_count=1", row("sum_days", "category = 3", "s_count", "w_count"));
	}

	@Test
	public void foodSavesAmountInTheChosenUnit() {
		open(4);
		// Food, vaccination and health all reuse the editMilk field for their value, and the unit
		// label must match the unit DiaryApp holds.
		assertEquals(DiaryApp.getFoodUnit(), ((TextView) main.findViewById(R.id.txtUnit)).getText().toString());
		field(R.id.editMilk).setText("50");
		field(R.id.editNote).setText("rice");
		save();
		assertEquals("category=4 value=50 memo=rice", row(thisMonth(), null, "category", "value", "memo"));
		assertEquals("value=50 count=1", row("sum_days", "category = 4", "value", "count"));
	}

	@Test
	public void bathMinutesFromTheDialogSetTheEndTime() {
		open(5);
		pick(R.id.editDateB, 2026, 4, 20);
		pick(R.id.editTimeFrom, 19, 0);
		// The bath dialog takes minutes: 19:00 plus 20 ends at 19:20. The 12-hour clock shows that
		// as 7:20 PM, and the row stores end_time_h=19, end_time_m=20.
		enterInDialog("20", null);
		assertEquals("20", field(R.id.editVal).getText().toString());
		assertEquals("7:20 PM", field(R.id.editTimeTo).getText().toString());
		((RadioButton) main.findViewById(R.id.radioShower)).setChecked(true);
		save();
		// The shower choice is stored as last_value=1, and month 4 (May) puts the row in milks05
		// and the total under 20260520.
		assertEquals("category=5 value=20 last_value=1 date_d=20 start_time_h=19 end_time_h=19 end_time_m=20",
				row("milks05", null, "category", "value", "last_value", "date_d", "start_time_h", "end_time_h", "end_time_m"));
		assertEquals("value=20 count=1", row("sum_days", "_id = 20260520 AND category = 5", "value", "count"));
	}

	@Test
	public void sleepHoursSpokenIntoTheDialogSetTheEndTime() {
		open(6);
		pick(R.id.editTimeFrom, 21, 0);
		// The sleep dialog takes hours, here spoken: 21:00 plus 1.5 hours is 22:30, or 10:30 PM.
		// The nap box gives last_value=1.
		enterInDialog(null, "1.5");
		assertEquals("1.5", field(R.id.editVal).getText().toString());
		assertEquals("10:30 PM", field(R.id.editTimeTo).getText().toString());
		((CheckBox) main.findViewById(R.id.chkNap)).setChecked(true);
		save();
		assertEquals("category=6 value=1.5 last_value=1 end_time_h=22 end_time_m=30",
				row(thisMonth(), null, "category", "value", "last_value", "end_time_h", "end_time_m"));
		assertEquals("value=1.5 count=1", row("sum_days", "category = 6", "value", "count"));
	}

	@Test
	public void vaccinationSavesItsText() {
		open(7);
		field(R.id.editMilk).setText("BCG");
		save();
		assertEquals("category=7 value=BCG", row(thisMonth(), null, "category", "value"));
		assertEquals("count=1", row("sum_days", "category = 7", "count"));
	}

	@Test
	public void healthSavesTheTemperatureInTheChosenUnit() {
		open(8);
		assertEquals(DiaryApp.getTempUnit(), ((TextView) main.findViewById(R.id.txtUnit)).getText().toString());
		field(R.id.editMilk).setText("36.8");
		save();
		assertEquals("category=8 value=36.8", row(thisMonth(), null, "category", "value"));
		assertEquals("count=1", row("sum_days", "category = 8", "count"));
	}

	@Test
	public void growthSavesToGrowthsAndOpensTheGrowthTab() {
		open(9);
		pick(R.id.editDate, 2026, 0, 10);
		field(R.id.editHeight).setText("60.5");
		field(R.id.editWeight).setText("6.2");
		save();
		// Growth keeps the picker's 0-based month, so January is stored as date_m=0, unlike the
		// month tables.
		assertEquals("baby_id=1 height=60.5 weight=6.2 date_y=2026 date_m=0 date_d=10",
				row("growths", null, "baby_id", "height", "weight", "date_y", "date_m", "date_d"));
		assertEquals(2, DiaryApp.getSection());
	}

	@Test
	public void emptyRequiredFieldIsMarkedAndNothingIsSaved() {
		open(3);
		// Saving a diaper entry with no box checked puts the required error on the poo box.
		// clickMenu is used instead of save() because no toast or next screen is expected.
		clickMenu(main, R.string.action_save);
		assertEquals(main.getString(R.string.dig_required), ((CheckBox) main.findViewById(R.id.chkPoo)).getError().toString());

		open(2);
		pick(R.id.editDate, 2026, 6, 1);
		clickMenu(main, R.string.action_save);
		EditText amount = field(R.id.editMilk);
		assertEquals(main.getString(R.string.dig_required), amount.getError().toString());
		// The rejected save leaves the screen open and writes neither the July table nor a day
		// total. Tapping the marked field then repeats the message as a toast.
		assertFalse(main.isFinishing());
		assertEquals(0, count("milks07") + count("sum_days"));
		amount.performClick();
		assertEquals(main.getString(R.string.dig_required), ShadowToast.getTextOfLatestToast());

		// Filled in, the same screen saves into the month picked before.
		amount.setText("100");
		save();
		assertEquals("date_m=7", row("milks07", null, "date_m"));
	}

	@Test
	public void spokenNoteIsAppendedAndSeveralCandidatesArePicked() {
		open(1);
		EditText note = field(R.id.editNote);
		note.setText("walk ");
		main.findViewById(R.id.imgButtonSpeak).performClick();
		// The note's speech request returns with code 2. With two candidates, a list dialog asks
		// which one to use, and item 1 appends "snack" right after the existing text, adding no
		// space.
		hear(2, "nap", "snack");
		AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(choices).clickOnItem(1);
		assertEquals("walk snack", note.getText().toString());
		main.findViewById(R.id.imgButtonSpeak).performClick();
		// A single candidate is appended without asking.
		hear(2, "!");
		assertEquals("walk snack!", note.getText().toString());
	}

	/** The day totals follow an edit, and a 0/0 nursing is no feed. */
	@Test
	public void dayTotalsTakeBackAnEditedShareAndSkipEmptyNursing() {
		saveNursing("10", "5", 8);

		// Opened from the day list, as its row click does, and changed.
		reopen(1);
		// The stored left side is loaded into the form. Saving 20 updates that row rather than
		// adding one, and the total takes back 10 and adds 20, so count stays 1.
		assertEquals("10", field(R.id.editNurseL).getText().toString());
		field(R.id.editNurseL).setText("20");
		save();
		assertEquals(1, count("milks03"));
		assertEquals("l_value=20 r_value=5 count=1", row("sum_days", "category = 1", "l_value", "r_value", "count"));

		// A new 0/0 entry of that day adds nothing, and its count stays.
		DiaryApp.setSection(0);
		saveNursing("0", "0", 9);
		assertEquals(2, count("milks03"));
		assertEquals("l_value=20 r_value=5 count=1", row("sum_days", "category = 1", "l_value", "r_value", "count"));

		// A sleep edit takes back its stored hours, fraction and all, and keeps the count.
		open(6);
		// Picking March 4 puts the sleep entry in milks03, the table reopen searches.
		pick(R.id.editDateB, 2026, 2, 4);
		enterInDialog("1.5", null);
		save();
		reopen(6);
		enterInDialog("2", null);
		save();
		// The total runs 1.5 - 1.5 + 2 = 2 on the one sleep entry.
		assertEquals("value=2 count=1", row("sum_days", "category = 6", "value", "count"));
	}

	/** Opens the stored 2026-03-04 entry of a section, as a row click on the day list does. */
	void reopen(int section) {
		// Takes the first March row of the section and uses its _id as the timestamp that marks
		// the entry to edit; with no such row, getLong throws. The 0-based month 2 and day 4 match
		// the date the row was saved with.
		Cursor c = store.queryRecords("milks03", new String[] { "_id" }, "category = " + section, null, null);
		c.moveToFirst();
		DiaryApp.setTimestamp(c.getLong(0));
		c.close();
		DiaryApp.setSection(section);
		DiaryApp.setYear(2026);
		DiaryApp.setMonth(2);
		DiaryApp.setDay(4);
		open(section);
	}

	/** The end time is read back from the shown start time on a 24-hour clock as well. */
	@Test
	public void sleepEndTimeOnA24HourClock() {
		// The clock format has to be set before the screen opens for its times to show as 22:30.
		Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
		open(6);
		pick(R.id.editTimeFrom, 21, 0);
		enterInDialog("1.5", null);
		assertEquals("22:30", field(R.id.editTimeTo).getText().toString());
		// The 2 hours are added to the 21:00 start, giving 23:00. They are not added to the 22:30
		// already shown, which would give 00:30.
		enterInDialog("2", null);
		assertEquals("23:00", field(R.id.editTimeTo).getText().toString());
	}
}
