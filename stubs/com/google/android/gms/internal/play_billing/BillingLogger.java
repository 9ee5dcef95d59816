// Stand-in for Play Billing's logger: static debug and error logging, and log events by code.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class BillingLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Names the billing log event of the given code (12 ends the connection). */
    public static String event(int code) {
        return "billing_event_" + code;
    }

    public void logEvent(String event) {
        Log.d("BillingClient", "Log event: " + event);
    }
}
