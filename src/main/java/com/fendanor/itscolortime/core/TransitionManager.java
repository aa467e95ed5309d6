/*
 * Manages one cached screen per ScreenType, held in screens under the mode's ordinal.
 * startTransition builds a mode's screen on first use and creates game's fromBuffer and toBuffer
 * only once. It then installs the screen and the transition on game. disposeScreen takes a mode's
 * screen out of screens by working on that object's key and value arrays directly, then calls
 * dispose on it.
 */
package com.fendanor.itscolortime.core;

import com.fendanor.itscolortime.screen.BaseScreen;
import com.fendanor.itscolortime.screen.BaseScreen2;
import com.fendanor.itscolortime.screen.ScreenType;
import com.fendanor.itscolortime.screen.transition.ScreenTransition;
import com.badlogic.gdx.graphics.glutils.d;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.utils.o;

public final class TransitionManager
{

    /**
     * Target of every transition; nothing in startTransition runs until this is assigned.
     */
    public BaseScreen2 game;
    
    /**
     * Starts as DEFAULT; neither method here changes it.
     */
    public ScreenType currentMode = ScreenType.DEFAULT;
    
    /**
     * Filled by startTransition and emptied one mode at a time by disposeScreen.
     */
    public o screens = new o();
    
    public static TransitionManager instance;

    /**
     * Switches to the screen for mode, using the given transition. It does nothing while game is null.
     * Each mode's screen is built once, cached by its ordinal, and reused on later calls.
     */
    public final void startTransition(final ScreenType mode, final ScreenTransition transition) {
        if (game != null) {
            if (!screens.c(mode.ordinal())) {
                screens.a(mode.ordinal(), mode.createScreen());
            }
            BaseScreen2 game = this.game;
            BaseScreen next = (BaseScreen) screens.a(mode.ordinal());
            final int width = com.badlogic.gdx.g.b.a();
            final int height = com.badlogic.gdx.g.b.b();
            // The buffers take the window size of the first transition only; later calls reuse
            // them even if the size has changed.
            if (!game.loaded) {
                game.fromBuffer = new d(p.RGB888, width, height);
                game.toBuffer = new d(p.RGB888, width, height);
                game.loaded = true;
            }

            // The new screen is initialized and sized before the transition is set, and the
            // transition time starts at zero.
            game.current = next;
            game.current.initialize();
            game.current.resize(width, height);
            com.badlogic.gdx.g.d.a(null);
            game.transition = transition;
            game.transitionTime = 0.0f;
        }
    }
    
    /**
     * Does nothing when mode has no cached screen. Otherwise it finds the entry in the main slot
     * key & h, then in the slots from d(key) and e(key), then in the stash. The stash runs from
     * field d for e entries. The method clears the entry, decrements the count a and disposes the
     * removed screen.
     */
    public final void disposeScreen(final ScreenType mode)
    {
        final int key = mode.ordinal();
        if (screens.c(key)) {
            Object removed;
            // Remove the cached screen: main slot, the two alternative hash slots, then the stash
            removal: {
                // Key 0 cannot live in the key array, because 0 there marks an empty slot, so it
                // is held separately in f with g as its flag.
                if (key != 0) {
                    // With h = 7 and key 10, the main slot is 10 & 7 = 2.
                    int index = key & screens.h;
                    if (screens.b[index] == key) {
                        screens.b[index] = 0;
                        removed = screens.c[index];
                        screens.c[index] = null;
                        screens.a--;
                    } else {
                        index = screens.d(key);
                        if (screens.b[index] == key) {
                            screens.b[index] = 0;
                            removed = screens.c[index];
                            screens.c[index] = null;
                            screens.a--;
                        } else {
                            index = screens.e(key);
                            if (screens.b[index] == key) {
                                screens.b[index] = 0;
                                removed = screens.c[index];
                                screens.c[index] = null;
                                screens.a--;
                            } else {
                                final int[] keys = screens.b;
                                int stashIndex = screens.d;
                                final int stashEnd = stashIndex + screens.e;
                                for (; stashIndex < stashEnd; stashIndex++) {
                                    if (keys[stashIndex] == key) {
                                        removed = screens.c[stashIndex];
                                        // A stash entry is cleared through b(stashIndex) rather
                                        // than by zeroing the slot in place.
                                        screens.b(stashIndex);
                                        screens.a--;
                                        break removal;
                                    }
                                }
                                removed = null;
                            }
                        }
                    }
                } else if (screens.g) {
                    removed = screens.f;
                    screens.f = null;
                    screens.g = false;
                    screens.a--;
                } else {
                    removed = null;
                }
            }
            ((BaseScreen) removed).dispose();
        }
    }
}
