// Stand-in for the interstitial-ad manager: no ad is ever loaded or shown, so the task that would
// follow the ad runs at once.
package adkit;

import android.app.Activity;

public class InterstitialManager {
    public static InterstitialManager instance;

    public void show(Runnable task, Activity activity) {
        task.run();
    }
}
