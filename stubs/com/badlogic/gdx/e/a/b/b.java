// Stand-in for libGDX's scene2d Image (obfuscated as com.badlogic.gdx.e.a.b.b).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.Drawable;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.ai;

public class b extends b_2 {
    public Drawable drawable;

    /** A region of the whole texture. */
    public b(com.badlogic.gdx.graphics.u texture) {
        this(new ai(texture));
    }

    public b(ai region) {
        this(new h(region));
    }

    /** Sized to the drawable. */
    public b(Drawable drawable) {
        this.drawable = drawable;
        m = drawable.getMinWidth();
        n = drawable.getMinHeight();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(t_2.H, t_2.I, t_2.J, t_2.K * parentAlpha);
        // There is no rotation, origin, Scaling or alignment, unlike libGDX's Image.
        drawable.draw(batch, k, l_2, m * q_2, n * r);
    }
}
