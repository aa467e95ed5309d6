/*
 * Pairs an activity with the GamesClient built for it; GamesClient creates one in its own
 * constructor.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import android.app.Activity;

public final class GameClientHolder {

    private Activity activity;
    private GamesClient client;

    public GameClientHolder(Activity activity, GamesClient client) {
        this.activity = activity;
        this.client = client;
    }
}
