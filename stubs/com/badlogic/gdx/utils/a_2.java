// Stand-in for libGDX's Array (obfuscated as com.badlogic.gdx.utils.a_2): items a (length >= b), size b.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterable {
    public Object[] a;
    public int b;

    public a_2() { this(16); }
    public a_2(int capacity) { a = new Object[capacity]; }
    public a_2(Object[] items) { a = new Object[items.length]; System.arraycopy(items, 0, a, 0, items.length); b = items.length; }

    /** add */
    public void a(Object value) {
        if (b == a.length) { Object[] n = new Object[Math.max(8, (int) (b * 1.75f))]; System.arraycopy(a, 0, n, 0, b); a = n; }
        a[b++] = value;
    }

    /** get */
    public Object a(int index) { check(index); return a[index]; }

    /** set */
    public void a(int index, Object value) { check(index); a[index] = value; }

    /** contains (equals) */
    public boolean b(Object value) {
        for (int i = 0; i < b; i++) if (value == null ? a[i] == null : value.equals(a[i])) return true;
        return false;
    }

    /** removeValue (identity) */
    public boolean removeValue(Object value) {
        // Always by identity; libGDX's removeValue takes an identity flag.
        for (int i = 0; i < b; i++) if (a[i] == value) { removeIndex(i); return true; }
        return false;
    }

    public Object removeIndex(int index) {
        check(index);
        Object v = a[index];
        b--;
        System.arraycopy(a, index + 1, a, index, b - index);
        a[b] = null;
        return v;
    }

    /** clear */
    public void d() { for (int i = 0; i < b; i++) a[i] = null; b = 0; }

    /** shuffle, with MathUtils' Random */
    public void e() {
        for (int i = b - 1; i >= 0; i--) {
            int j = com.badlogic.gdx.math.ab.b(i);
            Object t = a[i]; a[i] = a[j]; a[j] = t;
        }
    }

    public Object[] toArray() { Object[] r = new Object[b]; System.arraycopy(a, 0, r, 0, b); return r; }

    void check(int index) { if (index >= b || index < 0) throw new IndexOutOfBoundsException("index " + index + ", size " + b); }

    public Iterator iterator() {
        // A fresh iterator on each call, so nested loops work; libGDX by default reuses cached
        // iterators and throws when they are nested.
        return new Iterator() {
            int next;
            public boolean hasNext() { return next < b; }
            public Object next() { if (next >= b) throw new NoSuchElementException(); return a[next++]; }
            public void remove() { removeIndex(--next); }
        };
    }
}
