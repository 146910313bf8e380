/*
 * Handles the answer to an in-app billing inventory query for a BillingActivity. A successful
 * query sets billingReady to whether BillingActivity.itemId is owned; when it is owned, the
 * listener also stores a flag in the default shared preferences and updates the result text and
 * buy button.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import jp.co.telrerel.childcarediaryCore.util.BillingInventory;
import jp.co.telrerel.childcarediaryCore.util.IabResult;
import jp.co.telrerel.childcarediaryCore.util.InventoryCallback;

class BillingInventoryListener implements InventoryCallback
{
	final BillingActivity activity;
	BillingInventoryListener(BillingActivity activity){this.activity=activity;}
	@Override
	public void onInventoryQueried(IabResult result, BillingInventory inventory){
		Log.d("billing","Query inventory finished.");
		// On failure, billingReady and the screen keep their earlier state.
		if (result.isFailure()) {return;}
		else {
			Log.d("billing","Query inventory was successful.");
			activity.billingReady = inventory.hasPurchase(BillingActivity.itemId);
			Log.d("billing", "User is "
					+ (activity.billingReady ? "PREMIUM" : "NOT PREMIUM"));
			if(activity.billingReady){
				SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(activity.context);
				SharedPreferences.Editor ed = pre.edit();
				// The flag is 1 under the key read from pref_purchase_val. commit writes
				// synchronously, and its boolean result is ignored.
				ed.putInt(activity.getString(StringRes.pref_purchase_val),1);
				ed.commit();
				activity.resultText.setText(activity.getString(StringRes.diary_001));
				// Disabling the button stops another purchase from starting for an item already
				// owned.
				activity.buyButton.setEnabled(false);
			}
		}
	}
}
