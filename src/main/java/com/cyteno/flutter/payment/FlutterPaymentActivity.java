/*
 * Runs one Braintree payment flow inside a bare activity and hands the outcome back, either as an
 * activity result or, in authorize mode, through the FlutterPaypalAuthorizePayment singleton.
 * onCreate reads the "is_authorize" extra and then runs setUpPay (checkout through PayPal or
 * Venmo) or setUpPayAuthorize (a PayPal authorize with a fixed shipping address). PayPal results
 * come back after the browser switch and are picked up in onResume, while Venmo results arrive
 * through the VenmoListener callbacks. Each result path ends in finish(), and the token, response,
 * version and flow version read during setup are echoed into the checkout result intent.
 */
package com.cyteno.flutter.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPalAccountNonce;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PostalAddress;
import com.braintreepayments.api.UserCanceledException;
import com.braintreepayments.api.VenmoAccountNonce;
import com.braintreepayments.api.VenmoClient;
import com.braintreepayments.api.VenmoListener;
import com.braintreepayments.api.VenmoRequest;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

public class FlutterPaymentActivity extends FragmentActivity implements LifecycleProvider<ActivityEvent>, VenmoListener {

    /**
     * Braintree authorization string from the caller; it builds the BraintreeClient and is echoed
     * back under "paypelToken" or "venmoToken".
     */
    private String payToken;
    private int version;
    /**
     * JSON order response; paywithPaypal parses it for the amount, and both success paths return
     * it unchanged.
     */
    private String response;
    private String flowVersion;
    /**
     * Set once in onCreate; it decides whether outcomes go to the singleton or to setResult.
     */
    private boolean isAuthorize;
    private Context context;

