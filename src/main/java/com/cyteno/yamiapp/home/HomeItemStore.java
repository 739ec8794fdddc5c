/*
 * Declares the Retrofit endpoints used by the home screen and hands out a single lazily built
 * implementation of them. getMainRepo creates the implementation from Y.Rest.createRestModule on
 * its first call. The implementation is then kept in a static field, so every HomeItemStore
 * instance shares it. Each endpoint returns a raw Observable<JsonObject>, which leaves all parsing
 * to callers such as HomeItemInteractor.
 */
package com.cyteno.yamiapp.home;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.service.auth.YMBUserData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class HomeItemStore {
    private static HomeItemStore mInstance;
    /**
     * Static, so it is shared by all instances and built only once per process.
     */
    private static HomeItemRepository authRepo;

    private YMBUserData userData;

    public static HomeItemStore getInstance() {
        if (mInstance == null) {
            synchronized (HomeItemStore.class) {
                mInstance = new HomeItemStore();
            }
        }
        return mInstance;
    }

    /**
     * The constructor is public, so instances can exist beside the getInstance one. Each of them
     * builds its own YMBUserData.
     */
    public HomeItemStore() {
        userData = new YMBUserData();
    }

    public HomeItemRepository getMainRepo() {
        if (authRepo == null) {
            authRepo = (HomeItemRepository) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), HomeItemRepository.class);
        }
        return authRepo;
    }

    public interface HomeItemRepository {

        /**
         * The {launage} and {path} segments are filled from language and cmsName. For ("en",
         * "index") the request goes to ec-content/cms/cyteno/mobile/en/index, with is_new_visitor
         * sent as a header.
         */
        @GET("ec-content/cms/cyteno/mobile/{launage}/{path}")
        Observable<JsonObject> getHomeInfo(@Header("is_new_visitor") int isNewVisitor,
                                           @Path("launage") String language,
                                           @Path("path") String cmsName);

        @GET
        Observable<JsonObject> getHomeNearbyLocation(
                @Url String url);

        /**
         * The caller supplies the whole URL. Each entry in the map is added as a query parameter.
         */
        @GET
        Observable<JsonObject> getDataWithPath(
                @Url String url,
                @QueryMap Map<String, Object> queryMap);

        /**
         * The map entries become the query string, for example now=k&page=2.
         */
        @GET("ec-item/items/getPersonalizedByAWS")
        Observable<JsonObject> getNewRecomandItem(@QueryMap Map<String, Object> queryMap);


        @PUT("ec-recommend/v4/general/ignore_item/{item_number}")
        Observable<JsonObject> ignoreItem(@Path("item_number") String itemNumber);


        /**
         * Retrofit leaves out a query parameter whose value is null, so a null type sends no
         * "type" at all.
         */
        @PUT("ec-item/items/ignore_item/{rec_id}")
        Observable<JsonObject> ignoreTheme(@Path("rec_id") Long rec_id, @Query("type") Integer type);

        @GET("ec-customer/info/query/tags")
        Observable<JsonObject> getUserTags();
    }
}
