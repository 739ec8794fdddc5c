/*
 * Supplies a lazily built REST proxy for the CMS and pin endpoints, each of which returns an
 * Observable<JsonObject> for the interactor to subscribe to. getCmsRepo builds the proxy through
 * Y.Rest.createRestModule on first use, with the CMS API path as base. It keeps the proxy in a
 * static field, so every caller shares one proxy.
 */
package com.cyteno.yamiapp.pingo;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class GroupsDetailedListStore {
    private static GroupsDetailedListStore mInstance;
    private static CmsApi cmsRepo;

    public static GroupsDetailedListStore getInstance() {
        if (mInstance == null) {
            synchronized (GroupsDetailedListStore.class) {
                mInstance = new GroupsDetailedListStore();
            }
        }
        return mInstance;
    }

    public CmsApi getCmsRepo() {
        if (cmsRepo == null)
            cmsRepo = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(),
                    CmsApi.class);
        return cmsRepo;
    }

    public interface CmsApi {
        /**
         * Takes the full request address from the caller; no route is declared.
         */
        @GET
        Observable<JsonObject> getGroupsDetailedGoodsList(@Url String url);

        /**
         * Retrofit fills both placeholders. For "en" the path becomes
         * ec-content/cms/cyteno/mobile/en/cyteno_mobile_en_pin.
         */
        @GET("ec-content/cms/cyteno/mobile/{language1}/cyteno_mobile_{language2}_pin")
        Observable<JsonObject> getGroupsDetailedListCms(@Path("language1") String language1,
                                                        @Path("language2") String language2);

        @GET("ec-mkt/pin/morePins")
        Observable<JsonObject> getMoreGroupsList();

        /**
         * Query values follow declaration order, so (20, 1, false) requests
         * ec-mkt/pin/list?page_size=20&page=1&is_top=false.
         */
        @GET("ec-mkt/pin/list")
        Observable<JsonObject> getPinGroupsList(@Query("page_size") int page_size, @Query("page") int page,
                                                @Query("is_top") boolean is_top);
    }
}
