/*
 * Runnable that holds a BillingHelper with a product id and type, so the purchase can be launched
 * later. Each run launches it again with the same arguments.
 */
package app.ads;

/**
 * MarketActivity's purchase runnable: launches the purchase of one product.
 */
public final class PurchaseTask implements Runnable {
    private final BillingHelper helper;
    private final String productId;
    private final String type;

    public PurchaseTask(BillingHelper helper, String productId, String type) {
        this.helper = helper;
        this.productId = productId;
        this.type = type;
    }

    @Override
    public void run() {
        helper.launchPurchase(productId, type);
    }
}
