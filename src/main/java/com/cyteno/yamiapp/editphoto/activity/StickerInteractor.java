/*
 * Turns the two sticker REST calls from StickerStore into callback methods: a raw file download by
 * URL and a fetch of the sticker list. Each method builds an Observable through RestComposer and
 * subscribes with an observer. The observer forwards either the failure message or the data to the
 * BusinessCallback. Only the list fetch passes a LifecycleProvider to RestComposer. The class also
 * has a helper that unwraps a response envelope.
 */
package com.cyteno.yamiapp.editphoto.activity;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.ResponseObserver;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class StickerInteractor {
    private static StickerInteractor mInstance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static StickerInteractor getInstance() {
        if (mInstance == null) {
            synchronized (StickerInteractor.class) {
                mInstance = new StickerInteractor();
            }
        }
        return mInstance;
    }


    /**
     * The raw ResponseBody goes to the callback as it is, so reading and closing the stream is
     * left to the callback.
     */
    public void downloadPicture(String url, BusinessCallback<ResponseBody> callback) {
        Observable<ResponseBody> observable = RestComposer.conductResponseBody(
                StickerStore.getInstance().getDownLoadApi().downloadFileWithDynamicUrlSync(url));
        observable.subscribe(new ResponseObserver() {
            // Only the exception's message string reaches the callback, not the exception itself.
            @Override protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override protected void onSuccess(ResponseBody data) {
                callback.handleSuccess(data);
            }
        });
    }


    public void getAllSticker(LifecycleProvider provider, BusinessCallback<JsonObject> callback) {
        // This is a single request for page 0 with a page size of 1000, so at most the first 1000
        // stickers the server returns in that page are fetched.
        Observable<JsonObject> observable = RestComposer.conduct(StickerStore.getInstance().getSnshApi().getAllSticker(0, 1000), provider);
        observable.subscribe(new RestObserver() {
            @Override protected void onFailure(RestException e) {
                callback.handleFailure(e.getMessage());
            }

            @Override protected void onSuccess(JsonObject data) {
                callback.handleSuccess(data);
            }
        });
    }


    /**
     * Returns the body object only when messageId is "10000" and success is "true". For example,
     * {"messageId":"10000","success":"true","body":{}} yields that empty object, while messageId
     * "10001" yields null. Both keys must be present, because Gson's get returns null for a
     * missing key and the getAsString call on it then throws.
     */
    private JsonObject EarlyJsonObject(JsonObject response) {

        String code = response.get("messageId").getAsString();

        String success = response.get("success").getAsString();

        if (code != null && success != null && code.equals("10000") && success.equals("true")) {
            JsonObject body = response.get("body").getAsJsonObject();
            if (body instanceof JsonObject) {
                return body;
            } else {
                return null;
            }
        }
        return null;
    }
}
