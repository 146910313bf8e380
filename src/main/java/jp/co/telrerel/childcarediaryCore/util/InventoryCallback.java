/*
 * Callback run once, synchronously, with the query result and the owned items.
 */
package jp.co.telrerel.childcarediaryCore.util;

/**
 * Receives the result of BillingHelper.queryInventory.
 */
public interface InventoryCallback {
    void onInventoryQueried(IabResult result, BillingInventory inventory);
}
