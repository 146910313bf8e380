package jp.co.telrerel.childcarediaryCore;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

/**
 * A {@link PreferenceActivity} that presents a set of application settings as a single list.
 */
public class SettingsActivity extends PreferenceActivity {

	Context context = this;

	/**
	 * One static listener serves all five unit preferences and keeps their summaries in step with
	 * their values.
	 */
	private static Preference.OnPreferenceChangeListener unitChangeListener = new UnitChangeListener();

	private void setupPreferences() {
		// isSinglePane always returns true, so pref_general is always loaded. Each key below must
		// exist in it, because a missing key gives a null preference and bindUnitPreference then
		// fails.
		if (isSinglePane(this)) {
			addPreferencesFromResource(R.xml.pref_general);

			bindUnitPreference(findPreference("drink_unit"));
			bindUnitPreference(findPreference("food_unit"));
			bindUnitPreference(findPreference("height_unit"));
			bindUnitPreference(findPreference("weight_unit"));
			bindUnitPreference(findPreference("temp_unit"));

		}

	}

	/**
	 * Binds a preference's summary to its value. More specifically, when the preference's value is changed, its summary (line of text below the
	 * preference title) is updated to reflect the value. The summary is also immediately updated upon calling this method. The exact display format is
	 * dependent on the type of preference.
	 *
	 * @see #unitChangeListener
	 */
	private static void bindUnitPreference(Preference preference) {
		// Set the listener to watch for value changes.
		preference.setOnPreferenceChangeListener(unitChangeListener);

		// Trigger the listener immediately with the preference's
		// current value.
		unitChangeListener.onPreferenceChange(preference, PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(
				preference.getKey(), ""));
	}

	/** {@inheritDoc} */
	@Override
	public boolean onIsMultiPane() {
		// Always false, because isSinglePane always returns true.
		return isLargeScreen(this) && !isSinglePane(this);
	}

	/**
	 * Helper method to determine if the device has an extra-large screen. For example, 10" tablets are extra-large.
	 */
	private static boolean isLargeScreen(Context context) {
		// Masks the size bits of screenLayout; only the extra-large size class counts as large
		// here.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	/**
	 * Determines whether the simplified, single-pane settings UI should be shown. Always true.
	 */
	private static boolean isSinglePane(Context context) {
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:

				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK:
						// Back on key down opens MainActivity and closes this screen before the
						// event reaches the superclass.
						Intent intent = new Intent(context, MainActivity.class);
						intent.setAction(Intent.ACTION_VIEW);
						startActivity(intent);
						((Activity) context).finish();
						break;
				}
				break;
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Loads the headers only when the simplified, single-pane UI is not shown.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onBuildHeaders(List<Header> target) {
		// Headers are never loaded while isSinglePane returns true.
		if (!isSinglePane(this)) {
			loadHeadersFromResource(R.xml.pref_headers, target);
		}
	}

	/**
	 * タイトルクリック時の画面遷移
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = new Intent(context, MainActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
				((Activity) context).finish();
				return (true);
		}

		return (super.onOptionsItemSelected(item));
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		android.app.ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Preferences are loaded here, after the action bar is set up, rather than in onCreate.
		setupPreferences();

	}

	/**
	 * This activity is started. スクリーンのトラッキング。
	 */
	@Override
	public void onStart() {
		super.onStart();

		// Sends a screen view hit named SettingsActivity each time the screen becomes visible.
		Tracker tracker = ((DiaryApp) getApplication()).getTracker(TrackerType.APP_TRACKER);
		tracker.setScreenName("SettingsActivity");
		tracker.enableAdvertisingIdCollection(true);
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

}
