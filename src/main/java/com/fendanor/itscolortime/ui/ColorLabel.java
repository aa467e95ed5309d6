/*
 * Group wrapping one label built from a font and colour, sized from that label at construction.
 * setText compares the new text with the label's current text, using equals for br sequences or a
 * char-by-char check otherwise, and rebuilds only on a change.
 */
package com.fendanor.itscolortime.ui;

import com.badlogic.gdx.utils.br;

public final class ColorLabel extends com.badlogic.gdx.e.a.e
{
    private com.badlogic.gdx.e.a.b.c label;

    public ColorLabel(String text, com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor)
    {
        com.badlogic.gdx.e.a.b.d labelStyle = new com.badlogic.gdx.e.a.b.d(font, fontColor);
        label = new com.badlogic.gdx.e.a.b.c(text, labelStyle);
        b(label);

        a(0, 0, label.m, label.n);
        g();
    }

    public final void resetScale()
    {
        com.badlogic.gdx.e.a.b.c lbl = label;
        lbl.c = 1;
        lbl.d = 1;
        lbl.k();
    }

    public final void setText(String text)
    {
        com.badlogic.gdx.e.a.b.c lbl = label;
        CharSequence sequence = text;
        // Null becomes an empty sequence, so the comparisons below never receive null.
        if (sequence == null) { sequence = ""; }
        // Only rebuild the label when the text actually changed
        if (sequence instanceof br)
        {
            if (lbl.b_5.equals(sequence)) { return; }
            lbl.b_5.b(0);
            br glyphs = lbl.b_5;
            br other = (br)sequence;
            if (other == null) { glyphs.a(); }
            else { glyphs.a(other.a, other.b); }
        }
        else
        {
            // A length mismatch sets same to false before the loop starts, so "ab" against "abc"
            // is rejected at once and chars is never indexed past the shown length.
            int length = lbl.b_5.b, charCount = sequence.length();
            boolean same = length == charCount;
            for (int i = 0; i < charCount && same; i++)
            {
                char[] chars = lbl.b_5.a;
                if (chars[i] != sequence.charAt(i)) { same = false; }
            }
            if (same) { return; }
            lbl.b_5.b(0);
            lbl.b_5.a(sequence);
        }
        // This is reached only when the text differs, because both branches return early on a
        // match.
        lbl.o();
    }

    public final void setColor(com.badlogic.gdx.graphics.b color)
    {
        label.a.b = color;
    }
}
