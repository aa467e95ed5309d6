/*
 * Holds the shared state of in-app billing: the bound service, the setup and dispose flags, and
 * the single async-operation flag. It also holds the listener of the current purchase flow. Setup
 * must finish before handleActivityResult or consumeAsync; both throw otherwise. Each async
 * operation opens with flagStartAsync and must reach flagEndAsync on every path, or every later
 * operation throws. Purchases from the purchase flow and from inventory queries are only accepted
 * after verifyPurchase passes. Results are reported as IabResult values whose codes
 * getResponseDesc names.
 */
package com.fendanor.itscolortime.android.iab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.fendanor.itscolortime.android.util.StringCodec;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * In-app billing v3 over the store's IInAppBillingService. The launcher binds the service and BillingServiceConnection
 * finishes setup; BillingManager starts purchases. Only one asynchronous operation runs at a time, and every
 * purchase must carry a signature that the public key given here verifies.
 */
public final class IabHelper {

    private static final String TAG = "IabHelper";

    /**
     * Descriptions of the store's response codes 0 to 8.
     */
    private static final String[] RESPONSES = {"OK", "User Canceled", "Service Unavailable", "Billing Unavailable",
            "Item unavailable", "Developer Error", "Error", "Item Already Owned", "Item not owned"};

    /**
     * Its package name goes into every service call.
     */
    public Context context;
    /**
     * The Base64 text of the store's public key, decoded again on every verifyPurchase call.
     */
    public final String signatureBase64;
    /**
     * Set by BillingServiceConnection when the service binds, and set to null when it disconnects.
     * consume and the inventory query call it directly.
     */
    public IInAppBillingService service;
    public BillingServiceConnection serviceConnection;
    /**
     * Becomes true only when the in-app v3 check returns 0; checkSetupDone throws while it is
     * false.
     */
    public boolean setupDone;
    /**
     * Async work checks this only when it finishes, so a result is dropped rather than delivered
     * after disposal.
     */
    public boolean disposed;
    public boolean subscriptionsSupported;
    /**
     * Read and written only inside the synchronized flag methods, so two threads cannot both start
     * an operation.
     */
    public boolean asyncInProgress;
    public String asyncOperation = "";
    /**
     * Set when a purchase flow is launched, with the listener and item type its result goes to.
     */
    public int requestCode;
    public String purchasingItemType;
    public OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context;
        this.signatureBase64 = base64PublicKey;
    }

    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, "In-app billing error: " + message);
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Throws rather than queueing. For example, consumeAsync called while a purchase flow is still
     * open fails, with both operation names in the message.
     */
    public synchronized void flagStartAsync(String operation) {
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
        logDebug("Starting async operation: " + operation);
    }

    /**
     * Clears the flag whether or not an operation was running, so an extra call is harmless.
     */
    public synchronized void flagEndAsync() {
        logDebug("Ending async operation: " + asyncOperation);
        asyncOperation = "";
        asyncInProgress = false;
    }

    /**
     * Codes 0 to 8 index the table, so 7 gives "Item Already Owned". The helper's own negative
     * codes are named below. Anything else, such as 9, gives "Unknown response: 9".
     */
    public static String getResponseDesc(int code) {
        if (code >= 0 && code < RESPONSES.length) {
            return RESPONSES[code];
        }
        switch (code) {
            case -1001:
                return "Remote exception during initialization";
            case -1002:
                return "Bad response received";
            case -1003:
                return "Purchase signature verification failed";
            case -1004:
                return "Send intent failed";
            case -1005:
                return "User cancelled";
            case -1006:
                return "Unknown purchase response";
            case -1007:
                return "Missing token";
            case -1009:
                return "Subscriptions not available";
            case -1010:
                return "Invalid consumption attempt";
            default:
                return "Unknown response: " + code;
        }
    }

    /**
     * A missing RESPONSE_CODE means OK; the store may send it as an int or a long.
     */
    public int getResponseCodeFromBundle(Bundle bundle) {
        // A null bundle is treated like a missing code and reads as 0.
        Object o = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (o == null) {
            return 0;
        } else if (o instanceof Integer) {
            return ((Integer) o).intValue();
        } else if (o instanceof Long) {
            // A Long is narrowed to int by a plain cast.
            return (int) ((Long) o).longValue();
        }
        logError("Unexpected type for RESPONSE_CODE: " + o.getClass().getName());
        throw new RuntimeException("Unexpected type for RESPONSE_CODE: " + o.getClass().getName());
    }

    /**
     * True only when the public key given to the constructor verifies signature (Base64 SHA1withRSA) over
     * signedData. An empty or unreadable key, or any failure, gives false.
     */
    public boolean verifyPurchase(String signedData, String signature) {
        // Empty or missing inputs return false before any key parsing.
        if (signatureBase64 == null || signatureBase64.length() == 0 || signedData == null || signature == null
                || signature.length() == 0) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(StringCodec.decode(signatureBase64)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The signature covers these exact UTF-8 bytes, so the store's JSON text must be
            // passed unchanged.
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(StringCodec.decode(signature));
        } catch (Exception e) {
            logError("Signature check failed: " + e);
            return false;
        }
    }

    /**
     * Handles the result of the purchase flow that BillingManager launched with request code 10001, and returns
     * false for any other request. The purchase data and signature the store returns become a Purchase for the
     * listener only when the signature verifies; otherwise the listener gets an error result and no purchase.
     */
    public boolean handleActivityResult(int request, int resultCode, Intent data) {
        // Both checks must pass. Before any purchase flow, requestCode is 0, so every result is
        // reported as not handled.
        if (requestCode != 10001 || request != requestCode) {
            return false;
        }
        // The checks come first, then flagEndAsync, so the listener runs with the flag clear and
        // may start consumeAsync itself.
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        flagEndAsync();
        IabResult result;
        Purchase purchase = null;
        // Null data counts as a bad response (-1002) whatever resultCode says.
        if (data == null) {
            result = new IabResult(-1002, "Null data in IAB result");
        } else if (resultCode == -1) {
            // -1 is Activity.RESULT_OK: the store finished, and its own response code says how.
            int response = getResponseCodeFromBundle(data.getExtras());
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            // A store error keeps the store's code; for example 7 gives "Problem purchasing item.
            // (response: Item Already Owned)".
            if (response != 0) {
                result = new IabResult(response, "Problem purchasing item.");
            } else if (purchaseData == null || dataSignature == null) {
                result = new IabResult(-1002, "IAB returned null purchaseData or dataSignature");
            } else {
                try {
                    // The purchase is parsed before verification so that a failed check can name
                    // its sku. Unparseable JSON gives -1002 instead.
                    Purchase candidate = new Purchase(purchasingItemType, purchaseData, dataSignature);
                    if (verifyPurchase(purchaseData, dataSignature)) {
                        purchase = candidate;
                        result = new IabResult(0, "Success");
                    } else {
                        result = new IabResult(-1003, "Signature verification failed for sku " + candidate.sku);
                    }
                } catch (JSONException e) {
                    result = new IabResult(-1002, "Failed to parse purchase data.");
                }
            }
        } else if (resultCode == 0) {
            // 0 is Activity.RESULT_CANCELED, reported with the helper's code -1005.
            result = new IabResult(-1005, "User canceled.");
        } else {
            result = new IabResult(-1006, "Unknown purchase response.");
        }
        if (result.isFailure()) {
            logError(result.message);
        }
        // The listener gets a non-null purchase only on the success path above.
        if (purchaseListener != null) {
            purchaseListener.onIabPurchaseFinished(result, purchase);
        }
        // True means the result belonged to the purchase flow, whatever its outcome.
        return true;
    }

    /**
     * Consumes an owned in-app purchase so that it can be bought again.
     */
    public IabResult consume(Purchase purchase) {
        // Only "inapp" items are consumable; anything else is rejected with -1010 before the
        // service is called.
        if (!"inapp".equals(purchase.itemType)) {
            return new IabResult(-1010, "Items of type '" + purchase.itemType + "' can't be consumed.");
        }
        // The token is empty when the purchase JSON had neither a token nor a purchaseToken field.
        if (purchase.token == null || purchase.token.length() == 0) {
            return new IabResult(-1007, "PurchaseInfo is missing token for sku: " + purchase.sku);
        }
        try {
            // A synchronous binder call, which is why consumeAsync runs this off the calling
            // thread.
            int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
            if (response != 0) {
                return new IabResult(response, "Error consuming sku " + purchase.sku);
            }
            return new IabResult(0, "Successful consume of sku " + purchase.sku);
        } catch (RemoteException e) {
            // A failed remote call becomes -1001 rather than propagating.
            return new IabResult(-1001, "Remote exception while consuming. PurchaseInfo: " + purchase);
        }
    }

    /**
     * Consumes on a new thread and posts the result to the listener on the calling thread.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        flagStartAsync("consume");
        // Created on the calling thread, which therefore needs a Looper; the result is posted back
        // to it.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final IabResult result = consume(purchase);
                // The flag is cleared before the result is posted, so the listener may start the
                // next operation.
                flagEndAsync();
                // Disposal is checked when the work finishes, not when it started.
                if (!disposed && listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onConsumeFinished(purchase, result);
                        }
                    });
                }
            }
        }).start();
    }
}
