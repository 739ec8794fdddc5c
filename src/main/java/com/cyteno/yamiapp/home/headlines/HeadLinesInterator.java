/*
 * Loads one page of the headline list and hands the parsed HeadLinesModel items to a
 * BusinessCallback. It asks HeadLinesStore's repository for the page and runs the call through
 * RestComposer bound to the caller's lifecycle. It then unpacks the data array from the response
 * body.
 */
package com.cyteno.yamiapp.home.headlines;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class HeadLinesInterator {

    private static HeadLinesInterator mInstance;

    public static HeadLinesInterator getInstance() {
        if (mInstance == null) {
            synchronized (HeadLinesInterator.class) {
                mInstance = new HeadLinesInterator();
            }
        }
        return mInstance;
    }

    public void getHeadLinesData(int page,LifecycleProvider disposer, BusinessCallback<List<HeadLinesModel>> callback){

        // The page size is fixed at 10 for every call; only the page number comes from the caller.
        Observable<JsonObject> observable = HeadLinesStore.getInstance().getCmsRepo().getHeadLinesList(page, 10);
        RestComposer.conduct(observable, disposer).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException re) {
                callback.handleFailure(re.getMessage());

            }

            @Override
            protected void onSuccess(JsonObject data) {
                List<HeadLinesModel> list = new ArrayList<>();
                String messageId = data.get("messageId").getAsString();
                String success = data.get("success").getAsString();

                // Only messageId "10000" together with success "true" counts as a good response.
                // Otherwise the callback still gets handleSuccess, but with null instead of an
                // empty list.
                if (!Validator.isEmpty(messageId)&&!Validator.isEmpty(success)&&messageId.equals("10000")&&success.equals("true")){
                    // The items sit one level down, in the data array inside body.
                    JsonArray jsonArray=  data.get("body").getAsJsonObject().get("data").getAsJsonArray();
                    for (int i = 0; i < jsonArray.size();i++){
                        // Each element is serialized back to text and parsed on its own, so the
                        // list keeps the server's order. An element that parses to null is still
                        // added.
                        HeadLinesModel obj = GsonUtils.fromJson(jsonArray.get(i).toString(), HeadLinesModel.class);
                        list.add(obj);
                    }
                    callback.handleSuccess(list);
                }else {
                    callback.handleSuccess(null);
                }


            }
        });

    }

}
