/*
 * Handles clicks on the ads button. Once ads are disabled it opens the more-games view; until then
 * it starts the purchase of the disable-ads product, and any exception thrown by that purchase is
 * caught and dropped.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.ui.ClickCallback;

final class AdsListener implements ClickCallback {

    final GameScreen screen;

    AdsListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick() {
        if (screen.game.services.isAdsDisabled()) {
            screen.game.services.showMoreGames();
        } else {
            try {
                screen.game.services.purchase(NonConsumableProduct.DISABLE_ADS);
            } catch (Exception e) {
            }
        }
    }
}
