/*
 * Singleton that turns a CollectionData record into a Firebase Analytics parameter Bundle and logs
 * it under the name of a YMBAnalyticsEventScene. The constructor is private, so every instance
 * comes from getInstance(). That method also sets the static FirebaseAnalytics handle that
 * logEvent calls. The reflection helpers build a map from field names to getter values, but
 * neither logEvent overload calls them.
 */
package com.cyteno.yamiapp.Service.Analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.bean.CollectionData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class YMBAnalyticsManager {

    private static YMBAnalyticsManager manager = null;

    /**
     * Assigned only inside getInstance(), right after the instance is created.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Covers only fields declared on the object's own class, not inherited ones, and maps each
     * name to the value of its getter, or to null.
     */
    private HashMap getFiledsInfo(Object o){
        Field[] fields = o.getClass().getDeclaredFields();
        String[] fieldNames=new String[fields.length];
        HashMap hashMap=new HashMap();

        for(int i=0;i<fields.length;i++){
            hashMap.put(fields[i].getName(), getFieldValueByName(fields[i].getName(), o));
        }
        return hashMap;
    }

    private Object getFieldValueByName(String fieldName, Object o) {
        try {
            // The getter name is "get" plus the field name with its first letter upper-cased, so
            // "goods_id" becomes "getGoods_id". A boolean field "rc" looks for "getRc", and
            // finding none, it maps to null through the catch.
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getter = "get" + firstLetter + fieldName.substring(1);
            // getMethod finds only public methods, and any lookup or invocation failure falls
            // through to return null.
            Method method = o.getClass().getMethod(getter, new Class[] {});
            Object value = method.invoke(o, new Object[] {});
            return value;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Copies each non-empty value into the bundle under a fixed key, always adds the currency and
     * the two flags, then delegates to the Bundle overload. A null collectionData throws at the
     * first getter call.
     */
    public void logEvent(YMBAnalyticsEventScene eventScene, CollectionData collectionData) {
        Bundle params = new Bundle();
        String campaign_id = collectionData.getCampaignld();
        // String.valueOf never returns null: a null reference becomes "null" and 0 becomes "0".
        // These values are therefore sent even when unset, unless Validator.stringIsEmpty rejects
        // that text.
        String cart_type = String.valueOf(collectionData.getCart_type());
        String category_id = String.valueOf(collectionData.getCategory_id());
        String goods_id = collectionData.getGoods_id();
        String imei = collectionData.getImei();
        String invitation_code = collectionData.getInvitation_code();
        String keyword = collectionData.getKeyword();
        String location = collectionData.getLocation();
        String order_number = collectionData.getOrder_number();
        String post_id = collectionData.getPost_id();
        String payment_amount = String.valueOf(collectionData.getPayment_amount());
        String payment_type = String.valueOf(collectionData.getPayment_type());
        String purchase_id = String.valueOf(collectionData.getPurchase_id());
        String rating_score = String.valueOf(collectionData.getRating_score());
        String rating_text = collectionData.getRating_text();
        String system_language = collectionData.getSystem_language();
        String token = collectionData.getToken();
        String user_id = collectionData.getUser_id();
        String utm_campaign = collectionData.getUtm_campaign();
        String utm_medium = collectionData.getUtm_medium();
        String utm_source = collectionData.getUtm_source();
        String item_category = collectionData.getItem_category();

        // Currency is fixed to "USD" whatever the payment details hold.
        params.putString("currency", "USD");



        if (!Validator.stringIsEmpty(payment_amount)) {
            // Sent as a number rather than text, so an amount of "12.5" is logged as 12.5 under
            // "value".
            params.putDouble("value", Converter.stringToDouble(payment_amount));
        }
        if (!Validator.stringIsEmpty(campaign_id)) {
            params.putString("campaign_id", campaign_id);
        }
        if (!Validator.stringIsEmpty(cart_type)) {
            params.putString("cart_type", cart_type);
        }
        if (!Validator.stringIsEmpty(category_id)) {
            params.putString("category_id", category_id);
        }
        if (!Validator.stringIsEmpty(goods_id)) {
            params.putString("goods_id", goods_id);
        }
        if (!Validator.stringIsEmpty(imei)) {
            params.putString("imei", imei);
        }
        if (!Validator.stringIsEmpty(invitation_code)) {
            params.putString("invitation_code", invitation_code);
        }
        if (!Validator.stringIsEmpty(keyword)) {
            params.putString("keyword", keyword);
        }
        if (!Validator.stringIsEmpty(location)) {
            params.putString("location", location);
        }
        if (!Validator.stringIsEmpty(order_number)) {
            params.putString("order_number", order_number);
        }
        if (!Validator.stringIsEmpty(post_id)) {
            params.putString("post_id", post_id);
        }
        if (!Validator.stringIsEmpty(payment_type)) {
            params.putString("payment_type", payment_type);
        }
        if (!Validator.stringIsEmpty(purchase_id)) {
            params.putString("purchase_id", purchase_id);
        }
        if (!Validator.stringIsEmpty(rating_score)) {
            params.putString("rating_score", rating_score);
        }
        if (!Validator.stringIsEmpty(rating_text)) {
            params.putString("rating_text", rating_text);
        }
        if (!Validator.stringIsEmpty(system_language)) {
            params.putString("system_language", system_language);
        }
        if (!Validator.stringIsEmpty(token)) {
            params.putString("token", token);
        }
        if (!Validator.stringIsEmpty(user_id)) {
            params.putString("user_id", user_id);
        }
        if (!Validator.stringIsEmpty(utm_campaign)) {
            // The three UTM values go under the shorter keys "campaign", "medium" and "source",
            // not under their field names.
            params.putString("campaign", utm_campaign);
        }
        if (!Validator.stringIsEmpty(utm_medium)) {
            params.putString("medium", utm_medium);
        }
        if (!Validator.stringIsEmpty(utm_source)) {
            params.putString("source", utm_source);
        }
        if (!Validator.stringIsEmpty(item_category)) {
            params.putString("item_category", item_category);
        }

        // Both flags are added without any check, unlike the string parameters above.
        params.putBoolean("new_customer", collectionData.isNew_customer());
        params.putBoolean("rc", collectionData.isRc());


        logEvent(eventScene, params);
    }

    /**
     * The event name comes from toString(), so REMOVEFROMCART is logged as "remove_from_cart".
     */
    public void logEvent(YMBAnalyticsEventScene eventScene, Bundle params) {
        mFirebaseAnalytics.logEvent(eventScene.toString(), params);
    }

    private YMBAnalyticsManager() {

    }

    /**
     * Double-checked locking: the inner null test stops two threads that both passed the outer
     * test from creating two instances. The Firebase handle is taken from the application context
     * only on that first creation.
     */
    public static YMBAnalyticsManager getInstance() {
        if (manager == null) {
            synchronized (YMBAnalyticsManager.class) {
                if (manager == null) {
                    manager = new YMBAnalyticsManager();
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(YMApp.getContext());
                }
            }
        }
        return manager;
    }



}
