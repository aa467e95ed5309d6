/*
 * Switches between two BaseScreen references: previous is the one shown, and current is the
 * incoming one. Each c() call advances transitionTime. While a transition is set and unfinished,
 * previous is drawn into fromBuffer through frameBuffers and current into toBuffer, and both go to
 * the transition with a progress ratio. When the switch ends, or no transition is set, previous is
 * hidden and current's stage is passed to g.d.a. Then current becomes previous, and current and
 * transition are cleared.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.services.Platform;
import com.fendanor.itscolortime.screen.transition.ScreenTransition;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.glutils.d;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.utils.o;
import com.badlogic.gdx.utils.s;

import java.util.Iterator;

public abstract class BaseScreen2 implements c_2 {
   public Platform services;
   private final float frameTime = 0.016666668F;
   public BaseScreen current;
   private BaseScreen previous;
   public boolean loaded;
   public float transitionTime;
   public ScreenTransition transition;
   public aa batch;
   public m camera;
   public d toBuffer;
   public d fromBuffer;
   public FrameBufferStack frameBuffers = new FrameBufferStack(this);

   public BaseScreen2(Platform services) {
      this.services = services;
   }

   @Override
   public void a() {
      this.camera = new m();
      this.batch = new aa();
   }

   @Override
   public final void a(int width, int height) {
      if(this.previous != null) {
         this.previous.resize(width, height);
      }

      if(this.current != null) {
         this.current.resize(width, height);
      }

   }

   @Override
   public void b() {
   }

   @Override
   public final void c() {
      // The step is capped at 0.016666668, so if g.b.c() returns 0.1 the switch still advances
      // only 0.016666668 this frame.
      float delta = Math.min(g.b.c(), 0.016666668F);
      float duration;
      if(this.current == null) {
         if(this.previous != null) {
            this.previous.render(delta);
         }
      } else {
         // With no transition, duration stays 0 and transitionTime clamps to 0, so the test below
         // fails and the switch completes in this same frame.
         duration = 0.0F;
         if(this.transition != null) {
            duration = this.transition.getDuration();
         }

         this.transitionTime = Math.min(this.transitionTime + delta, duration);
         if(this.transition != null && !(this.transitionTime >= duration)) {
            // Render both screens into frame buffers and let the transition blend them
            this.frameBuffers.begin(this.fromBuffer);
            if(this.previous != null) {
               this.previous.render(delta);
            }

            this.frameBuffers.end();
            this.toBuffer.c();
            this.current.render(delta);
            d.d();
            // Here transitionTime is below duration, so duration is above zero and progress lies
            // in [0, 1); for example, 0.3 of 0.5 gives 0.6.
            float progress = this.transitionTime / duration;
            this.transition.render(this.batch, this.fromBuffer.e(), this.toBuffer.e(), progress, this.camera);
         } else {
            if(this.previous != null) {
               this.previous.hide();
            }

            g.d.a(this.current.getStage());
            this.previous = this.current;
            this.current = null;
            this.transition = null;
         }
      }

   }

   @Override
   public final void d() {
      AssetLoader.instance.assetManager.c();
   }

   @Override
   public final void e() {
      if(this.previous != null) {
         this.previous.hide();
      }

      if(this.current != null) {
         this.current.hide();
      }

      // Buffers and batch are passed to a() only when loaded is set, and loaded is then reset so a
      // second call skips them.
      if(this.loaded) {
         this.fromBuffer.a();
         this.previous = null;
         this.toBuffer.a();
         this.current = null;
         this.batch.a();
         this.loaded = false;
      }

      // Dispose every registered screen, then clear the map
      TransitionManager manager = TransitionManager.instance;
      o cache = manager.screens;
      if(cache.i == null) {
         cache.i = new s(cache);
         cache.j = new s(cache);
      }

      s values;
      if(!cache.i.e) {
         cache.i.a();
         cache.i.e = true;
         cache.j.e = false;
         values = cache.i;
      } else {
         cache.j.a();
         cache.j.e = true;
         cache.i.e = false;
         values = cache.j;
      }

      Iterator screens = values.iterator();

      while(screens.hasNext()) {
         ((BaseScreen)screens.next()).dispose();
      }

      cache = manager.screens;
      // When a is non-zero, each of the d + e slots is zeroed in keys and nulled in entries, from
      // the last index down, before the counters are reset.
      if(cache.a != 0) {
         int[] keys = cache.b;
         Object[] entries = cache.c;

         for(int index = cache.d + cache.e; index-- > 0; entries[index] = null) {
            keys[index] = 0;
         }

         cache.a = 0;
         cache.e = 0;
         cache.f = null;
         cache.g = false;
      }

      // The instance reference is dropped only after its screens are disposed and the map is
      // emptied, and AssetLoader.instance.a() runs last.
      TransitionManager.instance = null;
      AssetLoader.instance.a();
   }
}
