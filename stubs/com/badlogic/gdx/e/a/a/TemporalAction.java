// Stand-in for libGDX's scene2d TemporalAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;

public abstract class TemporalAction extends a_2 {
    /** duration */
    public float g;
    /** interpolation; null = linear */
    public com.badlogic.gdx.math.d h;
    public float time;
    public boolean began, complete;

    @Override
    public boolean a(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= g;
        float percent = complete ? 1 : h == null ? time / g : h.a(time / g);
        // There is no reverse flag and no end() call on completion, unlike libGDX's
        // TemporalAction.
        update(percent);
        return complete;
    }

    public void begin() {
    }

    public abstract void update(float percent);
}
