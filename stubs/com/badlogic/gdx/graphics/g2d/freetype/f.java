// Stand-in for libGDX's FreetypeFontLoader (obfuscated as ...freetype.f): a BitmapFont of the asked size from a .ttf.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.a.a.Loader;
import com.badlogic.gdx.a.a.LoaderParameters;
import com.badlogic.gdx.graphics.g2d.c;

public class f extends Loader {
    public f(com.badlogic.gdx.a.a.a.a resolver) { super(resolver); }

    public Object load(com.badlogic.gdx.a.f manager, String fileName, LoaderParameters params) throws Exception {
        g p = params instanceof g ? (g) params : new g();
        read(p.b != null ? p.b : fileName);
        c data = new c();
        data.h = p.c.a;
        data.l = -data.h;
        data.n = 1;
        // One fixed advance, 0.6 × size, for every glyph, e.g. 12 at size 20; nothing is
        // rasterized.
        data.charWidth = 0.6f * p.c.a;
        return new com.badlogic.gdx.graphics.g2d.b(data);
    }
}
