/*
 * Drives the launched activity through Android events rather than calling game code: a back
 * KeyEvent sent to the game view, controller pause, resume, stop and destroy, and resizes through
 * the listener's a(width, height). Settings live in the static Settings.instance, so a second Game
 * in the same test shows what the first one saved on pause. Teardown is checked after finish and
 * destroy, through a TransitionManager and asset manager kept in locals because the instance
 * itself becomes null.
 */
package com.fendanor.itscolortime.screen;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.e.a.j;
import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The back key, settings kept across launches, and the activity's resize, pause, resume and finish. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LifecycleTest {

    @Test
    public void backKeyLeavesRoundForMenuThenFinishesOnMenu() {
        Game game = new Game().toMenu();
        // startRound returns once the round is timed, by which point the title has left the stage.
        GameScreen s = game.startRound();
        assertNull(s.titleLabel.getParent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back during a round ends it: timing, pause and the countdown label are off, the timer's
        // d.b is 0, timeLeft is back at 2 and the title returns, while the activity keeps running.
        game.launcher.getGameView().dispatchKeyEvent(back);
        assertFalse(s.timing || s.paused || s.countdownLabel.i);
        assertEquals(0, s.timer.d.b);
        assertEquals(2f, s.timeLeft, 0f);
        assertNotNull(s.titleLabel.getParent());
        assertFalse(game.launcher.isFinishing());
        // After 1.5 s no round has restarted on its own. A second back, now on the menu, finishes
        // the activity.
        Game.idle(1.5f);
        assertFalse(s.timing);
        game.launcher.getGameView().dispatchKeyEvent(back);
        assertTrue(game.launcher.isFinishing());
    }

    @Test
    public void settingsWrittenOnPauseAreReadByNextLaunch() {
        Game first = new Game();
        Settings.instance.soundEnabled = false;
        Settings.instance.highScore = 9;
        // Pausing writes the settings. The values are then changed in memory, so the second launch
        // has to read them back from storage.
        first.controller.pause();
        Settings.instance.soundEnabled = true;
        Settings.instance.highScore = 0;
        new Game().toMenu();
        assertFalse(Settings.instance.soundEnabled);
        assertEquals(9, Settings.instance.highScore);
        // The stored best score is also what the menu's score label shows.
        assertEquals("9", Game.text(Game.screen().scoreLabel));
    }

    @Test
    public void resizePauseResumeAndFinish() {
        Game game = new Game();
        c_2 app = game.launcher.getListener();
        BaseScreen splash = TransitionManager.instance.game.current;
        // A resize through the listener already reaches the splash stage before the menu exists.
        app.a(540, 960);
        assertEquals(540f, ((j) splash.getStage()).c.b, 0f);
        f assets = AssetLoader.instance.assetManager;
        // The asset queue is still non-empty right after launch, and a pause followed by a resume
        // leaves it empty.
        assertFalse(assets.queue.isEmpty());
        game.controller.pause().resume();
        assertTrue(assets.queue.isEmpty());

        game.toMenu();
        GameScreen s = Game.screen();
        // Once the menu is up, a resize reaches the game screen's stage2 in both dimensions.
        app.a(720, 1280);
        assertEquals(720f, s.stage2.c.b, 0f);
        assertEquals(1280f, s.stage2.c.c, 0f);
        TransitionManager manager = TransitionManager.instance;
        // finish marks the activity as finishing before pause, stop and destroy. After the
        // destroy, TransitionManager.instance is null, the cache is empty, rootGroup is detached
        // and no assets remain loaded.
        game.launcher.finish();
        game.controller.pause().stop().destroy();
        assertNull(TransitionManager.instance);
        assertEquals(0, manager.screens.a);
        assertNull(s.rootGroup.getParent());
        assertTrue(assets.loaded.isEmpty());
    }
}
