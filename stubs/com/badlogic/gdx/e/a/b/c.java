// Stand-in for libGDX's scene2d Label (obfuscated as com.badlogic.gdx.e.a.b.c).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.Layout;
import com.badlogic.gdx.utils.br;

public class c extends b_2 implements Layout {
    /** style */
    public d a;
    /** text */
    public final br b_5 = new br();
    /** fontScaleX, fontScaleY */
    public float c = 1, d = 1;
    public boolean needsLayout = true;
    public float prefWidth, prefHeight;

    /** Sized to its pref size. */
    public c(CharSequence text, d style) {
        a = style;
        if (text != null) b_5.a(text);
        validate();
        m = prefWidth;
        n = prefHeight;
    }

    /** Pref size: width = chars of the longest line × charWidth × c; height = lineHeight × lines × d. */
    @Override
    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        com.badlogic.gdx.graphics.g2d.c data = a.a.a;
        int lines = 1, current = 0, longest = 0;
        for (int idx = 0; idx < b_5.b; idx++) {
            if (b_5.a[idx] == '\n') {
                lines++;
                current = 0;
            } else if (++current > longest) {
                longest = current;
            }
        }
        // Every character counts at one fixed width rather than as a measured glyph: "ab\ncde"
        // gives 3 × charWidth × c.
        prefWidth = longest * data.charWidth * c;
        prefHeight = data.h * lines * d;
    }

    /** invalidateHierarchy (after a font-scale change) */
    public void k() {
        needsLayout = true;
    }

    /** invalidateHierarchy (after a text change) */
    public void o() {
        needsLayout = true;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        // Draws no text and only refreshes the size; libGDX's Label draws its glyphs.
        validate();
    }
}
