// Stand-in for libGDX's InternalFileHandleResolver (obfuscated as com.badlogic.gdx.a.a.a.a): internal = APK assets.
package com.badlogic.gdx.a.a.a;

public class a {
    public a() {}
}
