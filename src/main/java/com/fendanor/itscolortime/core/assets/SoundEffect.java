/*
 * Sound effect paths; AssetLoader.load registers every constant, and getSound returns the sound
 * stored for a constant.
 */
package com.fendanor.itscolortime.core.assets;

public enum SoundEffect {

    CLICK("music/button_click_ok.ogg"),
    TIC("music/tic.ogg"),
    STARTING("music/start_ok.ogg"),
    MOVE1("music/move1.ogg"),
    MOVE2("music/move2.ogg"),
    MOVE3("music/move3.ogg"),
    MOVE4("music/move4.ogg"),
    MOVE5("music/move5.ogg"),
    MOVE6("music/move6.ogg"),
    MOVE7("music/move7.ogg"),
    END_GAME("music/end_ok.ogg");

    public final String path;

    private SoundEffect(final String path) {
        this.path = path;
    }
}
