/*
 * Drives the app's native payment handling from the Dart end of a real Flutter main screen. Each
 * test sends "pay" (or "setPayData" and "getPayPalAccountNonce") over the call-native channel, and
 * every reply is appended to the shared answers list. Depending on payIdType the app opens a CVV
 * web sheet, starts a host activity that the test builds and sets up itself through startNext, or
 * answers at once. Because a reply can arrive only after an activity runs or the stub server sees
 * a request, tests wait or idle the main looper before comparing the ordered answers.
 */
package com.cyteno.yamiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.cash.paykit.core.CashAppPayFactory;
import app.cash.paykit.core.models.response.CustomerResponseData;
import com.braintreepayments.api.core.PostalAddress;
import com.braintreepayments.api.paypal.PayPalAccountNonce;
import com.braintreepayments.api.paypal.PayPalLauncher;
import com.brarador.sdk.ui.main.CPayLaunchActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.pay.PayManager;
import com.cyteno.flutter.pay.braintree3th.PayWithBraintree3thActivity;
import com.cyteno.flutter.payment.FlutterPaymentActivity;
import com.cyteno.flutter.pay.citconupi.PayWithSyrovioUpiActivity;
import com.cyteno.flutter.pay.stripe.PayWithStripe;
import com.cyteno.yamiapp.checkout.WebCvvPopWindow;
import com.cyteno.yamiapp.followbuy.FollowBuyTest;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Flutter checkout's "pay" call (and setPayData) on the call-native channel, one method at a time. */
public class PayTest extends AppTestSupport {

    /**
     * The Dart end of the call-native channel, rebuilt before each test; invokeMethod on it
     * reaches the app's native handler as a Flutter call would.
     */
    private MethodChannel dart;
    /** Every answer the Dart side got, in order ("error:code" / "notImplemented" for the others). */
    private final List<Object> answers = new ArrayList<>();

    /**
     * Setting up the main screen creates the Flutter engine and the handler registered on it;
     * getDartSide gives the messenger the Dart code would use, so calls travel toward native code.
     */
    @Before
    public void openCheckoutHost() {
        FlutterMainPageActivity main = Robolectric.buildActivity(FlutterMainPageActivity.class).setup().get();
        dart = new MethodChannel(main.getFlutterFragment().getFlutterEngine().getDartExecutor().getDartSide(),
                "com.cyteno.flutter/call_native_method_channel");
    }

    /**
     * Returns as soon as the call is sent; the reply may come later, so callers wait on answers or
     * drive the started activity first.
     */
    private void pay(Object... keysAndValues) {
        dart.invokeMethod("pay", map(keysAndValues), recorder());
    }

