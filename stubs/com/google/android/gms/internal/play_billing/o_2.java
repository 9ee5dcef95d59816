// Stand-in for Play Billing's logger: static d (debug) and f (error) logging, and N for log events.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void N(String event) {
        Log.d("BillingClient", "Log event: " + event);
    }
}
