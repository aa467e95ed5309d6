// Stand-in for libGDX's Application (type of Gdx.app): posted runnables, exit, preferences.
package com.badlogic.gdx;

import android.app.Activity;
import java.util.ArrayList;

public class Application {
    public final Activity activity;
    public final ArrayList<Runnable> runnables = new ArrayList<>();

    public Application(Activity activity) { this.activity = activity; }

    /** postRunnable: runs at the start of the next frame, on the main thread. */
    public void a(Runnable r) { synchronized (runnables) { runnables.add(r); } }

    /** Runs (FIFO) the runnables posted so far; called by the backend each frame. */
    public void runPosted() {
        ArrayList<Runnable> copy;
        synchronized (runnables) { copy = new ArrayList<>(runnables); runnables.clear(); }
        for (Runnable r : copy) r.run();
    }

    /** exit */
    public void e() { if (activity != null) activity.finish(); }

    /** setLogLevel with a folded constant: no-op. */
    public void c() {}

    public Preferences getPreferences(String name) {
        return new Preferences(name);
    }
}
