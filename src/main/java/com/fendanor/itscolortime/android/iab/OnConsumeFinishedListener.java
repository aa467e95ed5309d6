/*
 * Receives the outcome of IabHelper.consumeAsync on the thread that started it.
 */
package com.fendanor.itscolortime.android.iab;

public interface OnConsumeFinishedListener {

    void onConsumeFinished(Purchase purchase, IabResult result);
}
