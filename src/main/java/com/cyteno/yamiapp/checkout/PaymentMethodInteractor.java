/*
 * Runs payments for a submitted order through several channels and reports each outcome to a
 * BusinessCallback, either as success or as a message string. A single shared instance keeps the
 * context from the latest getInstance call. Later callbacks use that context for strings, and the
 * UPI path also uses it as the Activity for CPaySDK. Direct Alipay enrolls the order with the pay
 * service, runs PayTask on a worker thread, passes the result back to the main thread through a
 * Handler and then settles it. The UPI paths enroll, then request and inquire the order through
 * CPaySDK. All enroll calls share two static helpers that build the request headers and the JSON
 * enroll body.
 */
package com.cyteno.yamiapp.checkout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.brarador.sdk.data.repository.CPayENVMode;
import com.brarador.sdk.utils.Constant;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.AlipayEnrollRequestModel;
import com.cyteno.yamiapp.checkout.model.AlipayResultModel;
import com.cyteno.yamiapp.checkout.model.AlipaySettleRequesModel;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;
import com.cyteno.yamiapp.stripe.bean.StripeSecretBean;
import com.shield.android.Shield;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import lombok.Data;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import sdk.CPaySDK;
import sdk.models.CPayOrderResult;

/**
 * Lombok generates accessors for every field, so the payment state here, such as paySuccess, can
 * be read and written from outside.
 */
@Data
public class PaymentMethodInteractor {
    private static PaymentMethodInteractor mInstance;
    private Handler mHandlerCheckStatus;
    private int mFinishTime = 1;
    //是否提示
    private boolean IsToast = false;
    /**
     * Message code that tags the Alipay result message posted to mHandlerCheckStatus, so the
     * handler can tell it from any other message.
     */
    private static final int ALIPAY_SDK_PAY_FLAG = 11111;
    /**
     * One model is kept for the life of the instance and reused by each settle call;
     * onAlipayResult overwrites its confirmation, success and version before every request.
     */
    private AlipaySettleRequesModel alipayRequestModel = new AlipaySettleRequesModel();
    /**
     * Starts false, and the methods in this class only ever set it to true: after an Alipay settle
     * succeeds, or after a UPI inquiry reports "success".
     */
    private Boolean paySuccess = false;
    private Boolean isCallBack = false;

    /**
     * Every call replaces the shared static context, even when the instance already exists.
     * Whichever caller came last decides the context that later string lookups use, and the
     * context that the UPI path casts to Activity.
     */
    public static PaymentMethodInteractor getInstance(Context context) {
        mContext = context;
        if (null == mInstance) {
            synchronized (PaymentMethodInteractor.class) {
                mInstance = new PaymentMethodInteractor();
            }
        }
        return mInstance;
    }

    private static Context mContext;

    static Context getContext() {
        return mContext;
    }

