// Stand-in for libGDX's scene2d RemoveActorAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class RemoveActorAction extends a_2 {
    public boolean removed;

    @Override
    public boolean a(float delta) {
        if (!removed) {
            removed = true;
            actor.c();
        }
        return true;
    }
}
