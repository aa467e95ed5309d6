// Stand-in for libGDX's scene2d Drawable (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.c;

public interface Drawable {
    /**
     * libGDX's Drawable also declares padding sizes and their setters.
     */
    float getMinWidth();

    float getMinHeight();

    void draw(com.badlogic.gdx.graphics.g2d.a batch, float x, float y, float width, float height);
}
