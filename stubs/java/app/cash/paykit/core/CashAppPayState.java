// Stand-in for Cash App Pay Kit (app.cash.paykit:core CashAppPayState, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core;

import app.cash.paykit.core.models.response.CustomerResponseData;

public abstract class CashAppPayState {
    private CashAppPayState() {}

    public static final class NotStarted extends CashAppPayState {
        public static final NotStarted INSTANCE = new NotStarted();
        private NotStarted() {}
    }

    public static final class CreatingCustomerRequest extends CashAppPayState {
        public static final CreatingCustomerRequest INSTANCE = new CreatingCustomerRequest();
        private CreatingCustomerRequest() {}
    }

    public static final class ReadyToAuthorize extends CashAppPayState {
        private final CustomerResponseData responseData;

        public ReadyToAuthorize(CustomerResponseData responseData) { this.responseData = responseData; }

        public CustomerResponseData getResponseData() { return responseData; }
    }

    public static final class Authorizing extends CashAppPayState {
        public static final Authorizing INSTANCE = new Authorizing();
        private Authorizing() {}
    }

    public static final class PollingTransactionStatus extends CashAppPayState {
        public static final PollingTransactionStatus INSTANCE = new PollingTransactionStatus();
        private PollingTransactionStatus() {}
    }

    public static final class Approved extends CashAppPayState {
        private final CustomerResponseData responseData;

        public Approved(CustomerResponseData responseData) { this.responseData = responseData; }

        public CustomerResponseData getResponseData() { return responseData; }
    }

    public static final class Declined extends CashAppPayState {
        public static final Declined INSTANCE = new Declined();
        private Declined() {}
    }

    public static final class CashAppPayExceptionState extends CashAppPayState {
        private final Exception exception;

        public CashAppPayExceptionState(Exception exception) { this.exception = exception; }

        public Exception getException() { return exception; }
    }
}
