// Stand-in for libGDX's OrthographicCamera (obfuscated as com.badlogic.gdx.graphics.m): j, k = viewport size.
package com.badlogic.gdx.graphics;

public class m extends Camera {
    public float j, k;

    public m() {}
}
