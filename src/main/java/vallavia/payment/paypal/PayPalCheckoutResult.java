package vallavia.payment.paypal;

import vallavia.payment.PaymentVendorResult;

/**
 * A PayPal checkout result: the order and client it belongs to, the approving payer and the
 * device metadata.
 */
public class PayPalCheckoutResult extends PaymentVendorResult {
    private String clientId;
    private int env;
    private String orderId;
    /**
     * Identifies the payer who approved, so it is expected only on an Approved result.
     */
    private String payerId;
    /**
     * The device metadata as one string, kept as received; nothing here parses it.
     */
    private String metadata;

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public int getEnv() { return env; }
    public void setEnv(int env) { this.env = env; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getPayerId() { return payerId; }
    public void setPayerId(String payerId) { this.payerId = payerId; }
    public String getMetadata() { return metadata; }
    public void setMetadata(String metadata) { this.metadata = metadata; }
}
