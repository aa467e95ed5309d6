/*
 * Each test launches a game through Game and then calls screen-level pieces directly:
 * TransitionManager's cache with startTransition and disposeScreen, StageBuilder's frame-rate
 * choice from a splash screen's frameCount and time, and one CountdownTask run per tick. The
 * expectations read shared static state (TransitionManager.instance, Settings.instance and
 * c.played), so each test sets or clears the parts it asserts on before acting.
 */
package com.fendanor.itscolortime.screen;

import static org.junit.Assert.*;

import com.badlogic.gdx.b.c;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.utils.o;
import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules checked inside a launched game: the screen cache, the frame-rate setting, the countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameRulesTest {

    @Test
    public void transitionManagerReusesCachedScreenAndRemovesIt() {
        new Game();
        TransitionManager manager = TransitionManager.instance;
        o cache = manager.screens;
        int key = ScreenType.SPLASH.ordinal();
        BaseScreen splash = (BaseScreen) cache.a(key);
        // A transition to a screen that is still cached reuses that object and makes it current.
        manager.startTransition(ScreenType.SPLASH, null);
        assertSame(splash, cache.a(key));
        assertSame(splash, manager.game.current);

        ScreenRulesTest.Fake zero = new ScreenRulesTest.Fake();
        // A fake goes under key 0, the key that disposeScreen(DEFAULT) is shown below to remove,
        // so its dispose calls can be counted.
        cache.a(0, zero);
        int size = cache.a;
        manager.disposeScreen(ScreenType.DEFAULT);
        // The second call finds nothing cached, so the fake is disposed only once.
        manager.disposeScreen(ScreenType.DEFAULT);
        manager.disposeScreen(ScreenType.SPLASH);
        assertEquals(1, zero.disposes);
        assertFalse(cache.c(0) || cache.c(key));
        // Only the two disposed entries leave the cache, and the splash's stage root is left with
        // no children.
        assertEquals(size - 2, cache.a);
        assertEquals(0, ((j) splash.getStage()).root.children.b);

        // With the old splash gone, the next transition builds a new one, caches it and makes it
        // current.
        manager.startTransition(ScreenType.SPLASH, null);
        assertNotSame(splash, cache.a(key));
        assertSame(cache.a(key), manager.game.current);
    }

    @Test
    public void measuredFrameRateSetsHighFrameRateOnlyPastThresholds() {
        new Game().toMenu();
        ShaderBackgroundScreen splash = new ShaderBackgroundScreen();
        // {setting before, frames, seconds, setting after}: over 57 fps on, under 35 off, else (NaN too) kept
        int[][] cases = {{0, 58, 1, 1}, {0, 57, 1, 0}, {1, 35, 1, 1}, {1, 34, 1, 0}, {1, 0, 0, 1}, {0, 0, 0, 0}};
        // The rate is frames over seconds. Row {0, 58, 1, 1} is 58 fps and turns the setting on.
        // Exactly 57 and exactly 35 are past neither limit, so they leave it as it was.
        for (int[] row : cases) {
            Settings.instance.highFrameRate = row[0] == 1;
            splash.frameCount = row[1];
            splash.time = row[2];
            // StageBuilder is run directly, so the decision is tested without waiting for the
            // splash's own measurement.
            new StageBuilder(splash).run();
            assertEquals(Arrays.toString(row), row[3] == 1, Settings.instance.highFrameRate);
        }
    }

    @Test
    public void countdownTicksThenTimesAndRepeatsBelowZeroUnchanged() {
        new Game().toMenu();
        GameScreen s = Game.screen();
        Settings.instance.soundEnabled = true;
        c.played.clear();
        // Sound is enabled and the record of played sounds is cleared, so only this task's sounds
        // are counted.
        s.countdown = 3;
        CountdownTask task = new CountdownTask(s);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            task.run();
            shown.add(Game.text(s.countdownLabel) + " " + s.countdown + (s.timing ? " timing" : ""));
        }
        // The first three runs show 3, 2 and 1. The fourth shows GO and leaves countdown at -1.
        // From then on each run shows 0 with timing set and changes nothing more.
        assertEquals(Arrays.asList("3 2", "2 1", "1 0", "GO -1", "0 -1 timing", "0 -1 timing"), shown);
        String tic = SoundEffect.TIC.path;
        // Four sounds over six runs, the last being STARTING, so two of the runs play nothing.
        assertEquals(Arrays.asList(tic, tic, tic, SoundEffect.STARTING.path), c.played);
    }
}
