// Stand-in for libGDX's FreeTypeFontGenerator.FreeTypeFontParameter (obfuscated as ...freetype.d).
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.graphics.w;

public class d {
    /** size in pixels */
    public int a = 16;
    /** color */
    public com.badlogic.gdx.graphics.b b_3 = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);
    /** characters */
    public String k = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~";
    /** minFilter, magFilter */
    public w p = w.Nearest, q = w.Nearest;
}
