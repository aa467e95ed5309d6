// Stand-in for libGDX's scene2d Stage (obfuscated as com.badlogic.gdx.e.a.j).
package com.badlogic.gdx.e.a;

import java.util.ArrayList;

public class j implements com.badlogic.gdx.o, com.badlogic.gdx.utils.i {
    /** A listener that handled a touchDown; it alone gets the matching touchUp. */
    public static class TouchFocus {
        public EventListener listener;
        public b_2 listenerActor, target;
        public int pointer, button;
    }

    /** viewport */
    public com.badlogic.gdx.utils.c.c c;
    public com.badlogic.gdx.graphics.g2d.a batch;
    public final e root = new e();
    public final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    public j(com.badlogic.gdx.utils.c.c viewport, com.badlogic.gdx.graphics.g2d.a batch) {
        c = viewport;
        this.batch = batch;
        root.stage = this;
        viewport.a(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
    }

    /** act */
    public void a(float delta) {
        root.act(delta);
    }

    /** draw: validates the layouts of the whole tree, then draws the visible actors. */
    public void b() {
        // libGDX's draw validates nothing itself, since widgets validate as they draw; this stub
        // validates the whole tree before drawing.
        validate(root);
        c.a.update();
        if (!root.i) return;
        batch.a(c.a.f);
        batch.b();
        root.a(batch, 1f);
        batch.c();
    }

    public static void validate(b_2 actor) {
        if (actor instanceof com.badlogic.gdx.e.a.c.Layout) ((com.badlogic.gdx.e.a.c.Layout) actor).validate();
        if (actor instanceof e) for (Object child : ((e) actor).children.toArray()) validate((b_2) child);
    }

    /** addActor */
    public void a(b_2 actor) {
        root.b(actor);
    }

    /** addAction (on the root) */
    public void a(a_2 action) {
        root.a(action);
    }

    /** keyDown */
    @Override
    public boolean a(int keycode) {
        // Always false; libGDX fires a keyDown event at the keyboard focus actor.
        return false;
    }

    /** Screen pixels (y down) → stage point → hit → touchDown fired at the hit actor, bubbling to its ancestors. */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] s = c.unproject(screenX, screenY);
        float[] q = root.parentToLocal(s[0], s[1]);
        b_2 target = root.hit(q[0], q[1]);
        // libGDX fires the event at the root when nothing is hit; here the touch is dropped.
        if (target == null) return false;
        f event = event(f.Type.touchDown, s, pointer, button, target);
        boolean handled = false;
        // Only the bubbling pass runs; libGDX first runs capture listeners from the root down.
        for (b_2 actor = target; actor != null; actor = actor.parent) {
            event.listenerActor = actor;
            for (EventListener listener : actor.listeners.toArray(new EventListener[0])) {
                if (listener.handle(event)) {
                    handled = true;
                    TouchFocus focus = new TouchFocus();
                    focus.listener = listener;
                    focus.listenerActor = actor;
                    focus.target = target;
                    focus.pointer = pointer;
                    focus.button = button;
                    touchFocuses.add(focus);
                }
            }
        }
        return handled;
    }

    /** touchUp goes to the listeners that handled the matching touchDown. */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        float[] s = c.unproject(screenX, screenY);
        boolean handled = false;
        for (TouchFocus focus : touchFocuses.toArray(new TouchFocus[0])) {
            if (focus.pointer != pointer || focus.button != button) continue;
            touchFocuses.remove(focus);
            f event = event(f.Type.touchUp, s, pointer, button, focus.target);
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) handled = true;
        }
        return handled;
    }

    public static f event(f.Type type, float[] s, int pointer, int button, b_2 target) {
        f event = new f();
        event.type = type;
        event.stageX = s[0];
        event.stageY = s[1];
        event.pointer = pointer;
        event.button = button;
        event.b = target;
        return event;
    }

    /** dispose */
    @Override
    public void a() {
        for (Object child : root.children.toArray()) ((b_2) child).c();
        root.actions.clear();
        touchFocuses.clear();
    }

    public e getRoot() {
        return root;
    }
}
