// Stand-in for libGDX's scene2d Action (obfuscated as com.badlogic.gdx.e.a.a_2).
package com.badlogic.gdx.e.a;

public abstract class a_2 {
    /** The actor this action runs on (set by Actor.a(a_2), cleared when the action ends). */
    public b_2 actor;

    /** act: returns true when done. */
    public abstract boolean a(float delta);

    /**
     * There is no target and no pool here, unlike libGDX's Action.
     */
    public void setActor(b_2 actor) {
        this.actor = actor;
    }
}
