/*
 * Short-lived screen: onCreate sets up the action bar on Honeycomb or later, builds the object
 * held in sdkClient, calls into it, and finishes itself. Back and the action bar's up button both
 * just finish the activity. onStart and onRestart each send an app-view hit named
 * RecommendActivity through DiaryApp's APP_TRACKER.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class RecommendActivity extends Activity {

	private net.app_c.cloud.sdk.l sdkClient;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:

				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK:
						finish();
						break;
				}
				break;
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Setup action bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			android.app.ActionBar actionBar = getActionBar();
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		sdkClient = new net.app_c.cloud.sdk.l(this).a();

		sdkClient.b.a();

		// No layout is ever set, so this screen shows nothing of its own before it closes.
		finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true to allow a menu, though none of its own items are added.
		return (true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return (true);

		}

		return (super.onOptionsItemSelected(item));
	}

	/**
	 * This activity is restarted. スクリーンのトラッキング。
	 */
	@Override
	protected void onRestart() {
		Tracker tracker = ((DiaryApp) getApplication()).getTracker(TrackerType.APP_TRACKER);
		tracker.setScreenName("RecommendActivity");
		tracker.enableAdvertisingIdCollection(true);
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	/**
	 * This activity becomes visible.
	 */
	@Override
	public void onStart() {
		super.onStart();

		Tracker tracker = ((DiaryApp) getApplication()).getTracker(TrackerType.APP_TRACKER);
		tracker.setScreenName("RecommendActivity");
		tracker.enableAdvertisingIdCollection(true);
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	/**
	 * This activity is no longer visible.
	 */
	@Override
	public void onStop() {
		super.onStop();
	}

}
