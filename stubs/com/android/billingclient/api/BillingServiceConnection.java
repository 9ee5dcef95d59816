// Stand-in for Play Billing's service connection: marks the client connected and runs its listener
// unless the connection was ended first.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public boolean disconnectRequested;
    public Runnable listener;
    private final BillingClient client;

    public BillingServiceConnection(BillingClient client, Runnable listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Connects at once, unlike Play Billing, which first checks billing support in the background.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Runnable onConnected;
        synchronized (lock) {
            if (disconnectRequested) {
                return;
            }
            client.service = service;
            client.clientState = 2;
            onConnected = listener;
        }
        if (onConnected != null) {
            onConnected.run();
        }
    }

    /**
     * Unlike Play Billing, the listener is not told of the disconnect.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            if (!disconnectRequested) {
                client.service = null;
                client.clientState = 0;
            }
        }
    }
}
