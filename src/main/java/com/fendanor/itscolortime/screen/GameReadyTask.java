package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.TransitionManager;

/**
 * Starts the transition to the game screen with the cross-fade that the loading screen holds.
 */
final class GameReadyTask implements Runnable {
   final StageBuilder stageBuilder;

   GameReadyTask(StageBuilder stageBuilder) {
      this.stageBuilder = stageBuilder;
   }

   @Override
   public final void run() {
      TransitionManager.instance.startTransition(ScreenType.GAME, this.stageBuilder.screen.transition);
   }
}
