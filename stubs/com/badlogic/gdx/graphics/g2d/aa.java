// Stand-in for libGDX's SpriteBatch (obfuscated as com.badlogic.gdx.graphics.g2d.aa): keeps state, draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public class aa implements a {
    public final b color = new b(1, 1, 1, 1);
    public boolean drawing;
    public com.badlogic.gdx.graphics.glutils.o shader;
    public final com.badlogic.gdx.math.Matrix4 projection = new com.badlogic.gdx.math.Matrix4();

    public aa() {}

    public void a(b c) { color.a(c); }
    public void a(float r, float g, float b, float a) { color.a(r, g, b, a); }

    public void a(ai region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) { check(); }
    public void a(ai region, float x, float y) { check(); }
    public void a(ai region, float x, float y, float width, float height) { check(); }
    /** draw(texture, x, y, width, height): the whole texture stretched over that rectangle */
    public void a(com.badlogic.gdx.graphics.u texture, float x, float y, float width, float height) { check(); }

    /**
     * Only stored; libGDX flushes and swaps the bound shader when called between begin and end.
     */
    public void a(com.badlogic.gdx.graphics.glutils.o shader) { this.shader = shader; }

    public void b() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        drawing = true;
    }

    public void c() {
        if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        drawing = false;
    }

    public void a(com.badlogic.gdx.math.Matrix4 projection) { System.arraycopy(projection.val, 0, this.projection.val, 0, 16); }

    public b getColor() { return color; }

    void check() { if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw."); }

    public void a() {}
}
