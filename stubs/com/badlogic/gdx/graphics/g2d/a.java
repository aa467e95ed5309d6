// Stand-in for libGDX's Batch (obfuscated as com.badlogic.gdx.graphics.g2d.a).
package com.badlogic.gdx.graphics.g2d;

public interface a extends com.badlogic.gdx.utils.i {
    /** setColor(color) */
    void a(com.badlogic.gdx.graphics.b color);
    /** setColor(r, g, b, a) */
    void a(float r, float g, float b, float a);
    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
    void a(ai region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation);
    /** draw(region, x, y) */
    void a(ai region, float x, float y);
    /** draw(region, x, y, width, height) */
    void a(ai region, float x, float y, float width, float height);
    /** setShader (null = default) */
    void a(com.badlogic.gdx.graphics.glutils.o shader);
    /** begin */
    void b();
    /** end */
    void c();
    /** setProjectionMatrix */
    void a(com.badlogic.gdx.math.Matrix4 projection);
    com.badlogic.gdx.graphics.b getColor();
}
