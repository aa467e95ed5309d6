/*
 * Robolectric tests of the interstitial gates and of the show sequence through PlatformBridge.
 * Each test builds a new Game and idles it so queued work runs. It then reads the state a_3 on
 * InterstitialAds and the AdState in InterstitialAds.adState. The asserted numbers record the
 * expected rules: the third request, a 24-hour window, counter reset after a show, and banner
 * timing.
 */
package com.fendanor.itscolortime.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.fendanor.itscolortime.AppState;
import com.fendanor.itscolortime.android.platform.PlatformBridge;
import com.fendanor.itscolortime.core.listeners.LifecycleListener;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;
import com.fendanor.itscolortime.screen.Game;
import com.google.android.gms.ads.InterstitialState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AdGatesTest {

    /**
     * Idles 0.05 seconds so the request's queued work runs before a_3.a() is read.
     */
    static boolean request(PlatformBridge bridge) {
        bridge.requestInterstitial();
        Game.idle(0.05f);
        return InterstitialAds.interstitialAd.a_3.a();
    }

    @Test
    public void thirdInterstitialRequestIsTheFirstToLoad() throws Exception {
        PlatformBridge bridge = new Game().bridge();
        // With the default count gate, requests one and two are expected to return false.
        assertFalse(request(bridge));
        assertFalse(request(bridge));
        assertTrue(request(bridge));
    }

    @Test
    public void timeGateLoadsOnlyADayAfterTheLastShow() throws Exception {
        PlatformBridge bridge = new Game().bridge();
        InterstitialAds.adState.actionType = InterstitialMode.TIME_BASED;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(InterstitialAds.activity);
        long now = new Date().getTime(), hour = 3600000L;
        // At 23 hours since the last show, the time gate is expected to refuse the request.
        prefs.edit().putLong("InterstitialAdTime", now - 23 * hour).commit();
        assertFalse(request(bridge));
        prefs.edit().putLong("InterstitialAdTime", now - 25 * hour).commit();
        assertTrue(request(bridge));
        AppState.active = true;
        // Showing is expected to store the current time, which then blocks the next request.
        bridge.showInterstitial();
        Game.idle(0.05f);
        assertTrue(prefs.getLong("InterstitialAdTime", 0) >= now);
        assertFalse(request(bridge));
    }

    @Test
    public void interstitialPausesTheGameAndTheBannerReturnsAfterClose() throws Exception {
        Game game = new Game().toMenu();
        PlatformBridge bridge = game.bridge();
        StringBuilder calls = new StringBuilder();
        ListenerRegistry.instance.lifecycleListeners.a(new LifecycleListener() {
            public void pause() { calls.append("pause "); }
            public void resume() { calls.append("resume "); }
        });
        InterstitialState state = InterstitialAds.interstitialAd.a_3;
        AdState gate = InterstitialAds.adState;
        state.loaded = true;
        // With the app inactive, a show is expected to change neither state nor listener calls.
        AppState.active = false;
        bridge.showInterstitial();
        Game.idle(0.05f);
        assertTrue(state.a());
        assertEquals("", calls.toString());
        AppState.active = true;
        // A count of 2 is expected to reset to 0 after the show, with maxShows then at 3.
        gate.shownCount = 2;
        bridge.showInterstitial();
        Game.idle(0.05f);
        assertFalse(state.a());
        assertEquals("pause resume ", calls.toString());
        assertEquals(0, gate.shownCount);
        assertEquals(3, gate.maxShows);
        // The banner is expected to stay hidden after about 0.35 seconds and reappear by about
        // 0.65.
        assertEquals(View.INVISIBLE, InterstitialAds.bannerAd.getVisibility());
        Game.idle(0.3f);
        assertEquals(View.INVISIBLE, InterstitialAds.bannerAd.getVisibility());
        Game.idle(0.3f);
        assertEquals(View.VISIBLE, InterstitialAds.bannerAd.getVisibility());
        // A maxShows of 4 is expected to be left unchanged by the next show.
        gate.maxShows = 4;
        state.loaded = true;
        bridge.showInterstitial();
        Game.idle(0.05f);
        assertEquals(4, gate.maxShows);
    }
}
