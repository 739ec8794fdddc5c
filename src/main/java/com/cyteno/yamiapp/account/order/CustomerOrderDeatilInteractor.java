/*
 * Loads order, purchase, payment, cancel and banner data through the REST repository of
 * CustomerOrderDetailStore and hands parsed results to a BusinessCallback. Each request method
 * passes the repository's Observable and the caller's LifecycleProvider to RestComposer.conduct,
 * then subscribes a RestObserver. Transport errors reach handleFailure with the exception message.
 * Successful responses go through EarlyJsonObject, and a null result becomes the Load_failure
 * string. isNewUser instead asks UserTypeInteractor for the user type and saves a flag into
 * Y.Store, with no callback to the caller.
 */
package com.cyteno.yamiapp.account.order;

import com.BrireNo.Service.usertype.UserTypeConstant;
import com.BrireNo.Service.usertype.UserTypeInteractor;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.OrderDetailBodyModel;
import com.cyteno.yamiapp.account.order.bean.OrderFollowBuyPrompt;
import com.cyteno.yamiapp.account.order.bean.Order_PaymentModel;
import com.cyteno.yamiapp.account.order.bean.Order_Purchase_Model;

@lombok.Data
public class CustomerOrderDeatilInteractor {

    /**
     * Created on the first getInstance call and returned on every later call; the instance holds
     * no other state.
     */
    private static CustomerOrderDeatilInteractor mInstance;

    public static CustomerOrderDeatilInteractor getInstance() {
        if (mInstance == null) {
            synchronized (CustomerOrderDeatilInteractor.class) {
                mInstance = new CustomerOrderDeatilInteractor();
            }
        }
        return mInstance;
    }

    /**
     * Returns the "body" object when the response reports success (messageId 10000), otherwise null.
     */
    private JsonObject EarlyJsonObject(JsonObject bodyJs) {
        // Both members must be present, since JsonObject.get returns null for an absent member and
        // getAsString would then throw.
        String messageId = bodyJs.get("messageId").getAsString();
        String success = bodyJs.get("success").getAsString();
        // Only messageId "10000" together with success "true" passes; for example "10000" with
        // "false", or "10001" with "true", returns null and the caller reports a load failure.
        if (messageId != null && success != null && messageId.equals("10000") && success.equals("true")) {
            // Reading a primitive body as its string lets an empty body be rejected before
            // getAsJsonObject is called on it.
            String body = bodyJs.get("body").isJsonPrimitive() ? bodyJs.get("body").getAsString() : bodyJs.get("body").toString();
            if (Validator.isEmpty(body)) return null;
            // getAsJsonObject throws IllegalStateException when the body is a non-empty primitive
            // or an array, so only an object body reaches the callers.
            JsonObject bodyMessages = bodyJs.get("body").getAsJsonObject();
            if (bodyMessages == null) {
                return null;
            } else {
                return bodyMessages;
            }
        }
        return null;
    }

