// Stand-in for libGDX's Pixmap (obfuscated as com.badlogic.gdx.graphics.n): a real w*h*4 byte buffer.
package com.badlogic.gdx.graphics;

import java.nio.ByteBuffer;

public class n implements com.badlogic.gdx.utils.i {
    /** Stand-in for Gdx2DPixmap: b, c = width, height. */
    public static class Gdx2DPixmap {
        public int b, c;
        public Gdx2DPixmap(int w, int h) { b = w; c = h; }
    }

    public final Gdx2DPixmap a;
    public final p format;
    public final ByteBuffer pixels;

    public n(int width, int height, p format) {
        a = new Gdx2DPixmap(width, height);
        this.format = format;
        // Four bytes per pixel even for RGB888, which libGDX packs in three.
        pixels = ByteBuffer.allocate(width * height * 4);
    }

    /** getPixels */
    public ByteBuffer d() { return pixels; }

    public void a() {}
}
