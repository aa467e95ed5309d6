/*
 * Queued once the intro finishes, to bring up the banner ad.
 */
package com.fendanor.itscolortime.screen;

/**
 * Runs once the menu is in place: shows the banner and loads it.
 */
final class IntroDoneRunnable implements Runnable {
    final GameScreen screen;

    IntroDoneRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.game.services.showBanner();
        screen.game.services.loadBanner();
    }
}
