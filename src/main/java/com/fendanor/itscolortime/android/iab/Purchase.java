/*
 * Reads one purchase's JSON into fields while keeping the text and signature as given. Missing
 * keys do not throw. opt getters give "" for absent strings and 0 for absent numbers, so only text
 * that is not a JSON object fails.
 */
package com.fendanor.itscolortime.android.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: the purchase JSON, read into fields, and its signature.
 */
public final class Purchase {

    public final String itemType;
    public final String orderId;
    public final String packageName;
    public final String sku;
    public final long purchaseTime;
    public final int purchaseState;
    public final String developerPayload;
    public final String token;
    public final String originalJson;
    public final String signature;

    /**
     * Throws JSONException when the purchase data is not a JSON object.
     */
    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        this.itemType = itemType;
        this.orderId = o.optString("orderId");
        this.packageName = o.optString("packageName");
        // The store's productId is kept as sku, which Inventory uses as its key.
        this.sku = o.optString("productId");
        this.purchaseTime = o.optLong("purchaseTime");
        this.purchaseState = o.optInt("purchaseState");
        this.developerPayload = o.optString("developerPayload");
        // Reads "token" first and falls back to "purchaseToken"; with neither, it is "", which
        // consume rejects.
        this.token = o.optString("token", o.optString("purchaseToken"));
        // Kept verbatim because verifyPurchase checks the signature against the exact text.
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "): " + originalJson;
    }
}
