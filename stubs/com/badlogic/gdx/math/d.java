// Stand-in for libGDX's Interpolation (obfuscated as com.badlogic.gdx.math.d).
package com.badlogic.gdx.math;

public abstract class d {
    public abstract float a(float alpha);

    /** linear */
    public static final d a = new d() { public float a(float x) { return x; } };
    /** fade */
    public static final d b = new d() {
        public float a(float x) { return Math.max(0f, Math.min(1f, x * x * x * (x * (x * 6 - 15) + 10))); }
    };
    /** pow3Out */
    public static final d h = new d() { public float a(float x) { x -= 1; return x * x * x + 1; } };
    /** sine */
    public static final d o = new d() { public float a(float x) { return (1 - (float) Math.cos(x * Math.PI)) / 2; } };
    /** sineIn */
    public static final d p = new d() { public float a(float x) { return 1 - (float) Math.cos(x * Math.PI / 2); } };
    /** sineOut */
    public static final d q = new d() { public float a(float x) { return (float) Math.sin(x * Math.PI / 2); } };
    /** swingOut(2) */
    public static final d F = new d() { public float a(float x) { x -= 1; return x * x * (3 * x + 2) + 1; } };
}
