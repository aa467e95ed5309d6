// Stand-in for libGDX's Matrix4 (plain holder of 16 floats, identity at start).
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() { val[0] = val[5] = val[10] = val[15] = 1; }
}
