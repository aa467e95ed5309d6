// Stand-in for libGDX's Gdx statics (obfuscated as com.badlogic.gdx.g); the Android backend a_2 sets them.
package com.badlogic.gdx;

public final class g {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static Files e;
    public static com.badlogic.gdx.graphics.g g, h;
}
