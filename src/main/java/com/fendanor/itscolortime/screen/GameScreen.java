/*
 * Runs the colour-tap game screen. initialize builds the labels, and render lowers timeLeft each
 * frame while timing is true, calling endGame when it reaches zero. endGame shows the result and
 * calls restart, which clears the timer's tasks, resets the colours and calls animateEntrance.
 * Round state lives in package fields (score, countdown, timeLeft and the busy, paused, timing,
 * won and firstRun flags) that the listener, runnable and task classes of this package read and
 * write directly. firstRun decides whether animateEntrance brings in the title and top row or
 * sends the board back toward its play position.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.SoundPlayer;
import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.FontStyle;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.effects.ApplyColorAction;
import com.fendanor.itscolortime.effects.MaterialColor;
import com.fendanor.itscolortime.platform.text.StringKey;
import com.fendanor.itscolortime.settings.Settings;
import com.fendanor.itscolortime.ui.ColorLabel;
import com.fendanor.itscolortime.ui.PulseButton;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.be;
import com.badlogic.gdx.utils.bu;
import com.badlogic.gdx.utils.bv;
import com.badlogic.gdx.utils.c.a;

public final class GameScreen extends BaseScreen {
    be wavePool;

    com.badlogic.gdx.e.a.c.b ballListener;
    com.badlogic.gdx.e.a.j stage2;

    /**
     * Taken from AssetLoader.instance.game in the constructor. It supplies the camera and batch
     * for stage2, and the services used here for strings and by the listeners for sign-in and
     * purchases.
     */
    final BaseScreen2 game;

    com.badlogic.gdx.e.a.b.l rootGroup;
    com.badlogic.gdx.e.a.b.m gameGroup, overlay, uiGroup;

    com.badlogic.gdx.e.a.b.b bestScoreIcon;
    ColorLabel countdownLabel;
    ColorLabel hintLabel;
    ColorLabel percentLabel;
    com.badlogic.gdx.e.a.b.b timerIcon;
    ColorLabel resultLabel;

    ColorLabel scoreLabel;
    ColorLabel statusLabel;

    com.badlogic.gdx.e.a.b.b titleLabel;

    /**
     * bubble1, bubble2 and bubble3 get their overlays from SoundToggleListener, GameEventListener
     * and AchievementToggleListener respectively. board holds countdownLabel as a child and gets
     * the play overlay on each restart.
     */
    PulseButton bubble1, bubble2, bubble3, bubble4, board, shareButton;

    /**
     * resetColors and shuffleColors pair entry i with child i of gameGroup, for i up to colors.b,
     * so gameGroup must have at least that many children.
     */
    com.badlogic.gdx.utils.a_2 colors;

    /**
     * timeLeft is set to 2 by restart and resetState, and percentLabel is built from timeLeft *
     * 100.
     */
    float startTime, timeLeft;
    int countdown, score;
    /**
     * busy is cleared at the end of the countdown and by ShowColorRunnable. paused makes
     * GameStage's key restart the round. timing gates the decrement in render. won picks the
     * result text in endGame. firstRun is cleared by whichever comes first: the first GO or
     * restart.
     */
    boolean firstRun = true, busy, paused, timing, won;

    private final int MAX_TAPS = 4;
    private final float MIN_TIME = 0.0f;

    private final float TIME_STEP = 0.01f;

    /**
     * restart empties this timer's task list under the list's own lock, so no task queued in one
     * round stays listed into the next.
     */
    bu timer;

    /**
     * Queues on each child's w the 0, 0 call that opens shuffleColors' sequence, but over 0.35
     * instead of 0.1 and without the closing 1, 1 step. Every child is therefore left at that 0, 0
     * end until the next shuffleColors.
     */
    private void resetColors() {
        for (int i = 0; i < colors.b; i++) {
            com.badlogic.gdx.e.a.b.a actor = (com.badlogic.gdx.e.a.b.a) gameGroup.v.a(i);
            b_2 colorize = actor.w;
            colorize.a(com.badlogic.gdx.e.a.a.a.b(
                    0f,
                    0f,
                    0.35f,
                    com.badlogic.gdx.math.d.p // interpolation
                    ));
        }
    }

    public GameScreen() {
        game = AssetLoader.instance.game;
        // stage2 is built here, before initialize, because initialize reads stage2.c for positions
        // and queues actions on stage2.
        stage2 = new GameStage(this, new a(game.camera), game.batch);
    }

    @Override
    public void initialize() {
        // These three lines change the TITLE font's data before hintLabel and resultLabel are
        // created from FontStyle.TITLE. initialize also needs uiGroup, bestScoreIcon, timerIcon
        // and board to be set beforehand, since it reads them.
        com.badlogic.gdx.graphics.g2d.c titleFontData = AssetLoader.instance.getFont(FontStyle.TITLE).a;
        titleFontData.h = 150f * titleFontData.n;
        titleFontData.l = titleFontData.c ? titleFontData.h : -titleFontData.h;

        hintLabel = new ColorLabel(game.services.getString(StringKey.HINT.id), AssetLoader.instance.getFont(FontStyle.TITLE),
                MaterialColor.GREY.color);
        hintLabel.resetScale();
        // The factor is 600 divided by m, read just after resetScale, so a text with m 1200 gets
        // 0.5 and one with m 300 gets 2.
        hintLabel.d(600f / hintLabel.m);
        hintLabel.i = false;
        // x centres the label, for example (1080 - 600) / 2 = 240. y sits 750 below stage2.c.c,
        // lowered further by half the label's n.
        hintLabel.a((stage2.c.b - hintLabel.m) / 2f,
                stage2.c.c - 450 - 300
                        - hintLabel.n / 2f);
        uiGroup.b(hintLabel);

        scoreLabel = new ColorLabel(Integer.toString(Settings.instance.highScore),
                AssetLoader.instance.getFont(FontStyle.SCORE), MaterialColor.BLUE_GREY.color);
        // The label starts at y = stage2.c.c, 30 to the right of bestScoreIcon. The first-round
        // branch of animateEntrance later moves it to stage2.c.c - 70 - n / 2, the same row as the
        // icon.
        scoreLabel.a(
                bestScoreIcon.k + bestScoreIcon.m + 30f,
                stage2.c.c);
        uiGroup.b(scoreLabel);

        percentLabel = new ColorLabel(
                "" + com.badlogic.gdx.math.ab.f(timeLeft * 100f),
                AssetLoader.instance.getFont(FontStyle.SCORE),
                MaterialColor.BLUE_GREY.color);
        // Subtracting its own m ends the label 30 left of timerIcon. y uses scoreLabel's n rather
        // than its own, so it shares the score row's offset.
        percentLabel.a(
                timerIcon.k - 30f - percentLabel.m,
                stage2.c.c - 70f - scoreLabel.n
                        / 2f);

        countdownLabel = new ColorLabel(Integer.toString(score), AssetLoader.instance.getFont(FontStyle.LOGO),
                MaterialColor.WHITE.color);
        // The third argument 1 is the centred alignment also used in showTitle. Adding the label
        // as the board's child makes it follow the board's moves.
        countdownLabel.a(board.m / 2f, board.n / 2f, 1);
        countdownLabel.resetScale();
        // i starts false here. CountdownTask sets it true on each number step, and restart sets it
        // false again.
        countdownLabel.i = false;
        board.b(countdownLabel);

        resultLabel = new ColorLabel("", AssetLoader.instance.getFont(FontStyle.TITLE),
                MaterialColor.RED.color);
        resultLabel.resetScale();
        // resultLabel and statusLabel are positioned here but added to uiGroup only in endGame;
        // statusLabel sits 140 below resultLabel.
        resultLabel.a(stage2.c.b / 2f,
                stage2.c.c - 220f,
                1);

        statusLabel = new ColorLabel("", AssetLoader.instance.getFont(FontStyle.WIN),
                MaterialColor.BLUE_GREY.color);
        statusLabel.resetScale();
        statusLabel.a(stage2.c.b / 2f,
                stage2.c.c - 360f,
                1);

        // The first inner call wraps AnimateEntranceRunnable with 1.2 and the second wraps
        // IntroDoneRunnable with 1, both inside one outer call on the stage.
        stage2.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(1.2f, com.badlogic.gdx.e.a.a.a.a(new AnimateEntranceRunnable(this))),
                com.badlogic.gdx.e.a.a.a.a(1f, com.badlogic.gdx.e.a.a.a.a(new IntroDoneRunnable(this)))));
    }

    @Override
    public void render(float delta) {
        // timeLeft only falls while timing is true, which CountdownTask sets one run after GO.
        if (timing)
            timeLeft -= com.badlogic.gdx.g.b.d();

        // The clamp covers an overshoot such as 0.01 minus a 0.016 step. endGame calls restart,
        // which sets timing to false, so this branch fires once per round.
        if (timeLeft <= 0f && timing) {
            timeLeft = 0f;
            endGame();
        }

        stage2.a(delta);

        com.badlogic.gdx.g.g.glClearColor(1f, 1f, 1f, 1f);
        com.badlogic.gdx.g.g.glClear(16384); // color buffer bit

        stage2.b();
    }

    @Override
    public void resize(int width, int height) {
        stage2.c.a(width, height);
    }

    /**
     * Index 0 gets first and the other entries get random accents. colors.e() then runs before any
     * entry is read back, so each child's colour is read after that call.
     */
    void shuffleColors(com.badlogic.gdx.graphics.b first) {
        colors.a(0, first);
        for (int i = 1; i < colors.b; i++) {
            colors.a(i, MaterialColor.randomAccent());
        }

        colors.e();
        for (int i = 0; i < colors.b; i++) {
            com.badlogic.gdx.e.a.b.a actor = (com.badlogic.gdx.e.a.b.a) gameGroup.v.a(i);
            b_2 colorize = actor.w;
            // The colour is set through b at once, and then again through ApplyColorAction between
            // the 0.1 and 0.2 steps of the sequence below.
            colorize.b((com.badlogic.gdx.graphics.b) colors.a(i));

            // A new ApplyColorAction is obtained for each child and carries that child's own
            // entry.
            ApplyColorAction apply2 = com.badlogic.gdx.e.a.a.a.a(ApplyColorAction.class);
            apply2.color = (com.badlogic.gdx.graphics.b) colors.a(i);

            colorize.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.b(
                            0f,
                            0f,
                            0.1f,
                            com.badlogic.gdx.math.d.o // interpolation
                            ),
                    apply2,
                    com.badlogic.gdx.e.a.a.a.b(
                            1f,
                            1f,
                            0.2f,
                            com.badlogic.gdx.math.d.o // interpolation
                            )));
        }
    }

    @Override
    public void hide() {
        TransitionManager.instance.disposeScreen(ScreenType.GAME);
    }

    @Override
    public com.badlogic.gdx.o getStage() {
        return stage2;
    }

    @Override
    public void dispose() {
        AssetLoader.disposeQuietly(stage2);
    }

    public void endGame() {
        SoundPlayer.play(AssetLoader.instance.getSound(SoundEffect.END_GAME));

        // GameOverTask runs on its own thread at minimum priority. The label updates below run
        // straight away on the calling thread without waiting for it.
        Thread thread = new Thread(new GameOverTask(this));
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();

        // won decides the text and the status colour: NEW_BEST with red, or BEST plus
        // Settings.instance.highScore with blue-grey. won is cleared only by resetState.
        if (won) {
            resultLabel.setText(game.services.getString(StringKey.NEW_BEST.id));
            statusLabel.setColor(MaterialColor.RED.color);
        } else {
            resultLabel.setText(game.services.getString(StringKey.BEST.id) + ": "
                    + Integer.toString(Settings.instance.highScore));
            statusLabel.setColor(MaterialColor.BLUE_GREY.color);
        }

        // Both result labels get the same three-step action the entrance bubbles use, but without
        // a leading delay. statusLabel then shows the round's score.
        resultLabel.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.b(0f, 0f, 0f, null),
                com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F)));
        uiGroup.b(resultLabel);

        statusLabel.setText(Integer.toString(score));

        statusLabel.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.b(0f, 0f, 0f, null),
                com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F)));
        uiGroup.b(statusLabel);

        // restart runs in the same call, so the board and bubbles are set back up right after the
        // result is shown.
        restart();
    }

    public void restart() {
        // This is the same hint action and firstRun clearing as the first GO in CountdownTask, and
        // whichever comes first performs it, so the hint action is queued once.
        if (firstRun) {
            firstRun = false;
            hintLabel.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.a(
                            0.5f,
                            com.badlogic.gdx.math.d.b // interpolation
                            ),
                    com.badlogic.gdx.e.a.a.a.a(false)));
        }

        timing = false;
        paused = false;

        // cancel every scheduled task and empty the timer
        synchronized (timer.d) {
            // count is read and the list is cleared while holding timer.d's monitor, so other code
            // that locks the same list never sees it half-emptied.
            int count = timer.d.b;
            for (int i = 0; i < count; i++) {
                bv task = (bv) timer.d.a(i);
                task.b_3 = 0L;
                task.d_3 = -1;
            }
            timer.d.d();
        }

        countdownLabel.i = false;

        // The board gets the play overlay and timeLeft goes back to 2, giving percentLabel text
        // built from 2 * 100 = 200.
        board.setOverlay(AssetLoader.instance.getTextureRegion(TextureId.PLAY_BUTTON));
        timeLeft = 2f;
        timerIcon.b(MaterialColor.GREEN.color);

        percentLabel.setText("" + com.badlogic.gdx.math.ab.f(timeLeft * 100f));

        // The 0.35 colour reset is queued before the entrance, so both run together.
        resetColors();
        animateEntrance();
    }

    /**
     * Delays 0.15, 0.3, 0.45 and 0.6 go to bubble1, bubble3, bubble2 and bubble4, so bubble3
     * appears second. Only bubble4's sequence ends with EnableButtonsRunnable, so the buttons are
     * enabled about 0.6 + 0.35 = 0.95 after this call.
     */
    public void animateEntrance() {
        uiGroup.b(bubble1);
        uiGroup.b(bubble2);
        uiGroup.b(bubble3);
        uiGroup.b(bubble4);

        bubble1.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(0.15f),
                com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F)));

        bubble3.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(0.3f),
                com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F)));

        bubble2.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.45000002f),
                com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F)));

        bubble4.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(0.6f),
                com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F),
                com.badlogic.gdx.e.a.a.a.a(new EnableButtonsRunnable(this))));

        // firstRun is still true only before the first GO or restart, which is the case for
        // initialize's queued AnimateEntranceRunnable.
        if (firstRun) {
            showTitle();

            // bestScoreIcon, scoreLabel and shareButton keep their x and move to stage2.c.c - 70 -
            // n / 2; for example, c 1920 and n 100 give 1800.
            bestScoreIcon.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.a(0.5f), // delay
                    com.badlogic.gdx.e.a.a.a.a(
                            bestScoreIcon.k,
                            stage2.c.c
                                    - 70f
                                    - bestScoreIcon.n
                                    / 2f,
                            0.5f, // duration
                            com.badlogic.gdx.math.d.F)));

            scoreLabel.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.a(0.5f), // delay
                    com.badlogic.gdx.e.a.a.a.a(
                            scoreLabel.k,
                            stage2.c.c
                                    - 70f
                                    - scoreLabel.n
                                    / 2f,
                            0.5f, // duration
                            com.badlogic.gdx.math.d.F)));

            shareButton.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.a(0.5f), // delay
                    com.badlogic.gdx.e.a.a.a.a(
                            shareButton.k,
                            stage2.c.c
                                    - 70f
                                    - shareButton.n
                                    / 2f,
                            0.5f, // duration
                            com.badlogic.gdx.math.d.F)));

            // The board's 0.75 wait comes after the bubbles' 0.15 to 0.6 waits, so it appears
            // last.
            board.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.b(0f, 0f, 0f, null),
                    com.badlogic.gdx.e.a.a.a.a(0.75f),
                    com.badlogic.gdx.e.a.a.a.a(1f, 0f, null),
                    com.badlogic.gdx.e.a.a.a.b(1f, 1f, 0.35f, com.badlogic.gdx.math.d.F)));
        } else {
            // Later rounds: shareButton is re-added, and the timer icon and percent label get the same
            // 0.35 action.
            uiGroup.b(shareButton);

            shareButton.a(com.badlogic.gdx.e.a.a.a.b(
                    1f,
                    1f,
                    0.5f, // duration
                    com.badlogic.gdx.math.d.F));

            timerIcon.a(
                    com.badlogic.gdx.e.a.a.a.a(
                            0.35f,
                            com.badlogic.gdx.math.d.b));
            percentLabel.a(
                    com.badlogic.gdx.e.a.a.a.a(
                            0.35f,
                            com.badlogic.gdx.math.d.b));

            // The board keeps its x, and its target y is stage2.c.c - 625 - board.n; for example,
            // 1920 - 625 - 200 = 1095.
            com.badlogic.gdx.e.a.a.f smtx1 = com.badlogic.gdx.e.a.a.a.a(
                    board.k, stage2.c.c
                            - 450
                            - 175
                            - board.n,
                    0.7f, // duration
                    com.badlogic.gdx.math.d.F); // interpolation

            // This action is set through its fields, not through a factory call with arguments:
            // PINK is copied into a, 0.35 goes in g, and h is null, the same g and h fields that
            // showTitle fills on its moveTo.
            com.badlogic.gdx.e.a.a.c smtx2 = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.c.class);
            smtx2.a.a(MaterialColor.PINK.color);
            smtx2.g = 0.35f;
            smtx2.h = null;

            // BoardMovedRunnable is the last step of the board's action and follows the b call
            // that combines smtx1 and smtx2.
            board.a(
                    com.badlogic.gdx.e.a.a.a.a(
                            com.badlogic.gdx.e.a.a.a.b(
                                    smtx1,
                                    smtx2),
                            com.badlogic.gdx.e.a.a.a.a(new BoardMovedRunnable(this))));
        }
    }

    void showTitle() {
        // The title starts with x = -m, left of the stage's origin, with its bottom 250 + n below
        // stage2.c.c.
        titleLabel.a(0f - titleLabel.m,
                stage2.c.c - 250
                        - titleLabel.n);
        uiGroup.b(titleLabel);

        com.badlogic.gdx.e.a.a.f moveTo = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.f.class);
        moveTo.a = stage2.c.b / 2f;
        // With centred alignment, a centre y of c - 250 - n / 2 equals the starting bottom c - 250
        // - n plus n / 2, so only x changes. For example, b 1080 gives a centre x of 540.
        moveTo.e = stage2.c.c
                - 250
                - titleLabel.n
                / 2f;
        moveTo.f = 1; // centered alignment
        moveTo.g = 0.5f;
        moveTo.h = com.badlogic.gdx.math.d.F;

        titleLabel.a(com.badlogic.gdx.e.a.a.a.a(
                com.badlogic.gdx.e.a.a.a.a(0.5f), // delay
                moveTo));
    }

    void resetState() {
        // startTime keeps the round's full length of 2 beside timeLeft. countdown, busy, paused
        // and firstRun are left unchanged.
        score = 0;
        timeLeft = 2f;
        startTime = timeLeft;

        timing = false;
        won = false;
    }

}
