// Stand-in for libGDX's Pixmap.Format (obfuscated as com.badlogic.gdx.graphics.p).
package com.badlogic.gdx.graphics;

/**
 * Only two formats; libGDX has more.
 */
public enum p { RGBA8888, RGB888 }
