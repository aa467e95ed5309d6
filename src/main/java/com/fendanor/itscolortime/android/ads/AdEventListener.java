package com.fendanor.itscolortime.android.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fendanor.itscolortime.core.listeners.ListenerRegistry;
import com.google.android.gms.ads.a_2;

import java.util.Date;

public final class AdEventListener extends a_2 {

    final InterstitialAds manager;

    public AdEventListener(InterstitialAds manager) {
        this.manager = manager;
    }

    /**
     * Pauses the game listeners until c() resumes them, then updates the gate that
     * AdHandler.requestInterstitial checks.
     */
    @Override
    public void b() {
        super.b();
        final AdState state = InterstitialAds.adState;

        ListenerRegistry.instance.pause();
        // In TIME_BASED mode, stores the current time under "InterstitialAdTime".
        // requestInterstitial() compares that time against NOT_SHOWING_TIMEOUT.
        if (state.actionType == InterstitialMode.TIME_BASED) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(InterstitialAds.activity.getBaseContext()).edit();
            editor.putLong("InterstitialAdTime", new Date().getTime());
            editor.apply();
        } else if (state.actionType == InterstitialMode.COUNT_BASED) {
            // Restarts the count and raises the threshold by one, capped at MAX_SHOWS. Starting
            // from 2, the thresholds go 3, 4, 4, and so on.
            state.shownCount = 0;
            if (state.maxShows < AdState.MAX_SHOWS)
                state.maxShows++;
        }
    }

    @Override
    public void c() {
        super.c();
        ListenerRegistry.instance.resume();
    }
}
