package vallavia.payment.cashapp;

import vallavia.payment.PaymentVendorResult;

/**
 * A Cash App Pay result: the order and client it belongs to, and, once approved, the customer's
 * cashtag and the grant to charge.
 */
public class CashAppPayResult extends PaymentVendorResult {
    private boolean oneTime;
    private String clientId;
    private int env;
    private String orderId;
    /**
     * Set once the payer approves; results before approval leave these four null.
     */
    private String cashtag;
    private String consumerId;
    private String grantId;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String expiry;

    public void setOneTime(boolean oneTime) { this.oneTime = oneTime; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public void setEnv(int env) { this.env = env; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setCashtag(String cashtag) { this.cashtag = cashtag; }
    public void setConsumerId(String consumerId) { this.consumerId = consumerId; }
    public void setGrantId(String grantId) { this.grantId = grantId; }
    public void setExpiry(String expiry) { this.expiry = expiry; }
}
