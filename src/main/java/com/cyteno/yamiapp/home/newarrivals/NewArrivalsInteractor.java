/*
 * Fetches one page of new-arrival items through the store's REST interface and turns the JSON
 * reply into a NewArrivalsBean for a BusinessCallback. The request runs through RestComposer,
 * which is given the caller's lifecycle provider. On success, EarlyJsonObject checks the reply
 * envelope, and each element of body.items is parsed into a NewArrivalsItemsBean. Transport errors
 * and rejected envelopes both end in handleFailure, so the callback gets exactly one of its two
 * calls.
 */
package com.cyteno.yamiapp.home.newarrivals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.home.bean.NewArrivalsItemsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Note new arrivals interactor
 */
public class NewArrivalsInteractor {

    private static NewArrivalsInteractor mInstance;

    /**
     * Accepts the reply only when messageId is the string "10000" and success is the string
     * "true". In that case it returns the body object; otherwise it returns null, which the caller
     * treats as a load failure.
     */
    private JsonObject EarlyJsonObject(JsonObject baseResp) {
        String messageID = baseResp.get("messageId").getAsString();
        String success = baseResp.get("success").getAsString();

        if (messageID == null || success == null || !messageID.equals("10000") || !success.equals("true"))
            return null;

        JsonObject result = baseResp.get("body").getAsJsonObject();
        if (result == null) {
            return null;
        }

        return result;
    }

    public static NewArrivalsInteractor getInstance() {
        if (mInstance == null) {
            synchronized (NewArrivalsInteractor.class) {
                mInstance = new NewArrivalsInteractor();
            }
        }
        return mInstance;
    }

    public void getNewArrivalsList(Integer page_size,
                                   String page_index,
                                   String category_id,
                                   LifecycleProvider lifecycleProvider,
                                   final BusinessCallback<NewArrivalsBean> callback) {

        // page_index and category_id arrive as strings and are turned into ints by
        // Converter.stringToInteger, with 1 and 0 as its second argument. page_size is passed to
        // the int parameter as it is.
        RestComposer.conduct(NewArrivalsStore.getInstance().getMainRepo().getNewArrivalsList(page_size,
                Converter.stringToInteger(page_index, 1),
                Converter.stringToInteger(category_id, 0)),lifecycleProvider).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override
            protected void onSuccess(JsonObject result) {

                JsonObject object = EarlyJsonObject(result);
                if (object == null){
                    // A rejected envelope reports the app's localized load-failure string rather
                    // than any server message.
                    callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                    return;
                }
                JsonArray items = object.get("items").getAsJsonArray();
                NewArrivalsBean newArrivalsBean = new NewArrivalsBean();

                List<NewArrivalsItemsBean> entities = new ArrayList<>();
                // Each element is written back to a JSON string and parsed into one item bean,
                // keeping server order. An empty items array still reaches handleSuccess, with an
                // empty list.
                for (JsonElement item : items) {
                    entities.add(GsonUtils.fromJson(item.toString(), NewArrivalsItemsBean.class));
                }
                newArrivalsBean.setItems(entities);
                callback.handleSuccess(newArrivalsBean);
            }
        });
    }
}
