/*
 * Answers whether an item id is owned by looking it up in the list the store returned; ids match
 * by equals.
 */
package jp.co.telrerel.childcarediaryCore.util;

import java.util.List;

/**
 * The item ids that the store reports as owned.
 */
public class BillingInventory {

    private final List<String> ownedItemIds;

    BillingInventory(List<String> ownedItemIds) {
        this.ownedItemIds = ownedItemIds;
    }

    public boolean hasPurchase(String itemId) {
        return ownedItemIds.contains(itemId);
    }
}
