// Stand-in for AdMob's AdRequest (obfuscated name com.google.android.gms.ads.d_2): an opaque request value.
package com.google.android.gms.ads;

public final class d_2 {
}
