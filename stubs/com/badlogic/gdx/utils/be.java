// Stand-in for libGDX's Pool (obfuscated as com.badlogic.gdx.utils.be).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

public abstract class be {
    public final ArrayList<Object> free = new ArrayList<>();

    /** newObject */
    protected abstract Object a();

    /** free */
    public void a(Object object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        // Unlike libGDX's Pool, there is no maximum size and freed objects are never reset.
        free.add(object);
    }

    /** obtain */
    public Object b() { return free.isEmpty() ? a() : free.remove(free.size() - 1); }
}
