package jp.co.telrerel.childcarediaryCore;

import android.util.Log;

import jp.co.telrerel.childcarediaryCore.util.IabResult;
import jp.co.telrerel.childcarediaryCore.util.OnIabSetupFinishedListener;

/**
 * Runs when billing setup completes. Only a successful setup goes on to query owned items.
 */
class BillingSetupListener implements OnIabSetupFinishedListener {
    private final BillingActivity activity;

    BillingSetupListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabSetupFinished(IabResult result)
    {
        Log.d("billing", "Setup finished.");

        if (result.isFailure()) {
            // Oh noes, there was a problem.
            return;
        } else {
            // IAB is fully set up. Now, let's get an inventory of stuff we own.
            Log.d("billing", "Setup successful. Querying inventory.");
            // The inventory result is delivered to activity.purchaseListener, so that field must
            // be assigned before setup finishes.
            activity.billingHelper.queryInventory(activity.purchaseListener);
        }
    }
}
