/*
 * Callback for product events with one overload per kind (consumable, non-consumable and
 * subscription), which ListenerRegistry implements and forwards to its listeners.
 */
package com.fendanor.itscolortime.core.listeners;

import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.SubscriptionProduct;

public interface EventListener {

    public void onEvent(ConsumableProduct event);

    public void onEvent(NonConsumableProduct event);

    public void onEvent(SubscriptionProduct event);
}
