// Stand-in for libGDX's ShaderProgram (obfuscated as com.badlogic.gdx.graphics.glutils.o): always compiled, no GL.
package com.badlogic.gdx.graphics.glutils;

public class o implements com.badlogic.gdx.utils.i {
    /** pedantic */
    public static boolean a = true;

    /** isCompiled */
    public boolean b = true;
    public final String vertexShaderSource, fragmentShaderSource;

    public o(String vertex, String fragment) { vertexShaderSource = vertex; fragmentShaderSource = fragment; }

    /** getLog */
    public String b() { return ""; }

    /** begin */
    public void c() {}

    /** end */
    public static void d() {}

    /** checkManaged */
    public void e() {}

    /** fetchUniformLocation */
    public int a(String name) { return name.hashCode() & 0xffff; }

    /**
     * Ignores the value and never throws; libGDX throws here for a missing uniform when pedantic.
     */
    public void a(String name, int value) {}
    public void a(String name, float value) {}

    public void a() {}
}
