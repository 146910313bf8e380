/*
 * Drives MainActivity through SectionTestBase helpers, which keep the current activity in main,
 * and checks saved profiles by reading their rows back. A profile Save starts a new MainActivity;
 * reopen builds it from that intent and selects the profile section again, so tests see what loads
 * from the saved row.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Section 10: the child's profile, its photo, and the first Save with no child yet. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SectionTestBase {

	@Before
	public void noPhotoYet() {
		// These static fields outlive a test, so without this reset a photo from one test would
		// show in the next.
		MainActivity.photoBitmap = null;
		MainActivity.photoPath = null;
	}

	/** With no child yet, Save on any section brings up the profile; that is how a user reaches it first. */
	void openProfileWithNoChild() {
		open(1);
		clickMenu(main, R.string.action_save);
		assertEquals(main.getString(R.string.dig_baby_info), ShadowToast.getTextOfLatestToast());
	}

	void fillProfile(String name, String height, String weight) {
		field(R.id.editName).setText(name);
		field(R.id.editHeight).setText(height);
		field(R.id.editWeight).setText(weight);
	}

	/** Reopens the main screen that Save started, on section 10. */
	void reopen(Intent started) {
		main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
		// Position 9 is section 10, since positions are zero-based.
		main.onNavigationItemSelected(9, 9);
		idle();
	}

	@Test
	public void savedProfileBecomesTheCurrentChildAndAnEditUpdatesIt() {
		// The first child, registered from the dropdown's profile section
		open(10);
		fillProfile("Hana", "50.5", "3.2");
		// pick takes a zero-based month: 3 is saved as birth_m=4 and formatted back from month 3.
		pick(R.id.editBirth, 2025, 3, 9);
		((RadioButton) main.findViewById(R.id.radioGirl)).setChecked(true);
		((RadioButton) main.findViewById(R.id.radioO)).setChecked(true);
		field(R.id.editAllergy).setText("egg");
		Intent started = saveAndOpen(MainActivity.class);
		// row joins column=value pairs with spaces; the girl and O buttons are stored as sex=2 and
		// blood=3.
		String saved = "name=Hana height=50.5 weight=3.2 birth_y=2025 birth_m=4 birth_d=9 sex=2 blood=3 allergy=egg";
		assertEquals(saved, row("profiles", "_id = 1", "name", "height", "weight", "birth_y", "birth_m", "birth_d", "sex", "blood", "allergy"));
		// The first profile becomes the current child, both in DiaryApp and in the id and name
		// preferences.
		assertEquals(1, DiaryApp.getBabyId());
		assertEquals("Hana", DiaryApp.getBabyName());
		assertEquals(1, main.getSharedPreferences(AppUtils.babyIdKey, 0).getInt(AppUtils.babyIdKey, 0));
		assertEquals("Hana", main.getSharedPreferences(AppUtils.babyNameKey, 0).getString(AppUtils.babyNameKey, ""));

		reopen(started);
		assertEquals("Hana", field(R.id.editName).getText().toString());
		assertEquals(AppUtils.formatDate(main, 2025, 3, 9, AppUtils.dateStyleMedium), field(R.id.editBirth).getText().toString());
		assertTrue(((RadioButton) main.findViewById(R.id.radioO)).isChecked());
		field(R.id.editName).setText("Hanako");
		field(R.id.editWeight).setText("3.6");
		saveAndOpen(MainActivity.class);
		// Still one profile, so the second Save updated row 1 rather than inserting a row.
		assertEquals(1, count("profiles"));
		assertEquals(saved.replace("Hana", "Hanako").replace("3.2", "3.6"), row("profiles", "_id = 1",
				"name", "height", "weight", "birth_y", "birth_m", "birth_d", "sex", "blood", "allergy"));
		// The name preference follows the edit.
		assertEquals("Hanako", main.getSharedPreferences(AppUtils.babyNameKey, 0).getString(AppUtils.babyNameKey, ""));
	}

	/** A registered child's profile, then Nursing chosen in the dropdown: Save there stores a new entry. */
	@Test
	public void sectionChosenAfterTheProfileSavesANewEntry() {
		open(10);
		fillProfile("Hana", "50.5", "3.2");
		reopen(saveAndOpen(MainActivity.class));
		// After the profile is saved, choosing Nursing gives an empty entry, and Save adds one row
		// to this month's table.
		main.onNavigationItemSelected(0, 0);
		idle();
		field(R.id.editNurseL).setText("10");
		field(R.id.editNurseR).setText("5");
		save();
		assertEquals(1, count(thisMonth()));
	}

	@Test
	public void galleryPhotoIsKeptAsAThumbnailThatShowsAgain() throws Exception {
		openProfileWithNoChild();
		fillProfile("Hana", "50.5", "3.2");
		main.findViewById(R.id.imgProf).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ShadowActivity.IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
		assertEquals("image/*", gallery.intent.getType());
		// Only the low 16 bits of the request code are compared.
		assertEquals(8, gallery.requestCode & 0xffff);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 300 by 200 PNG is what the content resolver returns for the picked URI.
		ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", png);
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(main.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
		shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
		idle();
		assertNotNull(MainActivity.photoBitmap);

		Intent started = saveAndOpen(MainActivity.class);
		// The row reads photo=<uri> thum_dir=<path>; splitting on the second label leaves the URI
		// part and the thumbnail path, which is relative to the files folder.
		String[] photo = row("profiles", "_id = 1", "photo", "thum_dir").split(" thum_dir=");
		assertEquals("photo=" + picked, photo[0]);
		assertTrue(new File(main.getFilesDir(), photo[1]).isFile());

		// Cleared so that the check after reopen shows the thumbnail is loaded again from the
		// saved row.
		MainActivity.photoBitmap = null;
		reopen(started);
		assertNotNull(MainActivity.photoBitmap);
	}

	@Test
	public void emptyNameHeightOrWeightIsMarkedInTurnAndNothingIsSaved() {
		openProfileWithNoChild();
		String required = main.getString(R.string.dig_required);
		// Each Save marks only the first empty field, in the order name, height, weight; height
		// gets no error while name is empty.
		clickMenu(main, R.string.action_save);
		assertEquals(required, field(R.id.editName).getError().toString());
		assertNull(field(R.id.editHeight).getError());
		field(R.id.editName).setText("Hana");
		clickMenu(main, R.string.action_save);
		assertEquals(required, field(R.id.editHeight).getError().toString());
		field(R.id.editHeight).setText("50.5");
		clickMenu(main, R.string.action_save);
		assertEquals(required, field(R.id.editWeight).getError().toString());
		// The activity stays open and no profile row is written while any required field is empty.
		assertFalse(main.isFinishing());
		assertEquals(0, count("profiles"));
	}
}
