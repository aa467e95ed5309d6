/*
 * The static fields are shared state that AdHandler, AdEventListener and AnimatingAdListener read,
 * so only one instance is effectively live: each constructor overwrites the static activity and
 * AdState. bannerAd, adRequest and interstitialAd are never set in this class and must be assigned
 * before a message that uses them is handled.
 */
package com.fendanor.itscolortime.android.ads;

import android.app.Activity;
import android.os.Handler;

import com.fendanor.itscolortime.services.AdServices;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;

/**
 * Each AdServices call is turned into a message to handler. While adsDisabled is true, every
 * call is dropped.
 */
public final class InterstitialAds implements AdServices {

    public static g bannerAd;
    public static d_2 adRequest;
    public static h interstitialAd;
    public static Activity activity;

    static AdState adState;

    /**
     * Checked only when a call is made, so messages already queued still run after it becomes
     * true.
     */
    public boolean adsDisabled;

    public Handler handler = new AdHandler();

    public InterstitialAds(Activity activity) {
        this.activity = activity;
        adState = new AdState(this);
    }

    @Override
    public void loadBanner() {
        if (!adsDisabled)
            handler.sendEmptyMessage(AdHandler.LOAD_BANNER);
    }

    @Override
    public void showBanner() {
        if (!adsDisabled)
            handler.sendEmptyMessage(AdHandler.SHOW_BANNER);
    }

    @Override
    public void requestInterstitial() {
        if (!adsDisabled)
            handler.sendEmptyMessage(AdHandler.REQUEST_INTERSTITIAL);
    }

    @Override
    public void showInterstitial() {
        if (!adsDisabled)
            handler.sendEmptyMessage(AdHandler.SHOW_INTERSTITIAL);
    }

    @Override
    public boolean isAdsDisabled() {
        return adsDisabled;
    }

}
