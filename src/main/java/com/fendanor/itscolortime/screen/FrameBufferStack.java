/*
 * Nests d buffers: begin() calls d.d() if a buffer is already on top, then pushes the new buffer
 * and calls c() on it. end() pops, calls d.d(), and calls c() on whatever is left on top, so each
 * end() must follow a begin().
 */
package com.fendanor.itscolortime.screen;

import com.badlogic.gdx.graphics.glutils.d;

import java.util.Stack;

final class FrameBufferStack {
   final BaseScreen2 screen;
   private Stack stack;

   FrameBufferStack(BaseScreen2 parentScreen) {
      this.screen = parentScreen;
      this.stack = new Stack();
   }

   public final void end() {
      this.stack.pop();
      d.d();
      if(!this.stack.isEmpty()) {
         ((d)this.stack.peek()).c();
      }

   }

   public final void begin(d frameBuffer) {
      if(!this.stack.isEmpty()) {
         this.stack.peek();
         d.d();
      }

      ((d)this.stack.push(frameBuffer)).c();
   }
}
