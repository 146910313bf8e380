/*
 * Checks the launch path. The splash shows its version, then finishes and starts MainActivity once
 * 750 ms of simulated time pass. MainActivity opens in list navigation with ten dropdown entries
 * and the section fragment in its container.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The launcher's splash shows the version, and after 750 ms hands over to the ten-section dropdown. */
	@Test
	public void splashOpensMainActivityWithTenSections() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals("Ver1.0", ((TextView) splash.findViewById(R.id.txtVersion)).getText().toString());

		// Runs the main-looper tasks due within the next 750 ms of simulated time, which includes
		// the splash's delayed handoff.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ActionBar bar = main.getActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		assertEquals(10, bar.getNavigationItemCount());
		// The section fragment must already be in R.id.container before any section is picked.
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiarySectionFragment);
	}
}
