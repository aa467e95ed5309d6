// Stand-in for libGDX's GL20 (obfuscated as com.badlogic.gdx.graphics.g): every call is a no-op.
package com.badlogic.gdx.graphics;

public interface g {
    default void glPixelStorei(int pname, int param) {}
    /**
     * Leaves the buffer untouched, so a read-back keeps its earlier bytes.
     */
    default void glReadPixels(int x, int y, int width, int height, int format, int type, java.nio.Buffer pixels) {}
    default void glClearColor(float r, float g, float b, float a) {}
    default void glClear(int mask) {}
    default void glEnable(int cap) {}
    default void glViewport(int x, int y, int width, int height) {}
    default void glUniform2f(int location, float x, float y) {}
}
