package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.ui.ClickCallback;

final class SignInListener implements ClickCallback {
    final GameScreen screen;

    SignInListener(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * Starts sign-in directly, without checking isSignedIn first.
     */
    @Override
    public void onClick() {
        screen.game.services.loadData();
    }
}
