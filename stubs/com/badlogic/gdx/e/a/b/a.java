// Stand-in for libGDX's scene2d Cell (obfuscated as com.badlogic.gdx.e.a.b.a).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class a {
    /** actor */
    public b_2 w;
    /** padBottom, padRight (null = 0) */
    public Value m, n;
    public int row, column;
}
