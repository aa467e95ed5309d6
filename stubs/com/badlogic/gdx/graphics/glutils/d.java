// Stand-in for libGDX's FrameBuffer (obfuscated as com.badlogic.gdx.graphics.glutils.d): no GL binding.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.u;

public class d implements com.badlogic.gdx.utils.i {
    public final int width, height;
    public final u texture;

    public d(com.badlogic.gdx.graphics.p format, int width, int height) {
        this.width = width;
        this.height = height;
        // Nothing rendered while the buffer is bound ever reaches this texture.
        texture = new u(width, height);
    }

    /** begin: no-op */
    public void c() {}

    /** unbind: no-op */
    public static void d() {}

    /** color buffer texture, of the buffer's size */
    public u e() { return texture; }

    public int g() { return width; }
    public int f() { return height; }

    public void a() {}
}
