/*
 * Numeric values for AdState.actionType, compared by value when choosing which interstitial gate
 * applies.
 */
package com.fendanor.itscolortime.android.ads;

/**
 * The gate AdState.actionType selects: a show every few requests, or at most one a day.
 */
public final class InterstitialMode {

    public static final int COUNT_BASED = 1;
    public static final int TIME_BASED = 2;
}
