/*
 * Handles an input event on a colored target during a timed round. When the target's t_2 color
 * matches the board's, it plays a color-specific sound, raises the score, shortens the round time,
 * launches a pooled wave actor from the target and sends a new random accent to the board; any
 * mismatch ends the game. Nothing happens unless game.timing is true and game.busy is false.
 * game.busy is set on entry, so further events do nothing while it stays true.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.SoundPlayer;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.effects.MaterialColor;
import com.fendanor.itscolortime.settings.Settings;
import com.fendanor.itscolortime.ui.BackgroundActor;
import com.badlogic.gdx.e.a.b_2;

final class BallDropListener extends
com.badlogic.gdx.e.a.c.b {
    final GameScreen game;

    BallDropListener(GameScreen screen) {
        game = screen;
    }

    @Override
    public final boolean a(com.badlogic.gdx.e.a.f event,
                           float x,
                           float y,
                           int pointer,
                           int button) {
        if (game.timing && !game.busy) {
            b_2 target =
                    event.b;

            game.busy = true;

            // A color matching none of the seven branches keeps MOVE4, the same sound green gets.
            SoundEffect sound = SoundEffect.MOVE4;
            if (target.t_2.equals(MaterialColor.PINK.color)) {
                sound = SoundEffect.MOVE1;
            }
            else if (target.t_2.equals(
                    MaterialColor.YELLOW.color)) {
                sound = SoundEffect.MOVE2;
            }
            else if (target.t_2.equals(
                    MaterialColor.DEEP_ORANGE.color)) {
                sound = SoundEffect.MOVE3;
            }
            else if (target.t_2.equals(
                    MaterialColor.GREEN.color)) {
                sound = SoundEffect.MOVE4;
            }
            else if (target.t_2.equals(
                    MaterialColor.LIGHT_BLUE.color)) {
                sound = SoundEffect.MOVE5;
            }
            else if (target.t_2.equals(
                    MaterialColor.INDIGO.color)) {
                sound = SoundEffect.MOVE6;
            }
            else if (target.t_2.equals(
                    MaterialColor.PURPLE.color)) {
                sound = SoundEffect.MOVE7;
            }

            if (target.t_2.equals(
                    game.board.t_2)) {
                SoundPlayer.play(AssetLoader.instance.getSound(sound));

                game.score++;

                // Each hit lowers startTime by 0.01, e.g. from 2.0 to 1.99, and timeLeft restarts
                // from that shorter value.
                game.startTime -= 0.01f;
                game.timeLeft = game.startTime;

                // The label text and won change only while score is above the stored high score:
                // with highScore 10, the eleventh hit is the first to update them.
                if (game.score > Settings.instance.highScore) {
                    game.scoreLabel.setText(Integer.toString(game.score));
                    game.won = true;
                }

                BackgroundActor actor = (BackgroundActor)game.wavePool.b();
                actor.b(target.t_2);
                actor.a(target.k,
                        target.l_2);
                game.overlay.b(actor);

                // The wave runs two actions in parallel (0.6 and 0.7 long), then hands itself to
                // FreeWaveRunnable.
                actor.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(
                                com.badlogic.gdx.e.a.a.a.b(2, 2, 0.6f, com.badlogic.gdx.math.d.q),
                                com.badlogic.gdx.e.a.a.a.a(0.7f, com.badlogic.gdx.math.d.b)),
                        com.badlogic.gdx.e.a.a.a.a(new FreeWaveRunnable(game, actor))));

                // The same random accent goes to ShowColorRunnable and to shuffleColors, so the
                // color handed over between the board's two 0.1-long steps is the one the shuffle
                // gets.
                com.badlogic.gdx.graphics.b color = MaterialColor.randomAccent();

                game.board.a(com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.b(0, 1, 0.1f, com.badlogic.gdx.math.d.o),
                        com.badlogic.gdx.e.a.a.a.a(new ShowColorRunnable(game,color)),
                        com.badlogic.gdx.e.a.a.a.b(1, 1, 0.1f, com.badlogic.gdx.math.d.o)));

                game.shuffleColors(color);
            }
            else {
                game.endGame();
            }
        }

        // The event is reported handled in every case, including when timing is off or busy is
        // already set.
        return true;
    }
}
