package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.listeners.LifecycleListener;

final class ScreenCallback implements LifecycleListener {

    final GameScreen screen;

    ScreenCallback(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void pause() {
    }

    /**
     * On resume, ScreenEndRunnable is queued on the stage with 0.5 as its wait. pause does
     * nothing.
     */
    @Override
    public void resume() {
        screen.stage2.a(com.badlogic.gdx.e.a.a.a.a(0.5f,
                com.badlogic.gdx.e.a.a.a.a(new ScreenEndRunnable(this))));
    }
}
