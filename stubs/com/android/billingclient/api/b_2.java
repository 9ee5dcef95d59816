// Stand-in for the interstitial-ad manager: no ad is ever loaded or shown, so the task that would
// follow the ad runs at once.
package com.android.billingclient.api;

import android.app.Activity;

public class b_2 {
    public static b_2 z;

    public b_2(int kind) {
    }

    public void c(Runnable task, Activity activity) {
        task.run();
    }
}
