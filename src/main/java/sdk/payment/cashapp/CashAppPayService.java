/*
 * Connects the Cash App Pay SDK to a PaymentVendorCallback. initSDK must run first because it
 * creates payKitSdk and registers this object for state updates. A payOrder call then stores the
 * payment kind, order id and callback, reports Start, and asks the SDK to create a customer
 * request. Later SDK states arrive in cashAppPayStateDidChange, which authorizes the request when
 * it is ready and reports Approved, Declined or Error. isOneTime, orderId and vendorCallback are
 * shared between a payOrder call and those later callbacks, so only one payment can be tracked at
 * a time.
 */
package sdk.payment.cashapp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.cash.paykit.core.CashAppPay;
import app.cash.paykit.core.CashAppPayFactory;
import app.cash.paykit.core.CashAppPayListener;
import app.cash.paykit.core.CashAppPayState;
import app.cash.paykit.core.models.response.CustomerProfile;
import app.cash.paykit.core.models.response.CustomerResponseData;
import app.cash.paykit.core.models.response.Grant;
import app.cash.paykit.core.models.sdk.CashAppPayCurrency;
import app.cash.paykit.core.models.sdk.CashAppPayPaymentAction;
import app.cash.paykit.core.ui.CashAppPayButton;

import java.util.Iterator;
import java.util.Objects;

import vallavia.payment.PaymentVendorCallback;
import vallavia.payment.PaymentVendorStatus;
import vallavia.payment.cashapp.CashAppPayResult;

public class CashAppPayService implements CashAppPayListener {

    /**
     * Replaced on each payOrder call. While it is null, deliverResult builds a result but drops
     * it.
     */
    protected PaymentVendorCallback vendorCallback;
    private String clientId;
    /**
     * 0 selects the production SDK, and any other value selects the sandbox.
     */
    private int env;
    private CashAppPayButton cashAppPayButton;
    private String orderId;
    /**
     * Decides which grant type setGrantData accepts.
     */
    private boolean isOneTime;

    private CashAppPay payKitSdk;

    /**
     * Fills in the cashtag only when at least one grant exists, then copies the first grant whose
     * type matches the payment kind. For example, with isOneTime true and grants [ON_FILE_PAYMENT,
     * ONE_TIME_PAYMENT], the second grant is used. If no grant matches, the consumer, expiry and
     * grant fields stay unset.
     */
    private void setGrantData(CustomerResponseData data, CashAppPayResult result) {
        if (data != null && data.getGrants() != null && !data.getGrants().isEmpty()) {
            CustomerProfile customerProfile = data.getCustomerProfile();
            if (customerProfile != null)
                result.setCashtag(String.valueOf(customerProfile.getCashTag()));

            // Use the first grant matching the current payment kind
            for (Grant grant : data.getGrants()) {
                String type = grant.getAction().getType();
                if ((isOneTime && "ONE_TIME_PAYMENT".equals(type)) ||
                        (!isOneTime && "ON_FILE_PAYMENT".equals(type))) {
                    result.setConsumerId(grant.getCustomerId());
                    result.setExpiry(grant.getExpiresAt());
                    result.setGrantId(grant.getId());
                    break;
                }
            }
        }
    }

    /**
     * Copies the current fields into the result at call time, so later changes to orderId or
     * isOneTime do not change it. The callback is posted to the main looper, so it runs on the UI
     * thread whatever thread reported the state.
     */
    protected void deliverResult(PaymentVendorStatus status, CustomerResponseData data, Error err) {
        CashAppPayResult result = new CashAppPayResult();

        result.setOneTime(isOneTime);
        result.setClientId(clientId);
        result.setEnv(env);
        result.setOrderId(orderId);
        result.setError(err);

        result.setStatus(status);
        setGrantData(data, result);

        if (vendorCallback != null)
            new Handler(Looper.getMainLooper()).post(() -> vendorCallback.callback(result));
    }