    /**
     * get Order details
     */
    public void getOrder_Detail(long order_id, int year, int type, LifecycleProvider provideLifecycle,
                                     BusinessCallback<OrderDetailBodyModel> businessCallback) {
        int years;
        // A year of 0 or -1 is replaced by DataUtils.getCurrentYears(); any other value, including
        // other negatives, is sent unchanged as the "year" query.
        if (year == 0 || year == -1) {
            years = DataUtils.getCurrentYears();
        } else {
            years = year;
        }

        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo().getOrder_Detail(order_id, years, type), provideLifecycle)
                .subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                businessCallback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject bodyJs) {
                JsonObject bodyMessages = EarlyJsonObject(bodyJs);
                if (bodyMessages == null) {
                    businessCallback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }

                // Unlike the other requests, the body is parsed as the inner OrderDetailBean and
                // wrapped in a new OrderDetailBodyModel, so the callback's model carries only the
                // order detail.
                OrderDetailBodyModel bodyModel = new OrderDetailBodyModel();

                bodyModel.setOrderDetail(GsonUtils.fromJson(bodyMessages.toString(), OrderDetailBodyModel.OrderDetailBean.class));

                businessCallback.handleSuccess(bodyModel);
            }
        });
    }

    /**
     *  get the order purchase
     */
    public void getOrder_purchase(long purchase_id, LifecycleProvider provideLifecycle,
                                      BusinessCallback<Order_Purchase_Model> businessCallback) {
        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo()
                .getOrder_purchase(purchase_id), provideLifecycle)
                .subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                businessCallback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject bodyJs) {
                // Logs the raw response before unwrapping, so rejected responses are logged as
                // well.
                Y.Log.d("getOrder_purchase___"+bodyJs.toString());
                JsonObject bodyMessages = EarlyJsonObject(bodyJs);
                if (bodyMessages == null) {
                    businessCallback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                Y.Log.d("getOrder_purchase___"+bodyJs.toString());
                // The body object itself is mapped onto Order_Purchase_Model, with no wrapper.
                Order_Purchase_Model purchaseBodyModel = GsonUtils.fromJson(bodyMessages.toString(), Order_Purchase_Model.class);
                businessCallback.handleSuccess(purchaseBodyModel);
            }
        });
    }

    /**
     * Payment details of an unpaid purchase; payId and profileId name the chosen payment, or are
     * null for the one on the purchase.
     */
    public void payment_unpay(long purchase_id, Integer payId, String profileId, LifecycleProvider provideLifecycle,
                              BusinessCallback<Order_PaymentModel> businessCallback) {
        // Retrofit leaves out a @Query parameter whose value is null, so null payId or profileId
        // sends no pay_id or profile_id.
        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo()
                .payment_unpay(purchase_id, payId, profileId), provideLifecycle)
                .subscribe(bodyObserver(businessCallback, Order_PaymentModel.class));
    }

    /**
     * Cancels an unpaid purchase with the chosen reason.
     */
    public void CancelUnPay(long purchase_id, String reason, int reasonId, LifecycleProvider provideLifecycle,
                            BusinessCallback<JsonObject> businessCallback) {
        // Sent as a PUT with reason and reason_id in the query string; the callback gets the body
        // object as a JsonObject.
        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo()
                .CancelUnPay(purchase_id, reason, reasonId), provideLifecycle)
                .subscribe(bodyObserver(businessCallback, JsonObject.class));
    }

    /**
     * Cancels a paid order with the chosen reason.
     */
    public void Yami_cancel_order(int order_id, String reason, int reasonId, LifecycleProvider provideLifecycle,
                                  BusinessCallback<JsonObject> businessCallback) {
        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo()
                .Yami_cancel_order(order_id, reason, reasonId), provideLifecycle)
                .subscribe(bodyObserver(businessCallback, JsonObject.class));
    }

    /**
     * Cancel tips and reasons for an order status: "tips" (tips_en, tips_cn) and "reason".
     */
    public void QueryConfig(int order_status, LifecycleProvider provideLifecycle,
                            BusinessCallback<JsonObject> businessCallback) {
        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo()
                .QueryConfig(order_status), provideLifecycle)
                .subscribe(bodyObserver(businessCallback, JsonObject.class));
    }

    /**
     * Follow-buy banner texts of an order.
     */
    public void getOrder_fo_banner(long order_id, LifecycleProvider provideLifecycle,
                                   BusinessCallback<OrderFollowBuyPrompt> businessCallback) {
        RestComposer.conduct(CustomerOrderDetailStore.getInstance().getCMSRepo()
                .getOrder_fo_banner(order_id), provideLifecycle)
                .subscribe(bodyObserver(businessCallback, OrderFollowBuyPrompt.class));
    }

    /**
     * Hands the success body, parsed as type, to the callback; anything else is a load failure.
     */
    private <T> RestObserver bodyObserver(BusinessCallback<T> businessCallback, Class<T> type) {
        // Shared by payment_unpay, CancelUnPay, Yami_cancel_order, QueryConfig and
        // getOrder_fo_banner, so failure handling and body unwrapping stay identical across them.
        return new RestObserver() {
            @Override
            protected void onFailure(RestException error) {
                businessCallback.handleFailure(error.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject bodyJs) {
                JsonObject bodyMessages = EarlyJsonObject(bodyJs);
                if (bodyMessages == null) {
                    businessCallback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                // For JsonObject.class the body goes through a string and back, so the callback
                // gets a parsed copy rather than the response's own node.
                businessCallback.handleSuccess(GsonUtils.fromJson(bodyMessages.toString(), type));
            }
        };
    }

    /**
     * Asks whether the user has ordered before and keeps the answer as "is_new_user" (1 new,
     * 0 returning) for the order result page.
     */
    public void isNewUser(LifecycleProvider provideLifecycle) {
        UserTypeInteractor.getInstance().userType(provideLifecycle, new BusinessCallback<Integer>() {
            @Override
            public void handleSuccess(Integer userType) {
                // Only RETURN_CUSTOMER stores 0; every other user type stores 1, and the value is
                // saved as a long.
                Y.Store.save("is_new_user", userType == UserTypeConstant.RETURN_CUSTOMER ? 0L : 1L);
            }

            // A failed lookup saves nothing, so any earlier "is_new_user" value stays in the
            // store.
            @Override
            public void handleFailure(String message) {
            }
        });
    }
}
