/*
 * Runnable that calls GameScreen.animateEntrance, so initialize can place the entrance inside the
 * action it queues on the stage.
 */
package com.fendanor.itscolortime.screen;

final class AnimateEntranceRunnable implements Runnable {

    final GameScreen screen;

    AnimateEntranceRunnable(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.animateEntrance();
    }
}
