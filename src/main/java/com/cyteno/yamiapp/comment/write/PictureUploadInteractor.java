/*
 * Sends picture uploads to the upload service and turns each reply into a callback. UploadPicture
 * posts a prebuilt multipart body and returns the reply's body array. uploadMemberIcon posts one
 * file part plus three text parts and returns the whole reply parsed as UploadAvatorDetail. Both
 * get the Retrofit interface from PictureUploadStore and run the call through
 * RestComposer.conduct, tied to the caller's LifecycleProvider. A RestObserver then passes
 * failures on as the exception message and successes as the converted result.
 */
package com.cyteno.yamiapp.comment.write;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.bean.UploadAvatorDetail;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PictureUploadInteractor {
    private static PictureUploadInteractor mInstance;

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static PictureUploadInteractor getInstance() {
        if (mInstance == null) {
            synchronized (PictureUploadInteractor.class) {
                mInstance = new PictureUploadInteractor();
            }
        }

        return mInstance;
    }

    public void UploadPicture(MultipartBody multiBody, LifecycleProvider lifecycleProvider, BusinessCallback<JsonArray> callback) {
        RestComposer.conduct(PictureUploadStore.getInstance().getCenterApi().UploadShowOrderPicture(multiBody), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject responseObject) {
                        // A null result means the reply had a non-matching messageId or no body.
                        // It is reported as the localized load-failure text instead of a server
                        // message.
                        JsonArray array = EarlyJsonObject(responseObject);
                        if (null == array) {
                            callback.handleFailure(UiUtils.getString(R.string.Load_failure));
                        } else {
                            callback.handleSuccess(array);
                        }
                    }
                });
    }
    private JsonArray EarlyJsonObject(JsonObject jsonObject) {
        // The reply counts as success only when messageId equals the exact string "10000". Any
        // other value returns null, so the caller reports a failure.
        String messageId = jsonObject.get("messageId").getAsString();
        if (messageId == null || !messageId.equals("10000")) {
            return null;
        } else {
            JsonArray bodyArray = jsonObject.get("body").getAsJsonArray();
            if (bodyArray == null) {
                return null;
            } else {
                return bodyArray;
            }
        }
    }
    public void uploadMemberIcon(MultipartBody.Part part, RequestBody type, RequestBody channel, RequestBody local,LifecycleProvider lifecycleProvider, BusinessCallback<UploadAvatorDetail> callback){
        RestComposer.conduct(PictureUploadStore.getInstance().getCenterApi().uploadMemberIcon(part,type,channel,local), lifecycleProvider)
                .subscribe(new RestObserver() {
                    @Override
                    protected void onFailure(RestException exception) {
                        callback.handleFailure(exception.getMessage());
                    }

                    @Override
                    protected void onSuccess(JsonObject responseObject) {
                        // Unlike UploadPicture, no messageId check happens here. The whole reply
                        // is turned back into text, parsed by Gson into UploadAvatorDetail and
                        // passed on as a success.
                        UploadAvatorDetail userInfo = GsonUtils.fromJson(responseObject.toString(),UploadAvatorDetail.class);
                        callback.handleSuccess(userInfo);
                    }
                });
    }
}
