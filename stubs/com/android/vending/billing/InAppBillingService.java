// Stand-in for the Play Store's in-app billing v3 service (the binder that the store's package
// com.android.vending serves for com.android.vending.billing.InAppBillingService.BIND). It sells nothing: billing
// is supported, a buy request answers 4 (item unavailable) with no buy intent, and it owns only the purchases that
// a test's own call to own() adds, which consumePurchase drops by their token.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InAppBillingService extends IInAppBillingService.Stub {

    private static final List<String> NONE = Collections.emptyList();

    private final ArrayList<String> data = new ArrayList<String>();
    private final ArrayList<String> signatures = new ArrayList<String>();

    /** Makes an in-app purchase owned: its purchase JSON and the signature the store gives it. */
    public synchronized void own(String purchaseData, String signature) {
        data.add(purchaseData);
        signatures.add(signature);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 4);
        return bundle;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        // The owned purchases are in-app items; no subscription is owned.
        boolean inapp = "inapp".equals(type);
        // Unlike the store, this bundle has no INAPP_PURCHASE_ITEM_LIST and no
        // INAPP_CONTINUATION_TOKEN, and apiVersion, packageName and continuationToken are ignored.
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(inapp ? data : NONE));
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>(inapp ? signatures : NONE));
        return bundle;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (int i = 0; i < data.size(); i++) {
            try {
                if (new JSONObject(data.get(i)).optString("purchaseToken").equals(purchaseToken)) {
                    data.remove(i);
                    signatures.remove(i);
                    return 0;
                }
            } catch (JSONException e) {
                // An unreadable entry has no token to match.
            }
        }
        return 8;
    }
}
