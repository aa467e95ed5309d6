/*
 * Actor holding one texture region, which it passes on each draw to the batch together with its
 * own inherited fields, between a call with t_2 and a call with four 1f values. The constructor
 * passes 0, 0, texture.u and texture.v to a.
 */
package com.fendanor.itscolortime.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ad;

public final class BackgroundActor extends b_2
{
    private ad texture;

    public BackgroundActor(ad texture)
    {
        this.texture = texture;

        a(0, 0, texture.u, texture.v);
        g();
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
    {
        batch.a(t_2);
        batch.a(texture, k, l_2, o, p, m, n, q_2, r, s_2);
        batch.a(1f, 1f, 1f, 1f);
    }
}
