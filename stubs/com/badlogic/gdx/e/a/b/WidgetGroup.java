// Stand-in for libGDX's scene2d WidgetGroup (unnamed in the obfuscated build): base of Stack and Table.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.Layout;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.j;

public abstract class WidgetGroup extends e implements Layout {
    /** fillParent */
    public boolean K;

    public boolean fillParent() {
        return K;
    }

    /** Sizes a fill-parent group to its parent (the stage's size under the root), then lays out. */
    @Override
    public void validate() {
        if (fillParent() && parent != null) {
            j stage = getStage();
            if (stage != null && parent == stage.root) {
                m = stage.c.b;
                n = stage.c.c;
            } else {
                m = parent.m;
                n = parent.n;
            }
        }
        // Lays out on every call; libGDX's WidgetGroup skips layout unless it has been
        // invalidated.
        layout();
    }

    public abstract void layout();

    /** Touchable children only: the group itself is never the hit actor. */
    @Override
    public b_2 hit(float x, float y) {
        b_2 hit = super.hit(x, y);
        return hit == this ? null : hit;
    }
}
