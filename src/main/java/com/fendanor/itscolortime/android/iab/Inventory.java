/*
 * Maps each sku to its purchase; InventoryQueryRunnable fills it across item types and pages.
 */
package com.fendanor.itscolortime.android.iab;

import java.util.HashMap;
import java.util.Map;

/**
 * Owned purchases by sku, as an inventory query found them.
 */
public final class Inventory {

    final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    /**
     * Returns null when the sku is not owned.
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public void addPurchase(Purchase purchase) {
        // A second purchase with the same sku replaces the first.
        purchases.put(purchase.sku, purchase);
    }
}
