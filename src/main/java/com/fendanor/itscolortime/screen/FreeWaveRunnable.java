package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.ui.BackgroundActor;

/**
 * Defers handing nextScreen to the screen's handler until run is called.
 */
final class ScreenSwitchRunnable implements Runnable {

    final GameScreen screen;

    final BackgroundActor nextScreen;

    ScreenSwitchRunnable(GameScreen screen, BackgroundActor nextScreen) {
        this.screen = screen;
        this.nextScreen = nextScreen;
    }

    @Override
    public void run() {
        screen.handler.a(nextScreen);
    }
}
