/*
 * Timer task that writes the remaining time into the screen's percent label.
 */
package com.fendanor.itscolortime.screen;

import com.badlogic.gdx.utils.bv;

/**
 * Runs every tick of a round and shows the time left in percentLabel, built as restart builds it.
 */
final class ShowTimeTask extends bv {
    final GameScreen screen;

    ShowTimeTask(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // timeLeft is multiplied by 100 before ab.f, so a timeLeft of 0.42 passes 42.0.
        screen.percentLabel.setText("" + com.badlogic.gdx.math.ab.f(screen.timeLeft * 100f));
    }
}
