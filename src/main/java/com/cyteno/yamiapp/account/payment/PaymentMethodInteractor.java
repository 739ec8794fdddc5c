/*
 * Runs the saved-card and Stripe REST calls for the account payment screens. Each method gets an
 * endpoint from PaymentMethodStore's CmsApi, or from the checkout pay service for the Stripe setup
 * intent, and runs it through RestComposer.conduct bound to the caller's lifecycle. The JSON
 * "body" field is then turned into a result for a BusinessCallback. REST errors are passed on as
 * their message. A missing or wrongly typed body is reported as a failure in most methods, but
 * add, edit and delete go through profileObserver, which still reports success. stripeConfig takes
 * no callback and writes its values into Y.Store instead.
 */
package com.cyteno.yamiapp.account.payment;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.payment.bean.PaymentMethodEntity;
import com.cyteno.yamiapp.checkout.CheckOutStore;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentMethodInteractor {
    private static PaymentMethodInteractor mInstance;

    public static PaymentMethodInteractor getInstance() {
        if (mInstance == null) {
            synchronized (PaymentMethodInteractor.class) {
                mInstance = new PaymentMethodInteractor();
            }
        }
        return mInstance;
    }


    /**
     * 是否可以使用Stripe
     */
    public void canUseStripe(LifecycleProvider lifecycleProvider, final BusinessCallback<Boolean> PaymentListListener) {
        PaymentMethodStore.getInstance();
        RestComposer.conduct(PaymentMethodStore.getCmsApi().canUseStripe(), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restError) {
                PaymentListListener.handleFailure(restError.getMessage());
            }


            @Override
            protected void onSuccess(JsonObject response) {
                // An absent or JSON-null body is reported as a failure with an empty message
                // rather than as false.
                if (response.has("body") && !response.get("body").isJsonNull()) {
                    PaymentListListener.handleSuccess(response.get("body").getAsBoolean());
                } else {
                    PaymentListListener.handleFailure("");
                }
            }
        });
    }

    /**
     * 获取Payment详情
     */
    public void getPaymentDetail(LifecycleProvider lifecycleProvider, String profileId, final BusinessCallback<PaymentMethodEntity> PaymentListListener) {
        PaymentMethodStore.getInstance();
        RestComposer.conduct(PaymentMethodStore.getCmsApi().getPaymentDetail(profileId), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restError) {
                PaymentListListener.handleFailure(restError.getMessage());
            }


            @Override
            protected void onSuccess(JsonObject response) {
                // Only an object body is parsed, through its JSON text, into PaymentMethodEntity.
                // An array, primitive or null body gets the localized something_wrong message.
                if (response.has("body") && response.get("body").isJsonObject() && response.get("body").getAsJsonObject() != null) {
                    PaymentMethodEntity entity = GsonUtils.fromJson(response.get("body").getAsJsonObject().toString(), PaymentMethodEntity.class);
                    PaymentListListener.handleSuccess(entity);
                } else {
                    PaymentListListener.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * 获取Payment列表
     */
    public void getPaymentList(LifecycleProvider lifecycleProvider, final BusinessCallback<List<PaymentMethodEntity>> PaymentListListener) {
        PaymentMethodStore.getInstance();
        // The signed-in user's token is sent as the token query parameter of the profiles request.
        String token = Y.Auth.getUserData().getToken();
        RestComposer.conduct(PaymentMethodStore.getCmsApi().getPaymentList(token), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restError) {
                PaymentListListener.handleFailure(restError.getMessage());
            }


            @Override
            protected void onSuccess(JsonObject response) {
                // Even an empty array takes the success branch, so "no cards" arrives as a success
                // and not as a failure.
                if (response.has("body") && response.get("body").isJsonArray() && response.get("body").getAsJsonArray() != null) {
                    List<PaymentMethodEntity> AddressArrayList = GsonUtils.parseJsonArrayWithGson(response.get("body").getAsJsonArray().toString(), PaymentMethodEntity.class);
                    PaymentListListener.handleSuccess(AddressArrayList);
                } else {
                    PaymentListListener.handleFailure(UiUtils.getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Serializes the map to JSON and posts it to the checkout pay service rather than CmsApi. Both
     * failure paths also record to Crashlytics under "stripeCardSecret" with the endpoint path, so
     * failed setup-intent calls can be traced.
     */
    public void stripeCardsetupIntent(LifecycleProvider lifecycleProvider, Map<String, Object> hashMap, final BusinessCallback<PaymentMethodEntity> PaymentListListener) {
        String mineType = "application/json; charset=utf-8";
        String requestJson = GsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse(mineType), requestJson);
        RestComposer.conduct(CheckOutStore.getInstance().getPayService().stripeCardsetupIntent(body), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restError) {
                PaymentListListener.handleFailure(restError.getMessage());
                FirebaseCrashlyticsUtils.recordException("stripeCardSecret", restError,
                        "stripeCardSecret", "ec-payment/card_stripe/card-secret",
                        "", restError);

            }

            @Override
            protected void onSuccess(JsonObject response) {
                // Any non-null body, object or not, is converted through its JSON text. A missing
                // or null body fails with something_wrong and logs the whole response to
                // Crashlytics.
                if (response.has("body") && !response.get("body").isJsonNull()) {
                    String json = response.get("body").toString();
                    PaymentMethodEntity entity = GsonUtils.fromJson(json, PaymentMethodEntity.class);
                    PaymentListListener.handleSuccess(entity);
                } else {
                    PaymentListListener.handleFailure(UiUtils.getString(R.string.something_wrong));
                    FirebaseCrashlyticsUtils.recordException("stripeCardSecret", "body--->null",
                            "stripeCardSecret", "ec-payment/card_stripe/card-secret",
                            "", response);

                }
            }
        });
    }

    /**
     * Works fire-and-forget: a failed request is ignored, so the values saved earlier in Y.Store
     * stay in place.
     */
    public void stripeConfig(LifecycleProvider lifecycleProvider) {
        PaymentMethodStore.getInstance();
        RestComposer.conduct(PaymentMethodStore.getCmsApi().stripeConfig(), lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException restError) {
            }


            @Override
            protected void onSuccess(JsonObject response) {
                JsonElement bodyJsonElement = response.get("body");
                // Only an object body is read. Each key is saved on its own, so a key the server
                // leaves out keeps its previously stored value.
                if (!bodyJsonElement.isJsonNull() && bodyJsonElement.isJsonObject()) {
                    JsonObject jsonObject = bodyJsonElement.getAsJsonObject();
                    if (jsonObject.has("pay")) {
                        // "pay" and "card" are stored as booleans under switch3ds_pay and
                        // switch3ds_card; the pay_info_cn and pay_info_en texts are stored under
                        // their own names.
                        Y.Store.save("switch3ds_pay", jsonObject.get("pay").getAsBoolean());
                    }

                    if (jsonObject.has("card")) {
                        Y.Store.save("switch3ds_card", jsonObject.get("card").getAsBoolean());
                    }

                    if (jsonObject.has("pay_info_cn")) {
                        String pay_info_cn = jsonObject.get("pay_info_cn").getAsString();
                        Y.Store.save("pay_info_cn", pay_info_cn);
                    }

                    if (jsonObject.has("pay_info_en")) {
                        Y.Store.save("pay_info_en", jsonObject.get("pay_info_en").getAsString());
                    }

                }
            }
        });
    }

    /**
     * Adds the card profile; the success body holds the new profile_id.
     */
    public void addPayment(Context context, PaymentMethodEntity entity, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(entity));
        RestComposer.conduct(PaymentMethodStore.getCmsApi().addPayment(body), lifecycleProvider).subscribe(profileObserver(listener));
    }

    /**
     * The PUT path carries no id, so the serialized entity must hold the profile_id of the card
     * being edited.
     */
    public void changePyment(PaymentMethodEntity entity, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> listener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(entity));
        RestComposer.conduct(PaymentMethodStore.getCmsApi().editPayment(body), lifecycleProvider).subscribe(profileObserver(listener));
    }

    public void deletePayment(Context context, String profileId, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonObject> listener) {
        // The profile id goes in the URL path and the user's token goes in the query.
        String token = Y.Auth.getUserData().getToken();
        RestComposer.conduct(PaymentMethodStore.getCmsApi().deletePayment(profileId, token), lifecycleProvider).subscribe(profileObserver(listener));
    }

    /**
     * A config value holding a JSON array, such as "card_regex_image".
     */
    public void ConfigQuery(String key, LifecycleProvider lifecycleProvider, final BusinessCallback<JsonArray> listener) {
        // The stored config value must be JSON array text; otherwise getAsJsonArray throws inside
        // handleSuccess instead of reaching handleFailure.
        SystemConfigInteractor.getInstance().configsQueryByKey(key, lifecycleProvider, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String value) {
                listener.handleSuccess(new JsonParser().parse(value).getAsJsonArray());
            }

            @Override
            public void handleFailure(String message) {
                listener.handleFailure(message);
            }
        });
    }

    /**
     * Hands the object body to the listener (an empty object when the body is not an object).
     */
    private RestObserver profileObserver(final BusinessCallback<JsonObject> listener) {
        // Shared by add, edit and delete. Because a missing or non-object body still counts as
        // success, callers must check the returned object for keys such as profile_id rather than
        // wait for handleFailure.
        return new RestObserver() {
            @Override
            protected void onFailure(RestException restError) {
                listener.handleFailure(restError.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject response) {
                if (response.has("body") && response.get("body").isJsonObject()) {
                    listener.handleSuccess(response.get("body").getAsJsonObject());
                } else {
                    listener.handleSuccess(new JsonObject());
                }
            }
        };
    }
}
