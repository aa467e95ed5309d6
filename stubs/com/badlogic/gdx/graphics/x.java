// Stand-in for libGDX's Texture.TextureWrap (obfuscated as com.badlogic.gdx.graphics.x).
package com.badlogic.gdx.graphics;

/**
 * MirroredRepeat is missing here.
 */
public enum x { ClampToEdge, Repeat }
