/*
 * Routes sound calls through the sound setting in Settings.instance, so muted sound skips the call
 * entirely.
 */
package com.fendanor.itscolortime.core;

import com.fendanor.itscolortime.settings.Settings;

public final class SoundPlayer
{
    public static SoundPlayer instance;
    
    /**
     * Does nothing unless sound is enabled in Settings.instance.
     */
    public static void play(com.badlogic.gdx.b.c sound)
    {
        if (Settings.instance.soundEnabled) {
            sound.b();
        }
    }
}
