/*
 * Receives product events from ListenerRegistry and records what was bought: a consumable count,
 * an ad-free flag and a subscription flag. Buying DISABLE_ADS also turns off interstitial ads and
 * unlocks the premium achievement when a PlatformBridge is attached.
 */
package com.fendanor.itscolortime.android.billing;

import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.android.ads.listeners.GamesClient;
import com.fendanor.itscolortime.android.ads.listeners.PointsAchievement;
import com.fendanor.itscolortime.android.platform.PlatformBridge;
import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.SubscriptionProduct;
import com.fendanor.itscolortime.services.games.Reward;
import com.fendanor.itscolortime.core.listeners.EventListener;

public final class PurchaseTracker implements EventListener {

    /**
     * The BillingManager constructor registers this instance, so it must be assigned before that
     * constructor runs.
     */
    public static PurchaseTracker instance;
    public PlatformBridge manager;
    private boolean adsDisabled;
    private boolean subscriptionPurchased;
    private int consumableCount;

    @Override
    public final void onEvent(ConsumableProduct product) {
        switch (product) {
            case CONSUMABLE:
                // Goes up once per consume event, including each consumable restored by an
                // inventory query.
                this.consumableCount++;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onEvent(NonConsumableProduct product) {
        switch (product) {
            case DISABLE_ADS:
                this.adsDisabled = true;
                // Without a bridge, only the local flag is set; the ads and the achievement stay
                // unchanged.
                if (manager != null) {
                    InterstitialAds ads = manager.ads;
                    ads.adsDisabled = true;
                    // The empty message is sent only after the flag is set on the ads object, so
                    // the handler sees the new value.
                    ads.handler.sendEmptyMessage(0);
                    PlatformBridge bridge = manager;
                    Reward reward = Reward.PREMIUM_UPGRADE;
                    GamesClient gamesClient = bridge.gamesClient;
                    // Marks the premium achievement unlocked; syncAll then either sends it now or
                    // saves it for the next connection.
                    PointsAchievement.fromType(reward).setUnlocked(true);
                    gamesClient.syncAll();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onEvent(SubscriptionProduct product) {
        switch (product) {
            case SUBSCRIPTION:
                this.subscriptionPurchased = true;
                break;
            default:
                break;
        }
    }
}
