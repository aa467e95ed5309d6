package com.fendanor.itscolortime.android.platform;

import android.app.Activity;

import com.fendanor.itscolortime.services.Platform;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.android.ads.ShareHelper;
import com.fendanor.itscolortime.android.ads.listeners.GamesClient;
import com.fendanor.itscolortime.android.billing.BillingManager;

/**
 * Implements Platform by passing each call on to one of four helpers built from the same Activity.
 * None of the methods adds logic of its own.
 */
public final class PlatformBridge implements Platform {

    private final ShareHelper sharing;
    public final GamesClient gamesClient;
    public final BillingManager encryptor;
    public final InterstitialAds ads;

    /**
     * Every helper keeps this activity. InterstitialAds also stores it in a static field, so the
     * most recently built bridge sets it for all instances.
     */
    public PlatformBridge(Activity activity) {
        sharing = new ShareHelper(activity);
        gamesClient = new GamesClient(activity);
        encryptor = new BillingManager(activity);
        ads = new InterstitialAds(activity);
    }

    @Override
    public String getStringRes(int id) {
        return sharing.getStringRes(id);
    }

    @Override
    public void loadData() {
        sharing.loadData();
    }

    @Override
    public void saveString(int score, String path) {
        sharing.saveString(score, path);
    }

    @Override
    public void onReward(NonConsumableProduct nonConsumableProduct) {
        encryptor.onReward(nonConsumableProduct);
    }

    @Override
    public void saveData() {
        sharing.saveData();
    }

    @Override
    public void onScore(int score) {
        gamesClient.onScore(score);
    }

    @Override
    public boolean isEnabled() {
        return gamesClient.isEnabled();
    }

    @Override
    public void onGameStart() {
        gamesClient.onGameStart();
    }

    @Override
    public void onGameOver() {
        gamesClient.onGameOver();
    }

    @Override
    public void onReset() {
        gamesClient.onReset();
    }

    @Override
    public void signIn() {
        ads.signIn();
    }

    @Override
    public void signOut() {
        ads.signOut();
    }

    @Override
    public void showLeaderboards() {
        ads.showLeaderboards();
    }

    @Override
    public void showAchievements() {
        ads.showAchievements();
    }

    /**
     * Returns the ads helper's adsDisabled flag, the same value InterstitialAds.isSignedIn gives.
     * It does not consult gamesClient.
     */
    @Override
    public boolean isSignedIn() {
        return ads.adsDisabled;
    }
}
