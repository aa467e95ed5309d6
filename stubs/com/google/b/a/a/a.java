// Stand-in for BaseGameUtils of Google's game samples (obfuscated name com.google.b.a.a.a): a message dialog, and
// a connection-failure handler that has no resolution to start, so it shows the error text and returns false.
package com.google.b.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class a {

    /** makeSimpleDialog */
    public static Dialog a(Activity activity, String text) {
        return new AlertDialog.Builder(activity).setMessage(text).setNeutralButton(android.R.string.ok, null).create();
    }

    /** resolveConnectionFailure */
    public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, String errorText) {
        a(activity, errorText).show();
        return false;
    }
}
