// Stand-in for Play Billing's BillingClient: binds to no store; its own connection answers at once,
// and every purchase answers unpaid (no item) unless a test calls setPaidAnswer(true).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.BillingLogger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class BillingClient {
    private static volatile boolean paidAnswer;

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int clientState;
    public PurchaseChannel broadcastManager;
    public final Context applicationContext;
    public final BillingLogger logger = new BillingLogger();
    public IBinder service;
    public BillingServiceConnection connection;
    public ExecutorService executorService;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, Consumer<List<String>> purchasesListener) {
        this.applicationContext = context;
        this.broadcastManager = new PurchaseChannel(purchasesListener);
    }

    public static void setPaidAnswer(boolean paid) {
        paidAnswer = paid;
    }

    public boolean isReady() {
        return clientState == 2 && service != null && connection != null;
    }

    public void startConnection(Runnable onConnected) {
        clientState = 1;
        BillingServiceConnection serviceConnection = new BillingServiceConnection(this, onConnected);
        connection = serviceConnection;
        executorService = Executors.newSingleThreadExecutor();
        mainHandler.post(() -> serviceConnection.onServiceConnected(null, new Binder()));
    }

    /** Answers on the client's executor and delivers the purchased items on the main thread. */
    public void launchPurchase(String productId, String type) {
        BillingLogger.debug("BillingClient", "Launching purchase flow for " + type + " " + productId);
        PurchaseChannel channel = broadcastManager;
        executorService.execute(() -> {
            List<String> items = paidAnswer ? Collections.singletonList(productId) : Collections.emptyList();
            mainHandler.post(() -> channel.deliver(items));
        });
    }
}
