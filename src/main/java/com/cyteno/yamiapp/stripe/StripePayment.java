/*
 * Adds a card through a Stripe setup intent and reports the outcome to the app backend.
 * createPaymentMethod stores the caller's callback and fetches a client secret and set id from the
 * backend, keeping them in stripeSecretBean. It then confirms the setup intent through the
 * PaymentLauncher. The launcher's result reaches onPaymentResultListener. On completion, or on a
 * failure that carries a Stripe code, the listener calls cardStripeSetupIntent. That method sends
 * the set id, plus any code, to the backend and passes the returned PaymentMethodEntity or error
 * to the stored callback. createPaymentMethod must run first so that callback and set id exist
 * when the result arrives.
 */
package com.cyteno.yamiapp.stripe;

import android.util.Log;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.cyteno.flutter.payment.FlutterStripeAddCardFragmentActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.payment.PaymentMethodInteractor;
import com.cyteno.yamiapp.account.payment.bean.PaymentMethodEntity;
import com.cyteno.yamiapp.stripe.bean.StripeSecretBean;
import com.cyteno.yamiapp.stripe.bean.StripeSetupError;

import java.util.HashMap;
import java.util.Map;

public class StripePayment {

    private PaymentLauncher paymentLauncher;

    /**
     * Starts as an empty bean and is replaced only when a secret arrives, so it is the source of
     * set_id for cardStripeSetupIntent.
     */
    private StripeSecretBean stripeSecretBean;
    private FlutterStripeAddCardFragmentActivity mActivity;
    /**
     * Raw-typed final receiver of the outcome, set by createPaymentMethod; the listener and
     * cardStripeSetupIntent null-check it because a result can arrive before any call stored it.
     */
    BusinessCallback callback;

    private PaymentLauncher.PaymentResultCallback onPaymentResultListener;


    public StripePayment(FlutterStripeAddCardFragmentActivity mActivity) {
        this.mActivity = mActivity;
        stripeSecretBean = new StripeSecretBean();

        PaymentConfiguration config = PaymentConfiguration.getInstance(mActivity);
        this.onPaymentResultListener = paymentResult -> {
            if (paymentResult instanceof PaymentResult.Completed) {
                Log.e("============", "Complete");
                // Success is reported with an empty code, unlike the failure path, which forwards
                // Stripe's code.
                cardStripeSetupIntent("");
            } else if (paymentResult instanceof PaymentResult.Canceled) {
                Log.e("============", "Canceled");
                if(callback!=null){
                    callback.handleFailure(mActivity.getResources().getString(R.string.topic_cancel));
                }
            } else if (paymentResult instanceof PaymentResult.Failed) {
                Log.e("============", "Failed");
                PaymentResult.Failed failedDesc=(PaymentResult.Failed) paymentResult;
                // The throwable is serialized to JSON and read back as StripeSetupError so its
                // code and decline code fields can be read without casting to a Stripe exception
                // type.
                StripeSetupError stripeSetupError = (StripeSetupError) GsonUtils.fromJson(GsonUtils.toJson(failedDesc.getThrowable()), StripeSetupError.class);
                if(stripeSetupError!=null&&
                        (!Validator.isEmpty(stripeSetupError.getCode()) ||
                                !Validator.isEmpty(stripeSetupError.getDeclineCode()))){
                    // A decline code takes precedence over the general code; with code
                    // "card_declined" and decline code "insufficient_funds", only the latter is
                    // sent.
                    if(!Validator.isEmpty(stripeSetupError.getDeclineCode())){
                        cardStripeSetupIntent(stripeSetupError.getDeclineCode());
                    }else{
                        cardStripeSetupIntent(stripeSetupError.getCode());
                    }
                }else{
                    // Without either code, the backend is not contacted and the throwable's
                    // message goes straight to the caller.
                    if(callback!=null){
                        callback.handleFailure(failedDesc.getThrowable().getMessage());
                    }
                }
            }
        };
        // Built from the key and account id already held by PaymentConfiguration, so that
        // configuration must be initialised before this constructor runs; results go to the
        // listener above.
        paymentLauncher = PaymentLauncher.Companion.create(
                this.mActivity,
                config.getPublishableKey(),
                config.getStripeAccountId(),
                this.onPaymentResultListener
        );
    }

    public void createPaymentMethod(String accessToken, PaymentMethodCreateParams createParams,BusinessCallback<PaymentMethodEntity> callback) {
        this.callback=callback;
        getPaymentIntentClientSecret(accessToken,new BusinessCallback<StripeSecretBean>(){
            @Override
            public void handleSuccess(StripeSecretBean result) {
                final ConfirmSetupIntentParams params =
                        ConfirmSetupIntentParams.create(createParams, result.getClient_secret());
                paymentLauncher.confirm(params);
            }

            @Override
            public void handleFailure(String msg) {
                // The caller gets the fixed string "secretEmpty" whatever message the backend
                // fetch failed with.
                callback.handleFailure("secretEmpty");
            }
        });
    }

    public void getPaymentIntentClientSecret(String accessToken,BusinessCallback<StripeSecretBean> callback) {
        com.cyteno.yamiapp.checkout.PaymentMethodInteractor.getInstance(mActivity).stripeCardSecret( accessToken, mActivity, new BusinessCallback<StripeSecretBean>() {
            @Override
            public void handleSuccess(StripeSecretBean result) {
                // Kept so cardStripeSetupIntent can later send this set id once the launcher
                // reports back.
                stripeSecretBean = result;
                callback.handleSuccess(result);
            }
            @Override
            public void handleFailure(String msg) {
                callback.handleFailure(msg);
            }

        });
    }


    public void cardStripeSetupIntent(String code){
        Map<String,Object> setupIntendRequestDic = new HashMap<>();
        if(!Validator.isEmpty(code)){
            setupIntendRequestDic.put("code",code);
        }
        // If no secret has arrived yet, the bean is the empty one from the constructor and its set
        // id is null.
        setupIntendRequestDic.put("setId",stripeSecretBean.getSet_id());
        PaymentMethodInteractor.getInstance().stripeCardsetupIntent(this.mActivity, setupIntendRequestDic, new BusinessCallback<PaymentMethodEntity>() {
            @Override
            public void handleSuccess(PaymentMethodEntity paymentMethodEntity) {
                if (callback != null) {
                    callback.handleSuccess(paymentMethodEntity);
                }
            }

            @Override
            public void handleFailure(String msg) {
                if (callback != null) {
                    callback.handleFailure(msg);
                }
            }
        });
    }

}
