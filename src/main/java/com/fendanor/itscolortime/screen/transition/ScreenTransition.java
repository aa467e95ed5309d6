/*
 * Contract for transitions drawn from two screens' textures.
 */
package com.fendanor.itscolortime.screen.transition;

import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.graphics.u;

/**
 * Draws the change from one screen to the next, given both screens' frame buffer textures.
 */
public interface ScreenTransition {

    /**
     * CrossFade returns a fixed 0.5.
     */
    float getDuration();

    /**
     * progress runs from 0 at the start of the transition towards 1 at its end.
     */
    void render(aa batch, u from, u to, float progress, m camera);
}
