/*
 * Lazily builds and caches the Retrofit service proxies that ShareOrderInteractor calls. getCmsApi
 * creates ShareOrderStoreSearchAPI against the CMS service path on first use and reuses it
 * afterwards. getSnshApi does the same for the SNS path, with an interface that declares no calls.
 * Both proxies live in static fields, so every ShareOrderStore instance shares them.
 */
package com.cyteno.yamiapp.post.Write;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class ShareOrderStore {
  private static ShareOrderStore mInstance;
  /**
   * Static, so the cached proxy is shared across instances rather than tied to mInstance.
   */
  private static ShareOrderStoreSearchAPI getSearchApi;
  private static ShareOrderStoreSnsAPI getSnsApi;

  public static ShareOrderStore getInstance() {
    if (mInstance == null) {
      synchronized (ShareOrderStore.class) {
        mInstance = new ShareOrderStore();
      }
    }
    return mInstance;
  }

  /**
   * Returns the search interface, which declares every endpoint the interactor uses, built against
   * the CMS service path.
   */
  public ShareOrderStoreSearchAPI getCmsApi() {
    if (getSearchApi == null) {
      getSearchApi = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), ShareOrderStoreSearchAPI.class);
    }
    return getSearchApi;
  }

  public ShareOrderStoreSnsAPI getSnshApi() {
    if (getSnsApi == null) {
      getSnsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), ShareOrderStoreSnsAPI.class);
    }
    return getSnsApi;
  }

  public interface ShareOrderStoreSnsAPI {}

  /**
   * Endpoint paths are relative to the CMS base path, and every call returns an Observable of the
   * raw JSON reply.
   */
  public interface ShareOrderStoreSearchAPI {
    @GET("ec-prebff/items/searchGoodsId")
    Observable<JsonObject> getGoodsTagList(@QueryMap Map<String, Object> queryMap, @HeaderMap Map<String, Object> headersMap);

    @POST("ec-sns/essays")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<JsonObject> postSharingOrder(@Body RequestBody body);

    /**
     * The essay id is substituted for {id} in the path.
     */
    @PUT("ec-sns/essays/{id}")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<JsonObject> editShareOrder(@Path("id") long essayId, @Body RequestBody body);

    /**
     * The query key is pagesize, without the underscore that callers use in their parameter name.
     */
    @GET("ec-sns/users/each_follow")
    Observable<JsonObject> each_follow(@Query("page") int page,@Query("pagesize") int pagesize, @Query("keyword") String keyword);

    @DELETE("ec-sns/users/history/keyword")
    Observable<JsonObject> delete_history();

    @POST("ec-sns/users/keyword")
    Observable<JsonObject> addHistory(@Body RequestBody body);

    @GET("ec-sns/users/history/keyword")
    Observable<JsonObject> friend_history(@Query("page") int page,@Query("pagesize") int pagesize);
  }
}
