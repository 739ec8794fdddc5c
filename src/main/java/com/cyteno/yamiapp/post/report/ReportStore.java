/*
 * Declares the Retrofit endpoints used for reporting and hands out one shared API proxy.
 * getInstance returns a lazily created store, and getCenterApi creates the ReportStoreAPI proxy on
 * first use and caches it in a static field, so later calls reuse it. All four endpoints are POSTs
 * that take a prebuilt RequestBody and return the raw reply as a JsonObject, which
 * ReportInteractor then checks.
 */
package com.cyteno.yamiapp.post.report;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ReportStore {

    private static ReportStoreAPI snsApi;
    private static ReportStore mInstance;

    public static ReportStore getInstance() {

        if (mInstance == null) {
            synchronized (ReportStore.class) {
                mInstance = new ReportStore();
            }
        }
        return mInstance;
    }

    public ReportStoreAPI getCenterApi() {
        if (snsApi == null) {
            // Built against the base path from Y.Config.getSNSServicePath(); the static cache is
            // shared across all store instances.
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), ReportStore.ReportStoreAPI.class);
        }
        return snsApi;
    }

    public interface ReportStoreAPI {
        /**
         * Path placeholders are filled from the ids: productId 12 and commentId 34 post to
         * products/12/comments/34/report.
         */
        @POST("products/{product_id}/comments/{comment_id}/report")
        Observable <JsonObject> getCommentReport(@Path("product_id") long productId, @Path("comment_id") long commentId, @Body RequestBody options);

        @POST("reasons/search")
        Observable <JsonObject> getCommentReportReasons(@Body RequestBody options);

        @POST("essays/{essays_id}/report")
        Observable <JsonObject> getReportEssay(@Path("essays_id") long essaysId, @Body RequestBody options);

        @POST("comments/{comment_id}/report")
        Observable <JsonObject> getReportEssayComment(@Path("comment_id") long essayCommentId, @Body RequestBody options);
    }
}
