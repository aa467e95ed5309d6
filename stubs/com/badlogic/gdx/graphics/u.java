// Stand-in for libGDX's Texture (obfuscated as com.badlogic.gdx.graphics.u): a size, filters and wraps; no GL.
package com.badlogic.gdx.graphics;

public class u implements com.badlogic.gdx.utils.i {
    public static com.badlogic.gdx.a.f assetManager;

    public int width, height;
    public w minFilter = w.Nearest, magFilter = w.Nearest;
    public x uWrap = x.ClampToEdge, vWrap = x.ClampToEdge;

    public u(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    /** setAssetManager */
    public static void a(com.badlogic.gdx.a.f manager) { assetManager = manager; }

    /** setFilter */
    public void b(w min, w mag) { minFilter = min; magFilter = mag; }

    /** setWrap */
    public void b(x u, x v) { uWrap = u; vWrap = v; }

    /** bind: no-op */
    public void f() {}

    /** dispose */
    public void a() {}
}
