// Stand-in for libGDX's scene2d Label.LabelStyle (obfuscated as com.badlogic.gdx.e.a.b.d).
package com.badlogic.gdx.e.a.b;

public class d {
    /** font */
    public com.badlogic.gdx.graphics.g2d.b a;
    /** fontColor */
    public com.badlogic.gdx.graphics.b b;

    public d(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor) {
        a = font;
        b = fontColor;
    }
}
