/*
 * Single callback for a purchase attempt; check result.isFailure() before using the purchase.
 */
package jp.co.telrerel.childcarediaryCore.util;

/**
 * Receives the result of BillingHelper.launchPurchaseFlow; purchase is null when nothing was
 * bought.
 */
public interface OnIabPurchaseFinishedListener {
    void onIabPurchaseFinished(IabResult result, Purchase purchase);
}
