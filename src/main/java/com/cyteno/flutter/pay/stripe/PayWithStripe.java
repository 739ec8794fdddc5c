/*
 * Runs a Stripe payment requested from Flutter, either by card through a CVV web popup or through
 * Google Pay, and answers the call with the outcome. pay stores the call's result and picks the
 * flow from the payment type. The card flow attaches listeners to the popup, submits the secret
 * and shows the popup. The Google Pay flow presents the cached launcher, and GooglePayHelper later
 * sends the outcome to handleGooglePayResult. Replies are a map with a "code" entry, a message
 * string, or null.
 */
package com.cyteno.flutter.pay.stripe;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.tool.YMTryAs;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.WebCvvPopWindow;
import com.cyteno.yamiapp.stripe.bean.StripeSecretBean;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class PayWithStripe extends PayClient {

    private static final String TAG = "PayWithStripe";

    PayStripeDTO payDto;
    /**
     * Must be set by the caller before a card payment; while it is null, the card flow replies
     * null.
     */
    public WebCvvPopWindow stripeCvvPopwindow;
    /**
     * Read once when the object is built, so this instance does not see a launcher that
     * GooglePayHelper creates later.
     */
    @Nullable
    public GooglePayLauncher googlePayLauncher = GooglePayHelper.getCachedLauncher();
    private PayIdType payIdType;
    /**
     * Blocks a second presentation until handleGooglePayResult or a failed presentation clears it.
     */
    private volatile boolean isGooglePayInProgress = false;

    private PayWithStripe(boolean _isInited, PayIdType payIdType, PayStripeDTO stripePayDto) {
        super(_isInited);
        this.payDto = stripePayDto;
        this.payIdType = payIdType;
    }

    /**
     * Only missing or mistyped arguments give an uninitialised client. A payIdType or DTO that
     * fails to parse still gives an initialised one, and pay or the chosen flow then answers null
     * or an error message.
     */
    public static PayWithStripe fromArguments(Object arguments, @NonNull MethodChannel.Result result) {
        Map<String, Object> params = YMTryAs.cast(arguments);
        if (params == null) {
            result.success(null);
            return new PayWithStripe(false, null, null);
        }
        Integer payIdTypeV = YMTryAs.cast(params.get("payIdType"));
        Map<String, Object> stripeDTOV = YMTryAs.cast(params.get("stripeDTO"));
        if (payIdTypeV == null || stripeDTOV == null) {
            result.success(null);
            return new PayWithStripe(false, null, null);
        }
        PayStripeDTO stripePayDto = PayStripeDTO.fromMap(stripeDTOV);
        PayIdType payIdType = PayIdType.of(payIdTypeV);
        return new PayWithStripe(true, payIdType, stripePayDto);
    }

    private void payWithCard() {
        // A DTO that fromMap rejected arrives here as null and is reported as a failed
        // transaction.
        if (payDto == null || payDto.getPiId() == null || payDto.getClientSecret() == null) {
            flutterResultSuccess("Transaction cancelled or failed, please try again.");
            return;

        }
        if (stripeCvvPopwindow == null) {
            flutterResultSuccess(null);
            return;
        }
        stripeCvvPopwindow.setWebCvvResultListener(new WebCvvPopWindow.WebCvvResultListener() {
            @Override
            public void handleSuccess(Map<String, String> data) {
                flutterResultSuccess(data);
            }

            @Override
            public void handleCancel() {
                flutterResultSuccess(UiUtils.getString(R.string.user_cancelled_payment));
            }
        });
        StripeSecretBean stripeSecretBean = new StripeSecretBean(payDto.getClientSecret(), null, payDto.getPiId());
        // The sheet's page asks for the secret when its pay button is tapped, after the sheet opens.
        stripeCvvPopwindow.setWebSubmitOrderListener(() -> stripeCvvPopwindow.payOrder(stripeSecretBean));
        // The secret is submitted once before the popup is shown, and again by the listener above
        // whenever the page asks for it.
        stripeCvvPopwindow.payOrder(stripeSecretBean);
        stripeCvvPopwindow.showPopupWindow();
    }

    private void payWithGooglePay() {
        if (isGooglePayInProgress) {
            Log.w(TAG, "payWithGooglePay: already in progress, ignoring duplicate call");
            flutterResultSuccess(null);
            return;
        }
        if (payDto == null || payDto.getClientSecret() == null) {
            flutterResultSuccess(UiUtils.getString(R.string.system_exception_please_try_again_later));
            return;
        }
        if (googlePayLauncher == null) {
            Log.e(TAG, "payWithGooglePay: GooglePayLauncher is null");
            flutterResultSuccess(UiUtils.getString(R.string.google_pay_not_available));
            return;
        }
        // The flag is set and this client is registered before presenting, so the result callback
        // finds it. If presenting throws, both are undone so the next attempt is not refused as a
        // duplicate.
        try {
            isGooglePayInProgress = true;
            GooglePayHelper.setActivePayClient(this);
            googlePayLauncher.presentForPaymentIntent(payDto.getClientSecret());
        } catch (Exception e) {
            Log.e(TAG, "payWithGooglePay: presentForPaymentIntent failed", e);
            isGooglePayInProgress = false;
            GooglePayHelper.setActivePayClient(null);
            flutterResultSuccess(UiUtils.getString(R.string.google_pay_not_available));
        }
    }

    public void handleGooglePayResult(@NonNull GooglePayLauncher.Result result) {
        // Cleared first, so every branch ends the in-progress state.
        isGooglePayInProgress = false;

        if (result instanceof GooglePayLauncher.Result.Completed) {
            // Payment succeeded: report an empty code
            Map<String, String> response = new HashMap<>();
            response.put("code", "");
            flutterResultSuccess(response);
        } else if (result instanceof GooglePayLauncher.Result.Canceled) {
            flutterResultSuccess(UiUtils.getString(R.string.user_cancelled_payment));
        } else if (result instanceof GooglePayLauncher.Result.Failed) {
            GooglePayLauncher.Result.Failed failedResult = (GooglePayLauncher.Result.Failed) result;
            Log.e(TAG, "Google Pay failed", failedResult.getError());
            Map<String, String> errorResult = new HashMap<>();
            // Use the Stripe error code when available
            String code = "google_pay_sdk_internal_error";
            // The default code stays when the error carries no Stripe code; for example, an error
            // that is not a StripeException keeps google_pay_sdk_internal_error.
            if (failedResult.getError() instanceof StripeException) {
                StripeException stripeError = (StripeException) failedResult.getError();
                if (stripeError.getStripeError() != null && stripeError.getStripeError().getCode() != null) {
                    code = stripeError.getStripeError().getCode();
                }
            }
            errorResult.put("code", code);
            flutterResultSuccess(errorResult);
        } else {
            Log.w(TAG, "Unknown GooglePay result type: " + result);
            flutterResultSuccess(null);
        }
    }

    @Override
    public void pay(@NonNull MethodChannel.Result result) {
        if (!isInited() || payIdType == null) {
            result.success(null);
            return;
        }
        // Only CREDITCARD and GOOGLE_PAY store the result and start a flow; any other type is
        // answered with null right away.
        switch (payIdType) {
            case CREDITCARD:
                pendingResult = result;
                payWithCard();
                break;
            case GOOGLE_PAY:
                pendingResult = result;
                payWithGooglePay();
                break;
            default:
                result.success(null);
        }
    }
}
