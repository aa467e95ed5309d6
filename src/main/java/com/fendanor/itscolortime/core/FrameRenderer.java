package com.fendanor.itscolortime.core;

import com.fendanor.itscolortime.settings.Settings;

public final class FrameRenderer
{
    public static FrameRenderer instance;
    
    /**
     * Does nothing unless sound is enabled in Settings.instance.
     */
    public static void renderOverlay(com.badlogic.gdx.b.c batch)
    {
        if (Settings.instance.soundEnabled) {
            batch.b();
        }
    }
}
