// Stand-in for libGDX's scene2d ScaleToAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

public class ScaleToAction extends TemporalAction {
    public float startX, startY, endX, endY;

    @Override
    public void begin() {
        startX = actor.q_2;
        startY = actor.r;
    }

    @Override
    public void update(float percent) {
        actor.q_2 = startX + (endX - startX) * percent;
        actor.r = startY + (endY - startY) * percent;
    }
}
