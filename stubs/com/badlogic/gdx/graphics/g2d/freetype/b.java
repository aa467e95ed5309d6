// Stand-in for libGDX's FreeTypeFontGenerator (obfuscated as com.badlogic.gdx.graphics.g2d.freetype.b): the .ttf bytes.
package com.badlogic.gdx.graphics.g2d.freetype;

public class b implements com.badlogic.gdx.utils.i {
    public final String fileName;
    public final byte[] data;

    public b(String fileName, byte[] data) { this.fileName = fileName; this.data = data; }

    public void a() {}
}
