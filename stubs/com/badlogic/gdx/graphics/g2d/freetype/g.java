// Stand-in for libGDX's FreeTypeFontLoaderParameter (obfuscated as ...freetype.g).
package com.badlogic.gdx.graphics.g2d.freetype;

public class g extends com.badlogic.gdx.a.a.LoaderParameters {
    /** fontFileName */
    public String b;
    /** fontParameters */
    public d c = new d();
}