    private BraintreeClient braintreeClient;
    private DataCollector dataCollector;
    private VenmoClient venmoClient;
    private PayPalClient payPalClient;

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Shared failure exit. In authorize mode the singleton gets a null nonce, which it reports as
     * a generic error string. Otherwise the message travels under "error" with RESULT_OK, so
     * callers must look for that extra rather than rely on the result code.
     */
    private void errorSetBack(String error) {
        if (isAuthorize) {
            FlutterPaypalAuthorizePayment.getInstance(this).onAuthResult(null);
        } else {
            Intent intent = new Intent();
            intent.putExtra("error", error);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * A user cancellation becomes the localized "canceled" text; any other exception passes its
     * own message through.
     */
    private void goFailure(@NonNull Exception error) {
        String errMsg;
        if (error instanceof UserCanceledException) {
            errMsg = UiUtils.getString(R.string.pay_canceled);
        } else {
            errMsg = error.getMessage();
        }
        errorSetBack(errMsg);
    }

    /**
     * The checkout result carries the nonce plus the echoed setup values, and a null flowVersion
     * is sent as an empty string.
     */
    private void goPaypelSuccess(@NonNull PayPalAccountNonce payPalAccountNonce) {
        if (isAuthorize) {
            FlutterPaypalAuthorizePayment.getInstance(this).onAuthResult(payPalAccountNonce);
        } else {
            Intent intent = new Intent();
            intent.putExtra("paymentMethodNonce", payPalAccountNonce);
            intent.putExtra("version", version);
            intent.putExtra("paypelToken", payToken);
            intent.putExtra("response", response);
            intent.putExtra("flowVersion", flowVersion == null ? "" : flowVersion);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Results with any other request code are ignored. The nonce or error is handed on first, and
     * only after that callback runs are the active browser-switch requests cleared.
     */
    private void handlePaypalResult(BrowserSwitchResult browserSwitchResult) {
        if (payPalClient != null && browserSwitchResult != null) {
            // PayPal browser-switch request code
            if (browserSwitchResult.getRequestCode() == 13591) {
                payPalClient.onBrowserSwitchResult(browserSwitchResult, (payPalAccountNonce, authError) -> {
                    if (payPalAccountNonce != null) {
                        goPaypelSuccess(payPalAccountNonce);
                    } else {
                        goFailure(authError);
                    }
                    if (braintreeClient != null) {
                        braintreeClient.clearActiveBrowserSwitchRequests(this);
                    }
                });
            }
        }
    }

    /**
     * The browser switch returns the user here. braintreeClient stays null when setup exits early,
     * and in that case delivery is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (braintreeClient != null) {
            handlePaypalResult(braintreeClient.deliverBrowserSwitchResult(this));
        }
    }

    /**
     * Back presses are ignored, so the activity leaves only through finish() on a result path.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    /**
     * Stores the new intent so later getIntent() calls see its extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        isAuthorize = getIntent().getBooleanExtra("is_authorize", false);
        if (isAuthorize) {
            setUpPayAuthorize();
        } else {
            setUpPay();
        }
    }

    private void setUpPay() {
        // 0 selects PayPal and any other value selects Venmo. Absent extras default to 0 or null.
        int paymentType = getIntent().getIntExtra("paymentType", 0);
        this.version = getIntent().getIntExtra("version", 0);
        this.response = getIntent().getStringExtra("response");
        this.flowVersion = getIntent().getStringExtra("flowVersion");

        this.payToken = getIntent().getStringExtra("payToken");
        // If the intent lacks a token or a response, all five values come from the
        // FlutterOtherPayment singleton instead, which replaces the intent's paymentType and
        // version as well.
        if (Validator.stringIsEmpty(payToken) || Validator.stringIsEmpty(response)) {
            paymentType = FlutterOtherPayment.getInstance(context).getPaymentType();
            this.version = FlutterOtherPayment.getInstance(context).getVersion();
            this.flowVersion = FlutterOtherPayment.getInstance(context).getFlowVersion();
            this.payToken = FlutterOtherPayment.getInstance(context).getPayToken();
            this.response = FlutterOtherPayment.getInstance(context).getResponse();
        }
        // When they are still empty after the fallback, the case is logged to Crashlytics and the
        // activity exits with a generic error.
        if (Validator.stringIsEmpty(payToken) || Validator.stringIsEmpty(response)) {
            FirebaseCrashlyticsUtils.recordException("paypel or venmo" + paymentType, "payToken 为空", "setUpPay", "", payToken, response);
            errorSetBack(UiUtils.getString(com.cyteno.linden.R.string.something_wrong));
            return;
        }
        braintreeClient = new BraintreeClient(this, payToken);
        if (paymentType == 0) {
            paywithPaypal();
        } else {
            paywithVenmo();
        }
    }

    /**
     * Takes the token, the amount (0.01 when absent) and the JSON address that
     * FlutterPaypalAuthorizePayment.setPayData puts in the intent. The token is not checked for
     * emptiness on this path.
     */
    private void setUpPayAuthorize() {
        payToken = getIntent().getStringExtra("payToken");
        double amount = getIntent().getDoubleExtra("amount", 0.01);
        String address = getIntent().getStringExtra("address");

        braintreeClient = new BraintreeClient(this, payToken);
        paywithPaypalAuthorize(address, amount);
    }

    /**
     * The three provider methods all build on lifecycleSubject.
     */
    @NonNull
    @Override
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    /**
     * The result intent is built inside the device-data callback, so finish() waits until
     * collection completes. The callback's error argument is not read, and whatever string it
     * delivers is passed on as "venmoDeviceData". dataCollector is created in paywithVenmo, which
     * also registers this listener.
     */
    @Override
    public void onVenmoSuccess(@NonNull VenmoAccountNonce venmoAccountNonce) {
        dataCollector.collectDeviceData(this, (s, e) -> {
                    Intent intent = new Intent();
                    intent.putExtra("paymentMethodNonce", venmoAccountNonce);
                    intent.putExtra("version", version);
                    intent.putExtra("venmoToken", payToken);
                    intent.putExtra("venmoDeviceData", s);
                    intent.putExtra("response", response);
                    intent.putExtra("flowVersion", flowVersion == null ? "" : flowVersion);
                    setResult(RESULT_OK, intent);
                    finish();
                }
        );
    }

    @Override
    public void onVenmoFailure(@NonNull Exception e) {
        goFailure(e);
    }


    /**
     * Needs the braintreeClient created in setUpPay. If the response cannot be parsed, the flow
     * ends with a generic error. The order amount is turned into text by concatenating it with an
     * empty string, and the currency is always USD. Pay Later is offered only when the
     * "isPaypalPayLater" extra is true. The nonce comes back later through onResume.
     */
    public void paywithPaypal() {
        SubmitOrderResponse model = GsonUtils.fromJson(response, SubmitOrderResponse.class);
        if (model == null) {
            errorSetBack(UiUtils.getString(com.cyteno.linden.R.string.something_wrong));
            return;
        }
        this.payPalClient = new PayPalClient(this, braintreeClient);
        // Cancel any pending browser switch requests
        braintreeClient.clearActiveBrowserSwitchRequests(this);
        PayPalCheckoutRequest request = new PayPalCheckoutRequest("" + model.getOrder_amount());
        request.setCurrencyCode("USD");
        if (getIntent().getBooleanExtra("isPaypalPayLater", false)) {
            request.setShouldOfferPayLater(true);
        }
        payPalClient.tokenizePayPalAccount(this, request);
    }


    /**
     * The amount text comes from String.valueOf, so the default 0.01 becomes "0.01". The request
     * asks for a shipping address that the buyer cannot edit. An address override is set only when
     * the JSON parses to a map and its city passes Validator.isContainsEnglish. The country names
     * "United States" and "Canada" map to "US" and "CA" regardless of case, and any other country
     * leaves the code unset.
     */
    public void paywithPaypalAuthorize(String address, double amount) {
        this.payPalClient = new PayPalClient(this, braintreeClient);
        // Cancel any pending browser switch requests
        braintreeClient.clearActiveBrowserSwitchRequests(this);
        PayPalCheckoutRequest request = new PayPalCheckoutRequest(String.valueOf(amount));
        request.setCurrencyCode("USD");
        request.setIntent("authorize");
        request.setShippingAddressRequired(true);
        request.setShippingAddressEditable(false);
        Map<String, Object> shipping = GsonUtils.stringToMap(address);
        if (shipping != null) {
            String city = Converter.objectToString(shipping.get("city"));
            if (Validator.isContainsEnglish(city)) {
                PostalAddress addres = new PostalAddress();
                addres.setLocality(city);
                addres.setExtendedAddress(Converter.objectToString(shipping.get("address2")));
                addres.setStreetAddress(Converter.objectToString(shipping.get("address")));
                addres.setRegion(Converter.objectToString(shipping.get("province")));
                addres.setPostalCode(Converter.objectToString(shipping.get("zipcode")));
                addres.setRecipientName(Converter.objectToString(shipping.get("consignee")));
                String country = Converter.objectToString(shipping.get("country"));
                if ("United States".equalsIgnoreCase(country)) {
                    addres.setCountryCodeAlpha2("US");
                } else if ("Canada".equalsIgnoreCase(country)) {
                    addres.setCountryCodeAlpha2("CA");
                }
                request.setShippingAddressOverride(addres);
            }
        }
        payPalClient.tokenizePayPalAccount(this, request);
    }


    /**
     * Results reach onVenmoSuccess or onVenmoFailure through the listener set here. The data
     * collector is created before tokenizing because onVenmoSuccess uses it.
     */
    public void paywithVenmo() {
        venmoClient = new VenmoClient(this, braintreeClient);
        dataCollector =  new DataCollector(braintreeClient);
        venmoClient.setListener(this);
        // 1: single-use payment method
        VenmoRequest venmoRequest = new VenmoRequest(1);
        venmoClient.tokenizeVenmoAccount(this, venmoRequest);
    }
}
