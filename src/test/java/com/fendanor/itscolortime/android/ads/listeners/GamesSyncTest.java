/*
 * Tests GamesClient's offline queue, which lives in static enum fields: submitScore marks
 * PointsAchievement entries unlocked, raises the pending Leaderboard.HIGH_SCORE, and counts
 * GAMES_1000 unlocks. clearQueue and queue reset and print that shared state, because enum fields
 * keep their values between tests. Later tests show two more paths: a connected client sends and
 * empties the queue, while an offline queue is saved encrypted under the pref_high_score key and
 * restored by the next launch. GamePrefs.readInt is also checked on its own.
 */
package com.fendanor.itscolortime.android.ads.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendanor.itscolortime.R;
import com.fendanor.itscolortime.android.AndroidLauncher;
import com.fendanor.itscolortime.screen.Game;
import com.fendanor.itscolortime.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GamesSyncTest {

    /**
     * Empties every queued item (no achievements, leaderboard score -1, no pending games) and sets
     * the stored best score that submitScore compares against.
     */
    static void clearQueue(int highScore) {
        for (PointsAchievement a : PointsAchievement.values()) a.unlocked = false;
        for (GamesAchievement a : GamesAchievement.values()) a.pendingUnlocks = 0;
        Leaderboard.HIGH_SCORE.score = -1;
        Settings.instance.highScore = highScore;
    }

    /**
     * Prints unlocked achievement names in enum order, then the pending leaderboard score, then
     * the pending GAMES_1000 count, so one string captures the whole queue.
     */
    static String queue() {
        StringBuilder out = new StringBuilder();
        for (PointsAchievement a : PointsAchievement.values()) if (a.unlocked) out.append(a.name()).append(' ');
        return out.append(Leaderboard.HIGH_SCORE.score).append(' ').append(GamesAchievement.GAMES_1000.pendingUnlocks).toString();
    }

    @Test
    public void scoreThresholdsQueueAchievementsAndBestScore() throws Exception {
        GamesClient client = new Game().bridge().gamesClient;
        client.apiClient.disconnect();
        StringBuilder got = new StringBuilder();
        // Scores straddle each threshold while the stored best is 100, and the queue is reset
        // before every submission, so each row reflects one score alone.
        for (int score : new int[] {49, 50, 99, 100, 122, 123}) {
            clearQueue(100);
            client.submitScore(score);
            got.append(queue()).append(" | ");
        }
        // Every row adds one GAMES_1000 unlock. A score is queued for the leaderboard only when it
        // beats the stored 100, so 100 leaves -1 while 122 is queued. POINTS_50 starts at 50,
        // POINTS_100 at 100 and POINTS_123 only at 123.
        assertEquals("-1 1 | POINTS_50 -1 1 | POINTS_50 -1 1 | POINTS_50 POINTS_100 -1 1 | POINTS_50 POINTS_100 122 1 | "
                + "POINTS_50 POINTS_100 POINTS_123 123 1 | ", got.toString());
        // A lower score does not replace a higher one already queued, so the pending 130 survives
        // the submit of 125.
        Leaderboard.HIGH_SCORE.score = 130;
        client.submitScore(125);
        assertEquals(130, Leaderboard.HIGH_SCORE.score);
    }

    @Test
    public void scoreWhileConnectedSendsAndClearsTheQueue() throws Exception {
        Game game = new Game();
        GamesClient client = game.bridge().gamesClient;
        // Sign-in completes asynchronously, so waiting for it makes submitScore take the connected
        // path.
        Game.idleUntil(client::isSignedIn);
        clearQueue(0);
        // PREMIUM_UPGRADE is unlocked beforehand to show that a connected submit also sends and
        // clears achievements queued by other code.
        PointsAchievement.PREMIUM_UPGRADE.unlocked = true;
        client.submitScore(123);
        assertEquals("-1 0", queue());
        Activity activity = game.launcher;
        String key = activity.getString(R.string.pref_high_score);
        // The stored entry is decrypted with the pref name plus the package name as its key. It
        // reads -1, the empty-queue score, so the queue was written back as empty after sending.
        assertEquals(-1, client.prefs.readInt(key + activity.getPackageName(), activity.getPreferences(0).getString(key, "")));
    }

    @Test
    public void offlineQueueIsSavedEncryptedAndRestoredByTheNextLaunch() throws Exception {
        Game game = new Game();
        GamesClient client = game.bridge().gamesClient;
        client.apiClient.disconnect();
        clearQueue(0);
        client.submitScore(100);
        String saved = game.launcher.getPreferences(0).getString(game.launcher.getString(R.string.pref_high_score), "");
        assertFalse(saved.isEmpty());
        // The stored text differs from the plain number, which shows the value is encrypted before
        // it is written.
        assertNotEquals("100", saved);
        clearQueue(0);
        // Launching a fresh AndroidLauncher reads the encrypted entry back into the static queue
        // that clearQueue had just emptied.
        Robolectric.buildActivity(AndroidLauncher.class).create();
        assertEquals("POINTS_50 POINTS_100 100 1", queue());
    }

    @Test
    public void unreadableEntryReadsZero() {
        GamePrefs prefs = new GamePrefs(Robolectric.buildActivity(Activity.class).get());
        // readInt only decodes a value encrypted under the same key. An empty value, text that is
        // not Base64, or a value encrypted under another key all read as 0 rather than throwing.
        assertEquals(7, prefs.readInt("k", prefs.store.encrypt("k", "7")));
        assertEquals(0, prefs.readInt("k", ""));
        assertEquals(0, prefs.readInt("k", "not base64!"));
        assertEquals(0, prefs.readInt("other", prefs.store.encrypt("k", "7")));
    }
}
