// Stand-in for libGDX's AssetLoader base: loads one asset of a type by file name (files = the APK's assets).
package com.badlogic.gdx.a.a;

public abstract class Loader {
    public final com.badlogic.gdx.a.a.a.a resolver;

    public Loader(com.badlogic.gdx.a.a.a.a resolver) { this.resolver = resolver; }

    public abstract Object load(com.badlogic.gdx.a.f manager, String fileName, LoaderParameters params) throws Exception;

    /** The bytes of an internal file; a missing file throws. */
    public static byte[] read(String path) throws java.io.IOException {
        if (com.badlogic.gdx.g.e == null) throw new java.io.IOException("No Gdx.files to read " + path);
        return com.badlogic.gdx.g.e.read(path);
    }
}
