// Stand-in for libGDX's scene2d InputEvent (obfuscated as com.badlogic.gdx.e.a.f).
package com.badlogic.gdx.e.a;

public class f {
    /**
     * Only two types here; libGDX has more.
     */
    public enum Type { touchDown, touchUp }

    public Type type;
    /** The actor the event was fired at (the hit actor). */
    public b_2 b;
    /** The actor whose listener is being notified. */
    public b_2 listenerActor;
    public float stageX, stageY;
    public int pointer, button;
}
