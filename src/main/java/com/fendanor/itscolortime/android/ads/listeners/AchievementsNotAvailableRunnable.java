/*
 * Posted to the UI thread by GamesClient.showAchievements when the player is not signed in.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import com.fendanor.itscolortime.R;

final class AchievementsNotAvailableRunnable implements Runnable {

    final GamesClient gamesClient;

    AchievementsNotAvailableRunnable(GamesClient gamesClient) {
        this.gamesClient = gamesClient;
    }

    @Override
    public final void run() {
        // Passes the activity and the achievements_not_available string to a helper, then calls
        // show() on the object the helper returns.
        com.google.b.a.a.a.a(gamesClient.activity, gamesClient.activity.getString(R.string.achievements_not_available)).show();
    }
}
