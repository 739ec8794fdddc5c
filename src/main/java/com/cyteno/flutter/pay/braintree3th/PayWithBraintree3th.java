/*
 * Drives a Braintree PayPal or Venmo payment requested from Flutter and reports the outcome
 * through the pending MethodChannel result. fromArguments builds an instance from the call's
 * argument map. pay stores the result and starts PayWithBraintree3thActivity, which calls
 * payAfterStartActivity to launch the chosen flow and handleResultWhenActivityOnResume whenever it
 * comes back to the foreground. PayPal's pending request is kept as a string in Y.Store under one
 * key, while Venmo's is held in a field, and each is cleared once consumed so that repeated
 * resumes handle a return only once. A successful return is tokenized, device data is collected
 * and a map of nonce and payer fields is sent back; a non-success return sends a localized cancel
 * message and a setup failure sends null, each finishing the activity.
 */
package com.cyteno.flutter.pay.braintree3th;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.core.PostalAddress;
import com.braintreepayments.api.datacollector.DataCollector;
import com.braintreepayments.api.datacollector.DataCollectorRequest;
import com.braintreepayments.api.datacollector.DataCollectorResult;
import com.braintreepayments.api.paypal.PayPalAccountNonce;
import com.braintreepayments.api.paypal.PayPalCheckoutRequest;
import com.braintreepayments.api.paypal.PayPalClient;
import com.braintreepayments.api.paypal.PayPalLauncher;
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest;
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult;
import com.braintreepayments.api.paypal.PayPalPendingRequest;
import com.braintreepayments.api.paypal.PayPalResult;
import com.braintreepayments.api.venmo.VenmoAccountNonce;
import com.braintreepayments.api.venmo.VenmoClient;
import com.braintreepayments.api.venmo.VenmoLauncher;
import com.braintreepayments.api.venmo.VenmoPaymentAuthRequest;
import com.braintreepayments.api.venmo.VenmoPaymentAuthResult;
import com.braintreepayments.api.venmo.VenmoPaymentMethodUsage;
import com.braintreepayments.api.venmo.VenmoPendingRequest;
import com.braintreepayments.api.venmo.VenmoRequest;
import com.braintreepayments.api.venmo.VenmoResult;
import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.tool.YMTryAs;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class PayWithBraintree3th extends PayClient {

    /**
     * Y.Store key that holds PayPal's pending-request string between launch and return; an empty
     * string means no PayPal return is awaited.
     */
    private static final String KEY_PAYPAL_PENDING_REQUEST = "braintree_paypal_pending_request";

    private Double orderAmount;
    private String payToken;
    private Boolean isPaypalPayLater;
    private PayIdType payIdType;
    /**
     * Activity used by pay to start PayWithBraintree3thActivity; null on an uninitialized
     * instance.
     */
    private FragmentActivity context;

    private PayPalClient payPalClient;
    private PayPalLauncher payPalLauncher;

    private VenmoClient venmoClient;
    private VenmoLauncher venmoLauncher;
    /**
     * Set only when the Venmo launch reports Started; the Venmo return handler skips while it is
     * null and clears it after handling.
     */
    private VenmoPendingRequest.Started venmoPendingRequest;


    /**
     * Private so that instances come only from fromArguments; isInited goes to PayClient and is
     * checked again in pay.
     */
    private PayWithBraintree3th(boolean isInited, FragmentActivity activity, String payToken, Boolean isPaypalPayLater, PayIdType payIdType, Double orderAmount) {
        super(isInited);
        this.context = activity;
        this.payToken = payToken;
        this.isPaypalPayLater = isPaypalPayLater;
        this.payIdType = payIdType;
        this.orderAmount = orderAmount;
    }

    /**
     * Creates the PayPal client and launcher only when absent, so both the launch path and the
     * return path can call it and share one pair.
     */
    private void buildPaypalClient(PayWithBraintree3thActivity activity) {
        if (this.payPalClient == null) {
            this.payPalClient = new PayPalClient(activity.getApplicationContext(), this.payToken, Uri.parse("https://www.storefront.example"), "com.cyteno.yamiapp.braintree.pay");
        }
        if (this.payPalLauncher == null)  {
            this.payPalLauncher = new PayPalLauncher();
        }
    }

    private void finishActivityIfNeeded(PayWithBraintree3thActivity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * An initialized instance needs payIdType, payToken, isPaypalPayLater and an order_amount
     * parsed from the JSON "response" string, all non-null. Otherwise the Flutter result is
     * answered with null at once, and the uninitialized instance that comes back is rejected again
     * by pay.
     */
    public static PayWithBraintree3th fromArguments(FragmentActivity activity, Object arguments, @NonNull MethodChannel.Result result) {
        if (arguments instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) arguments;

            Integer payIdType = YMTryAs.cast(map.get("payIdType"));
            String payToken = YMTryAs.cast(map.get("payToken"));
            Boolean isPaypalPayLater = YMTryAs.cast(map.get("isPaypalPayLater"));

            String response = YMTryAs.cast(map.get("response"));
            Map<?, ?> orderInfoMap =  GsonUtils.fromJson(response, Map.class);
            // Example: a response of {"order_amount":12.5} yields orderAmount 12.5; without an
            // order_amount key it stays null and initialization fails.
            Double orderAmount = orderInfoMap == null ? null : YMTryAs.cast(orderInfoMap.get("order_amount"));

            if (payIdType != null && payToken != null && orderAmount != null && isPaypalPayLater != null) {
                return new PayWithBraintree3th(true, activity, payToken, isPaypalPayLater, PayIdType.of(payIdType), orderAmount);
            }
        }
        result.success(null);
        return new PayWithBraintree3th(false, null, null, null, null, null);
    }

    /**
     * Acts only when a pending PayPal string is stored, so resumes before launch, or after a
     * return was handled, do nothing.
     */
    private void handlePayPalResultWhenActivityOnResume(PayWithBraintree3thActivity activity) {
        String pendingRequestString = Y.Store.load(KEY_PAYPAL_PENDING_REQUEST, "");
        if (pendingRequestString != null && !pendingRequestString.isEmpty()) {

            PayPalPendingRequest.Started pendingRequest = new PayPalPendingRequest.Started(pendingRequestString);
            // The key is cleared before handling so that the next onResume or onNewIntent does not
            // process the same return a second time.
            Y.Store.save(KEY_PAYPAL_PENDING_REQUEST, "");
            buildPaypalClient(activity);

            // Reads the return from the activity's current intent, which onNewIntent replaces with
            // setIntent before calling in.
            PayPalPaymentAuthResult paymentAuthResult = this.payPalLauncher.handleReturnToApp(pendingRequest, activity.getIntent());
            if (paymentAuthResult instanceof PayPalPaymentAuthResult.Success) {
                // Only a successful auth result goes on to tokenize and device-data collection;
                // any other auth or tokenize result is reported as a user cancel.
                payPalClient.tokenize((PayPalPaymentAuthResult.Success) paymentAuthResult, tokenizeResult -> {
                    if (tokenizeResult instanceof PayPalResult.Success) {
                        DataCollector dataCollector = new DataCollector(activity.getApplicationContext(), payToken);
                        dataCollector.collectDeviceData(activity, new DataCollectorRequest(true),
                            dataCollectorResult -> {
                                // Device data falls back to an empty string when collection fails,
                                // so the payment result is still sent.
                                String deviceData = "";
                                if (dataCollectorResult instanceof DataCollectorResult.Success) {
                                    deviceData = ((DataCollectorResult.Success) dataCollectorResult).getDeviceData();
                                }

                                PayPalAccountNonce payPalNonce = ((PayPalResult.Success) tokenizeResult).getNonce();
                                PostalAddress address = payPalNonce.getBillingAddress();

                                // These keys are what the Flutter side receives; the address
                                // fields come from the PayPal billing address.
                                Map<String, String> resultMap = new HashMap<>();
                                resultMap.put("nonce", payPalNonce.getString());
                                resultMap.put("email", payPalNonce.getEmail());
                                resultMap.put("payerId", payPalNonce.getPayerId());
                                resultMap.put("lastName", payPalNonce.getLastName());
                                resultMap.put("firstName", payPalNonce.getFirstName());

                                resultMap.put("region", address.getRegion());
                                resultMap.put("locality", address.getLocality());
                                resultMap.put("postalCode", address.getPostalCode());
                                resultMap.put("streetAddress", address.getStreetAddress());
                                resultMap.put("extendedAddress", address.getExtendedAddress());
                                resultMap.put("countryCodeAlpha2", address.getCountryCodeAlpha2());
                                resultMap.put("deviceData", deviceData);

                                flutterResultAndFinishActivityIfNeeded(activity, resultMap);
                            }
                        );

                    } else {
                        flutterResultAndFinishActivityIfNeeded(activity, UiUtils.getString(R.string.user_cancelled_payment));
                    }
                });
            } else {
                flutterResultAndFinishActivityIfNeeded(activity, UiUtils.getString(R.string.user_cancelled_payment));
            }
        }
    }

    /**
     * Returns at once until launchVenmo has stored a Started request. The return is then read from
     * the activity's intent and tokenized as in the PayPal path, but only the nonce and device
     * data are sent back.
     */
    private void handleVenmoResultWhenActivityOnResult(PayWithBraintree3thActivity activity) {
        if (venmoPendingRequest == null) {
            return;
        }
        VenmoPaymentAuthResult paymentAuthResult = venmoLauncher.handleReturnToApp(this.venmoPendingRequest, activity.getIntent());

        if (paymentAuthResult instanceof VenmoPaymentAuthResult.Success) {
            venmoClient.tokenize((VenmoPaymentAuthResult.Success) paymentAuthResult, tokenizeResult -> {
                                    if (tokenizeResult instanceof VenmoResult.Success) {

                                        DataCollector dataCollector = new DataCollector(activity.getApplicationContext(), payToken);
                                        dataCollector.collectDeviceData(activity, new DataCollectorRequest(true), dataCollectorResult -> {
                                            String deviceData = "";
                                            if (dataCollectorResult instanceof DataCollectorResult.Success) {
                                                deviceData = ((DataCollectorResult.Success) dataCollectorResult).getDeviceData();
                                            }

                                            VenmoAccountNonce venmoAccountNonce = ((VenmoResult.Success) tokenizeResult).getNonce();

                                            Map<String, String> resultMap = new HashMap<>();
                                            resultMap.put("nonce", venmoAccountNonce.getString());
                                            resultMap.put("deviceData", deviceData);

                                            flutterResultAndFinishActivityIfNeeded(activity, resultMap);
                                        });
                                    } else {
                                        flutterResultAndFinishActivityIfNeeded(activity, UiUtils.getString(R.string.user_cancelled_payment));
                                    }
                                }
            );
        } else {
            flutterResultAndFinishActivityIfNeeded(activity, UiUtils.getString(R.string.user_cancelled_payment));
        }
        // Cleared after the return is processed so that later resumes or new intents return early
        // instead of handling it again.
        this.venmoPendingRequest = null;
    }

    /**
     * Depends on buildPaypalClient having run, since it uses payPalClient and payPalLauncher.
     */
    private void launchPaypal(PayWithBraintree3thActivity activity) {
        // The amount becomes text by string concatenation; for example, 12.5 becomes "12.5".
        PayPalCheckoutRequest payPalCheckoutRequest =
                new PayPalCheckoutRequest(orderAmount + "", true);
        payPalCheckoutRequest.setCurrencyCode("USD");
        payPalCheckoutRequest.setDisplayName("Storefront");

        // Unboxing works here because only an initialized instance reaches this point, and
        // fromArguments sets the flag on every initialized instance.
        if (this.isPaypalPayLater) {
            payPalCheckoutRequest.setShouldOfferPayLater(true);
        }

        payPalClient.createPaymentAuthRequest(activity.getApplicationContext(), payPalCheckoutRequest, paymentAuthRequest -> {
            if (paymentAuthRequest instanceof PayPalPaymentAuthRequest.ReadyToLaunch) {
                PayPalPendingRequest pendingRequest =
                        payPalLauncher.launch(activity, (PayPalPaymentAuthRequest.ReadyToLaunch) paymentAuthRequest);
                if (pendingRequest instanceof PayPalPendingRequest.Started) {
                    // Only the Started case stores the string; the answer then waits for the
                    // activity's next onResume or onNewIntent.
                    Y.Store.save(KEY_PAYPAL_PENDING_REQUEST, ((PayPalPendingRequest.Started) pendingRequest).getPendingRequestString());
                } else if (pendingRequest instanceof PayPalPendingRequest.Failure) {
                    // A failure to launch, or to create the request, answers Flutter with null
                    // rather than with the cancel message.
                    flutterResultAndFinishActivityIfNeeded(activity, null);
                }
            } else if (paymentAuthRequest instanceof PayPalPaymentAuthRequest.Failure) {
                flutterResultAndFinishActivityIfNeeded(activity, null);
            }
        });
    }

    /**
     * On Started the pending request is kept in venmoPendingRequest for the return handler; a
     * failure while creating or launching the request answers null and finishes.
     */
    private void launchVenmo(PayWithBraintree3thActivity activity) {
        VenmoRequest venmoRequest = new VenmoRequest(VenmoPaymentMethodUsage.SINGLE_USE);

        venmoClient.createPaymentAuthRequest(activity, venmoRequest, paymentAuthRequest -> {
            if (paymentAuthRequest instanceof VenmoPaymentAuthRequest.Failure) {
                flutterResultAndFinishActivityIfNeeded(activity, null);
            } else if (paymentAuthRequest instanceof VenmoPaymentAuthRequest.ReadyToLaunch) {
                VenmoPendingRequest pendingRequest =
                        venmoLauncher.launch(activity, (VenmoPaymentAuthRequest.ReadyToLaunch) paymentAuthRequest);

                if (pendingRequest instanceof VenmoPendingRequest.Started) {
                    this.venmoPendingRequest = (VenmoPendingRequest.Started) pendingRequest;
                } else if (pendingRequest instanceof VenmoPendingRequest.Failure) {
                    flutterResultAndFinishActivityIfNeeded(activity, null);
                }
            }
        });
    }

    private void payWithPaypal(PayWithBraintree3thActivity activity) {
        // Clears any string left from an earlier attempt so that it is not taken as this attempt's
        // return.
        Y.Store.save(KEY_PAYPAL_PENDING_REQUEST, "");
        buildPaypalClient(activity);
        launchPaypal(activity);
    }

    /**
     * Builds a new Venmo client and launcher on every call, unlike PayPal's lazy creation.
     */
    private void payWithVenmo(PayWithBraintree3thActivity activity) {
        venmoClient = new VenmoClient(activity.getApplicationContext(), this.payToken, Uri.parse("https://www.storefront.example"), "com.cyteno.yamiapp.braintree.pay");
        venmoLauncher = new VenmoLauncher();
        launchVenmo(activity);
    }

    /**
     * Finishes the activity first, then passes the result to PayClient's flutterResultSuccess; a
     * null activity only skips the finish.
     */
    public void flutterResultAndFinishActivityIfNeeded(PayWithBraintree3thActivity activity, Object result) {
        finishActivityIfNeeded(activity);
        flutterResultSuccess(result);
    }

    /**
     * Called on every onResume and onNewIntent. The PayPal and Venmo branches ignore calls when
     * nothing is pending, while the default branch answers null and finishes.
     */
    public void handleResultWhenActivityOnResume(PayWithBraintree3thActivity activity) {
        switch (payIdType) {
            case PAYPAL:
                handlePayPalResultWhenActivityOnResume(activity);
                break;
            case VENMO:
                handleVenmoResultWhenActivityOnResult(activity);
                break;
            default:
                flutterResultAndFinishActivityIfNeeded(activity, null);
        }
    }

    @Override
    public void pay(@NonNull MethodChannel.Result result) {
        if (isInited() && payIdType != null) {
            // Keeps the Flutter result in PayClient's pendingResult, which payAfterStartActivity
            // checks once the activity is up.
            pendingResult = result;
            context.startActivity(new Intent(context, PayWithBraintree3thActivity.class));
        } else {
            result.success(null);
        }
    }

    /**
     * Runs from the activity's onCreate; with no pending result from pay, the activity is finished
     * with a null answer instead of launching a flow.
     */
    public void payAfterStartActivity(PayWithBraintree3thActivity activity) {
        if (pendingResult == null) {
            flutterResultAndFinishActivityIfNeeded(activity, null);
            return;
        }
        switch (payIdType) {
            case PAYPAL:
                payWithPaypal(activity);
                break;
            case VENMO:
                payWithVenmo(activity);
                break;
            default:
                flutterResultAndFinishActivityIfNeeded(activity, null);
        }
    }

}
