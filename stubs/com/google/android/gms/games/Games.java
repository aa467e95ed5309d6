// Stand-in for Play Games' Games (com.google.android.gms.games.Games): no service. Unlocks, increments and scores do
// nothing; the two screen getters return Intents whose action names the screen.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    public static final class Achievements {

        public static final String ACTION = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

        public static void unlock(GoogleApiClient client, String id) {
        }

        public static void increment(GoogleApiClient client, String id, int steps) {
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent(ACTION);
        }
    }

    public static final class Leaderboards {

        public static final String ACTION = "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";

        public static void submitScore(GoogleApiClient client, String id, long score) {
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent(ACTION);
        }
    }
}
