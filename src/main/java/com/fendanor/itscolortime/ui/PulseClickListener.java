/*
 * Click handler for a PulseButton. When the button is enabled and no button is animating, it sets
 * the shared flag, plays the click sound and queues a sequence on the button: three timed steps
 * with arguments .9/1.1, 1.1/.9 and 1/1, then an AnimationResetTask. That task runs the callback
 * and clears the flag.
 */
package com.fendanor.itscolortime.ui;

import com.fendanor.itscolortime.core.SoundPlayer;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.SoundEffect;

final class PulseClickListener extends com.badlogic.gdx.e.a.c.b
{
    final PulseButton owner;

    PulseClickListener(PulseButton owner)
    {
        this.owner = owner;
    }

    @Override
    public final void a(com.badlogic.gdx.e.a.f event, float x, float y)
    {
        super.a(event, x, y);

        boolean enabled = this.owner.enabled;
        if (!PulseButton.animating && enabled)
        {
            // The flag is set before the sequence is queued, so a second click that arrives before
            // AnimationResetTask runs is dropped.
            PulseButton.animating = true;
            SoundPlayer.play(AssetLoader.instance.getSound(SoundEffect.CLICK));

            owner.a(com.badlogic.gdx.e.a.a.a.a(
                    com.badlogic.gdx.e.a.a.a.b(.9f, 1.1f, .16f, com.badlogic.gdx.math.d.o),
                    com.badlogic.gdx.e.a.a.a.b(1.1f, .9f, .16f, com.badlogic.gdx.math.d.o),
                    com.badlogic.gdx.e.a.a.a.b(1f, 1f, .08f, com.badlogic.gdx.math.d.o),
                    com.badlogic.gdx.e.a.a.a.a(new AnimationResetTask(this)))
            );
        }
    }
}