    public void stripeCardSecret(String reference, LifecycleProvider provider, final BusinessCallback<StripeSecretBean> callback) {
        RestComposer.conduct(CheckOutStore.getInstance().getPayService().stripeCardSecret(reference), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException re) {
                AFToastView.make(false, re.getMessage());
                callback.handleFailure(GsonUtils.toJson(re));
                FirebaseCrashlyticsUtils.recordException("stripeCardSecret", re, "stripeCardSecret", "ec-payment/card_stripe/card-secret", "", re);
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // A missing or JSON-null "body" fails with the generic "something wrong" text, and
                // the response is recorded to Crashlytics.
                if (!jsonObject.has("body") || jsonObject.get("body").isJsonNull()) {
                    callback.handleFailure(UiUtils.getString(getContext(), R.string.something_wrong));
                    FirebaseCrashlyticsUtils.recordException("stripeCardSecret", "body--->null", "stripeCardSecret", "ec-payment/card_stripe/card-secret", "", jsonObject);
                } else {
                    StripeSecretBean stripeSecretBean = GsonUtils.fromJson(jsonObject.get("body").getAsJsonObject().toString(), StripeSecretBean.class);
                    callback.handleSuccess(stripeSecretBean);
                }

            }
        });
    }

    /**
     * Alipay for a submitted order: the pay service enrolls the order and returns the Alipay
     * order string, the Alipay app pays it, and the result is settled with the pay service.
     * 9000 paid, 8000/6004 being confirmed count as success.
     */
    public void payWithAlipay(SubmitOrderResponse data, Activity activity, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // Enrolls with pay method 0 and an empty extra map; the pay service is expected to answer
        // with the Alipay order string in "body".
        RestComposer.conduct(CheckOutStore.getInstance().getPayService().payWithAlipay(payHeaders(), enrollBody(data, 0), new HashMap<>()), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // The order string must arrive as a JSON primitive; an object, array or
                        // missing body fails before Alipay is started.
                        if (!response.has("body") || !response.get("body").isJsonPrimitive()) {
                            callback.handleFailure(UiUtils.getString(getContext(), R.string.something_wrong));
                            return;
                        }
                        String orderInfo = response.get("body").getAsString();
                        // A new main-looper Handler is made for each payment, so the result is
                        // handled on the main thread with this call's provider and callback.
                        mHandlerCheckStatus = new Handler(Looper.getMainLooper(), msg -> {
                            if (msg.what == ALIPAY_SDK_PAY_FLAG) {
                                onAlipayResult((Map<String, String>) msg.obj, provider, callback);
                            }
                            return true;
                        });
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own
                        // thread and only posts its result map to the handler.
                        new Thread(() -> {
                            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                            mHandlerCheckStatus.sendMessage(mHandlerCheckStatus.obtainMessage(ALIPAY_SDK_PAY_FLAG, result));
                        }).start();
                    }
                });
    }

    private void onAlipayResult(Map<String, String> result, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // Example: a result whose status is "6001" is outside the accepted set, so the failure is
        // recorded and the callback gets the "pay failed" text; no settle request is sent.
        String status = new AlipayResultModel(result).getResultStatus();
        if (!"9000".equals(status) && !"8000".equals(status) && !"6004".equals(status)) {
            FirebaseCrashlyticsUtils.recordException("AliPay", status, "payWithAlipay", "ec-payment/alipay/enroll", "", "");
            callback.handleFailure(UiUtils.getString(getContext(), R.string.pay_failed));
            return;
        }
        // The raw "result" entry of Alipay's map becomes the confirmation that the pay service
        // settles against.
        alipayRequestModel.setConfirmation(result.get("result"));
        alipayRequestModel.setSuccess("true");
        alipayRequestModel.setVersion(1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(alipayRequestModel));
        RestComposer.conduct(CheckOutStore.getInstance().getPayService().alipaySettle(body), provider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException e) {
                        callback.handleFailure(e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject response) {
                        // Any successful settle response counts as paid; its content is not
                        // checked.
                        paySuccess = true;
                        callback.handleSuccess(true);
                    }
                });
    }

    /** WeChat Pay through the UPI service (pay method 4). */
    public void payWithWetchat(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // The vendor string "wechatpay" is what CPaySDK receives to choose the wallet.
        syrovioPay(CheckOutStore.getInstance().getPayService().wechatEnroll(payHeaders(), enrollBody(data, 4)), "wechatpay", provider, callback);
    }

    /** Alipay through the UPI service. */
    public void payWithSyrovioAlipay(SubmitOrderResponse data, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        syrovioPay(CheckOutStore.getInstance().getPayService().payWithSyrovioAlipay(payHeaders(), enrollBody(data, 4)), "alipay", provider, callback);
    }

    /**
     * Enrolls the order with the UPI service (body: the charge's transaction_id, reference and its
     * wallet payment as a string); CPaySDK hands the payment to the vendor's wallet and, unless the
     * user cancelled, asks for the charge's status, as PinCheckActivity does: only "success" counts
     * as paid.
     */
    private void syrovioPay(Observable<JsonObject> enroll, String vendor, LifecycleProvider provider, final BusinessCallback<Boolean> callback) {
        // CPaySDK's UPI server address is the app's stored setting.
        Constant.setBaseURL(CPayENVMode.PROD, Y.Store.load("key_upi_url", null));
        // The enroll Observable passed in by the caller is only subscribed here, so the server URL
        // above is set before the enroll request runs.
        RestComposer.conduct(enroll, provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                // The charge must be a JSON object; a primitive or missing body fails with the
                // generic text.
                if (!response.has("body") || !response.get("body").isJsonObject()) {
                    callback.handleFailure(UiUtils.getString(getContext(), R.string.something_wrong));
                    return;
                }
                JsonObject charge = response.get("body").getAsJsonObject();
                CPayOrderResult order = new CPayOrderResult();
                // A missing transaction_id, reference or payment stays null and is handed to
                // CPaySDK as null.
                order.mTransactionId = charge.has("transaction_id") ? charge.get("transaction_id").getAsString() : null;
                order.mReference = charge.has("reference") ? charge.get("reference").getAsString() : null;
                String payment = charge.has("payment") ? charge.get("payment").getAsString() : null;
                // The shared context is cast to Activity, so the latest getInstance call must have
                // passed an Activity; any other context type throws ClassCastException here.
                CPaySDK.getInstance().requestOrder((Activity) getContext(), vendor, payment, order, placed -> {
                    // No order result gives the "pay failed" text, while message "6001" gives the
                    // "pay canceled" text; either way the status is never inquired.
                    if (placed == null || "6001".equals(placed.mMessage)) {
                        callback.handleFailure(UiUtils.getString(getContext(), placed == null ? R.string.pay_failed : R.string.pay_canceled));
                        return;
                    }
                    CPaySDK.getInstance().inquireOrder(placed, result -> {
                        // The status is compared ignoring case, so "SUCCESS" also counts as paid;
                        // a null result or any other status is reported as "pay failed".
                        if (result != null && "success".equalsIgnoreCase(result.mStatus)) {
                            paySuccess = true;
                            callback.handleSuccess(true);
                        } else {
                            callback.handleFailure(UiUtils.getString(getContext(), R.string.pay_failed));
                        }
                    });
                });
            }
        });
    }

    /**
     * Builds a new map on each call holding the fixed channel and platform values that every
     * enroll request sends.
     */
    private static Map<String, Object> payHeaders() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("channel", "1");
        headers.put("platform", "3");
        return headers;
    }

    /**
     * Serializes the order amount through Converter.keepTwoDecimal, a fixed USD currency, the
     * purchase id as a string, the given pay method (0 for direct Alipay, 4 for the UPI paths) and
     * the current Shield session id.
     */
    private static RequestBody enrollBody(SubmitOrderResponse data, int payMethod) {
        AlipayEnrollRequestModel model = new AlipayEnrollRequestModel();
        model.setAmount(Converter.keepTwoDecimal(data.getOrder_amount()));
        model.setCurrency("USD");
        model.setPurchase_id(String.valueOf(data.getPurchase_id()));
        model.setPay_method(payMethod);
        model.setVersion(1);
        model.setSession_id(Shield.getInstance().getSessionId());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(model));
    }
}
