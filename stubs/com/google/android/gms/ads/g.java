// Stand-in for AdMob's AdView (obfuscated name com.google.android.gms.ads.g): a real, empty view; no network.
// loadAd marks it loaded and reports onAdLoaded on the main looper; destroy/pause/resume only change state.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class g extends FrameLayout {

    public f_2 adSize;
    public String adUnitId;
    public a_2 adListener;
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public g(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    /** null removes the listener. */
    public void setAdListener(a_2 listener) {
        adListener = listener;
    }

    /** loadAd */
    public void a(d_2 request) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a();
                }
            }
        });
    }

    /** destroy */
    public void a() {
        destroyed = true;
        loaded = false;
    }

    /** pause */
    public void b() {
        paused = true;
    }

    /** resume */
    public void c() {
        paused = false;
    }
}
