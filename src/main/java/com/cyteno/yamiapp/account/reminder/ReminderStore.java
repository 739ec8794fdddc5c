/*
 * Describes the reminder endpoints for Retrofit and builds their implementation on demand against
 * the CMS service path from Y.Config. getCmsApi creates it on the first call and reuses it
 * afterwards. Every endpoint returns the raw JSON reply as an RxJava Observable for the caller to
 * subscribe to.
 */
package com.cyteno.yamiapp.account.reminder;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class ReminderStore {
    private CmsApi cmsApi;

    public CmsApi getCmsApi() {
        if (cmsApi == null) {
            cmsApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CmsApi.class);
        }
        return cmsApi;
    }

    interface CmsApi {
        @GET("ec-customer/goods/add_remind")
        Observable<JsonObject> addReminder(@Query("gid") long gid);

        @GET("ec-customer/goods/queryReminds")
        Observable<JsonObject> getCmsReminders(@Query("page") int page);

        @DELETE("ec-customer/goods/remind")
        Observable<JsonObject> removeReminder(@Query("gid") long gid);

        /**
         * ids carries a comma-separated list that the caller has already joined.
         */
        @DELETE("ec-customer/goods/batch_remind")
        Observable<JsonObject> batchRemoveReminders(@Query("ids") String ids);

        @PUT("ec-customer/goods/remind_email")
        Observable<JsonObject> editReminderEmail(@Query("email") String email);
    }
}
