// Stand-in for libGDX's Viewport (obfuscated as com.badlogic.gdx.utils.c.c).
package com.badlogic.gdx.utils.c;

public abstract class c {
    /** camera */
    public com.badlogic.gdx.graphics.Camera a;
    /** world width / height */
    public float b, c;
    /** screen bounds in pixels, y up from the bottom of the view (GL convention) */
    public int screenX, screenY, screenWidth, screenHeight;

    /** update(screenWidth, screenHeight): the viewport covers the whole view; the camera sees the world. */
    public void a(int screenWidth, int screenHeight) {
        screenX = 0;
        screenY = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        if (a instanceof com.badlogic.gdx.graphics.m) {
            ((com.badlogic.gdx.graphics.m) a).j = b;
            ((com.badlogic.gdx.graphics.m) a).k = c;
        }
        if (a != null) a.update();
    }

    /** Screen pixels (y down from the top of the view) to world {x, y} (y up). */
    public float[] unproject(float screenX, float screenY) {
        float viewHeight = com.badlogic.gdx.g.b != null ? com.badlogic.gdx.g.b.b() : this.screenY + screenHeight;
        float glY = viewHeight - screenY;
        // The camera's position and zoom are ignored here, unlike libGDX's Viewport, which
        // unprojects through the camera.
        return new float[] { (screenX - this.screenX) * b / screenWidth, (glY - this.screenY) * c / screenHeight };
    }
}
