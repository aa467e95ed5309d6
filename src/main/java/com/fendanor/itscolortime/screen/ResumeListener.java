/*
 * Lifecycle hook of the game screen that brings the banner back after the app resumes.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.listeners.LifecycleListener;

final class ResumeListener implements LifecycleListener {

    final GameScreen screen;

    ResumeListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void pause() {
    }

    /**
     * On resume, ShowBannerRunnable is queued on the stage with 0.5 as its wait. pause does
     * nothing.
     */
    @Override
    public void resume() {
        // The action goes on stage2, so it runs only while that stage is updated.
        screen.stage2.a(com.badlogic.gdx.e.a.a.a.a(0.5f,
                com.badlogic.gdx.e.a.a.a.a(new ShowBannerRunnable(this))));
    }
}
