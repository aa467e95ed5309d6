// Stand-in for libGDX's scene2d MoveToAction (obfuscated as com.badlogic.gdx.e.a.a.f).
package com.badlogic.gdx.e.a.a;

public class f extends TemporalAction {
    /** end x, end y (of the point given by the alignment) */
    public float a, e;
    /** alignment: default bottom-left (12); 1 = center */
    public int f = 12;
    public float startX, startY;

    @Override
    public void begin() {
        float x = actor.k, y = actor.l_2;
        if ((f & 16) != 0) x += actor.m;
        else if ((f & 8) == 0) x += actor.m / 2;
        if ((f & 2) != 0) y += actor.n;
        else if ((f & 4) == 0) y += actor.n / 2;
        startX = x;
        startY = y;
    }

    @Override
    public void update(float percent) {
        actor.a(startX + (a - startX) * percent, startY + (e - startY) * percent, f);
    }
}
