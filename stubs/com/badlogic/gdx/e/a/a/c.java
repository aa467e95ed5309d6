// Stand-in for libGDX's scene2d ColorAction (obfuscated as com.badlogic.gdx.e.a.a.c).
package com.badlogic.gdx.e.a.a;

public class c extends TemporalAction {
    /** end colour */
    public final com.badlogic.gdx.graphics.b a = new com.badlogic.gdx.graphics.b();
    public final com.badlogic.gdx.graphics.b start = new com.badlogic.gdx.graphics.b();

    @Override
    public void begin() {
        // Always uses the actor's colour; libGDX also allows another target colour.
        start.a(actor.t_2);
    }

    @Override
    public void update(float percent) {
        com.badlogic.gdx.graphics.b s = start;
        if (percent == 1) actor.t_2.a(a);
        else actor.t_2.a(s.H + (a.H - s.H) * percent, s.I + (a.I - s.I) * percent,
                s.J + (a.J - s.J) * percent, s.K + (a.K - s.K) * percent);
    }
}
