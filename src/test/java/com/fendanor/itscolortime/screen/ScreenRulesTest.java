/*
 * Checks two rules in plain JUnit, with g.b and g.d filled by hand with an 8 by 8 Graphics and an
 * Input instead of a running app. The first test calls BaseScreen2.c() once per frame and watches
 * two Fake screens and a short ScreenTransition. The second sets texts on a ColorLabel and watches
 * the needsLayout flag of its first child.
 */
package com.fendanor.itscolortime.screen;

import static org.junit.Assert.*;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.glutils.d;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.u;
import com.fendanor.itscolortime.screen.transition.ScreenTransition;
import com.fendanor.itscolortime.ui.ColorLabel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Rules that need no Android: BaseScreen2's frame (delta cap, transition end) and ColorLabel.setText. */
public class ScreenRulesTest {

    /** A screen that records its last render delta, its hide and dispose calls; it is its own stage. */
    static class Fake extends BaseScreen implements com.badlogic.gdx.o {
        /**
         * The delta stays -1 until render is first called, so each assert sees the last delta
         * actually passed.
         */
        float delta = -1;
        int hides, disposes;
        public void initialize() {}
        /**
         * Because the screen is its own stage, the screen itself is what the input processor is
         * compared with.
         */
        public com.badlogic.gdx.o getStage() { return this; }
        public void render(float delta) { this.delta = delta; }
        public void dispose() { disposes++; }
        public void resize(int width, int height) {}
        public void hide() { hides++; }
        public boolean a(int key) { return false; }
        public boolean touchDown(int x, int y, int pointer, int button) { return false; }
        public boolean touchUp(int x, int y, int pointer, int button) { return false; }
    }

    @Test
    public void frameCapsDeltaAndSwapsScreensWhenTransitionEnds() {
        g.b = new Graphics(8, 8);
        // 0.5 s is far above the cap, so every frame is rendered with 1/60 s.
        g.b.deltaTime = 0.5f;
        g.d = new Input();
        BaseScreen2 game = new BaseScreen2(null) {};
        game.fromBuffer = game.toBuffer = new d(p.RGB888, 8, 8);
        Fake from = new Fake(), to = new Fake();
        game.current = from;
        game.c();
        assertSame(from, g.d.getInputProcessor());

        List<Float> progress = new ArrayList<>();
        game.current = to;
        // Each frame adds 1/60 s against a duration of 0.05 s, so progress is 1/3 on the first
        // frame and 2/3 on the second; on the third it reaches 1 and the transition ends without
        // rendering.
        game.transition = new ScreenTransition() {
            public float getDuration() { return 0.05f; }
            public void render(aa batch, u a, u b, float at, m camera) { progress.add(at); }
        };
        game.c();
        game.c();
        assertEquals(1 / 60f, from.delta, 0f);
        assertEquals(1 / 60f, to.delta, 0f);
        assertEquals(0, from.hides);
        // Input stays with from until the transition ends; only then does it move to to, and from
        // is hidden once.
        assertSame(from, g.d.getInputProcessor());
        game.c();
        assertEquals(2, progress.size());
        assertEquals(1 / 3f, progress.get(0), 1e-6f);
        assertEquals(2 / 3f, progress.get(1), 1e-6f);
        assertEquals(1, from.hides);
        assertSame(to, g.d.getInputProcessor());
        assertNull(game.transition);

        // Below the cap, the delta is passed through unchanged.
        g.b.deltaTime = 0.01f;
        game.c();
        assertEquals(0.01f, to.delta, 0f);
    }

    @Test
    public void colorLabelRebuildsOnlyForChangedText() {
        com.badlogic.gdx.graphics.g2d.c font = new com.badlogic.gdx.graphics.g2d.c();
        ColorLabel label = new ColorLabel("ab", new com.badlogic.gdx.graphics.g2d.b(font), new com.badlogic.gdx.graphics.b());
        com.badlogic.gdx.e.a.b.c inner = (com.badlogic.gdx.e.a.b.c) label.getChildren().a(0);
        // Setting the same text again leaves the child with no pending layout.
        label.setText("ab");
        assertFalse(inner.needsLayout);
        String[] texts = {"ac", "abc", null};
        for (String text : texts) {
            label.setText(text);
            // null reads back as the empty string but still counts as a change.
            assertEquals(text == null ? "" : text, Game.text(label));
            assertTrue(inner.needsLayout);
            inner.validate();
        }
    }
}
