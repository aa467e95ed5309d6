// Stand-in for Play services' Api (the type of games.c_2.c; the name is the stand-in's): an opaque API token
// that GoogleApiClient.Builder (common.api.i) collects.
package com.google.android.gms.common.api;

public final class Api {

    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
