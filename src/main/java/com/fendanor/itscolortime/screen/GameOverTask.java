/*
 * Runs the end-of-round service calls in order: score submission, best-score update when the round
 * was won, then the interstitial.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.settings.Settings;

/**
 * Runs on its own thread when a round ends: reports the score, which the games service compares
 * with the stored best, then stores a new best, then asks for an interstitial.
 */
final class GameOverTask implements Runnable {
    final GameScreen screen;

    GameOverTask(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Submitted before highScore changes, so the comparison sees the previous best.
        screen.game.services.submitScore(screen.score);
        if (screen.won) {
            // Only a won round overwrites the stored best; the value reaches preferences when the
            // game pauses.
            Settings.instance.highScore = screen.score;
        }
        screen.game.services.showInterstitial();
    }
}
