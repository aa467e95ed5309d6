// Stand-in for libGDX's scene2d Actor (obfuscated as com.badlogic.gdx.e.a.b_2).
package com.badlogic.gdx.e.a;

import java.util.ArrayList;

public class b_2 {
    /** visible */
    public boolean i = true;
    /** x, y, width, height, originX, originY, scaleX, scaleY, rotation (degrees) */
    public float k, l_2, m, n, o, p, q_2 = 1, r = 1, s_2;
    /** colour; b(Color) copies into it */
    public final com.badlogic.gdx.graphics.b t_2 = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);

    public e parent;
    /** Set on a stage's root only; getStage() walks up to it. */
    public j stage;
    public final ArrayList<EventListener> listeners = new ArrayList<>();
    public final ArrayList<a_2> actions = new ArrayList<>();

    /** act: runs the actions, dropping the finished ones; actions added meanwhile run this frame too. */
    public void act(float delta) {
        for (int idx = 0; idx < actions.size(); idx++) {
            a_2 action = actions.get(idx);
            if (action.a(delta) && idx < actions.size()) {
                int at = actions.get(idx) == action ? idx : actions.indexOf(action);
                if (at != -1) {
                    actions.remove(at);
                    action.setActor(null);
                    idx--;
                }
            }
        }
    }

    /** draw */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
    }

    /** hit: x, y in local coordinates. */
    public b_2 hit(float x, float y) {
        // There is no touchable flag, so every visible actor can be hit, unlike libGDX's hit(x, y,
        // touchable).
        if (!i) return null;
        return x >= 0 && x < m && y >= 0 && y < n ? this : null;
    }

    /** setBounds */
    public void a(float x, float y, float width, float height) {
        k = x;
        l_2 = y;
        m = width;
        n = height;
    }

    /** setPosition */
    public void a(float x, float y) {
        k = x;
        l_2 = y;
    }

    /** setPosition(x, y, align): center 1, top 2, bottom 4, left 8, right 16. */
    public void a(float x, float y, int align) {
        if ((align & 16) != 0) x -= m;
        else if ((align & 8) == 0) x -= m / 2;
        if ((align & 2) != 0) y -= n;
        else if ((align & 4) == 0) y -= n / 2;
        k = x;
        l_2 = y;
    }

    /** addAction */
    public void a(a_2 action) {
        action.setActor(this);
        actions.add(action);
    }

    /** addListener */
    public boolean a(EventListener listener) {
        // A null listener is accepted here; libGDX's addListener throws IllegalArgumentException.
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        return true;
    }

    /** setColor: copies the components. */
    public void b(com.badlogic.gdx.graphics.b color) {
        t_2.a(color);
    }

    /** remove from the parent */
    public boolean c() {
        return parent != null && parent.removeActor(this);
    }

    /** setScale */
    public void d(float scale) {
        q_2 = scale;
        r = scale;
    }

    /** hasParent */
    public boolean e() {
        return parent != null;
    }

    /** setOrigin(center) */
    public void g() {
        o = m / 2;
        p = n / 2;
    }

    public e getParent() {
        return parent;
    }

    public j getStage() {
        // Found by walking up to the root on each call; libGDX's Actor keeps its own stage field,
        // set when it joins a stage.
        return parent != null ? parent.getStage() : stage;
    }

    /** Parent point to local point (origin, scale, rotation); scale 0 gives NaN (never hits). */
    public float[] parentToLocal(float x, float y) {
        if (q_2 == 0 || r == 0) return new float[] {Float.NaN, Float.NaN};
        float tx = x - k - o, ty = y - l_2 - p;
        if (s_2 != 0) {
            double rad = Math.toRadians(s_2);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = tx * cos + ty * sin;
            ty = -tx * sin + ty * cos;
            tx = rx;
        }
        return new float[] {tx / q_2 + o, ty / r + p};
    }

    public float[] localToParent(float x, float y) {
        float tx = (x - o) * q_2, ty = (y - p) * r;
        if (s_2 != 0) {
            double rad = Math.toRadians(s_2);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float rx = tx * cos - ty * sin;
            ty = tx * sin + ty * cos;
            tx = rx;
        }
        return new float[] {tx + o + k, ty + p + l_2};
    }

    public float[] localToStage(float x, float y) {
        float[] q = localToParent(x, y);
        return parent == null ? q : parent.localToStage(q[0], q[1]);
    }

    public float[] stageToLocal(float x, float y) {
        float[] q = parent == null ? new float[] {x, y} : parent.stageToLocal(x, y);
        return parentToLocal(q[0], q[1]);
    }
}
