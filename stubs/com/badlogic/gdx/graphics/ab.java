// Stand-in for libGDX's VertexAttribute (obfuscated as com.badlogic.gdx.graphics.ab).
package com.badlogic.gdx.graphics;

public class ab {
    public final int usage, numComponents;
    public final String alias;

    public ab(int usage, int numComponents, String alias) { this.usage = usage; this.numComponents = numComponents; this.alias = alias; }
}
