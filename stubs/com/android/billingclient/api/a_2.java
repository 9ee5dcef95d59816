// Stand-in for Play Billing's BillingClient: binds to no store; its own connection answers at once,
// and every purchase answers unpaid (no item) unless a test calls setPaidAnswer(true).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.o_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class a_2 {
    private static volatile boolean paidAnswer;

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public PurchaseChannel d;
    public final Context e;
    public final o_2 f = new o_2();
    public IBinder g;
    public l_2 h;
    public ExecutorService t;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a_2(Context context, Consumer<List<String>> purchasesListener) {
        this.e = context;
        this.d = new PurchaseChannel(purchasesListener);
    }

    public static void setPaidAnswer(boolean paid) {
        paidAnswer = paid;
    }

    public boolean b() {
        return a == 2 && g != null && h != null;
    }

    public void startConnection(Runnable onConnected) {
        a = 1;
        l_2 connection = new l_2(this, onConnected);
        h = connection;
        t = Executors.newSingleThreadExecutor();
        mainHandler.post(() -> connection.onServiceConnected(null, new Binder()));
    }

    /** Answers on the client's executor and delivers the purchased items on the main thread. */
    public void launchPurchase(String productId, String type) {
        o_2.d("BillingClient", "Launching purchase flow for " + type + " " + productId);
        PurchaseChannel channel = d;
        t.execute(() -> {
            List<String> items = paidAnswer ? Collections.singletonList(productId) : Collections.emptyList();
            mainHandler.post(() -> channel.deliver(items));
        });
    }
}
