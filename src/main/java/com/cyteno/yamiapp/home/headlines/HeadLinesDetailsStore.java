/*
 * Supplies the Retrofit interface for the headline details endpoint. It is built once against the
 * CMS service base path from Y.Config and then reused.
 */
package com.cyteno.yamiapp.home.headlines;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class HeadLinesDetailsStore {

    private static HeadLinesDetailsStore mInstance;

    public static HeadLinesDetailsStore getInstance() {
        if (mInstance == null) {
            synchronized (HeadLinesDetailsStore.class) {
                mInstance = new HeadLinesDetailsStore();
            }
        }
        return mInstance;
    }

    /**
     * Static, so one proxy is shared by all callers. It is created on the first getCmsRepo call
     * and is not rebuilt afterwards.
     */
    private static HeadLinesDetailsRepository authRepo;

    public HeadLinesDetailsRepository getCmsRepo() {
        if (authRepo == null) {
            authRepo = (HeadLinesDetailsRepository) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), HeadLinesDetailsRepository.class);
        }
        return authRepo;
    }

    public interface HeadLinesDetailsRepository {

        /**
         * {post_Id} is replaced by the id passed in, so 42 requests ec-sns/headlines/42.
         */
        @GET("ec-sns/headlines/{post_Id}")
        Observable<JsonObject> getHeadLinesDetails(@Path("post_Id") int  post_Id);
    }
}
