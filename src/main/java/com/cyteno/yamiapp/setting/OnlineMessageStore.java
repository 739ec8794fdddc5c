/*
 * Declares the Retrofit interface for the two feedback endpoints and caches one implementation in
 * a static field. That implementation is built against the CMS service path from Y.Config. Callers
 * get the store, then the repository, then call an endpoint that returns an Observable of the raw
 * JSON reply.
 */
package com.cyteno.yamiapp.setting;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class OnlineMessageStore {
    private static OnlineMessageStore mInstance;
    private static OnlineMessageRepository authRepo;

    public static OnlineMessageStore getInstance() {
        if (mInstance == null) {
            synchronized (OnlineMessageStore.class) {
                mInstance = new OnlineMessageStore();

            }
        }
        return mInstance;
    }

    /**
     * Builds the repository on first use; because the field is static, every store instance shares
     * it.
     */
    public OnlineMessageRepository getCmsRepo() {
        if (authRepo == null) {
            authRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), OnlineMessageRepository.class);
        }
        return authRepo;
    }


    public interface OnlineMessageRepository {


        @GET("ec-sns/users/feedbackTag")
        Observable<JsonObject> getFeedbackMsg();

        @POST("ec-sns/users/addFeedback")
        Observable<JsonObject> sendMessage(@Body RequestBody body);

    }
}
