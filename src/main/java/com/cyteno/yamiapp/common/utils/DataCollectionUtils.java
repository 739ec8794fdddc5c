/*
 * Builds analytics records for shop actions and passes them to YMBAnalyticsManager, and for
 * several actions also to FaceBookUtils. Every collec method except collecPageView starts from
 * commonCollect, then adds its own fields. commonCollect fills a CollectionData with an action
 * code, timestamp, app id, language, stored IP, device and screen facts, stored location, user id,
 * token and the current UTM data. That UTM data comes from setUtmData, which keeps the latest
 * model in a static field and appends new models to a list persisted with Hawk.
 */
package com.cyteno.yamiapp.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Fetcher;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.UtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.Service.Analytics.YMBAnalyticsEventScene;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.Service.Analytics.YMBAnalyticsManager;
import com.cyteno.yamiapp.common.bean.CollectionData;

import java.util.ArrayList;
import java.util.List;

public class DataCollectionUtils {
     /** Pay event of a caller that does not know whether this is the customer's first order. */
     public static void collecPayOrder(Context context, String payOrderNum, int ymbPayWay, long orderlid, double amount, ArrayList<Productitem> productItems) {
         // Passing false marks the record as a returning customer, because rc is set to the
         // opposite of isfistOrder.
         collecPayOrder(context, payOrderNum, ymbPayWay, orderlid, amount, false, productItems);
     }

