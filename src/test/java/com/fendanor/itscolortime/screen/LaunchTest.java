/*
 * Follows a launch from the outside in three tests. The first covers settings written to the
 * itscolortime SharedPreferences before start, billing setup with its startup inventory refresh,
 * the banner's place beside the game view, and the games client connecting. The second watches the
 * splash screen take input, load every texture, sound and font, switch highFrameRate from its
 * frame measurement, and leave the cache once the game screen has input. The third waits for the
 * menu intro and checks the resulting layout and banner.
 */
package com.fendanor.itscolortime.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.android.iab.IabHelper;
import com.fendanor.itscolortime.android.platform.PlatformBridge;
import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.FontStyle;
import com.fendanor.itscolortime.core.assets.SoundEffect;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchTest {

    @Test
    public void launchBuildsServicesBannerGameViewAndReadsSettings() throws Exception {
        // The keys sound, highscore and fast are written before launch. The asserts below show
        // they fill soundEnabled, highScore and highFrameRate.
        RuntimeEnvironment.getApplication().getSharedPreferences("itscolortime", 0).edit()
                .putBoolean("sound", false).putInt("highscore", 7).putBoolean("fast", true).commit();
        Game game = new Game();
        PlatformBridge bridge = game.bridge();
        IabHelper helper = bridge.billing.helper;
        // Setup has already finished when the Game constructor returns, and the in-test service
        // reports subscriptions as supported.
        assertTrue(helper.setupDone && helper.subscriptionsSupported);
        // The inventory refresh runs on a worker thread. The end-of-operation log and the absence
        // of error entries show it finished without logging an error.
        Game.idleUntil(() -> !helper.asyncInProgress);
        assertTrue(ShadowLog.getLogsForTag("IabHelper").stream()
                .anyMatch(l -> l.msg.equals("Ending async operation: refresh inventory")));
        assertTrue(ShadowLog.getLogsForTag("IabHelper").stream().noneMatch(l -> l.type == Log.ERROR));
        // The banner is hidden until the menu intro shows it. It sits as the second child of the
        // game view's parent.
        assertEquals(View.GONE, InterstitialAds.bannerAd.getVisibility());
        ViewGroup layout = (ViewGroup) game.launcher.getGameView().getParent();
        assertSame(InterstitialAds.bannerAd, layout.getChildAt(1));
        assertFalse(Settings.instance.soundEnabled);
        assertEquals(7, Settings.instance.highScore);
        assertTrue(Settings.instance.highFrameRate);
        Game.idle(0.1f);
        // A few frames are enough for the games client to connect, and with nothing owned, ads
        // stay on.
        assertTrue(bridge.gamesClient.apiClient.isConnected());
        assertFalse(bridge.ads.adsDisabled);
    }

    @Test
    public void splashLoadsAssetsMeasuresFrameRateAndHandsOverToGame() {
        new Game();
        // One frame hands input to the splash stage while the frame-rate measurement is still
        // running, so highFrameRate is still off.
        Game.idle(0.016f);
        ShaderBackgroundScreen splash = (ShaderBackgroundScreen) TransitionManager.instance.screens.a(ScreenType.SPLASH.ordinal());
        assertSame(splash.getStage(), com.badlogic.gdx.g.d.getInputProcessor());
        assertFalse(Settings.instance.highFrameRate);
        // Input moves to the game screen's stage2 only after loading; by then the measurement has
        // turned highFrameRate on.
        Game.idleUntil(() -> com.badlogic.gdx.g.d.getInputProcessor() == Game.screen().stage2);
        for (TextureId id : TextureId.values()) assertNotNull(id.name(), AssetLoader.instance.getTextureRegion(id));
        for (SoundEffect sound : SoundEffect.values()) assertNotNull(AssetLoader.instance.getSound(sound));
        for (FontStyle style : FontStyle.values()) assertNotNull(AssetLoader.instance.getFont(style));
        assertTrue(Settings.instance.highFrameRate);
        // The handover to the game screen disposes the splash and removes it from the screen
        // cache.
        assertFalse(TransitionManager.instance.screens.c(ScreenType.SPLASH.ordinal()));
    }

    @Test
    public void menuIntroBringsTitleBubblesBoardAndBanner() {
        new Game().toMenu();
        GameScreen screen = Game.screen();
        // Layout positions are floats, so they are compared within half a unit.
        assertEquals(540f, screen.titleLabel.k + screen.titleLabel.m / 2, 0.5f);
        for (com.fendanor.itscolortime.ui.PulseButton button : new com.fendanor.itscolortime.ui.PulseButton[] {
                screen.bubble1, screen.bubble2, screen.bubble3, screen.bubble4, screen.board, screen.shareButton }) {
            assertTrue(button.enabled);
            assertEquals(1f, button.t_2.K, 0f);
        }
        assertEquals("0", Game.text(screen.scoreLabel));
        assertEquals(1920f - 70f - screen.shareButton.n / 2, screen.shareButton.l_2, 0.5f);
        assertEquals(View.VISIBLE, InterstitialAds.bannerAd.getVisibility());
        // By the time menuReady holds, the banner is both visible and loaded.
        assertTrue(InterstitialAds.bannerAd.loaded);
    }
}
