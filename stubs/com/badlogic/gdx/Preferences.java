// Stand-in for libGDX's Preferences, backed by Android SharedPreferences; puts are buffered until flush.
// The SharedPreferences are looked up through the running application on each use, so an object kept
// in a static field reads the preferences of the activity that runs now.
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class Preferences {
    public final String name;
    public SharedPreferences.Editor editor;

    public Preferences(String name) { this.name = name; }

    public SharedPreferences prefs() { return g.a.activity.getSharedPreferences(name, android.content.Context.MODE_PRIVATE); }

    public boolean b(String key, boolean def) { return prefs().getBoolean(key, def); }
    public int a(String key) { return prefs().getInt(key, 0); }
    public void a(String key, boolean value) { edit().putBoolean(key, value); }
    public void a(String key, int value) { edit().putInt(key, value); }

    /** flush */
    public void a() { if (editor != null) { editor.commit(); editor = null; } }

    SharedPreferences.Editor edit() { if (editor == null) editor = prefs().edit(); return editor; }
}
