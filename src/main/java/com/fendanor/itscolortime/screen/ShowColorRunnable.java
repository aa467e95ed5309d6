/*
 * Runnable that gives the board a chosen colour, refreshes the board's label with the current
 * score and clears busy.
 */
package com.fendanor.itscolortime.screen;

final class ShowColorRunnable implements Runnable {
    final GameScreen screen;

    final com.badlogic.gdx.graphics.b color;

    ShowColorRunnable(GameScreen screen, com.badlogic.gdx.graphics.b color) {
        this.screen = screen;
        this.color = color;
    }

    @Override
    public void run() {
        screen.board.b(color);
        screen.countdownLabel.setText(Integer.toString(screen.score));
        screen.busy = false;
    }
}
