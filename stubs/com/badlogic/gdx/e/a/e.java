// Stand-in for libGDX's scene2d Group (obfuscated as com.badlogic.gdx.e.a.e).
package com.badlogic.gdx.e.a;

public class e extends b_2 {
    public final com.badlogic.gdx.utils.a_2 children = new com.badlogic.gdx.utils.a_2();

    /** addActor: moves the actor here (no-op when it is already a child). */
    public void b(b_2 actor) {
        if (actor.parent == this) return;
        if (actor.parent != null) actor.parent.removeActor(actor);
        // Unlike libGDX's addActor, the added actor's stage is not set.
        children.a(actor);
        actor.parent = this;
    }

    public boolean removeActor(b_2 actor) {
        if (!children.removeValue(actor)) return false;
        // Only the parent is cleared; libGDX also drops the actor's stage and cancels its touch
        // focus.
        actor.parent = null;
        return true;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Object child : children.toArray()) ((b_2) child).act(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        parentAlpha *= t_2.K;
        for (Object child : children.toArray()) {
            b_2 actor = (b_2) child;
            if (actor.i) actor.a(batch, parentAlpha);
        }
    }

    @Override
    public b_2 hit(float x, float y) {
        if (!i) return null;
        Object[] snapshot = children.toArray();
        for (int idx = snapshot.length - 1; idx >= 0; idx--) {
            b_2 child = (b_2) snapshot[idx];
            float[] q = child.parentToLocal(x, y);
            b_2 hit = child.hit(q[0], q[1]);
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }

    public com.badlogic.gdx.utils.a_2 getChildren() {
        return children;
    }
}
