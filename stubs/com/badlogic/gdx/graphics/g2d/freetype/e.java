// Stand-in for libGDX's FreeTypeFontGeneratorLoader (obfuscated as ...freetype.e): reads the .ttf into a generator b.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.a.a.Loader;
import com.badlogic.gdx.a.a.LoaderParameters;

public class e extends Loader {
    public e(com.badlogic.gdx.a.a.a.a resolver) { super(resolver); }

    public Object load(com.badlogic.gdx.a.f manager, String fileName, LoaderParameters params) throws Exception {
        return new b(fileName, read(fileName));
    }
}
