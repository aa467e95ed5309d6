/*
 * Receives the outcome of a purchase flow from IabHelper.handleActivityResult.
 */
package com.fendanor.itscolortime.android.iab;

public interface OnIabPurchaseFinishedListener {

    /**
     * info is null when the purchase failed.
     */
    void onIabPurchaseFinished(IabResult result, Purchase info);
}
