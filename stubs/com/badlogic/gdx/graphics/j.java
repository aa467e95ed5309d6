// Stand-in for libGDX's Mesh (obfuscated as com.badlogic.gdx.graphics.j): keeps vertices, renders nothing.
package com.badlogic.gdx.graphics;

public class j implements com.badlogic.gdx.utils.i {
    /** Stand-in for the mesh's VertexData. */
    public static class VertexData {
        public float[] vertices = new float[0];
        /** setVertices(vertices, 0, count) */
        public void a(float[] v, int count) { vertices = java.util.Arrays.copyOf(v, count); }
    }

    public final VertexData b = new VertexData();
    public final int maxVertices;
    public final ab attribute;

    /**
     * isStatic is ignored, and maxVertices is only stored, never enforced.
     */
    public j(boolean isStatic, int maxVertices, ab attribute) { this.maxVertices = maxVertices; this.attribute = attribute; }

    /** render(shader, primitiveType): no-op */
    public void a(com.badlogic.gdx.graphics.glutils.o shader, int primitiveType) {}

    public void a() {}
}
