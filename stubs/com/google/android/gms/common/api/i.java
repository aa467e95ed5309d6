// Stand-in for Play services' GoogleApiClient.Builder (obfuscated name com.google.android.gms.common.api.i): keeps
// what the launcher adds and builds a client with it.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;

public final class i {

    public final Context context;
    /** scopes */
    public final ArrayList<Scope> a = new ArrayList<Scope>();
    /** connection callbacks */
    public final ArrayList<GoogleApiClient.ConnectionCallbacks> c = new ArrayList<GoogleApiClient.ConnectionCallbacks>();
    /** connection-failed listeners */
    public final ArrayList<GoogleApiClient.OnConnectionFailedListener> d = new ArrayList<GoogleApiClient.OnConnectionFailedListener>();
    public final ArrayList<Api> apis = new ArrayList<Api>();

    public i(Context context) {
        this.context = context;
    }

    /** addApi */
    public i a(Api api) {
        apis.add(api);
        return this;
    }

    /** build */
    public GoogleApiClient b() {
        // A client is built even when no API was added, whereas Play services' builder throws
        // IllegalArgumentException in that case.
        return new GoogleApiClient(context, c, d, a, apis);
    }
}