    /**
     * Each reply becomes one entry so a test can compare the whole sequence at once: a success
     * value as is (null included), an error as "error:" plus code and message, notImplemented as
     * that word.
     */
    private MethodChannel.Result recorder() {
        return new MethodChannel.Result() {
            @Override
            public void success(Object value) {
                answers.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add("error:" + code + ":" + message);
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        };
    }

    /**
     * Pairs alternate key and value: map("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws on
     * the last key, a non-String key throws ClassCastException, a repeated key keeps its last
     * value, and no arguments give an empty map.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Starts the activity the app asked for last, checking its class. */
    private static <T extends Activity> ActivityController<T> startNext(Class<T> type) {
        // Taking the intent removes it from the shadow's queue, so each started activity can be
        // checked only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next);
    }

    /** The CVV sheet the last card payment opened, once it shows and its page is loading. */
    private static WebCvvPopWindow cvvSheet() {
        // The cast holds only while the current pay client is the card client, that is, after a
        // card payment.
        WebCvvPopWindow sheet = ((PayWithStripe) PayManager.getInstance().getClient()).stripeCvvPopwindow;
        WebView page = sheet.findViewById(R.id.wv_webview);
        // The sheet counts as loading once its WebView has been asked to load some URL.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** What the sheet's page does under Stripe.js (no script runs here): a call on the bridge the sheet gave it. */
    private static void pageCalls(WebView page, String name, String data) throws Exception {
        // The sheet registered its bridge under this name; reflection calls handleAction without a
        // compile-time type for it, and setAccessible allows the call even if the class is not
        // public.
        Object bridge = shadowOf(page).getJavascriptInterface("cyteno_android_bridge");
        Method handleAction = bridge.getClass().getMethod("handleAction", String.class);
        handleAction.setAccessible(true);
        // The message is a JSON array holding one action, e.g. name "Core.handlePayOrder" and data
        // {"callback":"onPayInfo"} give
        // [{"name":"Core.handlePayOrder","data":{"callback":"onPayInfo"}}]; data goes in raw, so
        // it must itself be valid JSON.
        handleAction.invoke(bridge, "[{\"name\":\"" + name + "\",\"data\":" + data + "}]");
        // Runs whatever the bridge posted to the main thread, so the page's answer is loaded
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stripeCardOpensTheCvvSheetWhosePageConfirmsOrClosesAndMissingIntentGetsItsMessage() throws Exception {
        FollowBuyTest.signIn();
        // payIdType 4 is the saved-card path; stripeDTO carries the payment intent id and its
        // client secret.
        pay("payIdType", 4, "profileId", "pf_901", "stripeDTO", map("pi_id", "pi_1", "client_secret", "pi_1_secret"));
        WebView page = cvvSheet().findViewById(R.id.wv_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/pay-cvv/pay-cvv-6315.html?checkout=1&check_cvv=1&show_change=0"));
        // Opening the asset proves the page the sheet loads ships with the app; closing it
        // releases the stream.
        RuntimeEnvironment.getApplication().getAssets().open("pay-cvv/pay-cvv-6315.html").close();
        // the page asks for the saved card, then (CVV entered, Pay tapped) for the intent to confirm
        pageCalls(page, "Core.handlePayOrder", "{\"callback\":\"onPayInfo\"}");
        // The answer to the page's callback arrives as a loaded javascript: URL, so the last
        // loaded URL holds the saved card's data.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"tail\":\"4242\""));
        pageCalls(page, "Core.handlePaySubmitOrder", "{\"callback\":\"onClientSecret\"}");
        // The client secret the page confirms with is the one given in stripeDTO.
        assertEquals("javascript:onClientSecret({client_secret:\"pi_1_secret\",sds:1})", shadowOf(page).getLastLoadedUrl());
        // Stripe declines the unpaid card and the page hands its code on
        pageCalls(page, "Core.handlePayResult", "{\"decline_code\":\"card_declined\"}");

        // The decline answered for pi_1 becomes the first entry checked at the end; this second
        // payment, for pi_2, is closed by the user instead.
        pay("payIdType", 4, "profileId", "pf_901", "stripeDTO", map("pi_id", "pi_2", "client_secret", "pi_2_secret"));
        WebCvvPopWindow sheet = cvvSheet();
        shadowOf((WebView) sheet.findViewById(R.id.wv_webview)).performSuccessfulPageLoadClientCallbacks();
        // A second of main-looper time lets anything the sheet schedules after its page load run
        // before the close button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Closing the sheet answers the user-cancelled message, the second expected entry.
        sheet.findViewById(R.id.id_dialog_close).performClick();
        assertFalse(sheet.isShowing());

        // Without pi_id no sheet opens and the call is answered with the fixed English message,
        // the third entry.
        pay("payIdType", 4, "profileId", "pf_901", "stripeDTO", map("client_secret", "pi_1_secret"));
        assertEquals(Arrays.asList(map("code", "card_declined", "piId", "pi_1"),
                RuntimeEnvironment.getApplication().getString(R.string.user_cancelled_payment),
                "Transaction cancelled or failed, please try again."), answers);
    }

    @Test
    public void googlePayAnswersCancelByDefaultAndAnEmptyCodeWhenPaid() {
        // No test result is set for this first launch, and its answer is the user-cancelled
        // message.
        pay("payIdType", 10, "stripeDTO", map("pi_id", "pi_2", "client_secret", "pi_2_secret"));
        waitFor(() -> answers.size() == 1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_cancelled_payment), answers.get(0));

        // The next Google Pay launch completes, and the app answers a map whose code is empty.
        GooglePayLauncher.setTestNextResult(GooglePayLauncher.Result.Completed.INSTANCE);
        pay("payIdType", 10, "stripeDTO", map("pi_id", "pi_2", "client_secret", "pi_2_secret"));
        waitFor(() -> answers.size() == 2);
        assertEquals(map("code", ""), answers.get(1));
    }

    @Test
    public void payPalThroughBraintreeReturnsTheApprovedNonce() {
        // The nonce the next PayPal launch returns; its nonce, email and the address's postal code
        // appear in the answer map.
        PayPalLauncher.setTestNextNonce(new PayPalAccountNonce("nonce-pp", "buyer@example.com", "PAYER1", "Ann", "Lee",
                new PostalAddress("1 Main St", "", "Springfield", "IL", "62701", "US")));
        pay("payIdType", 3, "payToken", "bt-token", "isPaypalPayLater", false, "response", "{\"order_amount\":12.5}");
        // The host activity starts the PayPal flow only once the test sets it up, and answers
        // before finishing.
        ActivityController<PayWithBraintree3thActivity> host = startNext(PayWithBraintree3thActivity.class).setup();

        assertEquals(1, answers.size());
        Map<?, ?> paid = (Map<?, ?>) answers.get(0);
        assertEquals("nonce-pp", paid.get("nonce"));
        assertEquals("buyer@example.com", paid.get("email"));
        assertEquals("62701", paid.get("postalCode"));
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void venmoThroughBraintreeIsUnpaidWhenTheUserReturnsWithoutApproving() {
        // payIdType 5 runs with no approved nonce set, so the host answers the user-cancelled
        // message and finishes.
        pay("payIdType", 5, "payToken", "bt-token", "isPaypalPayLater", false, "response", "{\"order_amount\":8}");
        ActivityController<PayWithBraintree3thActivity> host = startNext(PayWithBraintree3thActivity.class).setup();

        assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getString(R.string.user_cancelled_payment)), answers);
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void payPalAuthorisationThroughTheOldBraintreeApiKeepsTheNonceForLater() {
        // Fully qualified because the newer package's PayPalAccountNonce is already imported under
        // the same simple name.
        com.braintreepayments.api.PayPalClient.setTestNextNonce(
                new com.braintreepayments.api.PayPalAccountNonce("nonce-auth", "buyer@example.com", "PAYER2"));
        dart.invokeMethod("setPayData", map("payToken", "bt-auth", "amount", 30.5, "address", map("city", "Austin")),
                recorder());
        // setPayData starts FlutterPaymentActivity, and the authorisation happens when it is set
        // up; the answer maps nonce_token to the pay token and payment_method_nonce to the nonce.
        startNext(FlutterPaymentActivity.class).setup();
        // getPayPalAccountNonce answers the kept map again, which is why the second answer equals
        // the first.
        dart.invokeMethod("getPayPalAccountNonce", null, recorder());

        assertEquals(2, answers.size());
        Map<?, ?> authorised = (Map<?, ?>) answers.get(0);
        assertEquals("bt-auth", authorised.get("nonce_token"));
        assertEquals("nonce-auth", authorised.get("payment_method_nonce"));
        assertEquals(authorised, answers.get(1));

        // an empty token is refused though the buyer would approve, and the kept nonce is dropped
        com.braintreepayments.api.PayPalClient.setTestNextNonce(
                new com.braintreepayments.api.PayPalAccountNonce("nonce-late", "buyer@example.com", "PAYER2"));
        // With an empty payToken the call answers something_wrong, and the next
        // getPayPalAccountNonce answers null.
        dart.invokeMethod("setPayData", map("payToken", "", "amount", 30.5, "address", map("city", "Austin")), recorder());
        startNext(FlutterPaymentActivity.class).setup();
        dart.invokeMethod("getPayPalAccountNonce", null, recorder());
        assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getString(R.string.something_wrong), null),
                answers.subList(2, 4));
    }

    /** Plays a UPI SDK payment: the app's host activity, the SDK's screen, its answer back to the host. */
    private ActivityController<PayWithSyrovioUpiActivity> payThroughUpiSdk(int payIdType, Map<String, Object> dto, String chargePath) {
        pay("payIdType", payIdType, "syrovioDTO", dto);
        ActivityController<PayWithSyrovioUpiActivity> host = startNext(PayWithSyrovioUpiActivity.class).setup();
        // The SDK screen is started for a result from the host, so its intent comes from the
        // host's shadow rather than the application's.
        Intent sdkIntent = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        assertEquals(CPayLaunchActivity.class.getName(), sdkIntent.getComponent().getClassName());
        CPayLaunchActivity sdk = Robolectric.buildActivity(CPayLaunchActivity.class, sdkIntent).setup().get();
        // Waits until the stub server has seen the charge POST and the SDK screen is finishing, so
        // its result code and intent are final.
        waitFor(() -> requested("POST " + chargePath) && sdk.isFinishing());
        // Hands the SDK's result back to the host as onActivityResult would.
        shadowOf(host.get()).receiveResult(sdkIntent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertTrue(host.get().isFinishing());
        return host;
    }

    @Test
    public void weChatPayThroughTheUpiSdkConfirmsTheChargeAndAnswersUnpaid() {
        // For this payment type the charge path ends in the reference, order-77, and the answer is
        // false.
        payThroughUpiSdk(2, map("accessToken", "upi_test_merchant_token", "reference", "order-77", "currency", "USD",
                "country", "US", "amount", 1250.0, "ipnUrl", "https://shop.example/ipn", "timeout", 300), "/upi/charges/order-77");
        assertEquals(Arrays.asList(false), answers);
    }

    @Test
    public void cashAppThroughTheUpiSdkAnswersPaidOnceApproved() {
        // With an approval set, the charge path ends in chargeToken ct-78 rather than the
        // reference, and the answer is true.
        CashAppPayFactory.setTestNextApproval(new CustomerResponseData("cr_1", Collections.emptyList(), null));
        payThroughUpiSdk(9, map("accessToken", "upi_test_merchant_token", "reference", "order-78", "chargeToken", "ct-78",
                "currency", "USD", "country", "US", "amount", 1999.0, "ipnUrl", "https://shop.example/ipn", "timeout", 300),
                "/upi/charges/ct-78");
        assertEquals(Arrays.asList(true), answers);
    }

    @Test
    public void upiPaymentWithoutTheOptionalTimeoutStillReachesTheSdk() {
        // Same as the first UPI case but without the timeout key.
        payThroughUpiSdk(2, map("accessToken", "upi_test_merchant_token", "reference", "order-79", "currency", "USD",
                "country", "US", "amount", 500.0, "ipnUrl", "https://shop.example/ipn"), "/upi/charges/order-79");
        assertEquals(Arrays.asList(false), answers);
    }

    /**
     * The served Alipay SDK (PayTask 15.8.12) answers resultStatus 5000 (its DOUBLE_REQUEST) at once
     * from its own repeat-request guard, which the app answers as unpaid.
     */
    @Test
    public void alipayHandsTheOrderStringToPayTaskAndAnswersUnpaid() {
        // The order string travels in alipayDTO under "result".
        pay("payIdType", 1, "alipayDTO", map("result", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"order-9\"}&sign=x"));
        waitFor(() -> answers.size() == 1);
        assertEquals(Arrays.asList(false), answers);
    }

    @Test
    public void unknownMethodOrMissingOrderIdIsAnsweredNullOnce() {
        // Five incomplete calls: payIdType 8, no payIdType, a UPI DTO without reference, a
        // Braintree call with an empty response object, and an empty alipayDTO.
        pay("payIdType", 8, "stripeDTO", map("pi_id", "pi_1", "client_secret", "s"));
        pay("orderId", "order-1");
        pay("payIdType", 2, "syrovioDTO", map("accessToken", "upi_test_merchant_token", "currency", "USD",
                "country", "US", "amount", 5.0, "ipnUrl", "https://shop.example/ipn", "timeout", 300));
        pay("payIdType", 3, "payToken", "bt-token", "isPaypalPayLater", false, "response", "{}");
        pay("payIdType", 1, "alipayDTO", map());
        // Each is answered null exactly once, and none starts an activity.
        assertEquals(Arrays.asList(null, null, null, null, null), answers);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
