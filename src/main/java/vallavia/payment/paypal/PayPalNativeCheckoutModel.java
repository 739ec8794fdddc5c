/*
 * Runs PayPal's native checkout paysheet for an order and reports its outcome through
 * deliverResult as a PaymentVendorStatus. onConfigReady builds the checkout client from the core
 * config, the application and a return URL derived from the package name. startCheckout then
 * attaches the checkout and shipping listeners and launches the request for the given order id.
 * Shipping changes made in the paysheet are approved as they arrive.
 */
package vallavia.payment.paypal;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.paypal.android.corepayments.CoreConfig;
import com.paypal.android.corepayments.PayPalSDKError;
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient;
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutListener;
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutRequest;
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult;
import com.paypal.android.paypalnativepayments.PayPalNativePaysheetActions;
import com.paypal.android.paypalnativepayments.PayPalNativeShippingAddress;
import com.paypal.android.paypalnativepayments.PayPalNativeShippingListener;
import com.paypal.android.paypalnativepayments.PayPalNativeShippingMethod;

import vallavia.payment.PaymentVendorStatus;

public class PayPalNativeCheckoutModel extends PayPalCheckoutModel {
    private PayPalNativeCheckoutClient payPalNativeCheckoutClient;

    /**
     * Maps the four checkout callbacks to vendor statuses. Start and cancel carry no data. Success
     * carries the payer id. An SDK failure becomes an Error built from the SDK's description and
     * cause, and a cancellation is reported as Declined.
     */
    private final PayPalNativeCheckoutListener listener = new PayPalNativeCheckoutListener() {
        @Override
        public void onPayPalCheckoutStart() {
            deliverResult(PaymentVendorStatus.Start, null, null);
        }

        @Override
        public void onPayPalCheckoutSuccess(@NonNull PayPalNativeCheckoutResult result) {
            deliverResult(PaymentVendorStatus.Approved, result.getPayerId(), null);
        }

        @Override
        public void onPayPalCheckoutFailure(@NonNull PayPalSDKError error) {
            deliverResult(PaymentVendorStatus.Error, null, new Error(error.getErrorDescription(), error.getCause()));
        }

        @Override
        public void onPayPalCheckoutCanceled() {
            deliverResult(PaymentVendorStatus.Declined, null, null);
        }
    };

    /**
     * Approves every shipping address or shipping method change without reading the new value, so
     * the paysheet never blocks on shipping.
     */
    private final PayPalNativeShippingListener shippingListener = new PayPalNativeShippingListener() {
        public void onPayPalNativeShippingAddressChange(@NonNull PayPalNativePaysheetActions actions, @NonNull PayPalNativeShippingAddress shippingAddress) {
            actions.approve();
        }

        public void onPayPalNativeShippingMethodChange(@NonNull PayPalNativePaysheetActions actions, @NonNull PayPalNativeShippingMethod shippingMethod) {
            actions.approve();
        }
    };

    public PayPalNativeCheckoutModel(Activity activity) {
        super(activity);
    }

    @Override
    protected void onConfigReady(CoreConfig coreConfig) {
        super.onConfigReady(coreConfig);

        String returnUrl = activity.getPackageName() + ".paysdk.paypal://paypalpay";
        Application application = activity.getApplication();
        // A client built here starts with no listeners; they are attached only when startCheckout
        // runs.
        payPalNativeCheckoutClient = new PayPalNativeCheckoutClient(application, coreConfig, returnUrl);
    }

    @Override
    protected void startCheckout(String orderId) {
        super.startCheckout(orderId);

        // Listeners are set on every start, and onConfigReady must have run first or the client is
        // still null.
        payPalNativeCheckoutClient.setListener(listener);

        payPalNativeCheckoutClient.setShippingListener(shippingListener);

        PayPalNativeCheckoutRequest request = new PayPalNativeCheckoutRequest(orderId, null, true);
        payPalNativeCheckoutClient.startCheckout(request);
    }
}
