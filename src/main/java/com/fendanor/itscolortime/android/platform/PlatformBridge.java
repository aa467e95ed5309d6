/*
 * Implements the game's Platform interface by forwarding each call to one of four helpers built
 * from the same activity. Text lookup, rating, score sharing and more games go to ShareHelper, and
 * purchases go to BillingManager. Score submission, sign-in, leaderboards and achievements go to
 * GamesClient, and the banner and interstitial calls go to InterstitialAds. No method adds logic
 * beyond forwarding.
 */
package com.fendanor.itscolortime.android.platform;

import android.app.Activity;

import com.fendanor.itscolortime.services.Platform;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.android.ads.ShareHelper;
import com.fendanor.itscolortime.android.ads.listeners.GamesClient;
import com.fendanor.itscolortime.android.billing.BillingManager;

public final class PlatformBridge implements Platform {

    private final ShareHelper sharing;
    public final GamesClient gamesClient;
    public final BillingManager billing;
    public final InterstitialAds ads;

    /**
     * Creating InterstitialAds overwrites its static activity and AdState, so a second
     * PlatformBridge resets the interstitial gating for the whole app. It also builds the ad
     * Handler, so this constructor must run on a thread that has a Looper.
     */
    public PlatformBridge(Activity activity) {
        sharing = new ShareHelper(activity);
        gamesClient = new GamesClient(activity);
        billing = new BillingManager(activity);
        ads = new InterstitialAds(activity);
    }

    @Override
    public String getString(int id) {
        return sharing.getString(id);
    }

    @Override
    public void rateApp() {
        sharing.rateApp();
    }

    @Override
    public void shareScore(int score, String path) {
        sharing.shareScore(score, path);
    }

    @Override
    public void purchase(NonConsumableProduct nonConsumableProduct) {
        billing.purchase(nonConsumableProduct);
    }

    @Override
    public void showMoreGames() {
        sharing.showMoreGames();
    }

    @Override
    public void submitScore(int score) {
        gamesClient.submitScore(score);
    }

    @Override
    public boolean isSignedIn() {
        return gamesClient.isSignedIn();
    }

    @Override
    public void signIn() {
        gamesClient.signIn();
    }

    @Override
    public void showLeaderboards() {
        gamesClient.showLeaderboards();
    }

    @Override
    public void showAchievements() {
        gamesClient.showAchievements();
    }

    @Override
    public void loadBanner() {
        ads.loadBanner();
    }

    @Override
    public void showBanner() {
        ads.showBanner();
    }

    @Override
    public void requestInterstitial() {
        ads.requestInterstitial();
    }

    @Override
    public void showInterstitial() {
        ads.showInterstitial();
    }

    /**
     * Returns the ads helper's adsDisabled flag, the same value InterstitialAds.isAdsDisabled gives.
     * It does not consult gamesClient.
     */
    @Override
    public boolean isAdsDisabled() {
        return ads.adsDisabled;
    }
}
