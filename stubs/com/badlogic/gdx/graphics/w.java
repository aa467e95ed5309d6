// Stand-in for libGDX's Texture.TextureFilter (obfuscated as com.badlogic.gdx.graphics.w).
package com.badlogic.gdx.graphics;

/**
 * Only two filters; libGDX also has mipmap ones.
 */
public enum w { Nearest, Linear }
