/*
 * Sets the enabled flag on the four bubbles, the board and the share button together. Nothing can
 * be clicked before the last entrance ends.
 */
package com.fendanor.itscolortime.screen;

/**
 * Enables all six buttons. It is queued at the end of bubble4's entrance, which is the last to
 * play.
 */
final class EnableButtonsRunnable implements Runnable {
    final GameScreen screen;

    EnableButtonsRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.bubble1.enabled = true;
        screen.bubble3.enabled = true;
        screen.bubble2.enabled = true;
        screen.bubble4.enabled = true;
        screen.board.enabled = true;
        screen.shareButton.enabled = true;
    }
}
