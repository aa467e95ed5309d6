// Stand-in for libGDX's scene2d Actions static factory (obfuscated as com.badlogic.gdx.e.a.a.a).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.math.d;

public class a {
    /** sequence */
    public static SequenceAction a(a_2 a1, a_2 a2) {
        SequenceAction s = new SequenceAction();
        s.actions.add(a1);
        s.actions.add(a2);
        return s;
    }

    public static SequenceAction a(a_2 a1, a_2 a2, a_2 a3) {
        SequenceAction s = a(a1, a2);
        s.actions.add(a3);
        return s;
    }

    public static SequenceAction a(a_2 a1, a_2 a2, a_2 a3, a_2 a4) {
        SequenceAction s = a(a1, a2, a3);
        s.actions.add(a4);
        return s;
    }

    /** parallel */
    public static ParallelAction b(a_2 a1, a_2 a2) {
        ParallelAction p = new ParallelAction();
        p.actions.add(a1);
        p.actions.add(a2);
        return p;
    }

    /** delay */
    public static DelayAction a(float duration) {
        DelayAction delay = new DelayAction();
        delay.duration = duration;
        return delay;
    }

    /** delay(duration, action) */
    public static DelayAction a(float duration, a_2 action) {
        DelayAction delay = a(duration);
        delay.action = action;
        return delay;
    }

    /** run */
    public static RunnableAction a(Runnable runnable) {
        RunnableAction run = new RunnableAction();
        run.runnable = runnable;
        return run;
    }

    /** visible */
    public static VisibleAction a(boolean visible) {
        VisibleAction action = new VisibleAction();
        action.visible = visible;
        return action;
    }

    /** removeActor */
    public static RemoveActorAction a() {
        return new RemoveActorAction();
    }

    /** action(type): a new instance through the public no-arg constructor. */
    public static <T extends a_2> T a(Class<T> type) {
        try {
            // Each factory here makes a new object; libGDX's Actions take them from a Pool and set
            // that pool on the action so it goes back when finished.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new com.badlogic.gdx.utils.l("Cannot create action " + type.getName(), ex);
        }
    }

    /** moveTo (bottom-left alignment) */
    public static f a(float x, float y, float duration, d interpolation) {
        f move = new f();
        move.a = x;
        move.e = y;
        move.g = duration;
        move.h = interpolation;
        return move;
    }

    /** scaleTo */
    public static ScaleToAction b(float x, float y, float duration, d interpolation) {
        ScaleToAction scale = new ScaleToAction();
        scale.endX = x;
        scale.endY = y;
        scale.g = duration;
        scale.h = interpolation;
        return scale;
    }

    /** alpha */
    public static AlphaAction a(float alpha, float duration, d interpolation) {
        AlphaAction action = new AlphaAction();
        action.end = alpha;
        action.g = duration;
        action.h = interpolation;
        return action;
    }

    /** fadeOut */
    public static AlphaAction a(float duration, d interpolation) {
        return a(0f, duration, interpolation);
    }

    /** fadeIn */
    public static AlphaAction b(float duration, d interpolation) {
        return a(1f, duration, interpolation);
    }
}
