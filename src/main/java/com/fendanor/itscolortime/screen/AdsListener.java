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
        // Once ads are off, the same button opens more games instead.
        if (screen.game.services.isSignedIn()) {
            screen.game.services.saveData();
        } else {
            // Any failure from purchase is swallowed, and the tap then does nothing.
            try {
                screen.game.services.onReward(NonConsumableProduct.DISABLE_ADS);
            } catch (Exception e) {
            }
        }
    }
}
