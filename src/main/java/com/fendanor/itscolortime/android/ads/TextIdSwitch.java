/*
 * Holds the text ids 1 to 3 in order, so cases[id - 1] equals id for every valid id.
 */
package com.fendanor.itscolortime.android.ads;

/**
 * Branch table for ShareHelper.getString, indexed by text id - 1: id 1 is the hint, 2 the high-score word and 3
 * the new-high-score headline.
 */
final class TextIdSwitch {

    static final int[] cases = {1, 2, 3};
}
