package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.TransitionManager;

/**
 * Starts the transition to the game screen with the effects of the screen that built the stage.
 */
final class GameReadyTask implements Runnable {
   final StageBuilder stageBuilder;

   GameReadyTask(StageBuilder stageBuilder) {
      this.stageBuilder = stageBuilder;
   }

   @Override
   public final void run() {
      ScreenType screenId = ScreenType.GAME;
      TransitionManager manager = TransitionManager.instance;
      manager.startTransition(screenId, this.stageBuilder.screen.effects);
   }
}
