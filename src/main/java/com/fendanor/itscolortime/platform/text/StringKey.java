/*
 * Ids 1 to 3 match the cases that TextIdSwitch lists for ShareHelper.getString.
 */
package com.fendanor.itscolortime.platform.text;

/**
 * Texts that the game asks the platform for, by their 1-based id.
 */
public enum StringKey {
    HINT(1), BEST(2), NEW_BEST(3);

    public final int id;

    private StringKey(final int id) {
        this.id = id;
    }
}
