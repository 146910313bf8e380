/*
 * Wraps the static BillingService calls in three steps (setup, owned-item query and purchase) and
 * reports each through the listener passed in. Every step calls its listener synchronously, before
 * the method returns, so the result arrives on the caller's own thread. Each result carries the
 * service's response code in an IabResult.
 */
package jp.co.telrerel.childcarediaryCore.util;

import com.android.vending.billing.BillingService;

/**
 * Runs the billing steps against the store's billing service: setup, the query of owned items and
 * the purchase flow. Each step hands its result to the listener it is given.
 */
public class BillingHelper {

    public void startSetup(OnIabSetupFinishedListener listener) {
        // Setup is only this support check and keeps no state, so it can run any number of times.
        if (BillingService.isBillingSupported()) {
            listener.onIabSetupFinished(new IabResult(BillingService.RESULT_OK, "Setup successful."));
        } else {
            listener.onIabSetupFinished(new IabResult(BillingService.RESULT_BILLING_UNAVAILABLE,
                    "Billing is not available."));
        }
    }

    public void queryInventory(InventoryCallback callback) {
        callback.onInventoryQueried(new IabResult(BillingService.RESULT_OK, "Inventory refresh successful."),
                new BillingInventory(BillingService.getPurchases()));
    }

    public void launchPurchaseFlow(String itemId, OnIabPurchaseFinishedListener listener) {
        // Any code other than RESULT_OK reaches the listener with a null purchase, so listeners
        // must check the result before reading the purchase.
        int response = BillingService.buy(itemId);
        if (response == BillingService.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response, "Purchase successful."), new Purchase(itemId));
        } else {
            listener.onIabPurchaseFinished(new IabResult(response, "Purchase not completed."), null);
        }
    }
}
