/*
 * Reacts to billing events for GameScreen. Only a completed DISABLE_ADS non-consumable changes
 * anything: it swaps bubble2's overlay to the more-games image, matching what AdsListener opens
 * once ads are disabled. Consumable and subscription events are accepted and ignored.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.core.listeners.EventListener;
import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.SubscriptionProduct;

final class GameEventListener implements EventListener {

    final GameScreen screen;

    GameEventListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onEvent(ConsumableProduct product) {
    }

    @Override
    public void onEvent(NonConsumableProduct product) {
        // The null check keeps an event that arrives before bubble2 is set from failing.
        if (product == NonConsumableProduct.DISABLE_ADS)
            if (screen.bubble2 != null)
                screen.bubble2.setOverlay(AssetLoader.instance
                        .getTextureRegion(TextureId.MORE_GAMES_BUTTON));
    }

    @Override
    public void onEvent(SubscriptionProduct product) {
    }
}
