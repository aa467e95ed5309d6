/*
 * Receives the single setup outcome that BillingServiceConnection reports.
 */
package com.fendanor.itscolortime.android.iab;

public interface OnIabSetupFinishedListener {

    void onIabSetupFinished(IabResult result);
}
