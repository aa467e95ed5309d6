// Stand-in for AdMob's AdRequest.Builder (obfuscated name com.google.android.gms.ads.e_2).
package com.google.android.gms.ads;

public final class e_2 {

    /** build */
    public d_2 a() {
        return new d_2();
    }
}
