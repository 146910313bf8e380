/*
 * Handles the outcome of an in-app purchase by logging it and setting flags on the BillingActivity
 * it was built with. A failed result ends handling right after the first log line. On success the
 * purchased SKU is compared with BillingActivity.itemId to set billingReady, and with a second
 * fixed SKU to set purchasing.
 */
package jp.co.telrerel.childcarediaryCore;

import android.util.Log;

import jp.co.telrerel.childcarediaryCore.util.IabResult;
import jp.co.telrerel.childcarediaryCore.util.OnIabPurchaseFinishedListener;
import jp.co.telrerel.childcarediaryCore.util.Purchase;

class BillingPurchaseListener implements OnIabPurchaseFinishedListener {
    private final BillingActivity activity;

    BillingPurchaseListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase)
    {
        Log.d("billing", "Purchase finished: " + result + ", purchase: " + purchase);
        // On failure the purchase object is never read, so neither flag changes.
        if (result.isFailure()) {
            return;
        } else {
            Log.d("billing", "Purchase successful.");

            // The two SKU checks are independent ifs, not an else chain.
            if (purchase.getSku().equals(BillingActivity.itemId)) {
                // Upgrade to premium
                Log.d("billing", "Purchase is premium upgrade. Congratulating user.");
                activity.billingReady = true;
            }

            if (purchase.getSku().equals("")) {
                // New subscribing
                Log.d("billing", "Purchase is new subscribing. Congratulating.");
                activity.purchasing = true;
            }
        }
    }
}
