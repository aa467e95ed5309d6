// Stand-in for libGDX's IntMap (obfuscated as com.badlogic.gdx.utils.o), with the field layout the project inlines.
package com.badlogic.gdx.utils;

public class o {
    /** size, incl. key 0 */
    public int a;
    /** keys (0 = empty) and values, main region [0,d) then the stash [d,d+e) */
    public int[] b;
    public Object[] c;
    /** capacity (power of 2), stash size */
    public int d, e;
    /** value / presence of key 0 */
    public Object f;
    public boolean g;
    /** mask = d - 1 */
    public int h;
    /** the two cached values() iterators */
    public s i, j;
    public int stashCapacity;

    public o() { this(32); }

    public o(int capacity) {
        d = Integer.highestOneBit(Math.max(capacity, 4) - 1) << 1;
        h = d - 1;
        stashCapacity = Math.max(3, Integer.numberOfTrailingZeros(d) * 2);
        b = new int[d + stashCapacity];
        c = new Object[d + stashCapacity];
    }

    /** hash2 */
    public int d(int key) { int x = key * 0xB4B82E39; return (x ^ x >>> 15) & h; }

    /** hash3 */
    public int e(int key) { int x = key * 0xCED1C241; return (x ^ x >>> 13) & h; }

    /** index of key in b, or -1 (key != 0) */
    int find(int key) {
        int i = key & h;
        if (b[i] == key) return i;
        i = d(key);
        if (b[i] == key) return i;
        i = e(key);
        if (b[i] == key) return i;
        for (i = d; i < d + e; i++) if (b[i] == key) return i;
        return -1;
    }

    /** put, returns the old value */
    public Object a(int key, Object value) {
        if (key == 0) { Object old = f; f = value; if (!g) { g = true; a++; } return old; }
        int i = find(key);
        if (i >= 0) { Object old = c[i]; c[i] = value; return old; }
        int[] slots = { key & h, d(key), e(key) };
        for (int s : slots) if (b[s] == 0) { b[s] = key; c[s] = value; a++; return null; }
        // Unlike libGDX's IntMap, there is no cuckoo eviction and no load-factor growth: a key
        // whose three slots are all taken goes straight to the stash, and the table doubles only
        // when the stash is full.
        if (e == stashCapacity) { resize(d << 1); return a(key, value); }
        b[d + e] = key; c[d + e] = value; e++; a++;
        return null;
    }

    /** get */
    public Object a(int key) {
        if (key == 0) return g ? f : null;
        int i = find(key);
        return i < 0 ? null : c[i];
    }

    /** containsKey */
    public boolean c(int key) { return key == 0 ? g : find(key) >= 0; }

    /** removeStashIndex; does not change a */
    public void b(int index) {
        e--;
        int last = d + e;
        if (index < last) { b[index] = b[last]; c[index] = c[last]; b[last] = 0; c[last] = null; }
        else { b[index] = 0; c[index] = null; }
    }

    void resize(int capacity) {
        int[] oldKeys = b; Object[] oldValues = c; int n = d + e;
        d = capacity; h = d - 1; e = 0;
        stashCapacity = Math.max(3, Integer.numberOfTrailingZeros(d) * 2);
        b = new int[d + stashCapacity];
        c = new Object[d + stashCapacity];
        int size = a;
        for (int k = 0; k < n; k++) if (oldKeys[k] != 0) a(oldKeys[k], oldValues[k]);
        a = size;
    }
}
