/*
 * Loads tracking records for a consolidated shipment from the CMS repository held by
 * CustomerOrderStore and hands a list of TransportModel to a BusinessCallback. RestComposer ties
 * the request to the given LifecycleProvider. A failure passes the server message only for error
 * code "20100" and an empty string otherwise. A success whose body is not a JSON array gives an
 * empty list, not a failure. Callers share one lazily created instance.
 */
package com.cyteno.yamiapp.account.order;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.account.order.bean.TransportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输信息
 */
public class TransportInformationInteractor {

    private static TransportInformationInteractor mInstance;

    public void getTransportInformation(long consolidationTrackingId, LifecycleProvider provider, BusinessCallback<List<TransportModel>> callback) {
        // Passing "" makes the other overload choose the repository call that takes no order
        // number.
        getTransportInformation(consolidationTrackingId, "", provider, callback);
    }

    public void getTransportInformation(long consolidationTrackingId, String orderNo, LifecycleProvider provider, BusinessCallback<List<TransportModel>> callback) {
        // An order number that Validator treats as empty uses the call with the tracking id alone,
        // for example (42, "") maps to getConsolidationTrackings(42). Any other value is sent
        // together with the id.
        RestComposer.conduct(Validator.isEmpty(orderNo) ? CustomerOrderStore.getInstance().getCMSRepo().getConsolidationTrackings(consolidationTrackingId) : CustomerOrderStore.getInstance().getCMSRepo().getConsolidationTrackings(consolidationTrackingId, orderNo), provider).subscribe(new RestObserver() {

            @Override
            protected void onFailure(RestException error) {
                // The null checks guard against an error with no code. Every code other than
                // "20100" reaches the callback as "", so callers cannot show a server message for
                // it.
                if (error != null && error.getCode() != null && error.getCode().equals("20100")) {
                    callback.handleFailure(error.getMessage());
                } else {
                    callback.handleFailure("");
                }
            }

            @Override
            protected void onSuccess(JsonObject data) {
                data.get("messageId").getAsString();
                data.get("success").getAsString();
                // A missing body, or a body that is an object such as {}, falls to the else branch
                // and yields an empty list.
                if (data.has("body") && data.get("body").isJsonArray()) {
                    List<TransportModel> datas = GsonUtils.parseJsonArrayWithGson(data.get("body").toString(), TransportModel.class);
                    callback.handleSuccess(datas);
                } else {
                    callback.handleSuccess(new ArrayList<>());
                }
            }
        });
    }

    public static TransportInformationInteractor getInstance() {
        // Created on the first call and then returned to every later caller.
        if (mInstance == null) {
            synchronized (TransportInformationInteractor.class) {
                mInstance = new TransportInformationInteractor();
            }
        }
        return mInstance;
    }
}
