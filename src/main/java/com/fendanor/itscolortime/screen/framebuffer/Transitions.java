/*
 * Factory for screen transitions; each call returns a new CrossFade.
 */
package com.fendanor.itscolortime.screen.framebuffer;

/**
 * Makes the transition that the splash screen hands to the game screen.
 */
public final class Transitions {

    public static CrossFade crossFade() {
        return new CrossFade();
    }
}
