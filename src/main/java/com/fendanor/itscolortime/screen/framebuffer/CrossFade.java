/*
 * Blends the outgoing and incoming screens' buffers for half a second. It passes the same position
 * and size arguments for both textures, with the fourth colour value raised to progress for the
 * new one.
 */
package com.fendanor.itscolortime.screen.framebuffer;

import com.fendanor.itscolortime.screen.transition.ScreenTransition;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.u;

/**
 * A short cross-fade: the old screen's buffer is drawn, then the new one's over it with an alpha
 * that rises with the progress.
 */
public final class CrossFade implements ScreenTransition {

    /**
     * Half a second from the first transition frame to the last.
     */
    static final float DURATION = 0.5f;

    @Override
    public float getDuration() {
        return DURATION;
    }

    @Override
    public void render(aa batch, u from, u to, float progress, m camera) {
        batch.a(camera.f);
        batch.b();
        batch.a(1f, 1f, 1f, 1f);
        batch.a(from, 0, 0, camera.j, camera.k);
        batch.a(1f, 1f, 1f, progress);
        batch.a(to, 0, 0, camera.j, camera.k);
        batch.c();
        // Puts the colour back to 1, 1, 1, 1 after the pass so that later users of the same batch
        // start from it.
        batch.a(1f, 1f, 1f, 1f);
    }
}
