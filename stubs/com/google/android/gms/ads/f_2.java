// Stand-in for AdMob's AdSize (obfuscated name com.google.android.gms.ads.f_2): only the size the launcher uses.
package com.google.android.gms.ads;

public final class f_2 {

    /** SMART_BANNER */
    public static final f_2 g = new f_2("SMART_BANNER");

    public final String name;

    public f_2(String name) {
        this.name = name;
    }
}
