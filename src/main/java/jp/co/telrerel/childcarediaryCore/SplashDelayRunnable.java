/*
 * When run, starts MainActivity from the given activity and finishes that activity, so Back
 * doesn't return to it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.content.Intent;

/**
 * Posted by SplashActivity: opens MainActivity and closes the splash screen.
 */
class SplashDelayRunnable implements Runnable {
	private final Activity activity;

	SplashDelayRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
