// Stand-in for Cash App Pay Kit (app.cash.paykit:core CashAppPayFactory, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core;

import java.util.Collections;
import java.util.UUID;

import app.cash.paykit.core.models.response.CustomerResponseData;
import app.cash.paykit.core.models.sdk.CashAppPayPaymentAction;

public final class CashAppPayFactory {
    public static final CashAppPayFactory INSTANCE = new CashAppPayFactory();

    private static CustomerResponseData testNextApproval;

    /** Test hook: the next authorization is approved with this data (used once). */
    public static void setTestNextApproval(CustomerResponseData data) {
        testNextApproval = data;
    }

    private CashAppPayFactory() {}

    public CashAppPay create(String clientId) {
        return new Client(clientId, false);
    }

    public CashAppPay createSandbox(String clientId) {
        return new Client(clientId, true);
    }

    private static final class Client implements CashAppPay {
        private final String clientId;
        private final boolean sandbox;
        private CashAppPayListener listener;

        Client(String clientId, boolean sandbox) {
            this.clientId = clientId;
            this.sandbox = sandbox;
        }

        private void emit(CashAppPayState state) {
            if (listener != null) listener.cashAppPayStateDidChange(state);
        }

        @Override
        public void registerForStateUpdates(CashAppPayListener listener) {
            this.listener = listener;
        }

        @Override
        public void unregisterFromStateUpdates() {
            this.listener = null;
        }

        /**
         * No network call is made, unlike the real Pay Kit: every state is emitted at once on the
         * calling thread, with a random id and no grants.
         */
        @Override
        public void createCustomerRequest(CashAppPayPaymentAction paymentAction, String redirectUri, String referenceId) {
            emit(CashAppPayState.CreatingCustomerRequest.INSTANCE);
            if (clientId == null || clientId.isEmpty()) {
                emit(new CashAppPayState.CashAppPayExceptionState(new IllegalStateException("clientId is empty")));
                return;
            }
            emit(new CashAppPayState.ReadyToAuthorize(new CustomerResponseData(
                    "GRR_" + UUID.randomUUID().toString().replace("-", ""), Collections.emptyList(), null)));
        }

        /**
         * Cash App is never opened, unlike the real call; the static test value, cleared on read,
         * alone decides the outcome.
         */
        @Override
        public void authorizeCustomerRequest(CustomerResponseData customerData) {
            emit(CashAppPayState.Authorizing.INSTANCE);
            CustomerResponseData approved = testNextApproval;
            testNextApproval = null;
            if (approved != null) {
                emit(CashAppPayState.PollingTransactionStatus.INSTANCE);
                emit(new CashAppPayState.Approved(approved));
            } else {
                emit(CashAppPayState.Declined.INSTANCE);
            }
        }
    }
}
