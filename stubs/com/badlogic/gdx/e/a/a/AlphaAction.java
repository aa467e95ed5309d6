// Stand-in for libGDX's scene2d AlphaAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

public class AlphaAction extends TemporalAction {
    public float start, end;

    @Override
    public void begin() {
        start = actor.t_2.K;
    }

    @Override
    public void update(float percent) {
        actor.t_2.K = start + (end - start) * percent;
    }
}
