// Stand-in for libGDX's scene2d EventListener (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a;

public interface EventListener {
    /** Returns true when the event was handled. */
    boolean handle(f event);
}
