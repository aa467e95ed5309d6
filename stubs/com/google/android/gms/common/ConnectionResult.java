// Stand-in for Play services' ConnectionResult (com.google.android.gms.common.ConnectionResult): an opaque error
// value handed to OnConnectionFailedListener.
package com.google.android.gms.common;

public final class ConnectionResult {

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult(" + errorCode + ")";
    }
}
