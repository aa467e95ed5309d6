/*
 * Texture identifiers, each paired with a region name string; AssetLoader keys its textureRegions
 * map by these constants.
 */
package com.fendanor.itscolortime.core.assets;

public enum TextureId {

    BUTTON("button"),
    APP_LOGO("app_logo"),
    BIG_BUTTON("big_button"),
    BALL("ball"),
    WAVE("wave"),
    PLAY_BUTTON("play_button"),
    SOUND_BUTTON_ON("sound_on_button"),
    SOUND_BUTTON_OFF("sound_off_button"),
    ADS_BUTTON("ads_button"),
    MORE_GAMES_BUTTON("more_button"),
    LEADERBOARD_BUTTON("leaderboard_button"),
    ACHIEVEMENT_BUTTON("achievement_button"),
    RATE_BUTTON("rate_button"),
    SHARE_BUTTON("share_button"),
    HIGHSCORE("highscore"),
    TIMER("timer");

    /**
     * Kept apart from the constant name, so SOUND_BUTTON_ON maps to sound_on_button, not to its
     * own name.
     */
    public final String regionName;

    private TextureId(final String regionName) {
        this.regionName = regionName;
    }

}
