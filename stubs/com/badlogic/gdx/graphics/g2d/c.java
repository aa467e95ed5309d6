// Stand-in for libGDX's BitmapFont.BitmapFontData (obfuscated as com.badlogic.gdx.graphics.g2d.c).
package com.badlogic.gdx.graphics.g2d;

public class c {
    /** flipped */
    public boolean c;
    /** lineHeight (= the font size in pixels), down (= -h unless flipped), scaleY */
    public float h, l, n = 1;
    /** advance of one glyph at scale 1 */
    public float charWidth;
}
