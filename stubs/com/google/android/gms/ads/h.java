// Stand-in for AdMob's InterstitialAd (obfuscated name com.google.android.gms.ads.h): no network. loadAd marks it
// loaded at once and reports onAdLoaded on the main looper (loading until then); show() clears loaded and reports
// onAdOpened, then onAdClosed, each posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {

    public final InterstitialState a_3 = new InterstitialState();
    public final Context context;
    public String adUnitId;
    public a_2 adListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public h(Context context) {
        this.context = context;
    }

    /** setAdUnitId */
    public void a(String id) {
        adUnitId = id;
    }

    /** setAdListener */
    public void a(a_2 listener) {
        adListener = listener;
    }

    /** loadAd */
    public void a(d_2 request) {
        a_3.loaded = true;
        a_3.loading = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                a_3.loading = false;
                if (adListener != null) {
                    adListener.a();
                }
            }
        });
    }

    /** show: does nothing unless loaded. */
    public void a() {
        if (!a_3.loaded) {
            return;
        }
        a_3.loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.b();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (adListener != null) {
                            adListener.c();
                        }
                    }
                });
            }
        });
    }
}
