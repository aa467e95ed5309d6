/*
 * Handles the owned-items query started after billing setup. It announces each owned
 * non-consumable and subscription product, and consumes any consumable that is still owned.
 */
package com.fendanor.itscolortime.android.billing;

import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.Inventory;
import com.fendanor.itscolortime.android.iab.QueryInventoryFinishedListener;
import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.SubscriptionProduct;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;

final class InventoryListener implements QueryInventoryFinishedListener {

    final BillingManager manager;

    InventoryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        // A failed query or a missing helper leaves everything unchanged.
        if (manager.helper != null && !result.isFailure()) {

            // An event is sent for each owned product, so ownership recorded earlier is announced
            // again on every query.
            for (NonConsumableProduct product : NonConsumableProduct.values()) {
                if (inventory.getPurchase(product.sku) != null) {
                    ListenerRegistry.instance.onEvent(product);
                }
            }

            for (SubscriptionProduct product : SubscriptionProduct.values()) {
                if (inventory.getPurchase(product.sku) != null) {
                    ListenerRegistry.instance.onEvent(product);
                }
            }

            // Owned consumables are not announced here. Each is consumed asynchronously, and
            // ConsumeListener sends the event once consumption succeeds.
            for (ConsumableProduct product : ConsumableProduct.values()) {
                if (inventory.getPurchase(product.sku) != null) {
                    manager.helper.consumeAsync(inventory.getPurchase(product.sku), manager.consumeListener);
                }
            }
        }
    }
}
