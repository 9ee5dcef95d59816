package app.ads;

/**
 * Receives what BillingHelper cannot finish: a purchase that ended without an item.
 */
public interface BillingListener {
    void showError(String errorDescription);
}
