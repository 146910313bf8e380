/*
 * Immutable record of the item id that BillingHelper bought; only code in this package can create
 * one.
 */
package jp.co.telrerel.childcarediaryCore.util;

/**
 * A completed purchase of one item.
 */
public class Purchase {

    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku;
    }
}
