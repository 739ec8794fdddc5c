package vallavia.payment;

/**
 * Stage of a wallet payment reported to the caller: started, approved by the payer, declined or
 * cancelled, or failed.
 */
public enum PaymentVendorStatus {
    Start,
    Approved,
    /**
     * Declined covers both a payer refusing and a payer cancelling.
     */
    Declined,
    Error
}
