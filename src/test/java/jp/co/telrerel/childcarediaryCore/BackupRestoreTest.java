/*
 * Robolectric tests of MainActivity's backup, restore and share menu actions, driven through their
 * confirm dialogs. The first test writes a profile and one growth row, backs up, adds a second
 * row, then restores and checks the count falls back to one. The second forces failures and checks
 * how each one surfaces.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import jp.co.telrerel.childcarediaryCore.database.BackupDatabaseHelper;
import jp.co.telrerel.childcarediaryCore.database.RecordStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

	/** Waits for a worker thread to post its result dialog, and returns it. */
	private static AlertDialog awaitResultDialog(AlertDialog before) throws InterruptedException {
		// Polls up to 200 times with a 25 ms sleep, about 5 seconds of waiting, and idles the main
		// looper each time so posted work runs.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog latest = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// The dialog passed in is skipped, so a confirm or choice dialog that is still showing
			// is never taken for the result; only a showing dialog whose message is the ok text
			// counts.
			if (latest != before && latest != null && latest.isShowing()
					&& shadowOf(latest).getMessage().toString().equals(
							RuntimeEnvironment.getApplication().getString(R.string.dig_result_ok))) {
				return latest;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("no result dialog");
	}

	/**
	 * Counts every growths row with no filter, and closes the cursor so repeated calls leave none
	 * open.
	 */
	private static int growthCount(RecordStore store) {
		Cursor cursor = store.queryRecords("growths", null, null, null, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void backupThenRestoreBringsTheEntriesBack() throws Exception {
		RecordStore store = new RecordStore(RuntimeEnvironment.getApplication());
		ContentValues profile = new ContentValues();
		profile.put("name", "Hana");
		profile.put("birth_y", 2026);
		profile.put("birth_m", 1);
		profile.put("birth_d", 2);
		profile.put("sex", 1);
		store.insertRecord("profiles", profile);
		ContentValues growth = new ContentValues();
		growth.put("baby_id", 1);
		growth.put("height", 60.5);
		growth.put("weight", 6.2);
		growth.put("date_y", 2026);
		growth.put("date_m", 12);
		growth.put("date_d", 15);
		store.insertRecord("growths", growth);

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SectionTestBase.clickMenu(main, R.string.action_backup);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		awaitResultDialog(confirm);

		String dir = Environment.getExternalStorageDirectory().getPath() + "/" + main.getPackageName();
		// The backup writes a .backup file and a .zip beside it, both named Diary plus the stamp
		// todayAsLong returns.
		String stamp = String.valueOf(new AppUtils().todayAsLong());
		assertTrue(new File(dir, "Diary" + stamp + ".backup").exists());
		assertTrue(new File(dir, "Diary" + stamp + ".zip").exists());

		// The entries change after the backup.
		store.insertRecord("growths", growth);
		// Two rows now, while the backup holds one, so the restore must bring the count back to
		// one.
		assertEquals(2, growthCount(store));

		SectionTestBase.clickMenu(main, R.string.action_restore);
		confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The choice list shows each backup by its eight-digit stamp, split four, two and two
		// digits as year/month/day.
		assertEquals(stamp.substring(0, 4) + "/" + stamp.substring(4, 6) + "/" + stamp.substring(6),
				choice.getListView().getAdapter().getItem(0));
		shadowOf(choice).clickOnItem(0);
		// The restore also ends in the ok dialog, which must appear before the database is read.
		AlertDialog result = awaitResultDialog(choice);

		// A new RecordStore reads the restored database, and the profile's name is back in the
		// name preference.
		assertEquals(1, growthCount(new RecordStore(main)));
		assertEquals("Hana", main.getSharedPreferences(AppUtils.babyNameKey, 0).getString(AppUtils.babyNameKey, ""));
		// Confirming the result starts MainActivity again.
		result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent restart = shadowOf(main).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
	}

	/** A zip that can't be written is told, a backup file that is gone restores nothing, and a closed store is shut. */
	@Test
	public void backupAndRestoreFailuresAreReported() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		String dir = Environment.getExternalStorageDirectory().getPath() + "/" + main.getPackageName();
		// A folder where the zip goes keeps the zip from opening.
		new File(dir, "Diary" + new AppUtils().todayAsLong() + ".zip").mkdirs();
		SectionTestBase.clickMenu(main, R.string.action_backup);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The backup still ends in the ok dialog; the zip failure reaches the user only as a toast
		// holding the exception text.
		awaitResultDialog(confirm);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));

		// A path with no file gives false; this name has no stamp, so no backup made in this test
		// wrote it.
		assertFalse(new BackupDatabaseHelper(main).restoreBackup(main, dir + "/Diary.backup"));

		RecordStore store = new RecordStore(main);
		store.close();
		try {
			store.queryRecords("growths", null, null, null, null);
			fail("queried a closed store");
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void restoreWithoutBackupSaysSo() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SectionTestBase.clickMenu(main, R.string.action_restore);
		// With no backup in the folder, the restore action ends in this toast.
		assertEquals(main.getString(R.string.dig_notexsist_exception), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheAppNameAndStoreAddress() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SectionTestBase.clickMenu(main, R.string.actionbar_share);
		Intent send = shadowOf(main).getNextStartedActivity();
		// The share action starts an ACTION_SEND intent whose text begins with the app name, a
		// space, the store address constant and the package name; anything after that is not
		// checked.
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
				main.getString(R.string.app_name) + " " + AppUtils.storeUrl + main.getPackageName()));
	}
}
