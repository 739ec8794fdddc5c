/*
 * Runs a PayPal order checkout and reports each outcome to a callback. payOrder first calls
 * initConfig to build the SDK config and the device data collector, then stores the order and
 * callback, then calls startCheckout. Subclasses override onConfigReady and startCheckout. They
 * report outcomes through deliverResult, which puts the client id, environment, order, payer,
 * error and device data into a PayPalCheckoutResult. initConfig only rebuilds when the client id
 * or environment changes.
 */
package vallavia.payment.paypal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.paypal.android.corepayments.CoreConfig;
import com.paypal.android.corepayments.Environment;
import com.paypal.android.fraudprotection.PayPalDataCollector;
import com.paypal.android.fraudprotection.PayPalDataCollectorRequest;

import java.util.Objects;

import vallavia.payment.PaymentVendorCallback;
import vallavia.payment.PaymentVendorStatus;

public class PayPalCheckoutModel {
    protected Activity activity;
    protected PaymentVendorCallback callback;
    protected CoreConfig coreConfig;
    private PayPalDataCollector payPalDataCollector;
    private PayPalDataCollectorRequest payPalDataCollectorRequest;
    private String clientId;
    private int env;
    private String orderId;


    private String metadata;

    public PayPalCheckoutModel(Activity activity) {
        this.activity = activity;
    }


    /**
     * Device data is collected again only for Approved. Other statuses carry whatever metadata was
     * stored last, which is null if nothing has been collected yet.
     */
    protected void deliverResult(PaymentVendorStatus status, String payerId, Error error) {
        if (status == PaymentVendorStatus.Approved) {
            metadata = getMetadata();
        }

        PayPalCheckoutResult result = new PayPalCheckoutResult();
        result.setClientId(clientId);
        result.setEnv(env);
        result.setOrderId(orderId);
        result.setPayerId(payerId);
        result.setError(error);
        result.setStatus(status);
        result.setMetadata(metadata);

        // The callback is always delivered on the main thread.
        if (callback != null)
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.callback(result)
            );
    }

    protected void onConfigReady(CoreConfig coreConfig) {
    }

    protected void startCheckout(String orderId) {
    }

    /**
     * Returns the stored value, null at first, while no collector exists, since the collector is
     * only created in initConfig. Once it exists, each call collects again and overwrites the
     * stored metadata.
     */
    public String getMetadata() {
        if (payPalDataCollector != null)
            metadata = payPalDataCollector.collectDeviceData(activity, payPalDataCollectorRequest);
        return metadata;
    }

    public PayPalCheckoutModel initConfig(String clientId, int env) {
        // A repeat call with the same client id and env returns early, so onConfigReady is not run
        // again and a subclass keeps the client it built. Objects.equals also treats two null ids
        // as equal.
        if (Objects.equals(this.clientId, clientId) && this.env == env)
            return this;

        this.clientId = clientId;
        this.env = env;
        // env 0 selects the live environment, anything else the sandbox.
        coreConfig = new CoreConfig(clientId, env == 0 ? Environment.LIVE : Environment.SANDBOX);
        payPalDataCollectorRequest = new PayPalDataCollectorRequest(true);
        payPalDataCollector = new PayPalDataCollector(coreConfig);
        onConfigReady(coreConfig);
        return this;
    }

    public void payOrder(String clientId, String orderId, int env, PaymentVendorCallback<PayPalCheckoutResult> callback) {
        // Config comes first so that onConfigReady has prepared the subclass before startCheckout
        // runs. The callback is stored before the start so that results raised during
        // startCheckout reach it.
        initConfig(clientId, env);
        this.orderId = orderId;
        this.callback = callback;

        startCheckout(orderId);
    }
}
