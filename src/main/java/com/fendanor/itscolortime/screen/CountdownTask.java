/*
 * Timer task that steps GameScreen's pre-round countdown once per run, using screen.countdown as
 * the counter it lowers. A positive value shows the number with a tick sound. Zero shows GO with
 * the start sound and, on the first round only, deals the first colours. Both of these cases
 * animate the board and then decrement. Once countdown is below zero, the label shows the score,
 * timing becomes true and busy is cleared, which hands the round to render's timer.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.SoundPlayer;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.effects.MaterialColor;
import com.badlogic.gdx.utils.bv;

final class CountdownTask extends bv {
    final GameScreen screen;

    CountdownTask(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The negative branch neither decrements countdown nor animates the board, so later runs
        // only repeat the same settings. Example: with countdown at 3, runs show 3, 2, 1 and GO,
        // and the fifth run starts timing.
        if (screen.countdown < 0) {
            screen.countdownLabel.d(1f);
            screen.countdownLabel.setText(Integer
                    .toString(screen.score));
            screen.timing = true;
            screen.busy = false;
        } else {
            if (screen.countdown == 0) {
                screen.countdownLabel.setText("GO");
                SoundPlayer.play(
                        AssetLoader.instance.getSound(SoundEffect.STARTING));

                screen.countdownLabel.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(0.7f, 0.7f, 0f,
                                null),
                        com.badlogic.gdx.e.a.a.a.b(
                                1.2f,
                                1.2f,
                                0.5f,
                                com.badlogic.gdx.math.d.p // interpolation
                        )));

                // First round only: the hint gets the same action restart would give it. firstRun
                // is cleared so restart will not repeat it, and the first colours are dealt with
                // pink in slot 0.
                if (screen.firstRun) {
                    screen.firstRun = false;
                    screen.hintLabel.a(
                            com.badlogic.gdx.e.a.a.a.a(
                                    com.badlogic.gdx.e.a.a.a.a(0.5f,
                                            com.badlogic.gdx.math.d.b),
                                    com.badlogic.gdx.e.a.a.a.a(false)));

                    screen.shuffleColors(MaterialColor.PINK.color);
                    screen.gameGroup.i = true;
                }
            } else {
                SoundPlayer.play(
                        AssetLoader.instance.getSound(SoundEffect.TIC));
                screen.countdownLabel
                        .setText(Integer.toString(screen.countdown));
                screen.countdownLabel.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(0.8f, 0.8f, 0f,
                                null),
                        com.badlogic.gdx.e.a.a.a.b(
                                1.5f,
                                1.5f,
                                0.5f,
                                com.badlogic.gdx.math.d.p // interpolation
                        )));

                screen.countdownLabel.i = true;
            }

            screen.board.a(
                    com.badlogic.gdx.e.a.a.a.a(
                            com.badlogic.gdx.e.a.a.a.a(0.1f, 0f, null),
                            com.badlogic.gdx.e.a.a.a.a(1f, 0.5f,
                                    com.badlogic.gdx.math.d.o)));

            // The number and GO branches share this decrement, so after GO exactly one further run
            // is needed to reach the negative branch.
            screen.countdown--;
        }
    }
}
