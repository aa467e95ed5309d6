/*
 * Fills AssetLoader.instance from its assetManager with the game atlas, one region per TextureId,
 * every SoundEffect and the fonts from LOGO to SCORE. It then builds the GameScreen stored in
 * TransitionManager.instance.screens: listeners, a grid of sixteen ball actors, two icons and five
 * PulseButtons. Settings.instance.highFrameRate is set from the parent screen's time and
 * frameCount. Finally a GameReadyTask is posted, whose run() starts the GAME transition with the
 * parent screen's transition. The asset maps are filled before any getTextureRegion call below.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.AtlasFile;
import com.fendanor.itscolortime.core.assets.FontStyle;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;
import com.fendanor.itscolortime.effects.MaterialColor;
import com.fendanor.itscolortime.settings.Settings;
import com.fendanor.itscolortime.ui.BackgroundActor;
import com.fendanor.itscolortime.ui.PulseButton;
import com.badlogic.gdx.utils.bu;

import java.util.EnumSet;
import java.util.Iterator;

final class StageBuilder implements Runnable {
   final ShaderBackgroundScreen screen;

   StageBuilder(ShaderBackgroundScreen parentScreen) {
      this.screen = parentScreen;
   }

   @Override
   public final void run() {
      AssetLoader loader = AssetLoader.instance;
      // The atlas is stored on the loader first, and each TextureId's regionName is then looked up
      // in it.
      loader.atlas = (com.badlogic.gdx.graphics.g2d.ab)loader.assetManager.a(AtlasFile.GAME.path);
      com.badlogic.gdx.graphics.g2d.ab atlas = loader.atlas;
      Iterator<TextureId> textureIds = EnumSet.allOf(TextureId.class).iterator();

      while(textureIds.hasNext()) {
         TextureId textureId = textureIds.next();
         loader.textureRegions.put(textureId, atlas.a(textureId.regionName));
      }

      SoundEffect[] soundEffects = SoundEffect.values();
      int count = soundEffects.length;

      for(int index = 0; index < count; ++index) {
         SoundEffect soundEffect = soundEffects[index];
         loader.sounds.put(soundEffect, loader.assetManager.a(soundEffect.path, com.badlogic.gdx.b.c.class));
      }

      // EnumSet.range includes both ends and follows declaration order, so FontStyle constants
      // declared outside LOGO to SCORE are not loaded, and reordering FontStyle changes which ones
      // are.
      Iterator<FontStyle> fontStyles = EnumSet.range(FontStyle.LOGO, FontStyle.SCORE).iterator();

      while(fontStyles.hasNext()) {
         FontStyle fontStyle = fontStyles.next();
         loader.fonts.put(fontStyle, loader.assetManager.a(fontStyle.getFileName(), com.badlogic.gdx.graphics.g2d.b.class));
      }

      // The screen is keyed by ScreenType.GAME's ordinal, so reordering ScreenType changes which entry
      // is read.
      GameScreen gameScreen = (GameScreen)TransitionManager.instance.screens.a(ScreenType.GAME.ordinal());
      gameScreen.wavePool = new WaveEffectPool(gameScreen);
      gameScreen.ballListener = new BallDropListener(gameScreen);
      ListenerRegistry.instance.register(new GameEventListener(gameScreen));
      ListenerRegistry registry = ListenerRegistry.instance;
      ResumeListener callback = new ResumeListener(gameScreen);
      // GameEventListener is registered unconditionally above, but the ResumeListener is added
      // only when lifecycleListeners.b(callback) returns false.
      if(!registry.lifecycleListeners.b(callback)) {
         registry.lifecycleListeners.a(callback);
      }

      gameScreen.resetState();
      gameScreen.colors = new com.badlogic.gdx.utils.a_2(16);
      gameScreen.colors.b = 16;
      gameScreen.timer = new bu();
      gameScreen.rootGroup = new com.badlogic.gdx.e.a.b.l();
      gameScreen.rootGroup.K = true;
      gameScreen.stage2.a(gameScreen.rootGroup);
      gameScreen.overlay = new com.badlogic.gdx.e.a.b.m();
      gameScreen.gameGroup = new com.badlogic.gdx.e.a.b.m();
      com.badlogic.gdx.e.a.b.m grid = gameScreen.gameGroup;
      // ORing with 2 sets that bit in B.
      grid.B |= 2;
      grid = gameScreen.gameGroup;
      // ANDing with -5, which is every bit except 4, clears bit 4 while keeping the bit set just
      // above.
      grid.B &= -5;
      gameScreen.gameGroup.x = new com.badlogic.gdx.e.a.b.ab(450.0F);
      gameScreen.gameGroup.w = true;

      // 4 x 4 grid of balls, spaced 60 units apart
      for(int row = 0; row < 4; ++row) {
         // Only rows 0 to 2 set m to 60 on the row from f_(), so spacing falls between the four
         // rows and none follows the last.
         if(row < 3) {
            gameScreen.gameGroup.f_().m = new com.badlogic.gdx.e.a.b.ab(60.0F);
         } else {
            gameScreen.gameGroup.f_();
         }

         for(int column = 0; column < 4; ++column) {
            BackgroundActor actor = new BackgroundActor(AssetLoader.instance.getTextureRegion(TextureId.BALL));
            // All sixteen balls share the single BallDropListener created above.
            actor.a(gameScreen.ballListener);
            actor.d(0.0F);
            // Columns 0 to 2 set n to 60, so no gap follows the fourth ball in a row.
            if(column < 3) {
               gameScreen.gameGroup.c(actor).n = new com.badlogic.gdx.e.a.b.ab(60.0F);
            } else {
               gameScreen.gameGroup.c(actor);
            }
         }
      }

      gameScreen.gameGroup.i = false;
      gameScreen.uiGroup = new com.badlogic.gdx.e.a.b.m();
      // The three groups are added to rootGroup in this order: overlay, gameGroup, uiGroup.
      gameScreen.rootGroup.b(gameScreen.overlay);
      gameScreen.rootGroup.b(gameScreen.gameGroup);
      gameScreen.rootGroup.b(gameScreen.uiGroup);
      com.badlogic.gdx.e.a.b.b image = new com.badlogic.gdx.e.a.b.b(new com.badlogic.gdx.e.a.c.h(AssetLoader.instance.getTextureRegion(TextureId.HIGHSCORE)));
      gameScreen.bestScoreIcon = image;
      gameScreen.bestScoreIcon.b(MaterialColor.AMBER.color);
      gameScreen.bestScoreIcon.a(30.0F, gameScreen.stage2.c.c);
      gameScreen.uiGroup.b(gameScreen.bestScoreIcon);
      image = new com.badlogic.gdx.e.a.b.b(new com.badlogic.gdx.e.a.c.h(AssetLoader.instance.getTextureRegion(TextureId.TIMER)));
      gameScreen.timerIcon = image;
      gameScreen.timerIcon.b(MaterialColor.GREEN.color);
      // x is stage2.c.b minus 30 minus the icon's m; for example, with c.b 1080 and m 60, x is
      // 990.
      gameScreen.timerIcon.a(gameScreen.stage2.c.b - 30.0F - gameScreen.timerIcon.m, gameScreen.stage2.c.c - 70.0F - gameScreen.timerIcon.n / 2.0F);
      gameScreen.shareButton = new PulseButton(AssetLoader.instance.getTextureRegion(TextureId.BALL), AssetLoader.instance.getTextureRegion(TextureId.SHARE_BUTTON), MaterialColor.RED.color);
      gameScreen.shareButton.listener = new ShareListener(gameScreen);
      gameScreen.shareButton.a(gameScreen.stage2.c.b - 30.0F - gameScreen.shareButton.m, gameScreen.stage2.c.c);
      gameScreen.uiGroup.b(gameScreen.shareButton);
      com.badlogic.gdx.graphics.g2d.ad logoRegion = AssetLoader.instance.getTextureRegion(TextureId.APP_LOGO);
      gameScreen.titleLabel = new com.badlogic.gdx.e.a.b.b(logoRegion);
      gameScreen.board = new PulseButton(AssetLoader.instance.getTextureRegion(TextureId.BIG_BUTTON), AssetLoader.instance.getTextureRegion(TextureId.PLAY_BUTTON), MaterialColor.PINK.color);
      // x centres the button: with c.b 1080 and m 400, x is (1080 - 400) / 2 = 340. y sits 625
      // below c.c, minus the button's n.
      gameScreen.board.a((gameScreen.stage2.c.b - gameScreen.board.m) / 2.0F, gameScreen.stage2.c.c - 450.0F - 175.0F - gameScreen.board.n);
      gameScreen.board.listener = new RoundStartCallback(gameScreen);
      gameScreen.uiGroup.b(gameScreen.board);
      // The sound icon is chosen from Settings.instance.soundEnabled as it stands while the stage
      // is built.
      gameScreen.bubble1 = new PulseButton(AssetLoader.instance.getTextureRegion(TextureId.BUTTON), Settings.instance.soundEnabled?AssetLoader.instance.getTextureRegion(TextureId.SOUND_BUTTON_ON):AssetLoader.instance.getTextureRegion(TextureId.SOUND_BUTTON_OFF), MaterialColor.BLUE.color);
      // bubble1 and bubble3 share the y c.c - 450 - n, while bubble2 and bubble4 sit 400 lower.
      // bubble1 and bubble2 use x c.b / 2 - 300, and bubble3 and bubble4 use x c.b / 2 + 100; with
      // c.b 1080 these are 240 and 640.
      gameScreen.bubble1.a(gameScreen.stage2.c.b / 2.0F - 300.0F, gameScreen.stage2.c.c - 450.0F - gameScreen.bubble1.n);
      gameScreen.bubble1.listener = new SoundToggleListener(gameScreen);
      // The icon depends on isAdsDisabled as it was read at build time.
      gameScreen.bubble2 = new PulseButton(AssetLoader.instance.getTextureRegion(TextureId.BUTTON), gameScreen.game.services.isAdsDisabled()?AssetLoader.instance.getTextureRegion(TextureId.MORE_GAMES_BUTTON):AssetLoader.instance.getTextureRegion(TextureId.ADS_BUTTON), MaterialColor.TEAL.color);
      gameScreen.bubble2.a(gameScreen.stage2.c.b / 2.0F - 300.0F, gameScreen.stage2.c.c - 450.0F - 400.0F - gameScreen.bubble2.n);
      gameScreen.bubble2.listener = new AdsListener(gameScreen);
      gameScreen.bubble3 = new PulseButton(AssetLoader.instance.getTextureRegion(TextureId.BUTTON), AssetLoader.instance.getTextureRegion(TextureId.LEADERBOARD_BUTTON), MaterialColor.PURPLE.color);
      gameScreen.bubble3.a(gameScreen.stage2.c.b / 2.0F + 100.0F, gameScreen.stage2.c.c - 450.0F - gameScreen.bubble3.n);
      gameScreen.bubble3.listener = new AchievementToggleListener(gameScreen);
      gameScreen.bubble4 = new PulseButton(AssetLoader.instance.getTextureRegion(TextureId.BUTTON), AssetLoader.instance.getTextureRegion(TextureId.RATE_BUTTON), MaterialColor.AMBER.color);
      gameScreen.bubble4.a(gameScreen.stage2.c.b / 2.0F + 100.0F, gameScreen.stage2.c.c - 450.0F - 400.0F - gameScreen.bubble4.n);
      gameScreen.bubble4.listener = new RateListener(gameScreen);
      // The same two calls, makeTransparent() and then d(0.0F), are applied to all five buttons.
      gameScreen.bubble1.makeTransparent();
      gameScreen.bubble3.makeTransparent();
      gameScreen.bubble2.makeTransparent();
      gameScreen.bubble4.makeTransparent();
      gameScreen.board.makeTransparent();
      gameScreen.bubble1.d(0.0F);
      gameScreen.bubble3.d(0.0F);
      gameScreen.bubble2.d(0.0F);
      gameScreen.bubble4.d(0.0F);
      gameScreen.board.d(0.0F);
      // The frame rate measured so far decides the setting
      float frameRate = 1.0F / (this.screen.time / this.screen.frameCount);
      // For example, time 2.0 over 120 frames gives 1 / (2.0 / 120) = 60, which is above 57, so
      // the setting becomes true. At 45 it stays as it was. With frameCount 0 and positive time
      // the quotient is infinite, frameRate is 0 and the setting becomes false. With both zero the
      // result is NaN and neither branch runs.
      if(frameRate > 57.0F) {
         Settings.instance.highFrameRate = true;
      } else if(frameRate < 35.0F) {
         Settings.instance.highFrameRate = false;
      }

      // The task is handed to com.badlogic.gdx.g.a.a rather than run here; its run() reads
      // this.screen.transition when it executes.
      com.badlogic.gdx.g.a.a(new GameReadyTask(this));
   }
}
