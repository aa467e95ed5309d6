/*
 * Holds the mutable interstitial gating state shared by AdHandler and AdEventListener, starting
 * count-based with maxShows 2.
 */
package com.fendanor.itscolortime.android.ads;

final class AdState {
    final InterstitialAds manager;
    int actionType;

    int shownCount;
    int maxShows;

    static final int MAX_SHOWS = 4;
    /**
     * Equals 86,400,000 milliseconds, that is, 24 hours.
     */
    static final long NOT_SHOWING_TIMEOUT = 24L * 60L * 60L * 1000L;

    AdState(InterstitialAds manager) {
        this.manager = manager;
        actionType = InterstitialMode.COUNT_BASED;
        maxShows = 2;
    }
}
