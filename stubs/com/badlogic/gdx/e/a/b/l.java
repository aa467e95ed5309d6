// Stand-in for libGDX's scene2d Stack (obfuscated as com.badlogic.gdx.e.a.b.l).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class l extends WidgetGroup {
    /** Every child gets the stack's bounds. */
    @Override
    public void layout() {
        // Children are not validated afterwards, unlike libGDX.
        for (Object child : children.toArray()) ((b_2) child).a(0, 0, m, n);
    }
}
