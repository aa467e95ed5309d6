package com.fendanor.itscolortime.android.iab;

public interface QueryInventoryFinishedListener {

    /**
     * inventory is null when the query failed.
     */
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