     public static void collecPayOrder(Context context,String payOrderNum,int ymbPayWay,long orderlid ,double amount,boolean isfistOrder,ArrayList<Productitem> productItems){
         // The app's payment way is mapped to a reporting code by switchPayType; action code 7
         // marks a payment.
         int payType = switchPayType(ymbPayWay);
         CollectionData collectionData = commonCollect(context,7);
         collectionData.setPayment_type(payType);
         collectionData.setPurchase_id(orderlid);
         collectionData.setPayment_amount(amount);
         collectionData.setNew_customer(isfistOrder);
         // new_customer and rc are always opposite values.
         collectionData.setRc(!isfistOrder);
         // The same record object is logged under three scenes: PAY, ECOMMERCE_PURCHASE and
         // CAMPAIGN_DETAILS.
         YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.PAY, collectionData);
         YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.ECOMMERCE_PURCHASE, collectionData);
         YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.CAMPAIGN_DETAILS, collectionData);
         FaceBookUtils.getInstance(context).logAddedPaymentInfoEvent(true);
         // The purchase is reported as one item of type "product", with the order id as text,
         // currency USD and the paid amount.
         FaceBookUtils.getInstance(context).logPurchasedEvent(1,"product",orderlid+"","USD",amount);
    }

    public static void collecRegist(Context context,String userId){
         // Action code 14; the record holds only the common fields, with the user id taken from
         // Y.Auth inside commonCollect.
         CollectionData collectionData = commonCollect(context,14);
         YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.REGISTER,collectionData);
    }
    public static void collecUnfavoriteGoods(Context context,long goodsID){
        // Action code 9, the counterpart of code 8 in collecFavoriteGoods.
        CollectionData collectionData = commonCollect(context,9);
        collectionData.setGoods_id(String.valueOf(goodsID));
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.REMOVEFROMFAVORITES,collectionData);
    }
    public static void collecFavoriteGoods(Context context,long goodsID){
        CollectionData collectionData = commonCollect(context,8);
        collectionData.setGoods_id(String.valueOf(goodsID));
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.ADDTOFAVORITES,collectionData);
        // Of the two favorite methods, only adding is also reported to FaceBookUtils.
        FaceBookUtils.getInstance(context).logAddedToWishlistEvent(goodsID+"","product","USD");
    }

    public static void collecCommentGoods(Context context,long goodsID,float score,String content){
        CollectionData collectionData = commonCollect(context,11);
        collectionData.setGoods_id(String.valueOf(goodsID));
        collectionData.setRating_score(score);
        collectionData.setRating_text(content);
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.COMMENTGOODS,collectionData);
    }
    public static void collecShareGoods(Context context,long goodsID,String channel,String shareContent){
         // Action code 10; the record carries only the goods id beyond the common fields.
         CollectionData collectionData = commonCollect(context,10);
         collectionData.setGoods_id(String.valueOf(goodsID));
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.SHARE,collectionData);
    }
    public static void collecRemoveCart(Context context,long goodsID){
        CollectionData collectionData = commonCollect(context,4);
        collectionData.setGoods_id(String.valueOf(goodsID));
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.REMOVEFROMCART,collectionData);
    }

    public static void collecAddCart(Context context,long goodsID,int goode_type,String campaignld, double amount){
        CollectionData collectionData = commonCollect(context,3);
        collectionData.setGoods_id(String.valueOf(goodsID));
        collectionData.setCart_type(goode_type);
        // campaignld is set only when not empty; amount goes only to FaceBookUtils, not into the
        // record.
        if(!Validator.isEmpty(campaignld)){
            collectionData.setCampaignld(campaignld);
        }
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.ADDTOCART,collectionData);
        FaceBookUtils.getInstance(context).logAddedToCartEvent(goodsID+"","product","USD",amount);
    }
    public static void collecSearch(Context context,String key){
        // Action code 1; the keyword goes both into the record and to FaceBookUtils.
        CollectionData collectionData = commonCollect(context,1);
        collectionData.setKeyword(key);
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.SEARCH,collectionData);
        FaceBookUtils.getInstance(context).logSearchedEvent("product",key,true);
    }
    /** A page of the app was shown; recorded as a screen view under pageName. */
    public static void collecPageView(Context context, String pageName) {
        SensorsDataUtils.getInstance(context).collectViewScreen(pageName);
    }

    public static void collecItemDetail(Context context,long goodsID,double amount){
        // Action code 2 with a fixed item category; amount is narrowed to float for FaceBookUtils.
        CollectionData collectionData = commonCollect(context,2);
        collectionData.setGoods_id(String.valueOf(goodsID));
        collectionData.setItem_category("ProductDetail");
        YMBAnalyticsManager.getInstance().logEvent(YMBAnalyticsEventScene.VIEW_ITEM,collectionData);
        FaceBookUtils.getInstance(context).logViewedContentEvent("product",goodsID+"","USD",(float)amount);
    }
    @NonNull
    public static CollectionData commonCollect(Context context,int action_type){
        CollectionData collectionData = new CollectionData();
        collectionData.setAction_time(getCurrentMills());
        collectionData.setAction_type(action_type);
        collectionData.setApp_id("com.cyteno.yamiapp");
        collectionData.setSystem_language(LanguageUtils.languageInLocale());
        // getIp runs asynchronously, so this record gets the IP saved by an earlier request, or ""
        // if none has finished yet.
        getIp();
        collectionData.setIp(SharePreferenceUtils.getString(UiUtils.getContext(),"user_ip",""));
        collectionData.setDevice_os_id(1);
        // A stored imei is preferred; getImei is used only when none is stored.
        String imei = SharePreferenceUtils.getString(context,"imei","");
        if(Validator.isEmpty(imei)){
            collectionData.setImei(getImei(context));
        }
        else {
            collectionData.setImei(imei);
        }
        String accuracy = SharePreferenceUtils.getString(UiUtils.getContext(),"location_accuracy","");
        String lat = SharePreferenceUtils.getString(UiUtils.getContext(),"location_latitude","");
        // Reads the stored longitude.
        String lon = SharePreferenceUtils.getString(UiUtils.getContext(),"location_longitude","");
        // Whether a location exists is judged by longitude alone. When it exists, the stored lat
        // and accuracy must also parse as numbers. Positioning method 1 means a stored location, 2
        // means none.
        if(!Validator.stringIsEmpty(lon)){
            collectionData.setPositioning_method(1);
            collectionData.setLat(Double.parseDouble(lat));
            collectionData.setLon(Double.parseDouble(lon));
            collectionData.setLocation_accuracy(Double.parseDouble(accuracy));
        }
        else {
            collectionData.setPositioning_method(2);
        }
        String userId= Y.Auth.getUserData().getUid();
        if(!Validator.isEmpty(userId)){
            collectionData.setUser_id(userId);
        }
        collectionData.setDevice_model_name(getDeviceName());
        collectionData.setDevice_type(getDeviceType());
        collectionData.setOs_version(getOsVersion());
        collectionData.setDensity(getDeviceDensity());
        collectionData.setScreen_height(getScreenHeight());
        collectionData.setScreen_width(getScreenWidth());

        String token = Y.Auth.getUserData().getToken();
        if(!Validator.stringIsEmpty(token)){
            collectionData.setToken(token);
        }
        if(!Validator.stringIsEmpty(lon)){
            // Joins the parsed values; for example, lat "31.2" and lon "121.5" give "31.2,121.5".
            collectionData.setLocation(Double.parseDouble(lat)+","+Double.parseDouble(lon));
        }
        // utmModel stays null until setUtmData or clearUTMData runs, and empty UTM fields are left
        // unset.
        if(utmModel!=null){
            String utm_campaign = utmModel.getUtm_campaign();
            String utm_medium = utmModel.getUtm_medium();
            String utm_source = utmModel.getUtm_source();
            if(!Validator.stringIsEmpty(utm_medium)){
                collectionData.setUtm_medium(utm_medium);
            }
            if(!Validator.stringIsEmpty(utm_campaign)){
                collectionData.setUtm_campaign(utm_campaign);
            }
            if(!Validator.stringIsEmpty(utm_source)){
                collectionData.setUtm_source(utm_source);
            }
        }

        return collectionData;
    }

    /**
     * The latest UTM model, shared by every record built afterwards.
     */
    private static UtmModel utmModel;

    /**
     * Replaces the model with one whose fields are all empty strings, so commonCollect sets no UTM
     * fields; that empty model also goes through the stored-list check.
     */
    public static void clearUTMData() {
        UtmModel utmModel = new UtmModel();
        utmModel.setUtm_medium("");
        utmModel.setUtm_source("");
        utmModel.setUtm_campaign("");
        utmModel.setUtm_platform("");
        utmModel.setUtm_visittime("");
        setUtmData(utmModel);
    }

    public static void setUtmData(UtmModel utmModel) {
        // The field and the persisted list are updated under one lock. Duplicates are judged by
        // UtmModel.equals, and only a model not already listed is appended and saved back under
        // "utm.list".
        synchronized (UtmModel.class) {
            DataCollectionUtils.utmModel = utmModel;
            List<UtmModel> utmModels = Hawk.get("utm.list", new ArrayList<UtmModel>());
            if (!utmModels.contains(utmModel)) {
                utmModels.add(utmModel);
                Hawk.put("utm.list", utmModels);
            }
        }
    }
    /**
     * Maps 1 to 4, 2 to 3 and 3 to 1; any other value gives 0.
     */
    private static int switchPayType(int payType){
         int type=0;
        if(payType==1){
            type=4;
        }
        else if(payType==2){
                 type=3;
        }
        else if(payType==3){
            type=1;
        }
        return type;
    }
    public static long getCurrentMills(){
        return System.currentTimeMillis();
    }
    public static void getIp(){
        // The response's "ip" is saved under "user_ip" for later records; on failure the
        // previously stored value remains.
        new Fetcher().request("https://whois.pconline.com.cn/ipJson.jsp?json=true", null, new BusinessCallback<JsonObject>(){

            @Override
            public void handleSuccess(JsonObject data) {
                String ip = GsonUtils.getStr(data,"ip");
                SharePreferenceUtils.putString(UiUtils.getContext(),"user_ip",ip);
            }

            @Override
            public void handleFailure(String message) {

            }
        });
    }
    public static String getImei(Context context){
        // Always returns an empty string.
        String imei="";
        ContextCompat.checkSelfPermission(UiUtils.getContext(), Manifest.permission.READ_PHONE_STATE);

        return imei;
    }
    public static  String getDeviceName(){
        return  android.os.Build.MODEL;
    }
    public   static int getDeviceType(){
        // A screen size class of LARGE or above gives 4; SMALL, NORMAL or undefined gives 3.
        int type=0;
        if((UiUtils.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE){
            type=4;
        }
        else {
            type=3;
        }
        return type;
    }
    public static String getOsVersion(){
        return Build.VERSION.RELEASE;
    }
    public  static float getDeviceDensity(){
        DisplayMetrics dm = UiUtils.getContext().getResources().getDisplayMetrics();
        return dm.density;
    }
    public static int getScreenHeight(){
        WindowManager wm = (WindowManager)UiUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // Each call also stores the height under "screen_height" in shared preferences.
        SharePreferenceUtils.putInt(UiUtils.getContext(),"screen_height",height);
        return height;
    }
    public static int getScreenWidth(){
        WindowManager wm = (WindowManager)UiUtils.getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getWidth();
        // Despite the variable name, this is the display width, stored under "screen_width".
        SharePreferenceUtils.putInt(UiUtils.getContext(),"screen_width",height);
        return height;
    }
}
