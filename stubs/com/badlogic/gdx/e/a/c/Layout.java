// Stand-in for libGDX's scene2d Layout interface (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.c;

/**
 * libGDX's Layout also declares layout, invalidate, pack and the size getters.
 */
public interface Layout {
    /** Brings the layout up to date (the stage calls it on every actor before drawing). */
    void validate();
}
