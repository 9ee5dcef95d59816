package androidx.emoji2.text;

import app.ads.BillingHelper;

/**
 * MarketActivity's purchase runnable: kind 3 (the only one used) launches the purchase.
 */
public final class n_2 implements Runnable {
    private final BillingHelper helper;
    private final String productId;
    private final String type;

    public n_2(BillingHelper helper, String productId, String type, int kind) {
        this.helper = helper;
        this.productId = productId;
        this.type = type;
    }

    @Override
    public void run() {
        helper.launchPurchase(productId, type);
    }
}
