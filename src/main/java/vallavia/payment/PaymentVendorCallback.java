package vallavia.payment;

/**
 * Receives every result of a wallet payment service, on the main thread.
 */
public interface PaymentVendorCallback<T> {
    /**
     * A payment can report several results, such as Start and then Approved.
     */
    void callback(T result);
}
