package vallavia.payment;

/**
 * What every wallet payment result carries: its status and, when it failed, the error.
 */
public class PaymentVendorResult {
    private PaymentVendorStatus status;
    /**
     * This is java.lang.Error, not the Error status; the status alone says whether the payment
     * failed.
     */
    private Error error;

    public PaymentVendorStatus getStatus() {
        return status;
    }

    public void setStatus(PaymentVendorStatus status) {
        this.status = status;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
