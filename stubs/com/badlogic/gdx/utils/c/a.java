// Stand-in for libGDX's ScreenViewport (obfuscated as com.badlogic.gdx.utils.c.a): 1 world unit = 1 pixel.
package com.badlogic.gdx.utils.c;

public class a extends c {
    public a(com.badlogic.gdx.graphics.m camera) { this.a = camera; }

    public void a(int screenWidth, int screenHeight) {
        b = screenWidth;
        c = screenHeight;
        super.a(screenWidth, screenHeight);
    }
}
