package com.cyteno.yamiapp.checkout;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.model.AlipaySettleRequesModel;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;
import com.cyteno.yamiapp.stripe.bean.StripeSecretBean;

import lombok.Data;

@Data
public class PaymentMethodInteractor {
    private static PaymentMethodInteractor mInstance;
    private Handler mHandlerCheckStatus;
    private int mFinishTime = 1;
    //是否提示
    private boolean IsToast = false;
    private static final int ALIPAY_SDK_PAY_FLAG = 11111;
    private AlipaySettleRequesModel alipayRequestModel = new AlipaySettleRequesModel();
    private Boolean paySuccess = false;
    private Boolean isCallBack = false;

    /**
     * Every call overwrites the shared static context, even when the instance already exists, so
     * getContext() returns the context of the most recent caller.
     */
    public static PaymentMethodInteractor getInstance(Context context) {
        mContext = context;
        // The null check sits outside the synchronized block and is not repeated inside, so two
        // threads racing here can each build an instance, and the later one replaces the earlier.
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

    /**
     * Asks the pay service for a Stripe card secret for the given reference and reports it through
     * the callback, which is called exactly once on either path.
     */
    public void stripeCardSecret(String reference, LifecycleProvider provider, final BusinessCallback<StripeSecretBean> callback) {
        RestComposer.conduct(CheckOutStore.getInstance().getPayService().stripeCardSecret(reference), provider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException re) {
                // A transport or REST failure shows a toast with the exception message, passes the
                // exception as JSON to the callback, and records it in Crashlytics.
                AFToastView.make(false, re.getMessage());
                callback.handleFailure(GsonUtils.toJson(re));
                FirebaseCrashlyticsUtils.recordException("stripeCardSecret", re, "stripeCardSecret", "ec-payment/card_stripe/card-secret", "", re);
            }

            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // A reply that lacks "body", or has a JSON null body, counts as a failure with a
                // generic message, because the parse below needs a JSON object there.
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


}
