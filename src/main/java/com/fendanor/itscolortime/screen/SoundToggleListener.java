/*
 * Click handler for bubble1 that flips Settings.instance.soundEnabled and sets bubble1's overlay
 * to the matching on or off image.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.settings.Settings;
import com.fendanor.itscolortime.ui.ClickCallback;

final class SoundToggleListener implements ClickCallback {

    final GameScreen screen;

    SoundToggleListener(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick() {
        // The flag is flipped before the overlay is chosen, so the image shows the new state. For
        // example, a click while sound is on shows SOUND_BUTTON_OFF.
        Settings.instance.soundEnabled = !Settings.instance.soundEnabled;

        screen.bubble1.setOverlay(
                Settings.instance.soundEnabled ? AssetLoader.instance
                        .getTextureRegion(TextureId.SOUND_BUTTON_ON)
                        : AssetLoader.instance
                                .getTextureRegion(TextureId.SOUND_BUTTON_OFF));
    }
}
