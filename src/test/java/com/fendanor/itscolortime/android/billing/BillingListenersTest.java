/*
 * Tests BillingManager's three store callbacks (inventory, purchase and consume) and what they
 * change: the ads state, the banner, the menu's ads bubble, the PREMIUM_UPGRADE achievement and
 * PurchaseTracker's counters. The listeners are called directly with hand-built Purchase and
 * IabResult objects rather than through the store. The second test shows that each callback acts
 * only when its result succeeds and BillingManager still holds its IabHelper.
 */
package com.fendanor.itscolortime.android.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fendanor.itscolortime.android.ads.InterstitialAds;
import com.fendanor.itscolortime.android.ads.listeners.PointsAchievement;
import com.fendanor.itscolortime.android.iab.IabHelper;
import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.Inventory;
import com.fendanor.itscolortime.android.iab.Purchase;
import com.fendanor.itscolortime.android.platform.PlatformBridge;
import com.fendanor.itscolortime.core.assets.TextureId;
import com.fendanor.itscolortime.screen.Game;
import com.fendanor.itscolortime.services.billing.ConsumableProduct;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BillingListenersTest {
    /**
     * Response 0 is the successful result, passed to every listener call that is expected to act.
     */
    static final IabResult OK = new IabResult(0, null);

    /**
     * Builds an in-app purchase whose JSON holds only a product id and a token, which is enough
     * for the listeners to match a sku.
     */
    static Purchase purchase(String sku) throws Exception {
        return new Purchase("inapp", "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"t\"}", "s");
    }

    @Test
    public void ownedDisableAdsTurnsAdsOffAndShowsMoreGames() throws Exception {
        Game game = new Game().toMenu();
        PlatformBridge bridge = game.bridge();
        // Disconnecting keeps the games client from sending and clearing PREMIUM_UPGRADE before
        // its flag is checked below.
        bridge.gamesClient.apiClient.disconnect();
        PointsAchievement.PREMIUM_UPGRADE.unlocked = false;
        Inventory inventory = new Inventory();
        inventory.addPurchase(purchase(NonConsumableProduct.DISABLE_ADS.sku));
        bridge.billing.inventoryListener.onQueryInventoryFinished(OK, inventory);
        // Lets the posted UI work run before the banner and the menu bubble are inspected.
        Game.idle(0.1f);
        assertTrue(bridge.isAdsDisabled());
        assertEquals(View.GONE, InterstitialAds.bannerAd.getVisibility());
        assertTrue(PointsAchievement.PREMIUM_UPGRADE.unlocked);
        // With ads off, the ads bubble's icon is swapped for the more-games region of the atlas.
        assertSame(Game.region(TextureId.MORE_GAMES_BUTTON), Game.icon(Game.adsBubble()));
        // A later showBanner request must not bring the banner back once ads are disabled.
        bridge.showBanner();
        Game.idle(0.1f);
        assertEquals(View.GONE, InterstitialAds.bannerAd.getVisibility());
    }

    @Test
    public void purchaseAndConsumeResultsCountOnlyOnSuccessWithAHelper() throws Exception {
        PlatformBridge bridge = new Game().bridge();
        BillingManager billing = bridge.billing;
        Purchase ads = purchase(NonConsumableProduct.DISABLE_ADS.sku), coin = purchase(ConsumableProduct.CONSUMABLE.sku);
        Inventory inventory = new Inventory();
        inventory.addPurchase(ads);
        // Failing results (codes 6, 1 and 8) come first and must change nothing.
        billing.inventoryListener.onQueryInventoryFinished(new IabResult(6, null), null);
        billing.purchaseListener.onIabPurchaseFinished(new IabResult(1, null), null);
        billing.consumeListener.onConsumeFinished(coin, new IabResult(8, null));
        IabHelper helper = billing.helper;
        // With the helper removed, even successful results are ignored. The helper is kept aside
        // so it can be restored afterwards.
        billing.helper = null;
        billing.inventoryListener.onQueryInventoryFinished(OK, inventory);
        billing.purchaseListener.onIabPurchaseFinished(OK, ads);
        billing.consumeListener.onConsumeFinished(coin, OK);
        // PurchaseTracker's fields are private, so they are read by reflection. Neither ads flag
        // nor the consumable count moved.
        assertFalse(bridge.ads.adsDisabled || (Boolean) Game.get(PurchaseTracker.instance, "adsDisabled"));
        assertEquals(0, Game.get(PurchaseTracker.instance, "consumableCount"));
        billing.helper = helper;
        // Once the helper is back, one successful consume counts exactly one consumable.
        billing.consumeListener.onConsumeFinished(coin, OK);
        assertEquals(1, Game.get(PurchaseTracker.instance, "consumableCount"));
        // The DISABLE_ADS purchase then turns ads off both in the bridge and in PurchaseTracker.
        billing.purchaseListener.onIabPurchaseFinished(OK, ads);
        assertTrue(bridge.ads.adsDisabled && (Boolean) Game.get(PurchaseTracker.instance, "adsDisabled"));
    }
}
