/*
 * Routes a finished purchase by SKU. Non-consumable and subscription purchases become
 * ListenerRegistry events at once, while consumable purchases are first consumed through the
 * helper.
 */
package com.fendanor.itscolortime.android.billing;

import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.OnIabPurchaseFinishedListener;
import com.fendanor.itscolortime.android.iab.Purchase;
import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.SubscriptionProduct;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;

final class PurchaseListener implements OnIabPurchaseFinishedListener {

    final BillingManager manager;

    PurchaseListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onIabPurchaseFinished(IabResult result, Purchase info) {
        // A failed purchase or a missing helper is ignored; info is read only after a non-failure
        // result.
        if (manager.helper != null && !result.isFailure()) {
            // Product lists are searched in this order: non-consumable, consumable, subscription.
            // The first SKU match returns, and an unmatched SKU does nothing.
            for (NonConsumableProduct product : NonConsumableProduct.values()) {
                if (info.sku.equals(product.sku)) {
                    ListenerRegistry.instance.onEvent(product);
                    return;
                }
            }

            for (ConsumableProduct product : ConsumableProduct.values()) {
                if (info.sku.equals(product.sku)) {
                    // Consumables are announced later by ConsumeListener, only after consumption
                    // succeeds.
                    manager.helper.consumeAsync(info, manager.consumeListener);
                    return;
                }
            }

            for (SubscriptionProduct product : SubscriptionProduct.values()) {
                if (info.sku.equals(product.sku)) {
                    ListenerRegistry.instance.onEvent(product);
                    return;
                }
            }
        }
    }
}
