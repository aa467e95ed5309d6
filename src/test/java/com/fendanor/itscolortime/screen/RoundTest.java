/*
 * Plays whole rounds in the Robolectric app: touching the board starts a countdown and then
 * timing, touching a ball either scores or ends the round, and letting time run out ends it too.
 * Game.idle moves game time on by the given seconds, and Game.idleUntil calls its check as time
 * moves; the first test also uses that check to sample the countdown label.
 */
package com.fendanor.itscolortime.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendanor.itscolortime.android.ads.listeners.GamesAchievement;
import com.fendanor.itscolortime.android.ads.listeners.Leaderboard;
import com.fendanor.itscolortime.effects.MaterialColor;
import com.fendanor.itscolortime.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RoundTest {

    @Test
    public void playBoardStartsRoundWithCountdown() {
        Game game = new Game().toMenu();
        GameScreen screen = Game.screen();
        game.touch(screen.board);
        List<String> shown = new ArrayList<>();
        Game.idleUntil(() -> {
            String text = Game.text(screen.countdownLabel);
            // A text is kept only while countdownLabel.i holds and only when it differs from the
            // last kept one, so each shown value appears once; returning timing ends the wait.
            if (screen.countdownLabel.i && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text))) {
                shown.add(text);
            }
            return screen.timing;
        });
        assertEquals(Arrays.asList("3", "2", "1", "GO", "0"), shown);
        assertNull(screen.bubble1.getParent());
        assertNull(screen.shareButton.getParent());
        assertTrue(screen.gameGroup.i);
        // board.l_2 is 1570 while a round runs and 1095 back on the menu.
        assertEquals(1570f, screen.board.l_2, 0.01f);
        Game.ball(true);
        Game.idle(0.5f);
        // The tolerance is 2: if timeLeft is 1.5, any percent label from 148 to 152 passes.
        assertEquals(Math.round(screen.timeLeft * 100f), Integer.parseInt(Game.text(screen.percentLabel)), 2);
    }

    @Test
    public void matchScoresAndMismatchEndsRoundWithNewBest() throws Exception {
        Game game = new Game().toMenu();
        game.bridge().gamesClient.apiClient.disconnect();
        GameScreen screen = game.startRound();
        // One match gives score 1 and sets timeLeft to 1.99, within 1e-6, so the value does not
        // depend on how long the touch took.
        game.touch(Game.ball(true));
        assertEquals(1, screen.score);
        assertEquals(1.99f, screen.timeLeft, 1e-6f);
        assertEquals("1", Game.text(screen.scoreLabel));
        Game.idle(0.2f);
        assertEquals("1", Game.text(screen.countdownLabel));

        game.touch(Game.ball(false));
        assertFalse(screen.timing);
        assertEquals("New best!", Game.text(screen.resultLabel));
        assertEquals("1", Game.text(screen.statusLabel));
        // These values are waited for rather than asserted at once; the test only requires that
        // they appear as time passes.
        Game.idleUntil(() -> Settings.instance.highScore == 1 && GamesAchievement.GAMES_10.pendingUnlocks == 1);
        assertEquals(1, Leaderboard.HIGH_SCORE.score);
        Game.idle(1.5f);
        assertTrue(screen.bubble1.getParent() != null && screen.bubble4.q_2 == 1f);
        assertEquals(1095f, screen.board.l_2, 0.01f);
        assertEquals(MaterialColor.PINK.color, screen.board.t_2);
        assertFalse(screen.gameGroup.i);
    }

    @Test
    public void timeRunningOutEndsRoundWithStoredBest() {
        // The value is committed before the Game is built, so the stored best of 5 is already
        // there when the game starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("itscolortime", 0).edit().putInt("highscore", 5).commit();
        Game game = new Game().toMenu();
        GameScreen screen = game.startRound();
        // 1.9 s leaves the round running and 0.2 s more ends it with score 0, so an untouched
        // round lasts between 1.9 and 2.1 s.
        Game.idle(1.9f);
        assertTrue(screen.timing);
        Game.idle(0.2f);
        assertFalse(screen.timing);
        assertEquals("Best: 5", Game.text(screen.resultLabel));
        assertEquals("0", Game.text(screen.statusLabel));
        assertEquals(5, Settings.instance.highScore);
    }
}
