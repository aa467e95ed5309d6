// Stand-in for the delegate behind AdMob's InterstitialAd (the type of field h.a_3; the name is the stand-in's):
// the loaded/loading state that InterstitialAd's loadAd and show change.
package com.google.android.gms.ads;

public final class InterstitialState {

    public boolean loaded;
    public boolean loading;

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    /** isLoading */
    public boolean b() {
        return loading;
    }
}
