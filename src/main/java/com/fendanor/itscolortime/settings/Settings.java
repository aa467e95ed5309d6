/*
 * Single mutable settings object shared across the game through Settings.instance.
 */
package com.fendanor.itscolortime.settings;

import com.badlogic.gdx.Preferences;

/**
 * The stored game settings. ColorTimeGame reads them from preferences when the game starts and
 * writes them back when it pauses.
 */
public final class Settings {

    public static final Settings instance = new Settings();

    /**
     * Opened under the name "itscolortime" when the class is first loaded.
     */
    public final Preferences preferences = com.badlogic.gdx.g.a.getPreferences("itscolortime");

    public boolean soundEnabled;

    /**
     * GameOverTask overwrites it after a won round, and ShareListener shares it.
     */
    public int highScore;

    /**
     * Set when the device draws fast enough to animate the splash background.
     */
    public boolean highFrameRate;
}
