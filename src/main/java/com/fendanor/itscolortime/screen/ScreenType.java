/*
 * Maps each screen mode to a newly built screen; each call creates a fresh instance.
 */
package com.fendanor.itscolortime.screen;

/**
 * The screens that TransitionManager can show. DEFAULT is the mode before any screen is shown and
 * builds none.
 */
public enum ScreenType {
    DEFAULT, SPLASH, GAME;

    public BaseScreen createScreen() {
        switch (this) {
            case SPLASH:
                return new ShaderBackgroundScreen();
            case GAME:
                return new GameScreen();
            default:
                // DEFAULT falls through here, so callers must handle a null screen.
                return null;
        }
    }
}
