// Stand-in for Play services' Scope (com.google.android.gms.common.api.Scope): an opaque OAuth scope value.
package com.google.android.gms.common.api;

public final class Scope {

    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
