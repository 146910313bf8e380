/*
 * Tests how ownership of the upgrade item, as BillingService reports it, changes the billing
 * screen and the ad on section 1. Tests reach the billing screen only through MainActivity's menu
 * item. Ownership is set directly on the static BillingService, and the @After method resets it so
 * one test's purchase cannot carry into the next.
 */
package jp.co.telrerel.childcarediaryCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	private static String item() {
		// The item id is read from resources, so the tests and the isPurchased checks use one
		// value.
		return RuntimeEnvironment.getApplication().getString(StringRes.item_id_001);
	}

	@After
	public void notOwned() {
		BillingService.setOwned(item(), false);
	}

	/** Opens MainActivity on section 1 and returns the number of ads in its ad layout. */
	private static int adsOnSection1(MainActivity main) {
		main.onNavigationItemSelected(0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup ad = (ViewGroup) main.findViewById(R.id.ad);
		int ads = 0;
		// Counts only AdView children; other views in the ad layout are ignored.
		for (int i = 0; i < ad.getChildCount(); i++) {
			if (ad.getChildAt(i) instanceof AdView) {
				ads++;
			}
		}
		return ads;
	}

	/** Taps MainActivity's upgrade menu item and opens the billing screen it starts. */
	private static BillingActivity openBilling(MainActivity main) {
		SectionTestBase.clickMenu(main, R.string.title_section22);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(BillingActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(BillingActivity.class, intent).setup().get();
	}

	@Test
	public void unpaidUserSeesAnAdAndBuyingEndsNotBought() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1, adsOnSection1(main));

		BillingActivity billing = openBilling(main);
		Button buy = (Button) billing.findViewById(R.id.btnBuy);
		assertTrue(buy.isEnabled());
		// Without ownership the tap leaves billing not ready, the button enabled and no result
		// text, so nothing is recorded as bought.
		buy.performClick();
		assertFalse(billing.billingReady);
		assertTrue(buy.isEnabled());
		assertEquals("", ((TextView) billing.findViewById(R.id.txtResult)).getText().toString());
		assertFalse(AppUtils.isPurchased(billing, item()));
	}

	@Test
	public void ownedItemIsStoredShownAndRemovesTheAd() {
		// Ownership is set before the billing screen starts, so its first state already shows the
		// item as owned.
		BillingService.setOwned(item(), true);
		BillingActivity billing = openBilling(Robolectric.buildActivity(MainActivity.class).setup().get());
		assertEquals(billing.getString(StringRes.diary_001),
				((TextView) billing.findViewById(R.id.txtResult)).getText().toString());
		assertFalse(billing.findViewById(R.id.btnBuy).isEnabled());
		assertTrue(AppUtils.isPurchased(billing, item()));

		// A fresh MainActivity reads the stored purchase and shows no ad.
		assertEquals(0, adsOnSection1(Robolectric.buildActivity(MainActivity.class).setup().get()));
	}
}
