// Stand-in for libGDX's AssetErrorListener (obfuscated as com.badlogic.gdx.a.b); no abstract method.
package com.badlogic.gdx.a;

public interface b {
    default void error(String fileName, Class type, Throwable t) {}
}
