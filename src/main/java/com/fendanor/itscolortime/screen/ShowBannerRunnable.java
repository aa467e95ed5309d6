/*
 * Action created by ResumeListener.resume; it reaches the services through the listener's screen.
 */
package com.fendanor.itscolortime.screen;

final class ShowBannerRunnable implements Runnable {

    final ResumeListener callback;

    ShowBannerRunnable(ResumeListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the banner again once the action queued on resume fires.
     */
    @Override
    public void run() {
        callback.screen.game.services.showBanner();
    }
}
