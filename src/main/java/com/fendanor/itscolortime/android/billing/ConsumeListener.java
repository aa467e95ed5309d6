/*
 * Reports a consumable purchase to ListenerRegistry once Google Play has consumed it.
 */
package com.fendanor.itscolortime.android.billing;

import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.OnConsumeFinishedListener;
import com.fendanor.itscolortime.android.iab.Purchase;
import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;

final class ConsumeListener implements OnConsumeFinishedListener {

    final BillingManager manager;

    ConsumeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsumeFinished(Purchase purchase, IabResult result) {
        // Nothing is reported if consumption failed or the manager has no helper. Otherwise the
        // first product whose SKU matches is sent once, and an unmatched SKU is ignored.
        if (manager.helper != null && result.isSuccess()) {
            for (ConsumableProduct product : ConsumableProduct.values()) {
                if (purchase.sku.equals(product.sku)) {
                    ListenerRegistry.instance.onEvent(product);
                    return;
                }
            }
        }
    }
}
