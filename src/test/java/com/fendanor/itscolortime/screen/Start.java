/*
 * Builds a Game, then either brings it to the menu or, with -Dseconds, idles that long. It then
 * prints which screen holds input and, through Game.print, the tree under that stage's root.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.TransitionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The program's start: the store's billing service stand-in installed on the device, then AndroidLauncher
 * under Robolectric at 1080x1920. It plays until the menu is in
 * place, or for -Dseconds=N of game time, and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    @Test
    public void start() {
        Game game = new Game();
        // A -Dseconds value that Float.parseFloat can't read throws NumberFormatException and
        // fails the run.
        String seconds = System.getProperty("seconds");
        if (seconds == null) {
            game.toMenu();
        } else {
            Game.idle(Float.parseFloat(seconds));
        }
        BaseScreen2 main = TransitionManager.instance.game;
        GameScreen screen = Game.screen();
        StringBuilder out = new StringBuilder();
        out.append("Screen: ").append(com.badlogic.gdx.g.d.getInputProcessor() == screen.stage2
                ? "GameScreen" : "ShaderBackgroundScreen (loading)").append('\n');
        // The input processor must be a com.badlogic.gdx.e.a.j here, or the cast throws.
        Game.print(((com.badlogic.gdx.e.a.j) com.badlogic.gdx.g.d.getInputProcessor()).getRoot(), "  ", out);
        System.out.print(out);
    }
}
