// Stand-in for libGDX's scene2d ParallelAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import java.util.ArrayList;

public class ParallelAction extends a_2 {
    public final ArrayList<a_2> actions = new ArrayList<>();
    public boolean complete;

    /** Acts every child each frame; done when all are done. */
    @Override
    public boolean a(float delta) {
        if (complete) return true;
        complete = true;
        for (int idx = 0; idx < actions.size(); idx++) {
            a_2 action = actions.get(idx);
            if (action.actor != null && !action.a(delta)) complete = false;
            if (actor == null) return true;
        }
        return complete;
    }

    @Override
    public void setActor(b_2 actor) {
        for (a_2 action : actions) action.setActor(actor);
        super.setActor(actor);
    }
}
