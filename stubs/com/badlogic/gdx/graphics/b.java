// Stand-in for libGDX's Color (obfuscated as com.badlogic.gdx.graphics.b): H, I, J, K = r, g, b, a.
package com.badlogic.gdx.graphics;

public class b {
    /** WHITE: never mutate, copy it. */
    public static final b c = new b(1, 1, 1, 1);

    public float H, I, J, K;

    public b() {}
    /**
     * Components are kept as given; libGDX clamps each to [0, 1] here and in set.
     */
    public b(float r, float g, float b, float a) { a(r, g, b, a); }
    public b(b other) { a(other); }

    /** set(other) */
    public b a(b other) { return a(other.H, other.I, other.J, other.K); }

    /** set(r, g, b, a) */
    public b a(float r, float g, float b, float a) { H = r; I = g; J = b; K = a; return this; }

    /** valueOf("RRGGBB[AA]"), alpha 1 when absent */
    public static b a(String hex) {
        if (hex.startsWith("#")) hex = hex.substring(1);
        float a = hex.length() >= 8 ? Integer.parseInt(hex.substring(6, 8), 16) / 255f : 1f;
        return new b(Integer.parseInt(hex.substring(0, 2), 16) / 255f, Integer.parseInt(hex.substring(2, 4), 16) / 255f,
                Integer.parseInt(hex.substring(4, 6), 16) / 255f, a);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof b)) return false;
        b x = (b) o;
        // Compares exact floats; libGDX compares the packed 8-bit colors, so nearly equal colors
        // can differ here.
        return Float.compare(H, x.H) == 0 && Float.compare(I, x.I) == 0 && Float.compare(J, x.J) == 0 && Float.compare(K, x.K) == 0;
    }

    public int hashCode() {
        return 31 * (31 * (31 * Float.floatToIntBits(H) + Float.floatToIntBits(I)) + Float.floatToIntBits(J)) + Float.floatToIntBits(K);
    }

    /** hex RRGGBBAA */
    public String toString() {
        return String.format("%02x%02x%02x%02x", (int) (H * 255), (int) (I * 255), (int) (J * 255), (int) (K * 255));
    }
}
