/*
 * Starts Google Play in-app purchases of non-consumable products through an IabHelper. It also
 * owns the three listeners that turn purchase, inventory and consume results into ListenerRegistry
 * events. purchase asks the billing service for a buy intent and launches it. Every failure path
 * ends the helper's async flag, then reports an IabResult with a null purchase to the purchase
 * listener. The constructor registers PurchaseTracker.instance so it receives those events.
 */
package com.fendanor.itscolortime.android.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;

import com.fendanor.itscolortime.android.iab.IabHelper;
import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.OnConsumeFinishedListener;
import com.fendanor.itscolortime.android.iab.OnIabPurchaseFinishedListener;
import com.fendanor.itscolortime.android.iab.QueryInventoryFinishedListener;
import com.fendanor.itscolortime.services.billing.NonConsumableProduct;
import com.fendanor.itscolortime.services.billing.Billing;
import com.fendanor.itscolortime.core.listeners.ListenerRegistry;

public final class BillingManager implements Billing {

    /**
     * Must be assigned before purchase is called. The listeners check it for null and ignore any
     * result when it is missing.
     */
    public IabHelper helper;
    /**
     * Each listener keeps a reference to this manager, so it can reach helper and consumeListener
     * when results arrive.
     */
    QueryInventoryFinishedListener inventoryListener = new InventoryListener(this);
    OnIabPurchaseFinishedListener purchaseListener = new PurchaseListener(this);
    OnConsumeFinishedListener consumeListener = new ConsumeListener(this);
    public Activity activity;

    public BillingManager(Activity activity) {
        this.activity = activity;
        ListenerRegistry.instance.register(PurchaseTracker.instance);
    }

    @Override
    public final void purchase(NonConsumableProduct reward) {
        IabHelper iabHelper = helper;
        Activity activity = this.activity;
        String sku = reward.sku;
        OnIabPurchaseFinishedListener listener = this.purchaseListener;
        iabHelper.checkNotDisposed();
        iabHelper.checkSetupDone("launchPurchaseFlow");
        // The async flag is set here. Each branch below that does not open the purchase screen
        // ends the flag before notifying the listener.
        iabHelper.flagStartAsync("launchPurchaseFlow");
        if ("inapp".equals("subs") && !iabHelper.subscriptionsSupported) {
            IabResult result = new IabResult(-1009, "Subscriptions are not available.");
            iabHelper.flagEndAsync();
            if (listener != null) {
                listener.onIabPurchaseFinished(result, null);
            }
        } else {
            try {
                iabHelper.logDebug("Constructing buy intent for " + sku + ", item type: inapp");
                // Requests a buy intent for this SKU as an in-app item with an empty payload. The
                // response code read from the bundle is treated as success only when it is 0.
                Bundle buyIntentBundle = iabHelper.service.getBuyIntent(3, iabHelper.context.getPackageName(), sku, "inapp", "");
                int response = iabHelper.getResponseCodeFromBundle(buyIntentBundle);
                if (response != 0) {
                    iabHelper.logError("Unable to buy item, Error response: " + IabHelper.getResponseDesc(response));
                    iabHelper.flagEndAsync();
                    IabResult result = new IabResult(response, "Unable to buy item");
                    if (listener != null) {
                        listener.onIabPurchaseFinished(result, null);
                    }
                } else {
                    PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
                    iabHelper.logDebug("Launching buy intent for " + sku + ". Request code: 10001");
                    // Request code, listener and item type are stored on the helper before launch,
                    // so they are in place when the result for request code 10001 comes back.
                    iabHelper.requestCode = 10001;
                    iabHelper.purchaseListener = listener;
                    iabHelper.purchasingItemType = "inapp";
                    // On this path the async flag stays set, because the purchase finishes later
                    // through the activity result.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 10001, new Intent(), 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
                // A pending intent that cannot be sent is reported with result code -1004 and a
                // null purchase.
                iabHelper.logError("SendIntentException while launching purchase flow for sku " + sku);
                e.printStackTrace();
                iabHelper.flagEndAsync();
                IabResult result = new IabResult(-1004, "Failed to send intent.");
                if (listener != null) {
                    listener.onIabPurchaseFinished(result, null);
                }
            } catch (RemoteException e) {
                // A billing service call that throws is reported with result code -1001 and a null
                // purchase.
                iabHelper.logError("RemoteException while launching purchase flow for sku " + sku);
                e.printStackTrace();
                iabHelper.flagEndAsync();
                IabResult result = new IabResult(-1001, "Remote exception while starting purchase flow");
                if (listener != null) {
                    listener.onIabPurchaseFinished(result, null);
                }
            }
        }
    }
}
