// Stand-in for libGDX's scene2d VisibleAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public class VisibleAction extends a_2 {
    public boolean visible;

    @Override
    public boolean a(float delta) {
        actor.i = visible;
        return true;
    }
}
