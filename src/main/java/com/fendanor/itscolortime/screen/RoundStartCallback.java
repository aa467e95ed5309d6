/*
 * Takes the menu down when clicked and hands over to round setup. It disables the bubbles, board
 * and share button and starts their exit actions. The title, result and status labels get actions
 * only when their e() returns true. The timer icon and percent label get actions, and the board
 * moves to a new y. StartRoundTask runs only after the board's 0.5-long move ends.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.ui.ClickCallback;
import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.math.d;

final class RoundStartCallback implements ClickCallback {
    final GameScreen screen;

    RoundStartCallback(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        GameScreen self = screen;
        // enabled is cleared on all bubbles, the board and the share button before their exit
        // actions start.
        self.bubble1.enabled = false;
        self.bubble3.enabled = false;
        self.bubble2.enabled = false;
        self.bubble4.enabled = false;
        self.board.enabled = false;
        self.shareButton.enabled = false;

        // Every bubble gets this same pair of actions, 0.25 and 0.15 long, while the share button
        // below gets only the 0.25 one.
        self.bubble1.a(
                a.b(
                        a.b(
                                0, 0, 0.25f, d.b),
                        a.a(0.15f, d.b)));

        self.bubble3.a(
                a.b(
                        a.b(
                                0, 0, 0.25f, d.b),
                        a.a(0.15f, d.b)));

        self.bubble2.a(
                a.b(
                        a.b(
                                0, 0, 0.25f, d.b),
                        a.a(0.15f, d.b)));

        self.bubble4.a(
                a.b(
                        a.b(
                                0, 0, 0.25f, d.b),
                        a.a(0.15f, d.b)));

        self.shareButton.a(
                a.b(
                        0,0,0.25f, d.b));

        if (self.titleLabel.e()) {
            // The title's target y is stage2.c.c minus 250 minus titleLabel.n: with c.c 800 and n
            // 60 it ends at 490.
            self.titleLabel.a(a.a(
                    a.a(self.stage2.c.b,
                            self.stage2.c.c
                                    - 250.0f
                                    - self.titleLabel.n,
                            0.5f,
                            d.h),
                    a.a()));
        }

        // Only on firstRun are the two labels added to uiGroup; otherwise the actions below run on
        // them without adding them here.
        if (self.firstRun) {
            self.uiGroup.b(self.percentLabel);
            self.uiGroup.b(self.timerIcon);
        }

        self.timerIcon.a(
                a.a(
                        a.a(0, 0, null),
                        a.b(0.15f, d.b)));
        self.percentLabel.a(
                a.a(
                        a.a(0, 0, null),
                        a.b(0.15f, d.b)));

        // Same formula as the title but with 150: c.c 800 and board.n 300 give y 350.
        // StartRoundTask is the second step, so it waits for this move.
        self.board.a(a.a(
                a.a(self.board.k,
                        self.stage2.c.c - 150.0f - self.board.n,
                        0.5f,
                        d.F),
                a.a(new StartRoundTask(self))));

        // resultLabel and statusLabel may be null here, so each is checked before e() is called on
        // it.
        if (self.resultLabel != null) {
            if (self.resultLabel.e()) {
                self.resultLabel.a(a.a(a.a(0.15f, d.b),
                        a.a()));
            }
        }

        if (self.statusLabel != null) {
            if (self.statusLabel.e()) {
                self.statusLabel.a(
                        a.a(
                                a.a(0.15f, d.b),
                                a.a()));
            }
        }
    }
}
