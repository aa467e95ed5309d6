// Stand-in for AdMob's AdListener (obfuscated name com.google.android.gms.ads.a_2): callbacks that do nothing
// unless a subclass overrides them.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** onAdLoaded */
    public void a() {
    }

    /** onAdOpened */
    public void b() {
    }

    /** onAdClosed */
    public void c() {
    }
}
