/*
 * Collects owned purchases on a worker thread in two passes. The "inapp" pass always runs; the
 * "subs" pass runs only if the first succeeded and subscriptions are supported. Both fill one
 * Inventory, and each pass follows continuation tokens until the store sends none. The caller must
 * have called flagStartAsync, because run always ends the operation. The result goes to the
 * listener on the handler's thread.
 */
package com.fendanor.itscolortime.android.iab;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Queries the owned purchases on a background thread (in-app items, and subscriptions where supported), keeps
 * those whose signature verifies, ends the async operation and posts the result through the handler.
 */
public final class InventoryQueryRunnable implements Runnable {

    final IabHelper helper;
    final QueryInventoryFinishedListener listener;
    final Handler handler;

    public InventoryQueryRunnable(IabHelper helper, QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Inventory inventory = new Inventory();
        IabResult result;
        try {
            // Subscriptions are queried only after in-app items succeed; a failed first pass skips
            // the second.
            result = queryPurchases(inventory, "inapp");
            if (result.isSuccess() && helper.subscriptionsSupported) {
                result = queryPurchases(inventory, "subs");
            }
        } catch (RemoteException e) {
            result = new IabResult(-1001, "Remote exception while refreshing inventory.");
        } catch (JSONException e) {
            result = new IabResult(-1002, "Error parsing JSON response while refreshing inventory.");
        }
        // Runs on every path, including the exception paths, before the result is posted.
        helper.flagEndAsync();
        final IabResult finalResult = result;
        // The listener gets the inventory only on success; a failure delivers null even if some
        // purchases were read.
        if (!helper.disposed && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onQueryInventoryFinished(finalResult, finalResult.isSuccess() ? inventory : null);
                }
            });
        }
    }

    /**
     * Reads every page of getPurchases for one item type. A purchase whose signature fails is left out.
     */
    IabResult queryPurchases(Inventory inventory, String itemType) throws RemoteException, JSONException {
        // A null token asks for the first page.
        String continueToken = null;
        do {
            Bundle owned = helper.service.getPurchases(3, helper.context.getPackageName(), itemType, continueToken);
            int response = helper.getResponseCodeFromBundle(owned);
            if (response != 0) {
                return new IabResult(response, "Error refreshing inventory (querying owned items).");
            }
            ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // Lists that are missing or of different lengths cannot be paired by index, so the
            // whole query fails with -1002.
            if (data == null || signatures == null || data.size() != signatures.size()) {
                return new IabResult(-1002, "Bundle returned from getPurchases() doesn't contain required fields.");
            }
            for (int i = 0; i < data.size(); i++) {
                // An unverified purchase is logged and skipped; it does not fail the query.
                if (helper.verifyPurchase(data.get(i), signatures.get(i))) {
                    inventory.addPurchase(new Purchase(itemType, data.get(i), signatures.get(i)));
                } else {
                    helper.logError("Purchase signature verification failed. Not adding item.");
                }
            }
            // For example, a first page that carries a token leads to a second request with it,
            // and a page without one ends the loop.
            continueToken = owned.getString("INAPP_CONTINUATION_TOKEN");
        } while (continueToken != null && continueToken.length() > 0);
        return new IabResult(0, "Inventory refresh successful.");
    }
}
