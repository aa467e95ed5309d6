/*
 * Sets up a round once the board's move into place ends. It runs c() on the bubbles and share
 * button, requests an interstitial, marks the screen paused and busy, and resets state. It then
 * reshuffles colors, or on the first run starts the hint's action, and schedules CountdownTask and
 * ShowTimeTask on screen.timer.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.effects.MaterialColor;
import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.math.d;

final class StartRoundTask implements Runnable {
    final GameScreen owner;

    StartRoundTask(GameScreen screen) {
        owner = screen;
    }

    @Override
    public final void run() {
        GameScreen screen = owner;
        screen.bubble1.c();
        screen.bubble3.c();
        screen.bubble2.c();
        screen.bubble4.c();
        screen.shareButton.c();

        screen.game.services.requestInterstitial();
        screen.paused = true;

        // busy is set before resetState is called; while it stays true, BallDropListener ignores
        // every event.
        screen.busy = true;
        screen.resetState();

        screen.board.setOverlay(null);

        // Later rounds reshuffle the colors; the first run runs an action on the hint instead.
        if (!screen.firstRun) {
            screen.shuffleColors(MaterialColor.PINK.color);
            screen.gameGroup.i = true;
        }
        else {
            screen.hintLabel.a(a.a(a.a(0, 0, null),
                    a.a(true),
                    a.b(0.5f, d.b)));
        }

        screen.countdown = 3;
        screen.timer.a(new CountdownTask(screen), 0, 1, 4);

        screen.timer.a(new ShowTimeTask(screen), 3, 0.01f, -2);
    }
}
