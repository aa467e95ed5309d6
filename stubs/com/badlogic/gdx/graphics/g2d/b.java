// Stand-in for libGDX's BitmapFont (obfuscated as com.badlogic.gdx.graphics.g2d.b).
package com.badlogic.gdx.graphics.g2d;

public class b implements com.badlogic.gdx.utils.i {
    public final c a;

    public b(c data) { a = data; }

    /** dispose */
    public void a() {}
}
