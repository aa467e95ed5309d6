/*
 * Pools the wave actors BallDropListener uses: a() creates a BackgroundActor from the WAVE region.
 * The overriding a(Object) runs c(), d(1.0f) and b with graphics.b.c on each returned actor before
 * super.a stores it, so the target color BallDropListener gave it is replaced before reuse.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.ui.BackgroundActor;
import com.badlogic.gdx.utils.be;

final class WaveEffectPool extends be {
    final GameScreen screen;

    WaveEffectPool(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    protected final Object a() {
        return new BackgroundActor(
                AssetLoader.instance.getTextureRegion(TextureId.WAVE));
    }

    @Override
    public final void a(Object obj) {
        BackgroundActor actor = (BackgroundActor)obj;
        actor.c();
        actor.d(1.0f);
        actor.b(com.badlogic.gdx.graphics.b.c);
        super.a(actor);
    }
}
