/*
 * Fetches customer order data through the repository that CustomerOrderStore provides, runs each
 * request through RestComposer tied to a lifecycle provider, and reports parsed beans or failures
 * through a BusinessCallback. getOrderList_Limit_2 accepts a response only when its messageId and
 * success fields match, then parses an array into Order_Limit2_Model entries. getOrderList parses
 * a single object into a CustomerOrderModel. Transport errors pass the exception's message to
 * handleFailure, while rejected or empty bodies pass null.
 */
package com.cyteno.yamiapp.account.order;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderModel;
import com.cyteno.yamiapp.account.order.bean.Order_Limit2_Model;

import java.util.ArrayList;

public class CustomerOrderInteractor {

    private static CustomerOrderInteractor mInstance;

    /**
     * Lazily creates the instance the first time it finds the field null, and returns the stored
     * instance on later calls.
     */
    public static CustomerOrderInteractor getInstance() {
        if (mInstance == null) {
            synchronized (CustomerOrderInteractor.class) {
                mInstance = new CustomerOrderInteractor();
            }
        }
        return mInstance;
    }

    public void getOrderList_Limit_2(
            LifecycleProvider provider,
            BusinessCallback<ArrayList<Order_Limit2_Model>> callback) {
        // RestComposer.conduct pairs the repository call with the provider, and the observer below
        // then receives either a RestException or the raw JsonObject.
        RestComposer.conduct(
                        CustomerOrderStore.getInstance()
                                .getCMSRepo()
                                .getOrderList_Limit_2(),
                        provider)
                .subscribe(
                        new RestObserver() {
                            @Override
                            protected void onFailure(RestException exception) {
                                callback.handleFailure(exception.getMessage());
                            }

                            @Override
                            protected void onSuccess(JsonObject result) {
                                // Both fields are read as strings, so a JSON boolean true in
                                // success still compares equal to "true".
                                String messageId = result.get("messageId").getAsString();
                                String success = result.get("success").getAsString();

                                // A response is accepted only with messageId "10000" and success
                                // "true". For example, messageId "10001" falls to the else branch
                                // and reports failure with a null message.
                                if (!Validator.isEmpty(messageId)
                                        && !Validator.isEmpty(success)
                                        && messageId.equals("10000")
                                        && success.equals("true")) {
                                    JsonArray pay_order = Validator.EarlyJsonArray(result);
                                    // When the array is null, handleFailure is called with a null
                                    // message.
                                    if (pay_order != null) {
                                        ArrayList<Order_Limit2_Model> list = new ArrayList<>();
                                        // Each element is serialized back to a string and parsed
                                        // by GsonUtils, which keeps the array order. An empty
                                        // array yields an empty list that still goes to
                                        // handleSuccess.
                                        for (JsonElement element : pay_order) {
                                            Order_Limit2_Model model =
                                                    GsonUtils.fromJson(
                                                            element.toString(),
                                                            Order_Limit2_Model.class);
                                            list.add(model);
                                        }
                                        callback.handleSuccess(list);
                                    } else {
                                        callback.handleFailure(null);
                                    }
                                } else {
                                    // Both a rejected status and a missing array report a null
                                    // message, so callers cannot tell the two cases apart by the
                                    // text.
                                    callback.handleFailure(null);
                                }
                            }
                        });
    }

    /**
     * page, year, status and order_types are passed to the repository unchanged.
     */
    public void getOrderList(int page, int year, String status, int order_types,
                             LifecycleProvider provider,
                             BusinessCallback<CustomerOrderModel> callback) {
        RestComposer.conduct(
                        CustomerOrderStore.getInstance()
                                .getCMSRepo()
                                .getOrderList(page, year, status, order_types),
                        provider)
                .subscribe(
                        new RestObserver() {
                            @Override
                            protected void onFailure(RestException exception) {
                                callback.handleFailure(exception.getMessage());
                            }

                            @Override
                            protected void onSuccess(JsonObject result) {
                                // No messageId or success check is made here, so success depends
                                // only on whether EarlyJsonObject returns an object.
                                JsonObject body = Validator.EarlyJsonObject(result);
                                if (body != null) {
                                    callback.handleSuccess(GsonUtils.fromJson(body.toString(), CustomerOrderModel.class));
                                } else {
                                    callback.handleFailure(null);
                                }
                            }
                        });
    }

    /**
     * Declares one callback, show_unpay_msg, which receives a Boolean is_show flag.
     */
    public interface OrderCallBack {

        void show_unpay_msg(Boolean is_show);
    }
}
