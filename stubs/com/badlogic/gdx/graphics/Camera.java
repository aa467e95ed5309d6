// Stand-in for libGDX's Camera: f is the combined matrix; update is a no-op.
package com.badlogic.gdx.graphics;

public abstract class Camera {
    public final com.badlogic.gdx.math.Matrix4 f = new com.badlogic.gdx.math.Matrix4();

    /**
     * A no-op; libGDX recomputes the camera matrices here.
     */
    public void update() {}
}
