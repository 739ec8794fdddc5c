package vallavia.payment.klarna;

import vallavia.payment.PaymentVendorResult;

/**
 * A Klarna result; an approved one carries the authorization token to charge with.
 */
public class KlarnaPayResult extends PaymentVendorResult {
    /**
     * Present on an Approved result; the charge is made with this token.
     */
    private String authToken;

    public String getAuthToken() { return authToken; }
    public void setAuthToken(String authToken) { this.authToken = authToken; }
}
