// Stand-in for Play Billing's purchases-updated broadcast manager: hands purchase answers to the
// listener until destroy() unregisters it.
package com.android.billingclient.api;

import java.util.List;
import java.util.function.Consumer;

public final class PurchaseChannel {
    private volatile Consumer<List<String>> listener;

    public PurchaseChannel(Consumer<List<String>> listener) {
        this.listener = listener;
    }

    public void deliver(List<String> items) {
        Consumer<List<String>> current = listener;
        if (current != null) {
            current.accept(items);
        }
    }

    public void destroy() {
        listener = null;
    }
}
