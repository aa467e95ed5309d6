package com.fendanor.itscolortime.screen;

final class ScreenEndRunnable implements Runnable {

    final ScreenCallback callback;

    ScreenEndRunnable(ScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports the resume to the app once the queued action fires.
     */
    @Override
    public void run() {
        callback.screen.game.services.showBanner();
    }
}
