/*
 * Declares the REST endpoints used by LableInteractor as two interfaces. One holds the topic and
 * recommended-product calls, resolved against the path from getSNSServicePath. The other holds the
 * search-history and products_v2 calls, resolved against the path from getCMSServiceApiPath. Each
 * interface is built by Y.Rest.createRestModule the first time its getter runs, and is then kept
 * in a static field and reused.
 */
package com.cyteno.yamiapp.post.Write;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class LableStore {

    private static LableStore mInstance;

    /**
     * The paths here are relative to the SNS service path.
     */
    public interface LableStoreAPI {
        // 创建话题
        @POST("topics")
        Observable<JsonObject> CreateTopic(@Body RequestBody requestBody);

        //获取热门话题
        @GET("topics")
        Observable<JsonObject> getHotTopic(@Query("type") String type, @Query("page") int page, @Query("pagesize") int pagesize);

        //获取最近使用话题
        @GET("topics/searchkeys")
        Observable<JsonObject> getRecentlyUsedTopic(@Query("type") String type);

        //获取最近商品
        @GET("users/{id}/recommend/products")
        Observable<JsonObject> getLatelyGoods(@Path("id") String id, @Query("page") int page, @Query("pagesize") int pagesize, @Query("keyword") String keyword);

        //删除最近使用的话题
        @DELETE("topics/searchkeys")
        Observable<JsonObject> deleteRecentlyUsedTopics();

        // 搜索话题
        @GET("topics/search/keyword")
        Observable<JsonObject> getSesrchTopic(@Query("keyword") String keyword, @Query("page") int page, @Query("pagesize") int pagesize);
    }

    /**
     * The paths here are relative to the CMS service path, including products_v2 under "ec-sns".
     */
    public interface LableStoreCmsAPI {
        // 删除历史搜索记录
        @GET("ec-search/v2/search/clearSearchHistory")
        Observable<JsonObject> product_delete(@Query("type") int type);

        // 获取历史搜索
        @GET("ec-search/v2/search/getSearchHistory")
        Observable<JsonObject> product_keyword(@Query("type") int type);

        // 获取查询结果
        @GET("ec-sns/users/{id}/recommend/products_v2")
        Observable<JsonObject> products_v2(@Path("id") String id, @Query("page") int page, @Query("pagesize") int pagesize, @Query("keyword") String keyword);
    }


    // API 接口实例化对象
    private static LableStoreAPI snsApi;
    /**
     * Static fields, so every LableStore instance shares the same two API objects once they are
     * built.
     */
    private static LableStoreCmsAPI cmsAPI;

    public static LableStore getInstance() {
        if (mInstance == null) {
            synchronized (LableStore.class) {
                mInstance = new LableStore();
            }
        }
        return mInstance;
    }

    /**
     * Built on the first call and returned unchanged after that.
     */
    public LableStoreCmsAPI getCmsApi() {
        if (cmsAPI == null) {
            cmsAPI = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), LableStoreCmsAPI.class);
        }
        return cmsAPI;
    }

    /**
     * Built on the first call and returned unchanged after that.
     */
    public LableStoreAPI getSnsApi() {
        if (snsApi == null) {
            snsApi = Y.Rest.createRestModule(Y.Config.getSNSServicePath(), LableStoreAPI.class);
        }
        return snsApi;
    }
}
