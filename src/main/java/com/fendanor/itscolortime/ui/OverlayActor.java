/*
 * Child of a PulseButton that draws the button's background at the origin and, when present, an
 * overlay shifted by half the difference of the two regions' u and v values. For example, 100
 * against 60 gives an offset of 20.
 */
package com.fendanor.itscolortime.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ai;

final class OverlayActor extends b_2
{
    final PulseButton owner;
    ai background;
    ai overlay;
    float offsetX, offsetY;

    public OverlayActor(PulseButton owner, ai background, ai overlay)
    {
        this.owner = owner;
        this.background = background;
        this.overlay = overlay;

        // With no overlay, the offsets stay 0 until PulseButton.setOverlay supplies one and
        // recomputes them.
        if (overlay != null)
        {
            this.offsetX = (background.u - overlay.u) / 2;
            this.offsetY = (background.v - overlay.v) / 2;
        }
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha)
    {
        // This uses the owning button's t_2, not this actor's own.
        batch.a(this.owner.t_2);
        batch.a(background, 0, 0);
        batch.a(1, 1, 1, parentAlpha);
        if (overlay != null)
        {
            batch.a(overlay, offsetX, offsetY);
        }
    }
}
