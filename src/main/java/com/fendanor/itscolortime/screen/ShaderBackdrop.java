/*
 * Draws its texture through the parent screen's waveShader. After c(), the screen's time and the
 * parent alpha are set as u_time and u_alpha, and the shader is set on the batch for the inherited
 * draw. The batch is then given null and com.badlogic.gdx.graphics.b.c.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.effects.WaveShader;
import com.badlogic.gdx.graphics.g2d.a;

final class ShaderBackdrop extends com.badlogic.gdx.e.a.b.b {
   final ShaderBackgroundScreen screen;

   ShaderBackdrop(ShaderBackgroundScreen parentScreen, com.badlogic.gdx.graphics.u texture) {
      super(texture);
      this.screen = parentScreen;
   }

   @Override
   public final void a(a batch, float parentAlpha) {
      this.screen.waveShader.c();
      this.screen.waveShader.a("u_time", this.screen.time);
      this.screen.waveShader.a("u_alpha", parentAlpha);
      WaveShader.d();
      batch.a(this.screen.waveShader);
      super.a(batch, parentAlpha);
      batch.a((com.badlogic.gdx.graphics.glutils.o)null);
      batch.a(com.badlogic.gdx.graphics.b.c);
   }
}
