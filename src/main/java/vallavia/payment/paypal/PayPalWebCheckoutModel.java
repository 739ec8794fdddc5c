/*
 * Runs the checkout through PayPal's web flow. When the base class builds a config, onConfigReady
 * creates a web checkout client bound to the activity and a return scheme. startCheckout attaches
 * the listener, starts the order and reports Start. The listener turns a cancel into Declined, a
 * failure into Error with the SDK's description and cause, and a success into Approved with the
 * payer id, all through deliverResult.
 */
package vallavia.payment.paypal;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.paypal.android.corepayments.CoreConfig;
import com.paypal.android.corepayments.PayPalSDKError;
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutClient;
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutListener;
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutRequest;
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutResult;

import vallavia.payment.PaymentVendorStatus;

public class PayPalWebCheckoutModel extends PayPalCheckoutModel {
    private PayPalWebCheckoutClient payPalWebCheckoutClient;

    public PayPalWebCheckoutModel(Activity activity) {
        super(activity);
    }

    private PayPalWebCheckoutListener listener = new PayPalWebCheckoutListener() {
        @Override
        public void onPayPalWebCanceled() {
            // A cancel is reported with neither a payer id nor an error.
            deliverResult(PaymentVendorStatus.Declined, null, null);
        }

        @Override
        public void onPayPalWebFailure(@NonNull PayPalSDKError error) {
            deliverResult(PaymentVendorStatus.Error, null, new Error(error.getErrorDescription(), error.getCause()));
        }

        @Override
        public void onPayPalWebSuccess(@NonNull PayPalWebCheckoutResult result) {
            deliverResult(PaymentVendorStatus.Approved, result.getPayerId(), null);
        }
    };

    @Override
    protected void onConfigReady(CoreConfig coreConfig) {
        super.onConfigReady(coreConfig);

        // The return scheme comes from the package name, for example "com.shop" becomes
        // "com.shop.syrovio.paypal". It has to match the scheme the app registers for the browser
        // redirect.
        String returnUrlScheme = activity.getPackageName() + ".syrovio.paypal";
        // The cast needs the activity given to the constructor to be an AppCompatActivity, or a
        // ClassCastException is thrown when the config is built.
        payPalWebCheckoutClient = new PayPalWebCheckoutClient((AppCompatActivity) activity, coreConfig, returnUrlScheme);
    }

    @Override
    protected void startCheckout(String orderId) {
        super.startCheckout(orderId);

        // Relies on onConfigReady having created the client, which payOrder ensures by calling
        // initConfig first.
        payPalWebCheckoutClient.setListener(listener);

        PayPalWebCheckoutRequest request = new PayPalWebCheckoutRequest(orderId);
        payPalWebCheckoutClient.start(request);
        // Start is reported as soon as the request has been handed to the client. The final status
        // comes later through the listener.
        deliverResult(PaymentVendorStatus.Start, null, null);
    }
}
