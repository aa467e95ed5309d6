/*
 * Connects the game to the Google Play games service. It records scores and achievement progress
 * locally, sends them when a connection exists, and saves whatever remains through GamePrefs.
 * submitScore updates the three enums and calls syncAll, which either just saves or uploads,
 * clears and then saves. onConnected runs syncAll only when something is pending. Sign-in flags
 * decide whether a connection failure is resolved for the user, and apiClient must be assigned
 * before signIn is called.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import android.app.Activity;
import android.os.Bundle;

import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.services.games.GameServices;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;
import com.fendanor.itscolortime.settings.Settings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public final class GamesClient implements GameServices, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public GamePrefs prefs;
    private GameClientHolder holder;
    public GoogleApiClient apiClient;
    public Activity activity;
    public boolean resolvingError = false;
    public boolean signInRequested = false;
    public boolean signInClicked = false;

    public GamesClient(Activity activity) {
        this.activity = activity;
        this.prefs = new GamePrefs(activity);
        this.holder = new GameClientHolder(activity, this);
    }

    /**
     * When offline, nothing is sent; the current pending state is only saved, so it survives until
     * a later connection.
     */
    public final void syncAll() {
        if (!isSignedIn()) {
            prefs.saveAll(activity);
        } else {
            for (PointsAchievement item : PointsAchievement.values()) {
                if (item.unlocked) {
                    Games.Achievements.unlock(apiClient, activity.getString(item.nameResId));
                    // Clearing the flag marks the entry dirty, so the final save records that this
                    // unlock was delivered.
                    item.setUnlocked(false);
                }
            }

            for (GamesAchievement item : GamesAchievement.values()) {
                // Example: three games played offline leave pendingUnlocks at 3. A single
                // increment of 3 is sent, and the count is reset to 0.
                if (item.pendingUnlocks > 0) {
                    Games.Achievements.increment(apiClient, activity.getString(item.nameResId), item.pendingUnlocks);
                    item.pendingUnlocks = 0;
                    item.dirty = true;
                }
            }

            for (Leaderboard item : Leaderboard.values()) {
                // A negative score means nothing is pending. After a submit, the score is set back
                // to -1.
                if (item.score >= 0) {
                    Games.Leaderboards.submitScore(apiClient, activity.getString(item.nameResId), item.score);
                    item.setScore(-1);
                }
            }

            // Saving after the uploads stores the cleared state, so a restart does not resend what
            // was just sent.
            prefs.saveAll(activity);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        apiClient.connect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        boolean nothingPending = true;

        // Calls hide() on the listener registry as soon as a connection exists; onConnectionFailed
        // calls show() on it instead.
        ListenerRegistry.instance.hide();

        // Leaderboards are checked first; unlock flags and then increments are checked only while
        // nothing pending has been found. syncAll is skipped when there is nothing to send.
        for (Leaderboard item : Leaderboard.values()) {
            if (item.score >= 0) {
                nothingPending = false;
            }
        }

        if (nothingPending) {
            for (PointsAchievement item : PointsAchievement.values()) {
                if (item.unlocked) {
                    nothingPending = false;
                    break;
                }
            }

            if (nothingPending) {
                for (GamesAchievement item : GamesAchievement.values()) {
                    if (item.pendingUnlocks > 0) {
                        nothingPending = false;
                        break;
                    }
                }
            }
        }

        // Sync only when something is pending
        if (!nothingPending) {
            syncAll();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // While a resolution is in progress, further failures are ignored entirely, including the
        // show() call.
        if (!resolvingError) {
            // Only a sign-in the user asked for is resolved. Both flags are cleared, so one
            // request triggers at most one resolution.
            if (signInClicked || signInRequested) {
                signInRequested = false;
                signInClicked = false;
                // Set before the helper runs. If the helper returns false, the flag is reset so
                // the next failure is handled again.
                resolvingError = true;

                if (!com.google.b.a.a.a.a(activity, apiClient, result, activity.getString(R.string.signin_other_error))) {
                    resolvingError = false;
                }
            }
            ListenerRegistry.instance.show();
        }
    }

    @Override
    public final void submitScore(int score) {
        // Each threshold is checked on its own: a score of 110 unlocks POINTS_50 and POINTS_100
        // but not POINTS_123.
        if (score >= 50) {
            PointsAchievement.POINTS_50.setUnlocked(true);
        }
        
        if (score >= 100) {
            PointsAchievement.POINTS_100.setUnlocked(true);
        }
        
        if (score >= 123) {
            PointsAchievement.POINTS_123.setUnlocked(true);
        }

        // Every call counts as one game for all five play-count achievements.
        for (GamesAchievement item : GamesAchievement.values()) {
            item.pendingUnlocks = item.pendingUnlocks + 1;
            item.dirty = true;
        }

        // The score must beat both the saved high score and any score still pending. Example: with
        // pending -1 and a saved 80, a score of 95 is recorded.
        if (score > Settings.instance.highScore && Leaderboard.HIGH_SCORE.score < score) {
            Leaderboard.HIGH_SCORE.setScore(score);
        }

        syncAll();
    }

    @Override
    public final boolean isSignedIn() {
        return apiClient != null && apiClient.isConnected();
    }

    @Override
    public final void signIn() {
        signInClicked = true;
        apiClient.connect();
    }

    @Override
    public final void showLeaderboards() {
        if (isSignedIn()) {
            // The service screen is opened with request code 5001. When offline, a runnable
            // reporting that leaderboards are unavailable is posted to the UI thread instead.
            activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(apiClient), 5001);
        } else {
            activity.runOnUiThread(new LeaderboardsNotAvailableRunnable(this));
        }
    }
    
    @Override
    public final void showAchievements() {
        if (isSignedIn()) {
            activity.startActivityForResult(Games.Achievements.getAchievementsIntent(apiClient), 5001);
        } else {
            activity.runOnUiThread(new AchievementsNotAvailableRunnable(this));
        }
    }
}
