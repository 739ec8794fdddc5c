/*
 * Fetches one headline post by id and turns the server's JSON envelope into a
 * HeadLinesDetailsModel for a BusinessCallback. The request comes from the repository held by
 * HeadLinesDetailsStore. RestComposer runs it tied to the caller's lifecycle provider, and the
 * observer checks the envelope before parsing its body.
 */
package com.cyteno.yamiapp.home.headlines;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;

import io.reactivex.Observable;

public class HeadLinesDetailsInteractor {

    private static HeadLinesDetailsInteractor mInstance;

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object.
     */
    public static HeadLinesDetailsInteractor getInstance() {
        if (mInstance == null) {
            synchronized (HeadLinesDetailsInteractor.class) {
                mInstance = new HeadLinesDetailsInteractor();
            }
        }
        return mInstance;
    }

    public void getHeadLinesDetails(int post_id , LifecycleProvider disposer, BusinessCallback<HeadLinesDetailsModel> callback){

        Observable<JsonObject> observable = HeadLinesDetailsStore.getInstance().getCmsRepo().getHeadLinesDetails(post_id);
        RestComposer.conduct(observable, disposer).subscribe(new RestObserver() {
            @Override
            protected void onFailure(RestException re) {
                // Transport or REST errors reach the caller only as the exception's message text.
                callback.handleFailure(re.getMessage());

            }

            @Override
            protected void onSuccess(JsonObject data) {
                String messageId = data.get("messageId").getAsString();
                String success = data.get("success").getAsString();

                // The body is read only when messageId is "10000" and success is "true". Any other
                // pair is passed on as a success with a null model, so callers must check for
                // null.
                if (!Validator.isEmpty(messageId)&&!Validator.isEmpty(success)&&messageId.equals("10000")&&success.equals("true")){
                    String objName = data.get("body").toString();

                    // If parsing the body gives null, this is reported as a failure with the
                    // generic something_wrong string, not as a null success.
                    HeadLinesDetailsModel result = GsonUtils.fromJson(objName, HeadLinesDetailsModel.class);
                    if(result == null) {
                        callback.handleFailure(UiUtils.getString(R.string.something_wrong));
                        return;
                    }
                    callback.handleSuccess(result);
                }else {
                    callback.handleSuccess(null);
                }


            }
        });
    }

}
