/*
 * Click handler wired to a rate button; it only forwards to the platform services.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.ui.ClickCallback;

final class RateListener implements ClickCallback {
    final GameScreen screen;

    RateListener(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * Opens this app's store page, where the player can rate it.
     */
    @Override
    public void onClick() {
        screen.game.services.rateApp();
    }
}
