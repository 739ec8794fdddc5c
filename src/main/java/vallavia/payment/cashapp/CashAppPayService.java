/*
 * Drives a Cash App Pay checkout through the PayKit SDK and reports each outcome to a
 * PaymentVendorCallback on the main thread. initSDK must run first, because it creates a
 * production or sandbox SDK instance and registers this object for state updates, and the pay
 * methods call that instance directly. A pay call stores the order id, mode and callback, reports
 * Start, and asks the SDK for a customer request. The SDK's state changes then arrive in
 * cashAppPayStateDidChange, which authorizes when ready and turns Approved, Declined and exception
 * states into results. A second pay call overwrites the first one's order id, mode and callback.
 */
package vallavia.payment.cashapp;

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

import java.util.Iterator;
import java.util.Objects;

import vallavia.payment.PaymentVendorCallback;
import vallavia.payment.PaymentVendorStatus;

public class CashAppPayService implements CashAppPayListener {

    /**
     * The PayKitSDK instance for interacting with Cash App Pay
     */
    private CashAppPay payKitSdk;
    /**
     * Set by the last pay call; it decides which grant type setGrantData looks for and is copied
     * into every result.
     */
    private boolean isOneTime;
    private String clientId;
    private String orderId;
    /**
     * 0 selects the production SDK and any other value the sandbox; it is kept with clientId so
     * initSDK can skip rebuilding for the same pair.
     */
    private int env;
    /**
     * Cleared by destroy; dispatchResult posts nothing while it is null.
     */
    protected PaymentVendorCallback callback;

    /**
     * Copies the profile cashtag and the fields of the first grant matching the current mode into
     * the result; it returns without changes when there is no data or the grant list is null or
     * empty.
     */
    private void setGrantData(CustomerResponseData customerResponseData, CashAppPayResult cashAppPayResult) {
        if (customerResponseData == null || customerResponseData.getGrants() == null || customerResponseData.getGrants().isEmpty()) return;
        final CustomerProfile customerProfile = customerResponseData.getCustomerProfile();
        if (customerProfile != null) {
            cashAppPayResult.setCashtag(String.valueOf(customerProfile.getCashTag()));
        }

        Grant grant;
        String grantType;
        for (Iterator iterator = customerResponseData.getGrants().iterator(); iterator.hasNext(); ) {
            grant = (Grant)iterator.next();
            grantType = grant.getAction().getType();
            // && binds tighter than ||, so this reads (one-time and PAYMENT_TYPE_ONE_TIME) or
            // (on-file and ON_FILE_PAYMENT); with isOneTime true an ON_FILE_PAYMENT grant is
            // skipped and the loop keeps looking, and the break makes the first match win.
            if (isOneTime && "PAYMENT_TYPE_ONE_TIME".equals(grantType) || !isOneTime && "ON_FILE_PAYMENT".equals(grantType)) {
                cashAppPayResult.setConsumerId(grant.getCustomerId());
                cashAppPayResult.setExpiry(grant.getExpiresAt());
                cashAppPayResult.setGrantId(grant.getId());
                break;
            }
        }


    }

    /**
     * Builds a result from the current payment's fields plus the given status, customer data and
     * error, then posts it to the callback on the main looper. Start, Declined and Error calls
     * pass no customer data, so their results carry no grant fields.
     */
    protected void dispatchResult(PaymentVendorStatus status, CustomerResponseData customerResponseData, Error data) {
        CashAppPayResult cashAppPayResult = new CashAppPayResult();
        cashAppPayResult.setOneTime(isOneTime);
        cashAppPayResult.setClientId(clientId);
        cashAppPayResult.setEnv(env);
        cashAppPayResult.setOrderId(orderId);
        cashAppPayResult.setError(data);
        cashAppPayResult.setStatus(status);

        setGrantData(customerResponseData, cashAppPayResult);

        if (customerResponseData != null &&
                customerResponseData.getGrants() != null &&
                !customerResponseData.getGrants().isEmpty()) {

            final Grant grant = customerResponseData.getGrants().get(0);
            if (grant != null) {
                cashAppPayResult.setConsumerId(grant.getCustomerId());
                cashAppPayResult.setGrantId(grant.getId());
                cashAppPayResult.setExpiry(grant.getExpiresAt());
            }
            final CustomerProfile customerProfile = customerResponseData.getCustomerProfile();
            if (customerProfile != null) {
                cashAppPayResult.setCashtag(String.valueOf(customerProfile.getCashTag()));
            }
        }
        if (this.callback != null) {
            // Posting through a main-looper Handler makes delivery asynchronous even when this
            // already runs on the main thread, and results arrive in the order they were posted.
            new Handler(Looper.getMainLooper()).post(() -> callback.callback(cashAppPayResult));
        }
    }

