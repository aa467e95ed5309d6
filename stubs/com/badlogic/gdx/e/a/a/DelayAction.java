// Stand-in for libGDX's scene2d DelayAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

public class DelayAction extends a_2 {
    public float duration, time;
    /** optional wrapped action, run after the delay with the leftover delta */
    public a_2 action;

    @Override
    public boolean a(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action == null || action.a(delta);
    }

    @Override
    public void setActor(b_2 actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }
}
