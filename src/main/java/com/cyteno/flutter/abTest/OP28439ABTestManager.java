/*
 * Fetches one A/B test result and keeps the response's body string in ABTestStore under op_28439,
 * in memory only. On a failed request or an unreadable body, nothing is written. The previous
 * value, or null, then stays in place.
 */
package com.cyteno.flutter.abTest;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.rest.exception.RestException;
import com.cyteno.linden.service.rest.recipe.RestComposer;
import com.cyteno.linden.service.rest.recipe.RestObserver;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class OP28439ABTestManager {

    private API api;

    /**
     * Key shared with readers of ABTestStore: query("op_28439") returns the stored body.
     */
    private final String testKey = "op_28439";

    public void fetch() {
        Observable<JsonObject> observable = getAPI().fetchAbtestCommonAbtestVerificationCodeLoginAppAb();
        RestComposer.conduct(observable).subscribe(new RestObserver() {

            @Override
            protected void onFailure(RestException e) {
                // Only logs. The store is not touched, unlike NewProductABTestManager, which
                // writes an empty string on failure.
                e.printStackTrace();
            }

            @Override
            protected void onSuccess(JsonObject object) {
                try {
                    // A missing, object, array or JSON-null body throws here. The catch logs the
                    // error, and the store is not written.
                    String body = object.get("body").getAsString();
                    ABTestStore.getInstance().save(testKey, body);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    public OP28439ABTestManager() {

    }

    /**
     * Created on first call and cached per instance, unlike NewProductABTestManager, whose module
     * is static and shared.
     */
    public API getAPI() {
        if (null == api) {
            api = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), API.class);
        }
        return api;
    }


    public interface API {
        @GET("ec-customer/fetch/abtest/common_abtest_verification_code_login_app_ab")
        Observable<JsonObject> fetchAbtestCommonAbtestVerificationCodeLoginAppAb();
    }

}
