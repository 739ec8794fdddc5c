/*
 * Supplies the Retrofit API used to request the user type, built against the CMS service API path.
 * A single store hands out one lazily created API proxy, which every caller shares.
 */
package com.BrireNo.Service.usertype;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;

public class UserTypeStore {

    private static UserTypeStore.API api;
    private static UserTypeStore mInstance;

    public static UserTypeStore getInstance() {
        if (mInstance == null) {
            synchronized (UserTypeStore.class) {
                if (mInstance == null) {
                    mInstance = new UserTypeStore();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds the proxy only on the first call and reuses it afterwards, so later changes to the
     * configured path are not picked up.
     */
    public UserTypeStore.API get() {
        if (api == null) {
            api = Y.Rest.createRestModule(
                    Y.Config.getCMSServiceApiPath(),
                    UserTypeStore.API.class
            );
        }
        return api;
    }

    public interface API {
        @GET("ec-customer/users/user_type")
        Observable<JsonObject> getUserType();
    }
}
