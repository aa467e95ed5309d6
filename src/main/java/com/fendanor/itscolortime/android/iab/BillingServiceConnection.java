/*
 * Completes billing setup when the store's service binds. The binder becomes IabHelper.service,
 * and in-app billing v3 is checked. The helper's setupDone and subscriptionsSupported flags are
 * set on success. The listener always gets exactly one IabResult, unless the helper was already
 * disposed.
 */
package com.fendanor.itscolortime.android.iab;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * Finishes IabHelper's setup once the store's billing service is bound: billing v3 for in-app items must be
 * supported; subscriptions are recorded as supported or not.
 */
public final class BillingServiceConnection implements ServiceConnection {

    final IabHelper helper;
    final OnIabSetupFinishedListener listener;

    public BillingServiceConnection(IabHelper helper, OnIabSetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A disposed helper gets no service and no listener call, so setup stays unfinished.
        if (helper.disposed) {
            return;
        }
        helper.logDebug("Billing service connected.");
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        IabResult result;
        // asInterface gives null for a null binder, which is reported as code 3 without any remote
        // call.
        if (helper.service == null) {
            result = new IabResult(3, "Billing service unavailable on device.");
        } else {
            try {
                String packageName = helper.context.getPackageName();
                // The first argument is the billing API version, 3. Any non-zero answer fails
                // setup and leaves setupDone false.
                int response = helper.service.isBillingSupported(3, packageName, "inapp");
                if (response != 0) {
                    result = new IabResult(response, "Error checking for billing v3 support.");
                } else {
                    // A failed subscription check does not fail setup; it only keeps
                    // InventoryQueryRunnable from querying "subs".
                    helper.subscriptionsSupported = helper.service.isBillingSupported(3, packageName, "subs") == 0;
                    helper.setupDone = true;
                    result = new IabResult(0, "Setup successful.");
                }
            } catch (RemoteException e) {
                // -1001 is the helper's own code for a failed remote call during setup.
                result = new IabResult(-1001, "RemoteException while setting up in-app billing.");
            }
        }
        if (listener != null) {
            listener.onIabSetupFinished(result);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.logDebug("Billing service disconnected.");
        // Later service calls through the helper see null until the service binds again.
        helper.service = null;
    }
}
