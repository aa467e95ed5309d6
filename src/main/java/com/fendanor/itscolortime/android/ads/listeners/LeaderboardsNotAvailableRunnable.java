/*
 * Posted to the UI thread by GamesClient.showLeaderboards when the player is not signed in.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import com.fendanor.itscolortime.R;

final class LeaderboardsNotAvailableRunnable implements Runnable {

    final GamesClient gamesClient;

    LeaderboardsNotAvailableRunnable(GamesClient gamesClient) {
        this.gamesClient = gamesClient;
    }

    @Override
    public final void run() {
        // Passes the activity and the leaderboards_not_available string to a helper, then calls
        // show() on the object the helper returns.
        com.google.b.a.a.a.a(gamesClient.activity, gamesClient.activity.getString(R.string.leaderboards_not_available)).show();
    }
}
