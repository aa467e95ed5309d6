// Stand-in for libGDX's scene2d ClickListener (obfuscated as com.badlogic.gdx.e.a.c.b).
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.EventListener;
import com.badlogic.gdx.e.a.f;

public class b implements EventListener {
    public boolean pressed;
    public int pressedPointer = -1, pressedButton = -1;

    /** Gives the touch in the listener actor's local coordinates to touchDown / touchUp. */
    @Override
    public boolean handle(f event) {
        float[] q = event.listenerActor.stageToLocal(event.stageX, event.stageY);
        if (event.type == f.Type.touchDown) return a(event, q[0], q[1], event.pointer, event.button);
        touchUp(event, q[0], q[1], event.pointer, event.button);
        return true;
    }

    /** touchDown: presses. */
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        pressed = true;
        pressedPointer = pointer;
        pressedButton = button;
        return true;
    }

    /** touchUp: a release over the listener's actor is a click. */
    public void touchUp(f event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        pressed = false;
        pressedPointer = -1;
        // Needs the release strictly over the actor and on the pressed button; libGDX's
        // ClickListener allows a tap square instead.
        if (button == pressedButton && event.listenerActor.hit(x, y) != null) a(event, x, y);
    }

    /** clicked */
    public void a(f event, float x, float y) {
    }
}
