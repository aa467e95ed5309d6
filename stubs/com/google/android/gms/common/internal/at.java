// Stand-in for Play services' Preconditions (obfuscated name com.google.android.gms.common.internal.at).
package com.google.android.gms.common.internal;

public final class at {

    /** checkNotNull */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
