/*
 * Sets the game group's i flag to false when run, as the round's closing action.
 */
package com.fendanor.itscolortime.screen;

/**
 * Runs when the board is back on the menu after a round, and hides the ball grid until the next
 * round shows it.
 */
final class BoardMovedRunnable implements Runnable {
    final GameScreen screen;

    BoardMovedRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.gameGroup.i = false;
    }
}
