/*
 * Declares the HTTP endpoints for the invite and EDU features as a Retrofit interface and creates
 * it on demand. Each call returns an RxJava Observable of the raw JSON response, which
 * InviteInteractor then unwraps. The paths are relative to the base path that getCmsapi passes to
 * Y.Rest.createRestModule.
 */
package com.cyteno.yamiapp.account.invite;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class InviteStore {

    private CmsAPI cmsapi;

    /**
     * GET calls read data. PUT calls change state or report events, and they send their values as
     * query parameters rather than a body.
     */
    interface CmsAPI {
        @GET("ec-customer/customer/invite_code/popup")
        Observable<JsonObject> invitecodePopup();

        @GET("ec-customer/customer/v2/invite_config")
        Observable<JsonObject> invite_configV2(@Query("key") String keys);

        @GET("ec-customer/customer/invite_code")
        Observable<JsonObject> getInviteCode();

        @GET("ec-customer/customer/notrecorded_award")
        Observable<JsonObject> notRecorded();

        // Binding a friend's invite code, the student (edu) verification prompts and the invite history.
        @PUT("ec-customer/customer/invite_code")
        Observable<JsonObject> bindInviteCode(@Query("invite_code") String inviteCode);

        @GET("ec-customer/customer/edu/validate_type")
        Observable<JsonObject> eduValidateType();

        @GET("ec-customer/customer/edu/info")
        Observable<JsonObject> infoEdu();

        @PUT("ec-customer/customer/edu/verify_popup")
        Observable<JsonObject> eduVerifyPopup();

        @PUT("ec-customer/customer/edu/layer_close")
        Observable<JsonObject> eduLayerClose();

        @GET("ec-customer/customer/invite_history")
        Observable<JsonObject> getInviteHistory(@Query("page") int page);
    }


    /**
     * Creates the API on the first call and reuses it afterwards.
     */
    public CmsAPI getCmsapi() {
        if (cmsapi == null) {
            cmsapi = Y.Rest.createRestModule(
                    Y.Config.getCMSServiceApiPath(), CmsAPI.class);
        }
        return cmsapi;
    }

}
