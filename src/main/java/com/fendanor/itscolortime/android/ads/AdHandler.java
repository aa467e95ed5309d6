/*
 * Runs ad commands on the thread whose looper it was created on. Each message code is sent to
 * banner or interstitial calls on the static objects held by InterstitialAds. AdState gates
 * interstitial requests: in count-based mode a request goes out only after enough calls have built
 * up, and in time-based mode only when the time AdEventListener stored is over a day old. Showing
 * is skipped while AppState.active is false, and a visible banner is hidden first.
 */
package com.fendanor.itscolortime.android.ads;

import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import com.fendanor.itscolortime.AppState;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

import java.util.Date;

final class AdHandler extends Handler {

    public static final int HIDE_BANNER = 0;
    public static final int SHOW_BANNER = 1;
    public static final int LOAD_BANNER = 2;
    public static final int REQUEST_INTERSTITIAL = 3;
    public static final int SHOW_INTERSTITIAL = 4;
    public static final int LOAD_INTERSTITIAL = 5;

    /**
     * The default constructor binds to the constructing thread's looper. InterstitialAds creates
     * this handler in a field initializer, so every message runs on the thread that built
     * InterstitialAds.
     */
    AdHandler() {
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case HIDE_BANNER:
                InterstitialAds.bannerAd.setVisibility(View.GONE);
                break;
            case SHOW_BANNER:
                InterstitialAds.bannerAd.setVisibility(View.VISIBLE);
                break;
            case LOAD_BANNER:
                InterstitialAds.bannerAd.a(InterstitialAds.adRequest);
                break;
            case LOAD_INTERSTITIAL:
                InterstitialAds.bannerAd.a();
                break;
            case REQUEST_INTERSTITIAL:
                requestInterstitial();
                break;
            case SHOW_INTERSTITIAL:
                showInterstitial();
                break;
        }
    }

    private void requestInterstitial() {
        boolean send;
        final AdState state = InterstitialAds.adState;
        // When interstitialAd.a_3.b() returns true, send becomes false, so both the mode checks
        // and the counter increment are skipped.
        send = !InterstitialAds.interstitialAd.a_3.b();

        if (send) {
            if (state.actionType == InterstitialMode.TIME_BASED) {
                // A missing key reads as 0, so on a fresh install now minus 0 is far above the
                // timeout and the first request passes.
                final long timeStamp = PreferenceManager.getDefaultSharedPreferences(InterstitialAds.activity.getBaseContext()).getLong("InterstitialAdTime", 0);
                final long now = new Date().getTime();

                send = now - timeStamp > AdState.NOT_SHOWING_TIMEOUT;
            } else if (state.actionType == InterstitialMode.COUNT_BASED) {
                // The counter rises only on calls that got past the first check. With maxShows 2,
                // calls one and two set shownCount to 1 and 2 and send nothing; call three makes
                // it 3 > 2 and sends.
                state.shownCount++;
                send = state.shownCount > state.maxShows;
            } else {
                // Any other mode value never sends.
                send = false;
            }

        } else {
            send = false;
        }

        if (send) {
            final d_2 adRequest = new e_2().a();
            InterstitialAds.interstitialAd.a(adRequest);
        }
    }

    private void showInterstitial() {
        boolean send;
        // AppState.active is tested first, so interstitialAd is not queried while it is false.
        send = AppState.active && InterstitialAds.interstitialAd.a_3.a();

        if (send) {
            try {
                // INVISIBLE keeps the banner's layout space, and only a SHOW_BANNER message makes
                // it visible again.
                if (InterstitialAds.bannerAd != null && InterstitialAds.bannerAd.getVisibility() == View.VISIBLE)
                    InterstitialAds.bannerAd.setVisibility(View.INVISIBLE);
                // Any exception from hiding the banner or showing is swallowed here.
                InterstitialAds.interstitialAd.a();
            } catch (Exception e) {
            }
        }
    }
}
