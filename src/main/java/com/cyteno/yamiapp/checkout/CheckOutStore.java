/*
 * Provides Retrofit service interfaces for checkout, order-status, payment-provider and
 * group-order endpoints. They are reached through a process-wide CheckOutStore singleton. The same
 * API interface is built twice: once on the CMS service base path and once on the payment service
 * base path. Each client is created lazily and cached in a static field. Callers pick the client
 * that matches the endpoint, and nothing in the code stops a call on the other base path. Every
 * call returns an RxJava Observable of a raw Gson JsonObject, which leaves parsing and error
 * handling to the subscriber.
 */
package com.cyteno.yamiapp.checkout;

import com.google.gson.JsonObject;
import com.cyteno.linden.core.Y;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class CheckOutStore {
    /**
     * Created on the first getInstance call and then reused. It holds no state of its own; both
     * clients live in static fields.
     */
    private static CheckOutStore mInstance;

    public static CheckOutStore getInstance() {
        if (mInstance == null) {
            synchronized (CheckOutStore.class) {
                mInstance = new CheckOutStore();
            }
        }
        return mInstance;
    }

    /**
     * Static, so one CMS client is shared process-wide no matter which CheckOutStore instance
     * asks.
     */
    private static API cmsPay;

    public API getCmsService() {
        if (cmsPay == null) {
            // The base path is read only on first use. A later change to the configured path does
            // not reach the cached client.
            cmsPay = Y.Rest.createRestModule(Y.Config.getCMSServiceApiPath(), API.class);
        }
        return cmsPay;
    }

    private static API apiPay;

    public API getPayService() {
        if (apiPay == null) {
            // Built the same way as the CMS client, but on the payment service path, and cached in
            // the same manner.
            apiPay = Y.Rest.createRestModule(Y.Config.getPaymentServicePath(), API.class);
        }
        return apiPay;
    }

    public interface API {

        /**
         * 结算虚拟订单
         * @param body
         * @return
         */
        // Normal (cart) orders use the paths of the virtual ones without "/virtual".
        @POST("ec-so/orders/checkout")
        Observable<JsonObject> normalOrderCheckOut(@Query("zone") String zone,
                                                   @Body RequestBody body);

        /**
         * Submit sends only the JSON body, while normal checkout also sends a zone query
         * parameter.
         */
        @POST("ec-so/orders/submit")
        Observable<JsonObject> submitOrderCheckOut(@Body RequestBody body);

        /**
         * Virtual checkout takes no zone; the body alone describes the order.
         */
        @POST("ec-so/orders/checkout/virtual")
        Observable<JsonObject> virtualOrderCheckOut(@Body RequestBody body);

        /**
         * 提交订单
         * @param body
         * @return
         */
        @POST("ec-so/orders/submit/virtual")
        Observable<JsonObject> submitVirtualOrderCheckOut(@Body RequestBody body);



        /**
         * 检查订单是否成功
         * @param purchaseId1
         * @param secret
         * @return
         */
        @GET("ec-so/orders/check")
        Observable<JsonObject> checkNormalOrderStatus(@Query("purchase_id") long purchaseId1,
                                                @Query("secret") String secret);

        /**
         * 检查订单是否成功
         * @return
         */
        @GET("ec-so/orders/check/virtual")
        Observable<JsonObject> checkEgiftOrderStatus(@QueryMap Map<String, Object> query);


        /**
         * 检查订单是否成功
         *
         * @return
         */
        @GET("{pin_env}/orders/check")
        Observable<JsonObject> checkPinOrderStatus(@Path("pin_env") String pin_env,
                                                   @Query("purchase_id") long purchaseId1,
                                                   @Query("secret") String secret);


        /**
         * 完成订单
         *
         * @return
         */
        @GET("ec-so/pin_order/finish")
        Observable<JsonObject> finishOrder(@QueryMap Map<String, Object> query);


        /**
         * The charge calls take caller-supplied headers and body, sent exactly as given.
         */
        @GET("ec-payment/paypal_braintree/token")
        Observable<JsonObject> fetchBraintreeToken();

        /**
         * The token fetches take no arguments. The subscriber pulls the client token out of the
         * returned JSON.
         */
        @GET("ec-payment/venmo_braintree/token")
        Observable<JsonObject> fetchVenmoBraintreeToken();

        /**
         * Each header map entry becomes one request header, with its value turned into a string.
         * The body is sent unchanged.
         */
        @POST("ec-payment/card_braintree/charge")
        Observable<JsonObject> payWithCreditCard(@HeaderMap Map<String, Object> headers,
                                                 @Body RequestBody body);

        @POST("ec-payment/wechat_syrovio/enroll")
        Observable<JsonObject> wechatEnroll(@HeaderMap Map<String, Object> headers,
                                            @Body RequestBody body);

        @POST("ec-payment/alipay_syrovio/enroll")
        Observable<JsonObject> payWithSyrovioAlipay(@HeaderMap Map<String, Object> headers,
                                                    @Body RequestBody body);

        /**
         * A free charge uses the same headers-plus-body shape as the paid charge calls.
         */
        @POST("ec-payment/free/charge")
        Observable<JsonObject> freeCharge(@HeaderMap Map<String, Object> headers,
                                          @Body RequestBody body);

        @POST("ec-payment/paypal_braintree/charge")
        Observable<JsonObject> braintreeCharge(@HeaderMap Map<String, Object> headers,
                                               @Body RequestBody body);

        @POST("ec-payment/venmo_braintree/charge")
        Observable<JsonObject> venmoBraintreeCharge(@HeaderMap Map<String, Object> headers,
                                                    @Body RequestBody body);

        /**
         * This API is used to enroll the card to stripe platform
         *
         * @param body
         * @return
         */

        @POST("ec-payment/card_stripe/enroll")
        Observable<JsonObject> cardStripeEnroll(@HeaderMap Map<String, Object> headers,
                                                 @Body RequestBody body,
                                                 @QueryMap Map<String, Object> query);

        /**
         * Passing null for old_profile_id leaves the query parameter out of the URL.
         */
        @GET("ec-payment/card_stripe/card-secret")
        Observable<JsonObject> stripeCardSecret(@Query("old_profile_id") String old_profile_id);

        @POST("ec-payment/card_stripe/setupIntent")
        Observable<JsonObject> stripeCardsetupIntent(@Body RequestBody body);


        @POST("ec-payment/alipay/enroll")
        Observable<JsonObject> payWithAlipay(@HeaderMap Map<String, Object> headers,
                                                @Body RequestBody body,
                                                @QueryMap Map<String, Object> query);

        /**
         * settleAlipay and alipaySettle post the same body to the same path, so the two produce
         * identical requests.
         */
        @POST("ec-payment/alipay/settle")
        Observable<JsonObject> settleAlipay(@Body RequestBody body);

        @POST("ec-payment/alipay/settle")
        Observable<JsonObject> alipaySettle(@Body RequestBody body);



        /*_____________________________________________pin__________________________________________________*/
        @GET("{pin_env}/pin_order/checkout_init")
        Observable<JsonObject> getPinCheckOutInit(@Path("pin_env") String pin_env,
                                                  @Query("pin_id") int pin_id,
                                                  @QueryMap Map<String, Object> query);


        /**
         * pin_env fills the first path segment, so the caller picks the route prefix. Submit is a
         * GET that carries its data in headers and query parameters, not a body.
         */
        @GET("{pin_env}/pin_order/submit")
        Observable<JsonObject> getPinSubmit(@Path("pin_env") String pin_env,
                                            @HeaderMap Map<String, Object> headers,
                                            @QueryMap Map<String, Object> query);

        /**
         * Checkout takes all of its parameters from the query map besides the path prefix.
         */
        @GET("{pin_env}/pin_order/checkout")
        Observable<JsonObject> getPinCheckOut(@Path("pin_env") String pin_env,
                                              @QueryMap Map<String, Object> query);


        /**
         * Same path prefix scheme as the other pin calls. Finishing passes its parameters only
         * through the query map.
         */
        @GET("{pin_env}/pin_order/finish")
        Observable<JsonObject> getPinFinish(@Path("pin_env") String pin_env,
                                            @QueryMap Map<String, Object> query);

    }


}
