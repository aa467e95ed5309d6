/*
 * Converts bytes to Base64 text and back with android.util.Base64.
 */
package com.fendanor.itscolortime.android.util;

import android.util.Base64;

/**
 * Base64 text for bytes stored in preferences and for keys and signatures from the store.
 */
public final class StringCodec {

    /**
     * One line, without line breaks.
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException for text that is not Base64.
     */
    public static byte[] decode(String text) {
        // DEFAULT decoding accepts input with or without line breaks, so NO_WRAP output decodes
        // too.
        return Base64.decode(text, Base64.DEFAULT);
    }
}
