/*
 * Sends commerce events to the Facebook App Events SDK through one AppEventsLogger held by a
 * shared instance. getInstance builds that instance on the first call, checking again inside the
 * class lock so that racing first calls construct only one, and the logger is bound to the context
 * of that first call. Each log method fills a fresh Bundle with the SDK's standard parameter keys,
 * so nothing carries over between events, and encodes boolean flags as 1 or 0. Amounts reach the
 * SDK in three ways: as a bundle float, as logEvent's own value argument, or through logPurchase.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FaceBookUtils{

    private static FaceBookUtils faceBookUtils;
    private Context mContext;

    private AppEventsLogger logger;

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore whatever context they pass.
     */
    public static FaceBookUtils getInstance(Context context){
        if(faceBookUtils == null){
            synchronized (FaceBookUtils.class){
                if(faceBookUtils == null){
                    faceBookUtils = new FaceBookUtils(context);
                }
            }
        }
        return faceBookUtils;
    }

    /**
     * The constructor is public, so code outside getInstance can also create separate instances,
     * each with its own logger.
     */
    public FaceBookUtils(Context context){
        this.mContext = context;
        logger = AppEventsLogger.newLogger(context);

    }


    public void logAddedPaymentInfoEvent(boolean fb_success) {
        // fb_success is the predefined parameter name in the SDK.
        Bundle bundle = new Bundle();
        // The SDK's success parameter is an int here: true becomes 1 and false becomes 0.
        bundle.putInt(
                AppEventsConstants.EVENT_PARAM_SUCCESS,
                fb_success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, bundle);
    }

    /**
     * The amount is narrowed from double to float and stored as a bundle parameter, not passed as
     * logEvent's value argument; for example 1234567.89 is stored as 1234567.875.
     */
    public void logAddedToCartEvent(String fb_content_id, String fb_content_type, String fb_currency, double _valueToSum) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content_id);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency);
        bundle.putFloat(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, (float)_valueToSum);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,bundle);
    }

    public void logAddedToWishlistEvent(String fb_content_id, String fb_content_type, String fb_currency) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content_id);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, bundle);
    }

    public void logInitiatedCheckoutEvent(String fb_content_id, String fb_content_type, int fb_num_items,
                                   boolean fb_payment_info_available, String fb_currency, double _valueToSum) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content_id);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, fb_num_items);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE,fb_payment_info_available?1:0);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency);
        // Unlike add-to-cart, checkout passes the amount as logEvent's own value argument, keeping
        // it as a double.
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, _valueToSum,bundle);
    }

    public void logPurchasedEvent(int fb_num_items, String fb_content_type, String fb_content_id,
                                  String fb_currency, double _valueToSum) {

        Bundle bundle = new Bundle();
        bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, fb_num_items);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content_id);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency);
        // Currency.getInstance throws IllegalArgumentException for a string that is not an ISO
        // 4217 code such as "USD", and NullPointerException for null, so a bad fb_currency aborts
        // the purchase event; BigDecimal.valueOf keeps the double's shortest decimal form, so 9.99
        // stays 9.99.
        logger.logPurchase(BigDecimal.valueOf(_valueToSum), Currency.getInstance(fb_currency),bundle);
    }

    public void logSearchedEvent(String fb_content_type, String fb_search_string, boolean fb_success) {
        // fb_success is the predefined parameter name in the SDK.
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type);
        bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, fb_search_string);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS,fb_success?1:0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle);
    }


    /**
     * The amount already arrives as a float and goes into the bundle unchanged, with no separate
     * value argument to logEvent.
     */
    public void logViewedContentEvent(String fb_content_type, String fb_content_id, String fb_currency, float _valueToSum) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, fb_content_type);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, fb_content_id);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, fb_currency);
        bundle.putFloat(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM,_valueToSum);
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle);
    }

}
