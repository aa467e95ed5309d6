/*
 * Share button handler that passes the platform a score and a screenshot path.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.ScreenshotTaker;
import com.fendanor.itscolortime.settings.Settings;
import com.fendanor.itscolortime.ui.ClickCallback;

/**
 * Shares the stored best score, not the last round's score, along with a fresh screenshot.
 */
final class ShareListener implements ClickCallback {
    final GameScreen screen;

    ShareListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        // The screenshot is taken at click time; the score is Settings.instance.highScore, not
        // GameScreen.score.
        screen.game.services.shareScore(Settings.instance.highScore, ScreenshotTaker.takeScreenshot());
    }
}
