// Stand-in for libGDX's AndroidApplicationConfiguration (obfuscated as com.badlogic.gdx.backends.android.e).
package com.badlogic.gdx.backends.android;

public class e {
    /** useAccelerometer, useCompass, useWakelock (?) */
    public boolean h = true, i = true, k = false;

    public e() {}
}
