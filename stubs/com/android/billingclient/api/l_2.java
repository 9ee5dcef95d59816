// Stand-in for Play Billing's service connection: marks the client connected and runs its listener
// unless the connection was ended first.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class l_2 implements ServiceConnection {
    public final Object t = new Object();
    public boolean u;
    public Runnable v;
    private final a_2 client;

    public l_2(a_2 client, Runnable listener) {
        this.client = client;
        this.v = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Runnable listener;
        synchronized (t) {
            if (u) {
                return;
            }
            client.g = service;
            client.a = 2;
            listener = v;
        }
        if (listener != null) {
            listener.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (t) {
            if (!u) {
                client.g = null;
                client.a = 0;
            }
        }
    }
}
