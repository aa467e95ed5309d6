// Stand-in for libGDX's IntMap.Values (obfuscated as com.badlogic.gdx.utils.s): key-0 value first, then [0,d+e).
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class s implements Iterable, Iterator {
    public final o map;
    /** valid */
    public boolean e = true;
    /** next index: -1 = the key-0 value, Integer.MAX_VALUE = end */
    public int nextIndex;

    public s(o map) { this.map = map; a(); }

    /** reset */
    public void a() { nextIndex = map.g ? -1 : find(0); }

    int find(int from) {
        for (int i = from; i < map.d + map.e; i++) if (map.b[i] != 0) return i;
        return Integer.MAX_VALUE;
    }

    public boolean hasNext() {
        if (!e) throw new l("#iterator() cannot be used nested.");
        return nextIndex != Integer.MAX_VALUE;
    }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int i = nextIndex;
        Object v = i == -1 ? map.f : map.c[i];
        nextIndex = find(i + 1);
        return v;
    }

    public Iterator iterator() { return this; }
}
