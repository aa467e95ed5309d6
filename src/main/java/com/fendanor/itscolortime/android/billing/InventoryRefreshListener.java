/*
 * Once IabHelper setup succeeds, starts an inventory query on a new thread, with results going to
 * the manager's InventoryListener.
 */
package com.fendanor.itscolortime.android.billing;

import android.os.Handler;

import com.fendanor.itscolortime.android.iab.IabHelper;
import com.fendanor.itscolortime.android.iab.IabResult;
import com.fendanor.itscolortime.android.iab.InventoryQueryRunnable;
import com.fendanor.itscolortime.android.iab.OnIabSetupFinishedListener;
import com.fendanor.itscolortime.android.iab.QueryInventoryFinishedListener;

public final class InventoryRefreshListener implements OnIabSetupFinishedListener {

    final BillingManager manager;

    public InventoryRefreshListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onIabSetupFinished(IabResult result) {
        // A failed setup or a missing helper means no query is started.
        if (result.isSuccess() && manager.helper != null) {
            IabHelper iabHelper = manager.helper;
            QueryInventoryFinishedListener listener = manager.inventoryListener;
            // new Handler() binds to the calling thread's Looper, so it is created here rather
            // than on the worker thread, then handed to the runnable.
            Handler handler = new Handler();
            iabHelper.checkNotDisposed();
            iabHelper.checkSetupDone("queryInventory");
            iabHelper.flagStartAsync("refresh inventory");
            new Thread(new InventoryQueryRunnable(iabHelper, listener, handler)).start();
        }
    }
}