    /**
     * Called by the SDK on each state change after registerForStateUpdates; only Approved,
     * Declined and exception states reach the callback, while ReadyToAuthorize moves the flow on.
     */
    @Override
    public void cashAppPayStateDidChange(@NonNull CashAppPayState cashAppPayState) {

        if (cashAppPayState instanceof CashAppPayState.Approved) {
            CashAppPayState.Approved approved = ((CashAppPayState.Approved) cashAppPayState);
            final CustomerResponseData responseData = approved.getResponseData();
            dispatchResult(PaymentVendorStatus.Approved, responseData, null);
        } else if (cashAppPayState instanceof CashAppPayState.Authorizing) {
            // nothing to do in this state

        } else if (cashAppPayState instanceof CashAppPayState.CreatingCustomerRequest) {
            // nothing to do in this state

        } else if (cashAppPayState instanceof CashAppPayState.Declined) {
            dispatchResult(PaymentVendorStatus.Declined, null, null);
        } else if (cashAppPayState instanceof CashAppPayState.NotStarted) {
            // nothing to do in this state

        } else if (cashAppPayState instanceof CashAppPayState.CashAppPayExceptionState) {
            final CashAppPayState.CashAppPayExceptionState exceptionState = (CashAppPayState.CashAppPayExceptionState) cashAppPayState;
            final Throwable exception = exceptionState.getException();
            // The exception's localized message and cause are wrapped in an Error that is stored
            // in the result, not thrown.
            dispatchResult(PaymentVendorStatus.Error, null, new Error(exception.getLocalizedMessage(), exception.getCause()));
        } else if (cashAppPayState instanceof CashAppPayState.PollingTransactionStatus) {
            // nothing to do in this state

        } else if (cashAppPayState instanceof CashAppPayState.ReadyToAuthorize) {
            /* Cash App SDK is ready to authorize a CustomerRequest */
            CashAppPayState.ReadyToAuthorize readyToAuthorize = (CashAppPayState.ReadyToAuthorize) cashAppPayState;
            // Hands the pending customer request back to the SDK to authorize; approval or decline
            // arrives later as another state change.
            payKitSdk.authorizeCustomerRequest(readyToAuthorize.getResponseData());
        }
    }

    /**
     * Stops state updates and drops the SDK and callback; clearing clientId makes the next initSDK
     * build a new instance even for the same id and env.
     */
    public void destroy() {
        this.callback = null;
        if (this.payKitSdk != null) {
            payKitSdk.unregisterFromStateUpdates();
            this.payKitSdk = null;
            this.clientId = null;
        }
    }

    public CashAppPayService initSDK(String clientId, int env) {
        // With the same client id and env as the live instance, that instance and its registration
        // are kept; Objects.equals lets a null id match null.
        if (Objects.equals(this.clientId, clientId) && this.env == env) {
            return this;
        }
        // Any older instance is unregistered before the new one registers, so only one instance
        // reports to this object.
        destroy();
        if (env == 0) {
            this.payKitSdk = CashAppPayFactory.INSTANCE.create(clientId);
        } else {
            this.payKitSdk = CashAppPayFactory.INSTANCE.createSandbox(clientId);
        }
        this.payKitSdk.registerForStateUpdates(this);
        this.clientId = clientId;
        this.env = env;
        return this;
    }

    /**
     * Requires initSDK first. Start is posted before the SDK request is made.
     */
    public void payOrderOnFile(String orderId, String customerId, String reference, String callbackUrl, PaymentVendorCallback<CashAppPayResult> callback) {
        isOneTime = false;
        this.orderId = orderId;
        this.callback = callback;
        dispatchResult(PaymentVendorStatus.Start, null, null);

        CashAppPayPaymentAction.OnFileAction action = new CashAppPayPaymentAction.OnFileAction(customerId, reference, null);
        // The SDK receives the action, callbackUrl and orderId, and the resulting states come back
        // through cashAppPayStateDidChange.
        payKitSdk.createCustomerRequest(action, callbackUrl, orderId);
    }

    public void payOrderOneTime(String orderId, String reference, Integer amount, String callbackUrl, PaymentVendorCallback<CashAppPayResult> callback) {
        isOneTime = true;
        this.orderId = orderId;
        this.callback = callback;
        dispatchResult(PaymentVendorStatus.Start, null, null);

        // Currency is fixed to USD, and amount is passed through unchanged.
        CashAppPayPaymentAction.OneTimeAction action = new CashAppPayPaymentAction.OneTimeAction(
                CashAppPayCurrency.USD,
                amount,
                reference, null
        );

        payKitSdk.createCustomerRequest(action, callbackUrl, orderId);
    }
}
