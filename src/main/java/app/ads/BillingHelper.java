/*
 * Wraps a BillingClient whose purchase updates come back to onPurchasesUpdated.
 * startServiceConnection marks the helper as connected and then runs the given success runnable.
 * launchPurchase only forwards to the client.
 */
package app.ads;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import vt.android.flearn.db.Preferences;

/**
 * Connects the billing client, launches purchases and stores a bought "ads_remove" as 2, the
 * value that turns ads off.
 */
public class BillingHelper {
    public BillingClient billingClient;
    public boolean isServiceConnected;
    private final Activity activity;
    private final BillingListener listener;

    public BillingHelper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.billingClient = new BillingClient(activity, this::onPurchasesUpdated);
    }

    public void startServiceConnection(Runnable executeOnSuccess) {
        // The flag is set before the callback runs, so the callback already sees a connected
        // helper.
        billingClient.startConnection(() -> {
            isServiceConnected = true;
            executeOnSuccess.run();
        });
    }

    public void launchPurchase(String productId, String type) {
        billingClient.launchPurchase(productId, type);
    }

    private void onPurchasesUpdated(List<String> items) {
        // An empty update is reported through the listener and stores nothing.
        if (items.isEmpty()) {
            listener.showError("The purchase ended without an item.");
            return;
        }
        // Only ads_remove is persisted. Other product ids in the list are ignored here.
        if (items.contains("ads_remove")) {
            Preferences.putInt(2, activity.getApplicationContext(), "ads_remove");
        }
    }
}
