// Stand-in for Play services' GoogleApiClient (com.google.android.gms.common.api.GoogleApiClient): no service.
// connect() reports onConnected to the builder's callbacks, posted on the main looper; isConnected() is true from
// then until disconnect().
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public final Context context;
    public final List<ConnectionCallbacks> callbacks;
    public final List<OnConnectionFailedListener> failedListeners;
    public final List<Scope> scopes;
    public final List<Api> apis;
    private boolean connecting;
    private boolean connected;

    public GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks,
            List<OnConnectionFailedListener> failedListeners, List<Scope> scopes, List<Api> apis) {
        this.context = context;
        this.callbacks = new ArrayList<ConnectionCallbacks>(callbacks);
        this.failedListeners = new ArrayList<OnConnectionFailedListener>(failedListeners);
        this.scopes = new ArrayList<Scope>(scopes);
        this.apis = new ArrayList<Api>(apis);
    }

    /** Does nothing while connected or already connecting. */
    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!connecting) {
                    return;
                }
                connecting = false;
                // Connecting always succeeds here, so the failure listeners are kept but never
                // called, unlike Play services, which reports onConnectionFailed when the service
                // or sign-in is unavailable.
                connected = true;
                for (ConnectionCallbacks c : new ArrayList<ConnectionCallbacks>(callbacks)) {
                    c.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
