// Stand-in for libGDX's MathUtils (obfuscated as com.badlogic.gdx.math.ab); one seedable Random.
package com.badlogic.gdx.math;

import java.util.Random;

public final class ab {
    /**
     * A java.util.Random; libGDX uses RandomXS128, so seeds give other sequences.
     */
    public static Random random = new Random();

    /** random int in [0, range] */
    public static int b(int range) { return random.nextInt(range + 1); }

    /** round */
    public static int f(float value) { return Math.round(value); }
}
