/*
 * Holds a screen and one wave so that the return of the wave to screen.wavePool can run later as
 * an action.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.ui.BackgroundActor;

/**
 * Defers handing the wave back to the screen's wave pool until run is called.
 */
final class FreeWaveRunnable implements Runnable {

    final GameScreen screen;

    final BackgroundActor wave;

    FreeWaveRunnable(GameScreen screen, BackgroundActor wave) {
        this.screen = screen;
        this.wave = wave;
    }

    @Override
    public void run() {
        // Passes the same wave instance given at construction; running it twice hands it over
        // twice.
        screen.wavePool.a(wave);
    }
}
