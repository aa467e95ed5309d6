// Stand-in for libGDX's Timer (obfuscated as com.badlogic.gdx.utils.bu): a frame-driven clock (bu.update).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public class bu {
    /** The shared clock in ms, advanced only by update(). */
    public static long millis;
    /** Live timers; the backend clears it when a game starts or ends. */
    public static final ArrayList<bu> instances = new ArrayList<>();

    /** The scheduled tasks; every access synchronizes on d itself. */
    public final a_2 d = new a_2(16);

    public bu() { synchronized (instances) { instances.add(this); } }

    /** scheduleTask(task, delay, interval, repeatCount); repeat -2 = forever, n = n + 1 runs. */
    public bv a(bv task, float delay, float interval, int repeat) {
        synchronized (d) {
            if (task.d_3 != -1) throw new IllegalArgumentException("The same task may not be scheduled twice.");
            task.b_3 = millis + (long) (delay * 1000);
            task.intervalMillis = (long) (interval * 1000);
            task.d_3 = repeat;
            d.a(task);
        }
        return task;
    }

    /** Advances the clock by the frame time and runs the due tasks of every live timer. */
    public static void update(float seconds) {
        // Unlike libGDX's Timer, which follows system time, due times here advance only by the
        // seconds passed to update, and tasks run on the thread that calls update.
        millis += Math.round(seconds * 1000);
        ArrayList<bu> timers;
        synchronized (instances) { timers = new ArrayList<>(instances); }
        for (bu t : timers) t.fire(millis);
    }

    public void fire(long now) {
        ArrayList<bv> due = new ArrayList<>();
        synchronized (d) {
            for (int i = 0; i < d.b; i++) { bv t = (bv) d.a[i]; if (t.b_3 <= now) due.add(t); }
        }
        for (bv t : due) {
            synchronized (d) {
                if (t.d_3 == -1 || t.b_3 > now) continue;
                if (t.d_3 == 0) { t.d_3 = -1; d.removeValue(t); }
                else { t.b_3 = now + t.intervalMillis; if (t.d_3 > 0) t.d_3--; }
            }
            t.run();
        }
    }
}
