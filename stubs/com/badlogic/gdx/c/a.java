// Stand-in for libGDX's FileHandle (obfuscated as com.badlogic.gdx.c.a), over java.io.File.
package com.badlogic.gdx.c;

import java.io.File;

public class a {
    public final File file;

    public a(String path) { file = new File(path); }

    /** the absolute path */
    public String f() { return file.getAbsolutePath(); }

    public String toString() { return file.getPath(); }
}
