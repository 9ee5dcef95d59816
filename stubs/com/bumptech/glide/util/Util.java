// Stand-in for Glide's Util.assertMainThread.
package com.bumptech.glide.util;

import android.os.Looper;

public final class Util {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
