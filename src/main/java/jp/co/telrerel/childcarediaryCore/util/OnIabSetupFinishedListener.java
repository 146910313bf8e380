/*
 * Single callback carrying whether billing is supported, as an IabResult.
 */
package jp.co.telrerel.childcarediaryCore.util;

/**
 * Receives the result of BillingHelper.startSetup.
 */
public interface OnIabSetupFinishedListener {
    void onIabSetupFinished(IabResult result);
}
