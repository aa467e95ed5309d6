// Stand-in for libGDX's AssetManager (obfuscated as com.badlogic.gdx.a.f): a synchronized queue, one loader per type.
package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.Loader;
import com.badlogic.gdx.a.a.LoaderParameters;
import com.badlogic.gdx.utils.l;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class f implements com.badlogic.gdx.utils.i {
    public static class Entry {
        public final String fileName;
        public final Class type;
        public final LoaderParameters params;
        public Object asset;
        public int refCount = 1;

        Entry(String fileName, Class type, LoaderParameters params) { this.fileName = fileName; this.type = type; this.params = params; }
    }

    public final ArrayList<Entry> queue = new ArrayList<>();
    public final LinkedHashMap<String, Entry> loaded = new LinkedHashMap<>();
    /** type -> (file suffix -> loader); "" = any file */
    public final HashMap<Class, HashMap<String, Loader>> loaders = new HashMap<>();
    public b errorListener;

    public f() {
        a(com.badlogic.gdx.graphics.g2d.ab.class, new Loader(null) {
            public Object load(f m, String name, LoaderParameters p) throws Exception {
                return com.badlogic.gdx.graphics.g2d.ab.parse(new String(read(name), StandardCharsets.UTF_8));
            }
        });
        a(com.badlogic.gdx.b.c.class, new Loader(null) {
            public Object load(f m, String name, LoaderParameters p) throws Exception {
                // The file is read only so that a missing one throws; unlike libGDX, no audio is
                // decoded.
                read(name);
                return new com.badlogic.gdx.b.c(name);
            }
        });
        a(com.badlogic.gdx.graphics.u.class, new Loader(null) {
            public Object load(f m, String name, LoaderParameters p) throws Exception {
                byte[] d = read(name);
                byte[] sig = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 };
                if (d.length < 24 || !java.util.Arrays.equals(java.util.Arrays.copyOf(d, 8), sig)
                        || !new String(d, 12, 4, StandardCharsets.US_ASCII).equals("IHDR"))
                    throw new l("Not a PNG file: " + name);
                java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(d);
                return new com.badlogic.gdx.graphics.u(bb.getInt(16), bb.getInt(20));
            }
        });
    }

    /** setErrorListener */
    public synchronized void a(b listener) { errorListener = listener; }

    /** setLoader(type, loader) */
    public synchronized void a(Class type, Loader loader) { a(type, "", loader); }

    /** setLoader(type, suffix, loader) */
    public synchronized void a(Class type, String suffix, Loader loader) {
        loaders.computeIfAbsent(type, k -> new HashMap<>()).put(suffix == null ? "" : suffix, loader);
    }

    /** load(fileName, type) */
    public synchronized void b(String fileName, Class type) { a(fileName, type, null); }

    /** load(fileName, type, params) */
    public synchronized void a(String fileName, Class type, LoaderParameters params) {
        Entry e = find(fileName);
        if (e != null) {
            if (e.type != type) throw new l("Asset with name '" + fileName + "' already loaded/queued as " + e.type.getName());
            e.refCount++;
            return;
        }
        queue.add(new Entry(fileName, type, params));
    }

    Entry find(String fileName) {
        Entry e = loaded.get(fileName);
        if (e != null) return e;
        for (Entry q : queue) if (q.fileName.equals(fileName)) return q;
        return null;
    }

    /** get(fileName, type) */
    public synchronized <T> T a(String fileName, Class<T> type) {
        Entry e = loaded.get(fileName);
        if (e == null || !type.isInstance(e.asset)) throw new l("Asset not loaded: " + fileName);
        return type.cast(e.asset);
    }

    /** get(fileName) */
    public synchronized Object a(String fileName) {
        Entry e = loaded.get(fileName);
        if (e == null) throw new l("Asset not loaded: " + fileName);
        return e.asset;
    }

    Loader loaderFor(Entry e) {
        HashMap<String, Loader> byType = loaders.get(e.type);
        if (byType == null) return null;
        Loader best = null;
        int bestLen = -1;
        for (Map.Entry<String, Loader> s : byType.entrySet())
            if (e.fileName.endsWith(s.getKey()) && s.getKey().length() > bestLen) { best = s.getValue(); bestLen = s.getKey().length(); }
        return best;
    }

    /** update: loads the next queued asset; true when nothing is left in the queue. */
    public synchronized boolean b() {
        if (queue.isEmpty()) return true;
        Entry e = queue.remove(0);
        try {
            Loader loader = loaderFor(e);
            if (loader == null) throw new l("No loader for type: " + e.type.getSimpleName());
            e.asset = loader.load(this, e.fileName, e.params);
            if (e.asset == null) throw new l("Loader returned nothing for " + e.fileName);
            loaded.put(e.fileName, e);
        } catch (Throwable t) {
            // With a listener set, libGDX hands it the error and does not throw; here the listener
            // is called and the exception is thrown anyway.
            if (errorListener != null) errorListener.error(e.fileName, e.type, t);
            throw new l("Couldn't load asset: " + e.fileName, t);
        }
        return queue.isEmpty();
    }

    /** finishLoading */
    public void c() { while (!b()) { } }

    /** unload */
    public synchronized void b(String fileName) {
        for (int i = 0; i < queue.size(); i++)
            if (queue.get(i).fileName.equals(fileName)) { if (--queue.get(i).refCount <= 0) queue.remove(i); return; }
        Entry e = loaded.get(fileName);
        if (e == null) throw new l("Asset not loaded: " + fileName);
        if (--e.refCount <= 0) {
            loaded.remove(fileName);
            if (e.asset instanceof com.badlogic.gdx.utils.i) ((com.badlogic.gdx.utils.i) e.asset).a();
        }
    }

    /** dispose: unloads everything */
    public synchronized void a() {
        queue.clear();
        for (Entry e : loaded.values()) if (e.asset instanceof com.badlogic.gdx.utils.i) ((com.badlogic.gdx.utils.i) e.asset).a();
        loaded.clear();
    }
}
