// Stand-in for Cash App Pay Kit (app.cash.paykit:core CashAppPay, not served). No Cash App here: an
// authorization ends Declined unless a test sets the approved data with
// CashAppPayFactory.setTestNextApproval.
package app.cash.paykit.core;

import app.cash.paykit.core.models.response.CustomerResponseData;
import app.cash.paykit.core.models.sdk.CashAppPayPaymentAction;

public interface CashAppPay {
    void registerForStateUpdates(CashAppPayListener listener);

    void unregisterFromStateUpdates();

    void createCustomerRequest(CashAppPayPaymentAction paymentAction, String redirectUri, String referenceId);

    void authorizeCustomerRequest(CustomerResponseData customerData);
}
