/*
 * Shows a three-column grid of apps built from three parallel string-array resources, and offers
 * an in-app purchase that removes ads. onCreate fills the apps list, binds it to the grid through
 * an adapter and creates the billing helper. onClickRemoveAds starts a purchase of "ads_remove",
 * running it at once when the helper reports a ready connection and otherwise handing it to a new
 * connection. onDestroy ends the helper's billing client directly and then drops the helper's
 * reference to it; showAlert and showError report problems in a dialog.
 */
package vt.android.flearn.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingServiceConnection;
import com.google.android.gms.internal.play_billing.BillingLogger;

import app.ui.RemoveAdsListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.quiz.AppListAdapter;

import app.ads.BillingListener;
import app.ads.BillingHelper;
import app.ads.PurchaseTask;

import vt.android.flearn.R;
import vt.android.flearn.model.AppItem;

public class MarketActivity extends AppCompatActivity implements BillingListener {
    /**
     * Raw list of AppItem entries, filled once in onCreate in resource order and handed to the
     * grid adapter, which reads from the same list.
     */
    public final ArrayList apps;
    public RecyclerView appList;
    public BillingHelper billingHelper;

    public MarketActivity() {
        this.apps = new ArrayList<>();
    }

    /**
     * Skips the dialog once the activity is finishing, because its window is going away; the
     * neutral button has no listener and only dismisses.
     */
    public final void showAlert(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setMessage(message);
            alertBuilder.setNeutralButton("OK", null);
            Log.d("MarketActivity", "Showing alert dialog: " + message);
            alertBuilder.create().show();
        }
    }

    /**
     * The log line carries a fixed prefix, while the user sees only "Error: " followed by the
     * description.
     */
    public final void showError(String errorDescription) {
        String message = "**** TrivialDrive Error: " + errorDescription;
        Log.e("MarketActivity", message);
        showAlert("Error: " + errorDescription);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        appList = findViewById(R.id.recycleAppList);
        appList.setLayoutManager(new GridLayoutManager(3));
        appList.setHasFixedSize(true);
        Resources res = getResources();
        // The arrays are read as parallel columns: index i of each gives one AppItem. The loop is
        // bounded by the name array, so the url and icon arrays must be at least as long, or an
        // ArrayIndexOutOfBoundsException is thrown.
        String[] name = res.getStringArray(R.array.app_name_array);
        String[] url = res.getStringArray(R.array.app_url_array);
        String[] icon = res.getStringArray(R.array.app_res_array);
        for (int i = 0; i < name.length; i++) {
            apps.add(new AppItem(name[i], url[i], icon[i]));
        }
        AppListAdapter adapter = new AppListAdapter(apps, this);
        appList.setAdapter(adapter);
        // Created after the views and read later by onClickRemoveAds and onDestroy, which both
        // dereference it, so onCreate must have run first.
        billingHelper = new BillingHelper(this, this);
        findViewById(R.id.bt_buy_app).setOnClickListener(new RemoveAdsListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingHelper helper = billingHelper;
        BillingClient client = helper.billingClient;
        // Teardown runs only when a client exists and isReady() returns true. Otherwise the helper keeps
        // its current client reference.
        if (client != null && client.isReady()) {
            // Ends the billing connection: unbinds the service and shuts down its executor
            BillingClient connectedClient = helper.billingClient;
            // Logs the teardown event before any step that can throw.
            connectedClient.logger.logEvent(BillingLogger.event(12));
            try {
                if (connectedClient.broadcastManager != null) {
                    connectedClient.broadcastManager.destroy();
                }
                if (connectedClient.connection != null) {
                    BillingServiceConnection connection = connectedClient.connection;
                    Object lock = connection.lock;
                    // Both changes are made while holding the connection's own lock, so other code
                    // that synchronizes on it sees them together.
                    synchronized (lock) {
                        connection.listener = null;
                        connection.disconnectRequested = true;
                    }
                }
                // Unbinding is attempted only when both a connection and a bound service exist,
                // and the connection field is cleared only after unbindService returns.
                if (connectedClient.connection != null && connectedClient.service != null) {
                    BillingLogger.debug("BillingClient", "Unbinding from service.");
                    connectedClient.applicationContext.unbindService(connectedClient.connection);
                    connectedClient.connection = null;
                }
                connectedClient.service = null;
                ExecutorService executor = connectedClient.executorService;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones; nulling the
                    // field keeps it from being reused.
                    executor.shutdownNow();
                    connectedClient.executorService = null;
                }
            } catch (Exception e) {
                BillingLogger.error("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // The client state is set to 3 (closed) even when teardown threw part way.
                connectedClient.clientState = 3;
            }
            // With the reference cleared, a later readiness check in this method sees no client.
            helper.billingClient = null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClickFinish(View view) {
        finish();
    }

    public void onClickRemoveAds(View view) {
        BillingHelper helper = billingHelper;
        // Requests the one-time product "ads_remove" of type "inapp".
        PurchaseTask purchaseTask = new PurchaseTask(helper, "ads_remove", "inapp");
        // Run the purchase directly when connected, otherwise connect first
        if (helper.isServiceConnected && helper.billingClient.isReady()) {
            purchaseTask.run();
        } else {
            helper.startServiceConnection(purchaseTask);
        }
    }
}
