/*
 * Walks from the main screen's menu into the settings, help, about and recommend screens. A menu
 * tap goes through the base class's clickMenu, and the intent it starts is taken from the shadow.
 * start checks that intent's target before building the activity with Robolectric. The tests check
 * what each screen shows and the intents its rows start, including the analytics hit written to
 * the log.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTest {

	/** Opens MainActivity, taps the menu item with the given title and returns the intent it started. */
	private static Intent chooseMenu(MainActivity main, int titleRes) {
		SectionTestBase.clickMenu(main, titleRes);
		// Gives the intent the tap started, or null if there was none, and removes it from the
		// shadow's queue.
		return shadowOf(main).getNextStartedActivity();
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Checking the class first makes a wrong target fail as a class-name mismatch rather than
		// building the wrong screen.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void clickRow(ListView list, int position) {
		// The row's own view is built from the adapter, and the position doubles as the id. Idling
		// lets the dialog or intent the click posts come out.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void drinkUnitChosenInSettingsShowsAsSummaryAndOnMilkSection() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SettingsActivity settings = start(SettingsActivity.class, chooseMenu(main, R.string.action_settings));
		ListPreference drink = (ListPreference) settings.findPreference(AppUtils.drinkUnitKey);
		// "ml" is the default. Row 0 is this preference, and item 1 of its dialog is "oz", which
		// becomes the summary at once.
		assertEquals("ml", drink.getSummary());

		clickRow(settings.getListView(), 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("oz", drink.getSummary());

		settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(settings.isFinishing());
		// Back both finishes settings and starts MainActivity. On the milk section, dropdown
		// position 1, the unit label then reads "oz".
		MainActivity back = start(MainActivity.class, shadowOf(settings).getNextStartedActivity());
		back.onNavigationItemSelected(1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("oz", ((TextView) back.findViewById(R.id.txtUnit)).getText().toString());
	}

	@Test
	public void aboutEntryOpensAboutWhichClosesOnItsButton() {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		ListView list = settings.getListView();
		clickRow(list, list.getAdapter().getCount() - 1);
		AboutActivity about = start(AboutActivity.class, shadowOf(settings).getNextStartedActivity());

		ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		// The third child of the content root is the button that closes About.
		root.getChildAt(2).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void helpRowsOpenSiteStoreMailWithDataAndBilling() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		HelpActivity help = start(HelpActivity.class, chooseMenu(main, R.string.action_helps));
		// The hit reaches the log because the stub Tracker writes hits under the tag analytics
		// when its logger is at VERBOSE; the screen name appears in the map's text.
		assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.contains("screen=HelpActivity")));
		ListView list = (ListView) help.findViewById(R.id.listView);
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Bug report", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

		clickRow(list, 0);
		assertEquals(Uri.parse(AppUtils.siteUrl), shadowOf(help).getNextStartedActivity().getData());
		clickRow(list, 2);
		assertEquals("market://details?id=" + help.getPackageName(),
				shadowOf(help).getNextStartedActivity().getDataString());

		clickRow(list, 3);
		// The bug report row starts a chooser wrapping the mail intent. That intent is addressed
		// to the support address and attaches a non-empty file.
		Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {new AppUtils().supportEmail}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(new File(attached.getPath()).length() > 0);

		// Row 1 is tapped last because it opens billing and finishes the help screen.
		clickRow(list, 1);
		assertEquals(BillingActivity.class.getName(),
				shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		assertTrue(help.isFinishing());
	}

	@Test
	public void recommendMenuOpensRecommendWhichFinishes() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		RecommendActivity recommend = start(RecommendActivity.class, chooseMenu(main, R.string.prefs_recommend_title));
		// The screen finishes as soon as it is set up, so the test checks only that it was reached
		// and closed.
		assertTrue(recommend.isFinishing());
	}
}
