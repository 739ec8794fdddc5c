/*
 * Declares the Retrofit endpoints for account-related calls: user info, invites, cancellation
 * reasons and records, message-type subscriptions, gift card balance, VIP banner and frequently
 * bought goods. It also hands out one shared implementation of them. Every method returns an
 * RxJava Observable of a raw Gson JsonObject, so callers read the fields themselves. Callers go
 * through getInstance().getCmsApi(), which builds the proxy on first use against the CMS base path
 * from Y.Config and reuses it afterwards.
 */
package com.cyteno.yamiapp.account.personal;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PersonalCenterStore {
    public interface CmsAPI{

        @GET("ec-customer/users/account_info")
        Observable<JsonObject> getUserInformation();


        @GET("ec-customer/customer/invite_latest")
        Observable<JsonObject> getMarquee(@Query("length") int length);

        @GET("ec-customer/customer/invite_info")
        Observable<JsonObject> Invite_info();

        @GET("ec-customer/info/query/cancelReasons")
        Observable<JsonObject> cancelReasons();

        @GET("ec-customer/info/addRecord")
        Observable<JsonObject> addRecord(@Query("email") String email,@Query("reason_id") Integer reason_id);

        @GET("ec-customer/info/isPopup")
        Observable<JsonObject> getIsPop(@Query("email") String email);

        @GET("ec-customer/info/query/messageTypes")
        Observable<JsonObject> getMessageTypes();

        /**
         * The body is sent as given, so the caller builds the RequestBody and sets its media type.
         */
        @POST("ec-customer/info/update/iterableMessageType")
        Observable<JsonObject> updateMessageTypes(@Body RequestBody body);

        /**
         * This POST has no body; the subscription type goes in the query string.
         */
        @POST("ec-customer/info/push/subscribe")
        Observable<JsonObject> subscribeIterable(@Query("type") Integer type);

        @GET("ec-customer/users/name_reminder")
        Observable<JsonObject> getNameReminder();

        @GET("ec-customer/goods/product_count")
        Observable<JsonObject> productCount();

        @GET("ec-customer/account/gifCardBalance")
        Observable<JsonObject> getGiftcardBalance();

        @GET("ec-customer/vip_rights/banner")
        Observable<JsonObject> vipBanner();

        @GET("ec-customer/goods/always_list")
        Observable<JsonObject> alwaysList();

        @GET("ec-so/cart/often")
        Observable<JsonObject> cartOften(@Query("group_id") String group_id);

        /**
         * This is a paged request: page and size select the slice, while group_id and type filter
         * it.
         */
        @GET("ec-so/cart/often/goods")
        Observable<JsonObject> groupGoodsList(@Query("page") int page, @Query("size") int size,
                                              @Query("group_id") String group_id, @Query("type") int type);

    }

    private static PersonalCenterStore mInstance = null;
    /**
     * The instance is created only when the field is null; later calls return the same object.
     */
    public static PersonalCenterStore getInstance() {
        if (mInstance == null) {
            synchronized (PersonalCenterStore.class) {
                mInstance = new PersonalCenterStore();
            }
        }
        return mInstance;
    }

    /**
     * The field is static, so every instance shares it. getCmsApi creates it once through
     * Y.Rest.createRestModule and casts the result to CmsAPI.
     */
    private static CmsAPI mCmsAPI = null;
    public CmsAPI getCmsApi(){
        if (mCmsAPI == null){
            mCmsAPI = (CmsAPI) Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), CmsAPI.class);
        }

        return mCmsAPI;
    }
}
