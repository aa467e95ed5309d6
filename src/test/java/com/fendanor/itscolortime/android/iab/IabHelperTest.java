/*
 * Tests IabHelper's response-code texts, how it reads RESPONSE_CODE from a Bundle, and how
 * handleActivityResult turns a purchase flow's result Intent into one listener call. A purchase is
 * signed with a freshly generated RSA key and owned by the in-test billing service. The app
 * verifies with its own key, so it refuses that purchase both during the startup inventory refresh
 * and when it comes back from a purchase flow.
 */
package com.fendanor.itscolortime.android.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;
import com.fendanor.itscolortime.android.util.StringCodec;
import com.fendanor.itscolortime.screen.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IabHelperTest {

    @Test
    public void responseDescriptionsAndBundleCodes() {
        assertEquals("OK", IabHelper.getResponseDesc(0));
        assertEquals("Item not owned", IabHelper.getResponseDesc(8));
        assertEquals("Purchase signature verification failed", IabHelper.getResponseDesc(-1003));
        // Codes outside both the store's range and the helper's own negative range fall back to an
        // "Unknown response" text that carries the number.
        assertEquals("Unknown response: 9", IabHelper.getResponseDesc(9));
        assertEquals("Unknown response: -1008", IabHelper.getResponseDesc(-1008));
        IabHelper helper = new IabHelper(null, "");
        Bundle bundle = new Bundle();
        // A bundle without RESPONSE_CODE counts as 0.
        assertEquals(0, helper.getResponseCodeFromBundle(bundle));
        bundle.putInt("RESPONSE_CODE", 7);
        assertEquals(7, helper.getResponseCodeFromBundle(bundle));
        // putLong replaces the int under the same key, and the long is still returned as an int.
        // Any other value type, such as a String, throws.
        bundle.putLong("RESPONSE_CODE", 4L);
        assertEquals(4, helper.getResponseCodeFromBundle(bundle));
        bundle.putString("RESPONSE_CODE", "0");
        assertThrows(RuntimeException.class, () -> helper.getResponseCodeFromBundle(bundle));
    }

    @Test
    public void purchaseResultsFailAndSignaturesAreRefusedUnderThePlaceholderKey() throws Exception {
        String json = "{\"productId\":\"com.fendanor.itscolortime.disable_ads\",\"purchaseToken\":\"t\"}";
        // A throwaway key pair signs the JSON with SHA1withRSA. The signature is well formed but
        // made with a key other than the one the app checks against.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes("UTF-8"));
        String signature = StringCodec.encode(signer.sign());
        InAppBillingService store = new InAppBillingService();
        store.own(json, signature);
        Game game = new Game(store);
        IabHelper helper = game.bridge().billing.helper;
        // The startup inventory query runs off the main thread. The test waits for it to end, then
        // lets its result reach the UI before reading the log and the ads state.
        Game.idleUntil(() -> !helper.asyncInProgress);
        Game.idle(0.1f);
        assertTrue(ShadowLog.getLogsForTag("IabHelper").stream()
                .anyMatch(l -> l.msg.endsWith("Purchase signature verification failed. Not adding item.")));
        assertFalse(game.bridge().ads.adsDisabled);
        List<Object> got = new ArrayList<>();
        // Sets the fields a launched purchase flow would leave, so results can be fed straight to
        // handleActivityResult.
        helper.requestCode = 10001;
        helper.purchasingItemType = "inapp";
        helper.purchaseListener = (result, purchase) -> got.addAll(Arrays.asList(result.response, purchase));
        Intent signed = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", json)
                .putExtra("INAPP_DATA_SIGNATURE", signature);
        // A request code other than 10001 is not the helper's. It returns false and the listener
        // hears nothing.
        assertFalse(helper.handleActivityResult(5001, -1, signed));
        assertTrue(helper.handleActivityResult(10001, 0, new Intent()));
        helper.handleActivityResult(10001, -1, null);
        helper.handleActivityResult(10001, -1, new Intent().putExtra("RESPONSE_CODE", 0));
        helper.handleActivityResult(10001, -1, new Intent().putExtra("RESPONSE_CODE", 1));
        helper.handleActivityResult(10001, -1, signed);
        // Expected pairs in order: a cancelled result gives -1005; a null Intent gives -1002;
        // response 0 without purchase data gives -1002; response 1 is passed through; signed data
        // that fails verification gives -1003. The purchase is null every time.
        assertEquals(Arrays.asList(-1005, null, -1002, null, -1002, null, 1, null, -1003, null), got);
    }
}
