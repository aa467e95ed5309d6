/*
 * Runs last in a button's click sequence: it calls the button's listener if one is set, then
 * clears the shared animating flag.
 */
package com.fendanor.itscolortime.ui;

final class AnimationResetTask implements Runnable
{
    final PulseClickListener owner;

    AnimationResetTask(PulseClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        if (owner.owner.listener != null)
        {
            owner.owner.listener.onClick();
        }

        // This is cleared after onClick, so clicks made during the callback are still ignored.
        PulseButton.animating = false;
    }
}
