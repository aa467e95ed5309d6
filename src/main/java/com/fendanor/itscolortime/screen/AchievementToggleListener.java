/*
 * Handles clicks on bubble3 by alternating between achievements and leaderboards. The first click
 * takes the achievements branch, and each click flips the choice for the next one. Each branch
 * first sets bubble3's overlay, then opens its view, or starts sign-in when the services report no
 * session.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.ui.ClickCallback;

final class AchievementToggleListener implements ClickCallback {

    final GameScreen screen;
    private boolean showAchievements;

    AchievementToggleListener(GameScreen screen) {
        this.screen = screen;
        showAchievements = true;
    }

    @Override
    public void onClick() {
        if (showAchievements) {
            screen.bubble3.setOverlay(AssetLoader.instance
                    .getTextureRegion(TextureId.ACHIEVEMENT_BUTTON));
            // When not signed in, this click only starts sign-in. The flag still flips below, so
            // the next click goes to the leaderboard branch rather than retrying achievements.
            if (screen.game.services.isSignedIn())
                screen.game.services.showAchievements();
            else
                screen.game.services.signIn();

        } else {
            screen.bubble3.setOverlay(AssetLoader.instance
                    .getTextureRegion(TextureId.LEADERBOARD_BUTTON));
            if (screen.game.services.isSignedIn())
                screen.game.services.showLeaderboards();
            else
                screen.game.services.signIn();
        }

        showAchievements = !showAchievements;
    }
}
