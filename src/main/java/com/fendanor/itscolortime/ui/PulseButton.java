/*
 * Group made of a background region, an optional overlay region and a colour. It adds an
 * OverlayActor child to draw the regions and a PulseClickListener to handle clicks.
 */
package com.fendanor.itscolortime.ui;

import com.badlogic.gdx.graphics.g2d.ai;

public final class PulseButton extends com.badlogic.gdx.e.a.e
{
    public ClickCallback listener;
    public boolean enabled = true;
    private OverlayActor overlay;
    /**
     * Static, so the flag is shared by every PulseButton: while one animates, clicks on all of
     * them are ignored. PulseClickListener sets it and AnimationResetTask clears it.
     */
    static boolean animating;

    public PulseButton(ai background, ai overlay, com.badlogic.gdx.graphics.b color)
    {
        this.a(0, 0, background.u, background.v);
        this.b(color);
        this.g();

        this.overlay = new OverlayActor(this, background, overlay);
        this.b(this.overlay);
        this.a(new PulseClickListener(this));
    }

    public final void makeTransparent()
    {
        t_2.K = 0f;
    }

    /**
     * Passing null keeps the old offsets, which OverlayActor ignores while it has no overlay.
     */
    public final void setOverlay(ai overlay)
    {
        this.overlay.overlay = overlay;
        if (overlay != null)
        {
            this.overlay.offsetX = (this.overlay.background.u - overlay.u) / 2;
            this.overlay.offsetY = (this.overlay.background.v - overlay.v) / 2;
        }
    }
}