    @Override
    public void cashAppPayStateDidChange(@NonNull CashAppPayState cashAppPayState) {
        if (cashAppPayState instanceof CashAppPayState.Approved) {
            CashAppPayState.Approved state = (CashAppPayState.Approved) cashAppPayState;
            deliverResult(PaymentVendorStatus.Approved, state.getResponseData(), null);
        } else if (cashAppPayState instanceof CashAppPayState.Authorizing) {
        } else if (cashAppPayState instanceof CashAppPayState.CreatingCustomerRequest) {
        } else if (cashAppPayState instanceof CashAppPayState.Declined) {
            deliverResult(PaymentVendorStatus.Declined, null, null);
        } else if (cashAppPayState instanceof CashAppPayState.NotStarted) {
        } else if (cashAppPayState instanceof CashAppPayState.CashAppPayExceptionState) {
            Throwable e = ((CashAppPayState.CashAppPayExceptionState) cashAppPayState).getException();
            deliverResult(PaymentVendorStatus.Error, null, new Error(e.getLocalizedMessage(), e.getCause()));
        } else if (cashAppPayState instanceof CashAppPayState.PollingTransactionStatus) {
        } else if (cashAppPayState instanceof CashAppPayState.ReadyToAuthorize) {
            CashAppPayState.ReadyToAuthorize state = (CashAppPayState.ReadyToAuthorize) cashAppPayState;
            // Authorization starts as soon as the request is ready, without waiting on the caller.
            payKitSdk.authorizeCustomerRequest(state.getResponseData());
        }
    }

    /**
     * Clearing clientId makes the next initSDK build a new SDK instance even when the id is the
     * same. payOrder calls made after this need another initSDK first.
     */
    public void destroy() {
        if (payKitSdk != null) {
            payKitSdk.unregisterFromStateUpdates();
            payKitSdk = null;
            clientId = null;
        }
    }

    /**
     * Repeated calls with the same clientId and env return the existing instance. For example,
     * calling initSDK("a", 1) twice creates the SDK only once.
     */
    public CashAppPayService initSDK(String clientId, int env) {
        // Reusable
        if (Objects.equals(this.clientId, clientId) && this.env == env)
            return this;

        // Unregisters the old instance so its state updates stop reaching this listener.
        destroy();

        // Create CashAppPay SDK instance: env 0 is production, anything else sandbox
        if (env == 0)
            payKitSdk = CashAppPayFactory.INSTANCE.create(clientId);
        else
            payKitSdk = CashAppPayFactory.INSTANCE.createSandbox(clientId);

        payKitSdk.registerForStateUpdates(this);

        this.clientId = clientId;
        this.env = env;

        return this;
    }

    /**
     * Start is delivered before the request is created, so the callback hears about the payment
     * before any SDK state does.
     */
    public void payOrderOnFile(String orderId, String accountId, String description, String referenceId, PaymentVendorCallback<CashAppPayResult> vendorCallback) {
        isOneTime = false;
        this.orderId = orderId;
        this.vendorCallback = vendorCallback;
        deliverResult(PaymentVendorStatus.Start, null, null);

        CashAppPayPaymentAction.OnFileAction paymentAction = new CashAppPayPaymentAction.OnFileAction(accountId,
                description, null);

        payKitSdk.createCustomerRequest(paymentAction, referenceId, orderId);
    }

    /**
     * Charges in USD. The amount is passed to OneTimeAction unchanged.
     */
    public void payOrderOneTime(String orderId, String description, Integer amount, String referenceId, PaymentVendorCallback<CashAppPayResult> vendorCallback) {
        isOneTime = true;
        this.orderId = orderId;
        this.vendorCallback = vendorCallback;
        deliverResult(PaymentVendorStatus.Start, null, null);

        CashAppPayPaymentAction.OneTimeAction paymentAction = new CashAppPayPaymentAction.OneTimeAction(CashAppPayCurrency.USD,
                amount, description, null);

        payKitSdk.createCustomerRequest(paymentAction, referenceId, orderId);
    }

}
