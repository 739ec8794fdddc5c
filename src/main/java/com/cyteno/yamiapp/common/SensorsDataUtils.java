/*
 * Builds analytics events for the SensorsData SDK and sends them with track, with methods for
 * add-to-cart, reminders, search, clicks, exposures, login, sharing, checkout, product views and
 * live viewing. A single shared instance, reached through getInstance, holds the entry context of
 * the current tap (scene, bu_type, module_name, index, content, content_type and more) and the
 * last item's prices. The setExtra* setters fill these fields and push them to AnalyticTools
 * through syncTrackInfo, and later collect* methods copy them into event properties, so callers
 * set entry info before the event that should carry it. Setters that call clearExtraMsg first wipe
 * the earlier entry fields. Static methods register global super properties, log the user in and
 * exclude screens from auto tracking. The map-based event* methods read the caller's map instead
 * of the fields, and checkout also adds the stored zipcode.
 */
package com.cyteno.yamiapp.common;

import android.content.Context;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.BrireNo.Service.usertype.UserTypeManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.share.ShareInfoModel;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.ShareUtmModel;
import com.cyteno.linden.library.components.TimeZoneUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.account.order.GroupsOrderHeadFragment;
import com.cyteno.yamiapp.account.order.OrderFPTipsFragment;
import com.cyteno.yamiapp.account.profile.EmailVerifyTipsFragment;
import com.cyteno.yamiapp.cart.model.CartListBean;
import com.cyteno.yamiapp.cart.model.ItemDetailBean;
import com.cyteno.yamiapp.checkout.model.SubmitOrderResponse;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.fragment.AFMessageViewFragment;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.live.LivePlayerActivity;
import com.cyteno.yamiapp.live.LivePlayerStatusFragment;
import com.cyteno.yamiapp.product.model.ProductDetailBodyModel;
import com.cyteno.yamiapp.product.model.ProductItemModel;
import com.cyteno.yamiapp.setting.livechat.LiveChatMenuFragment;
import com.cyteno.yamiapp.share.utils.ShareModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.json.JSONException;
import org.json.JSONObject;

/*******传入的所有参数都需要调用clear情况所有参数以及价格反法**********/


@Data
public class SensorsDataUtils {

    private Context mContext;
    /**
     * Also read by collectClick(errorCode), collectCategoryResult and collectOwnerResult;
     * clearExtraMsg does not reset it.
     */
    private String scene;// 场景，为调用event时埋点的参数
    /**
     * module_name, index, bu_type, content and content_type are the entry fields that
     * clearExtraMsg resets to empty strings; source_flag next to them is not reset.
     */
    private String module_name;
    private String main_item_number;
    private String page_from;
    private String index;
    private String bu_type;
    private String source_flag;
    private String content;
    private String content_type;
    /**
     * Prices of the last item set through setItemPrice. collectPrice adds only the non-zero ones,
     * and collectAddCart zeroes them all after a successful track.
     */
    private double market_price;
    private double unit_price;
    private double giftcard_price;
    private double promotion_price;
    private double seckill_price;
    private double current_price;
    /**
     * Extra key/value pairs that collectAddCart copies into the add-cart event; entries whose
     * value prints as an empty string are skipped.
     */
    private Map extraMap = new HashMap();

    /**
     * Scene reported with product views by collectItemDetail; setItemScene ignores empty values,
     * while setLiveInfo overwrites it with the live type text.
     */
    private String itemScene;
    private String searchScene;
    /**
     * Channel of the current login or register flow, set by collectLoginStart and sent by
     * collectLoginFailed and collectRegistFailed; it stays null until collectLoginStart runs.
     */
    private String loginChanel;
    private String searchKeyword;
    private boolean isShowSmallLive = false;
    /**
     * componentId, videoId and videoUrl reach AnalyticTools only through syncTrackInfo; among the
     * hand-written setters only the ten-argument setExtraInfo sets them, and clearExtraMsg leaves
     * them alone.
     */
    private String componentId;
    private String videoId;
    private String videoUrl;

    private String rankId;

    /**
     * Lazily creates the shared instance with double-checked locking, so the Context from the
     * first call is the one kept and contexts passed later are ignored.
     */
    public static SensorsDataUtils getInstance(Context context) {
        if (sensorsDataUtils == null) {
            synchronized (SensorsDataUtils.class) {
                if (sensorsDataUtils == null) {
                    sensorsDataUtils = new SensorsDataUtils(context);
                }
            }
        }
        return sensorsDataUtils;
    }


    private static SensorsDataUtils sensorsDataUtils;


    /**
     * Public, so callers can also build separate instances with their own fields; collectAddCart
     * still reads extraMap from the shared instance, not from the object it is called on.
     */
    public SensorsDataUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Pushes the current entry fields to AnalyticTools in a fixed argument order. Each setExtra*
     * setter calls it last, so AnalyticTools sees the values just assigned rather than the
     * previous entry's.
     */
    private void syncTrackInfo() {
        AnalyticTools.getInstance(mContext).updateSensorTrackOrigin(bu_type, source_flag, scene, module_name, index, content,
                content_type, componentId, videoId, videoUrl);
    }

    /**
     * Resets only the five entry fields to empty strings; scene, source_flag, componentId,
     * videoId, videoUrl and the prices survive. Setters that replace a whole entry call it first,
     * and click, share and live-exit events call it after tracking.
     */
    public void clearExtraMsg() {
        module_name = "";
        index = "";
        bu_type = "";
        content_type = "";
        content = "";
    }

    /**
     * Zeroes every price. collectAddCart calls it after tracking, so one item's prices don't carry
     * over into the next add-cart event.
     */
    public void clearPrice() {
        market_price = 0;
        unit_price = 0;
        giftcard_price = 0;
        promotion_price = 0;
        seckill_price = 0;
        current_price = 0;
    }

    /**
     * Copies an item's prices. When market_price is 0 it falls back to marking_price, e.g. market
     * 0 with marking 12.5 gives market_price 12.5, while market 10 keeps 10.
     */
    public void setItemPrice(ItemDetailBean itemDetailBean) {
        if (itemDetailBean.getMarket_price() == 0) {
            market_price = itemDetailBean.getMarking_price();
        } else {
            market_price = itemDetailBean.getMarket_price();
        }
        unit_price = itemDetailBean.getUnit_price();
        giftcard_price = itemDetailBean.getGiftcard_price();
        promotion_price = itemDetailBean.getPromote_price();
        seckill_price = itemDetailBean.getSeckill_price();
        current_price = itemDetailBean.getCurrentPriceDouble();
    }

    /**
     * Sets all six prices directly; a 0 here means collectPrice leaves that price out of the
     * add-cart event.
     */
    public void setItemPrice(double market_price, double unit_price, double giftcard_price, double promotion_price,
                             double seckill_price, double current_price) {
        this.market_price = market_price;
        this.unit_price = unit_price;
        this.giftcard_price = giftcard_price;
        this.promotion_price = promotion_price;
        this.seckill_price = seckill_price;
        this.current_price = current_price;
    }

    /**
     * Sends the SDK's preset screen-view event with the given title under $title.
     */
    public void collectViewScreen(String title) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$title", title);
        } catch (JSONException e) {
        }
        SensorsDataAPI.sharedInstance().track("$AppViewScreen", properties);
    }

    /**
     * Reports the app install through the SDK with no extra properties; any exception is printed
     * and swallowed.
     */
    public static void collecInstall() {
        JSONObject properties = new JSONObject();
        //安装
        try {
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds later events to the user's uid only when logged in; when logged out nothing happens.
     */
    public static void collecLogin() {
        if (Validator.isLogin()) {
            SensorsDataAPI.sharedInstance().login(Y.Auth.getUserData().getUid());
        }
    }

    /**
     * Registers the static super properties, reading the zipcode from storage at call time, then a
     * dynamic callback that the SDK invokes when events are tracked, so login and vip values
     * follow the current state rather than the state at registration.
     */
    public static void collecSensorPublicInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            //平台类型
            jsonObject.put("platform_type", "Android");
            //APP 名称
            jsonObject.put("app_name", "示例商城");
            jsonObject.put("zipcode", Y.Store.load("profile.ZipForDistrict", ""));
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //动态公共属性
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            // Builds a new object on each call; on any exception it prints the trace and returns
            // null.
            @Override
            public JSONObject getDynamicSuperProperties() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    boolean isLogin = Validator.isLogin();
                    String vipLevel = Y.Auth.getUserData().getLevelName();
                    boolean isEmptyLevelName = Validator.stringIsEmpty(vipLevel); //当未登录返回为空
                    // Example: logged out with a stored level name gives is_vip false and an empty
                    // vip_level; logged in with an empty level name gives is_vip false and that
                    // empty name.
                    jsonObject.put("is_login", isLogin);//是否登录
                    jsonObject.put("is_vip", isLogin && !isEmptyLevelName); //当前的vip和未登录
                    jsonObject.put("vip_level", !isLogin ? "" : vipLevel); //vip的等级，如果非登录状态，为空
                    jsonObject.put("language", LanguageUtils.getSensorLanguage()); //获取语言
                    jsonObject.put("site_code", AFLocaleHelper.getSiteCode());// 站点cde
                    jsonObject.put("user_type", UserTypeManager.getUserTypeString());
                    jsonObject.put("timezone", TimeZoneUtils.getTimeZoneId());//时区ID
                    jsonObject.put("utc_offset", TimeZoneUtils.getFormattedUtcOffset());// UTC偏移时长
                    return jsonObject;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }

    /**
     * Registers the public properties again after the app language changed.
     */
    public static void languageChanged() {
        collecSensorPublicInfo();
    }

    /**
     * Excludes the web content and live player activities from the SDK's automatic screen
     * tracking.
     */
    public static void ignoreActivity() {
        List<Class<?>> activities = new ArrayList<>();
        activities.add(WebContentActivity.class);
        activities.add(LivePlayerActivity.class);
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }

    /**
     * Excludes these eight fragments from the SDK's automatic fragment tracking.
     */
    public static void ignoreFragment() {
        List<Class<?>> fragments = new ArrayList<>();
        fragments.add(OrderFPTipsFragment.class);
        fragments.add(GroupsOrderHeadFragment.class);
        fragments.add(EmailVerifyTipsFragment.class);
        fragments.add(AFCartViewFragment.class);
        fragments.add(AFMessageViewFragment.class);
        fragments.add(LiveChatMenuFragment.class);
        fragments.add(PrettyTopBarFragment.class);
        fragments.add(LivePlayerStatusFragment.class);
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    /**
     * Copies up to seven entry keys from the caller's map into the event under the same names,
     * each behind the same Validator check; eventAddCart and eventSearchSubmit use it.
     */
    private void setBuInfo(Map<String, Object> buMap, JSONObject jsonObject) throws JSONException {
        if (!Validator.valueIsNotEmpty(buMap.get("bu_type"))) {
            jsonObject.put("bu_type", buMap.get("bu_type"));
        }
        if (!Validator.valueIsNotEmpty(buMap.get("module_name"))) {
            jsonObject.put("module_name", buMap.get("module_name"));
        }

        if (!Validator.valueIsNotEmpty(buMap.get("index"))) {
            jsonObject.put("index", buMap.get("index"));
        }
        if (!Validator.valueIsNotEmpty(buMap.get("content"))) {
            jsonObject.put("content", buMap.get("content"));
        }
        if (!Validator.valueIsNotEmpty(buMap.get("content_type"))) {
            jsonObject.put("content_type", buMap.get("content_type"));
        }
        if (!Validator.valueIsNotEmpty(buMap.get("source_flag"))) {
            jsonObject.put("source_flag", buMap.get("source_flag"));
        }
        if (!Validator.valueIsNotEmpty(buMap.get("source_type"))) {
            jsonObject.put("source_type", buMap.get("source_type"));
        }
    }

    /**
     * Copies the six price keys from the caller's map under the same names, each behind the same
     * Validator check; only eventAddCart uses it.
     */
    private void setPriceToJson(Map<String, Object> priceMap, JSONObject jsonObject) throws JSONException {
        if (!Validator.valueIsNotEmpty(priceMap.get("market_price"))) {
            jsonObject.put("market_price", priceMap.get("market_price"));
        }
        if (!Validator.valueIsNotEmpty(priceMap.get("unit_price"))) {
            jsonObject.put("unit_price", priceMap.get("unit_price"));
        }
        if (!Validator.valueIsNotEmpty(priceMap.get("giftcard_price"))) {
            jsonObject.put("giftcard_price", priceMap.get("giftcard_price"));
        }
        if (!Validator.valueIsNotEmpty(priceMap.get("promotion_price"))) {
            jsonObject.put("promotion_price", priceMap.get("promotion_price"));
        }
        if (!Validator.valueIsNotEmpty(priceMap.get("seckill_price"))) {
            jsonObject.put("seckill_price", priceMap.get("seckill_price"));
        }
        if (!Validator.valueIsNotEmpty(priceMap.get("current_price"))) {
            jsonObject.put("current_price", priceMap.get("current_price"));
        }
    }


    /**
     * Add-cart event built from the instance state: the item number, the non-zero prices from
     * collectPrice, current_price, the last page name from MixpanelCollectUtils as scene, and the
     * non-empty entry fields.
     */
    public void collectAddCart(String itemNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("item_number", itemNumber);
            JSONObject ex_json = collectPrice(jsonObject);
            // collectPrice skips current_price, so it is put here unconditionally, even when it is
            // 0.
            ex_json.put("current_price", current_price);
            ex_json.put("scene", MixpanelCollectUtils.getInstance(mContext).lastPageName);//page_name
            getBuInfo(ex_json);
            // Share attribution stored as JSON under share_utm; a null model or an empty visit
            // time skips the whole block.
            ShareUtmModel shareUtmModel = GsonUtils.fromJson(Y.Store.load("share_utm", ""), ShareUtmModel.class);
            if (shareUtmModel != null && !Validator.stringIsEmpty(shareUtmModel.getVisittime())) {
                long visited_at = System.currentTimeMillis();
                long visited_at_end = Converter.stringToLong(shareUtmModel.getVisittime());
                // Share fields count only within 24 hours (86,400,000 ms) of the stored visit
                // time, e.g. a visit 23 hours ago adds them and one 25 hours ago does not. A
                // non-empty shared content_type replaces the entry content_type.
                if (visited_at - visited_at_end < 24 * 60 * 60 * 1000L) {
                    if (!Validator.stringIsEmpty(shareUtmModel.getContent_type())) {
                        ex_json.put("content_type", shareUtmModel.getContent_type());
                    }
                    if (!Validator.stringIsEmpty(shareUtmModel.getSource_page())) {
                        ex_json.put("source_page", shareUtmModel.getSource_page());
                    }
                    if (!Validator.stringIsEmpty(shareUtmModel.getContent_title())) {
                        ex_json.put("content_title", shareUtmModel.getContent_title());
                    }
                    if (!Validator.stringIsEmpty(shareUtmModel.getContent_id())) {
                        ex_json.put("content_id", shareUtmModel.getContent_id());
                    }
                    if (!Validator.stringIsEmpty(shareUtmModel.getShare_link())) {
                        ex_json.put("share_link", shareUtmModel.getShare_link());
                    }
                    if (!Validator.stringIsEmpty(shareUtmModel.getUtm_source())) {
                        ex_json.put("source", shareUtmModel.getUtm_source());
                    }
                    if (!Validator.stringIsEmpty(shareUtmModel.getParent_id())) {
                        ex_json.put("parent_id", shareUtmModel.getParent_id());
                    }
                }
            }

            // Extra fields come from the shared instance, not from this object's own extraMap.
            // They are put last, so an extra key with the same name replaces any value set above.
            SensorsDataUtils sensorsDataUtils = SensorsDataUtils.getInstance(mContext);
            Map extraMap = sensorsDataUtils.getExtraMap();
            if (!extraMap.isEmpty()) {
                Iterator iterator = extraMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!Validator.stringIsEmpty(entry.getValue().toString())) {
                        ex_json.put((String) entry.getKey(), entry.getValue());
                    }
                }
            }
            SensorsDataAPI.sharedInstance().track("event_item_addcart", ex_json);
            // Prices are cleared only after a successful track; if a JSONException is thrown
            // earlier they stay set for the next event.
            clearPrice();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Map-driven add-cart event: item_number and scene, then the prices and entry keys through
     * setPriceToJson and setBuInfo, all from the caller's map; no instance field is read.
     */
    public void eventAddCart(Map<String, Object> maps) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!Validator.valueIsNotEmpty(maps.get("item_number"))) {
                jsonObject.put("item_number", maps.get("item_number"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("scene"))) {
                jsonObject.put("scene", maps.get("scene"));
            }

            setPriceToJson(maps, jsonObject);
            setBuInfo(maps, jsonObject);
            SensorsDataAPI.sharedInstance().track("event_item_addcart", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param keyword     没有库存时，用户输入的关键词
     * @param item_number 加为提醒时的商品编号
     * @param scene       动作发生的场景
     */
    public void collectSearchReminder(String keyword, String item_number, String scene) {
        // keyword, bu_type and module_name are added only when non-empty, with bu_type and
        // module_name taken from the instance fields; item_number and scene are always put as
        // given.
        try {
            JSONObject jsonObject1 = new JSONObject();
            if (!Validator.stringIsEmpty(keyword)) {
                jsonObject1.put("keyword", keyword);
            }
            jsonObject1.put("item_number", item_number);
            jsonObject1.put("scene", scene);
            if (!Validator.stringIsEmpty(bu_type)) {
                jsonObject1.put("bu_type", bu_type);
            }
            if (!Validator.stringIsEmpty(module_name)) {
                jsonObject1.put("module_name", module_name);
            }
            SensorsDataAPI.sharedInstance().track("event_item_remind", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reminder event built only from the map's keyword, item_number and scene keys.
     */
    public void eventAddReminder(Map<String, Object> maps) {
        try {
            JSONObject jsonObject1 = new JSONObject();
            if (!Validator.valueIsNotEmpty(maps.get("keyword"))) {
                jsonObject1.put("keyword", maps.get("keyword"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("item_number"))) {
                jsonObject1.put("item_number", maps.get("item_number"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("scene"))) {
                jsonObject1.put("scene", maps.get("scene"));
            }
            SensorsDataAPI.sharedInstance().track("event_item_remind", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checkout event: zipcode is always read from storage, while the amounts and source_flag come
     * from the map. collectCheckout fills that map from a cart.
     */
    public void eventCartCheckout(Map<String, Object> maps) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("zipcode", Y.Store.load("profile.ZipForDistrict", ""));
            if (!Validator.valueIsNotEmpty(maps.get("goods_amount"))) {
                jsonObject.put("goods_amount", maps.get("goods_amount"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("bonus"))) {
                jsonObject.put("bonus", maps.get("bonus"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("subtotal"))) {
                jsonObject.put("subtotal", maps.get("subtotal"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("shipping_fee_exp"))) {
                jsonObject.put("shipping_fee_exp", maps.get("shipping_fee_exp"));
            }
            if (!Validator.valueIsNotEmpty(maps.get("source_flag"))) {
                jsonObject.put("source_flag", maps.get("source_flag"));
            }
            SensorsDataAPI.sharedInstance().track("event_cart_checkout", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void eventItemView(Map<String, Object> infoMap) {
        try {
            // A null map returns without tracking anything.
            if (infoMap == null) {
                return;
            }
            JSONObject ex_json = new JSONObject();
            if (infoMap.get("item_number") != null) {
                ex_json.put("item_number", infoMap.get("item_number"));
            }
            if (infoMap.get("scene") != null) {
                ex_json.put("scene", infoMap.get("scene"));
            }
            // Prices are sent only when present and converting to a non-zero double, e.g. a value
            // that converts to 0 is left out, while 5.99 is kept as the object the caller put in.
            if (infoMap.get("market_price") != null && Converter.stringToDouble(infoMap.get("market_price").toString()) != 0) {
                ex_json.put("market_price", infoMap.get("market_price"));
            }
            if (infoMap.get("unit_price") != null && Converter.stringToDouble(infoMap.get("unit_price").toString()) != 0) {
                ex_json.put("unit_price", infoMap.get("unit_price"));
            }
            if (infoMap.get("giftcard_price") != null && Converter.stringToDouble(infoMap.get("giftcard_price").toString()) != 0) {
                ex_json.put("giftcard_price", infoMap.get("giftcard_price"));
            }
            if (infoMap.get("promotion_price") != null && Converter.stringToDouble(infoMap.get("promotion_price").toString()) != 0) {
                ex_json.put("promotion_price", infoMap.get("promotion_price"));
            }
            if (infoMap.get("seckill_price") != null && Converter.stringToDouble(infoMap.get("seckill_price").toString()) != 0) {
                ex_json.put("seckill_price", infoMap.get("seckill_price"));
            }
            if (infoMap.get("current_price") != null && Converter.stringToDouble(infoMap.get("current_price").toString()) != 0) {
                ex_json.put("current_price", infoMap.get("current_price"));
            }

            // Each entry field is sent only when it has a value.
            if (Validator.valueIsNotEmpty(infoMap.get("bu_type"))) {
                ex_json.put("bu_type", infoMap.get("bu_type"));
            }
            if (Validator.valueIsNotEmpty(infoMap.get("module_name"))) {
                ex_json.put("module_name", infoMap.get("module_name"));
            }

            if (Validator.valueIsNotEmpty(infoMap.get("index"))) {
                ex_json.put("index", infoMap.get("index"));
            }
            if (Validator.valueIsNotEmpty(infoMap.get("content"))) {
                ex_json.put("content", infoMap.get("content"));
            }
            if (Validator.valueIsNotEmpty(infoMap.get("content_type"))) {
                ex_json.put("content_type", infoMap.get("content_type"));
            }
            SensorsDataAPI.sharedInstance().track("event_item_view", ex_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * scene falls back to the last page name in AnalyticTools when the argument is empty;
     * seller_sn and seller_name are sent as given.
     */
    public void collectSearchSellerView(String scene, String sellerSn, String sellerName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("scene", Validator.stringIsEmpty(scene) ? AnalyticTools.getInstance(mContext).lastPageName : scene);
            jsonObject.put("seller_sn", sellerSn);
            jsonObject.put("seller_name", sellerName);
            SensorsDataAPI.sharedInstance().track("event_seller_view", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * @param data   上个页面代表的是关键字
     */
    public void collectSearchResult(String data, int condition, String pre_scene, String primary_condition,
            String primary_condition_value, int result_number) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keyword", data);
            // condition is sent as a string while result_number stays an int. Entry fields come
            // from the instance, and only content_type is skipped when empty.
            jsonObject.put("condition", String.valueOf(condition));
            jsonObject.put("primary_condition", primary_condition);
            jsonObject.put("primary_condition_value", primary_condition_value);
            jsonObject.put("scene", pre_scene);
            jsonObject.put("bu_type", bu_type);
            jsonObject.put("module_name", module_name);
            jsonObject.put("index", index);
            if (!Validator.stringIsEmpty(content_type))
                jsonObject.put("content_type", content_type);
            jsonObject.put("content", content);
            jsonObject.put("result_number", result_number);
            SensorsDataAPI.sharedInstance().track("event_item_search_result", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Search-submit event from the map's keyword and scene plus the entry keys through setBuInfo;
     * collectSearchSubmit wraps it.
     */
    public void eventSearchSubmit(Map<String, Object> paramMap) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!Validator.valueIsNotEmpty(paramMap.get("keyword"))) {
                jsonObject.put("keyword", paramMap.get("keyword"));
            }
            if (!Validator.valueIsNotEmpty(paramMap.get("scene"))) {
                jsonObject.put("scene", paramMap.get("scene"));
            }
            setBuInfo(paramMap, jsonObject);
            SensorsDataAPI.sharedInstance().track("event_search_submit", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有库存时提交登记
     *
     * @param searchKey
     * @param categogry_id
     * @param keyword
     * @param email
     * @param category
     */
    public void collectSearchOOSRegist(String searchKey, String categogry_id, String keyword, String email, String category) {
        // keyword is added only when searchKey is non-empty; categogry_id goes under source and
        // keyword under item_name.
        try {
            JSONObject jsonObject = new JSONObject();
            if (!Validator.stringIsEmpty(searchKey)) {
                jsonObject.put("keyword", searchKey);
            }
            jsonObject.put("source", categogry_id);
            jsonObject.put("item_name", keyword);
            jsonObject.put("email", email);
            jsonObject.put("category", category);
            SensorsDataAPI.sharedInstance().track("event_item_register_submit", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 没有库存那边点击 tell us
     *
     * @param data
     */
    public void collectSearchOOSRegistClick(String data, String scene) {

        // Click event whose click_note is always tell_us; keyword is added only when non-empty.
        try {
            JSONObject jsonObject = new JSONObject();
            if (!Validator.stringIsEmpty(data)) {
                jsonObject.put("keyword", data);
            }
            jsonObject.put("scene", scene);
            jsonObject.put("click_note", "tell_us");
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 调用:图片,文本卡片,banner
     *
     * @param scene       场景
     * @param click_note  点击事件
     * @param action_type 不为空时上报
     */
    public void collectClick(String scene, String click_note, String action_type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_note", click_note);
            jsonObject.put("scene", scene);
            if (!Validator.stringIsEmpty(action_type)) {
                jsonObject.put("action_type", action_type);
            }
            // Unlike the four-argument live overload, entry fields are not cleared after this
            // click.
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends errorCode as click_note together with the stored scene field, since no scene is passed
     * in.
     */
    public void collectClick(String errorCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_note", errorCode);
            jsonObject.put("scene", scene);
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-field click with the given scene; the entry fields are left as they are.
     */
    public void collectClick(String scene, String click_note) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_note", click_note);
            jsonObject.put("scene", scene);
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Live click: step is added only when non-empty, and clearExtraMsg runs after tracking so the
     * entry fields don't carry into later events.
     */
    public void collectClick(String scene, String live_id, String step, String click_note) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("scene", scene);
            jsonObject.put("live_id", live_id);
            if (!Validator.stringIsEmpty(step)) {
                jsonObject.put("step", step);
            }
            jsonObject.put("click_note", click_note);
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
            clearExtraMsg();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each non-null map value is sent as its toString and null values are dropped, e.g. a map with
     * a=1 and b=null sends only a as "1".
     */
    public void collectClick(Map<String, Object> params) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    jsonObject.put(key, value.toString());
                }
            }
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Click tagged with the source_flag argument, not the source_flag field.
     */
    public void collectClickSourceNote(String source_flag, String click_note) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_note", click_note);
            jsonObject.put("source_flag", source_flag);
            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void collectExposure(String source_flag, String exposureNote) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("exposure_note", exposureNote);
            jsonObject.put("source_flag", source_flag);
            SensorsDataAPI.sharedInstance().track("event_exposure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposure built from the map's exposure_note key alone.
     */
    public void eventExposure(Map<String, Object> paramMap) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!Validator.valueIsNotEmpty(paramMap.get("exposure_note"))) {
                jsonObject.put("exposure_note", paramMap.get("exposure_note"));
            }
            SensorsDataAPI.sharedInstance().track("event_exposure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 曝光
     *
     * @param exposureNote 曝光对应的说明
     */
    public void collectExposure(String exposureNote) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("exposure_note", exposureNote);
            SensorsDataAPI.sharedInstance().track("event_exposure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * channel is the loginChanel stored by collectLoginStart; fail_reason is added only when
     * non-empty.
     */
    public void collectRegistFailed(String email, String failReason) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("channel", loginChanel);
            jsonObject.put("email", email);
            if (!Validator.stringIsEmpty(failReason)) {
                jsonObject.put("fail_reason", failReason);
            }
            SensorsDataAPI.sharedInstance().track("event_register_failure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic event with a caller-chosen name; each categoryMap value is sent as its string form
     * under its own key.
     */
    public void collectEvent(String event, Map<String, String> categoryMap) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (String key : categoryMap.keySet()) {
                jsonObject.put(key, categoryMap.get(key).toString());
            }
            SensorsDataAPI.sharedInstance().track(event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * bu_type and module_name are fixed and index is the numeric category_id, e.g. id 42 named
     * Snacks gives category_id "42", index 42 and content Snacks; scene comes from the field.
     */
    public void collectCategoryResult(int category_id, String category_name, int condition, String primaryCondition,
                                      String primaryConditionValue, int resultNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("category_id", String.valueOf(category_id));
            jsonObject.put("category_name", category_name);
            jsonObject.put("condition", String.valueOf(condition));
            jsonObject.put("primary_condition", primaryCondition);
            jsonObject.put("primary_condition_value", primaryConditionValue);
            jsonObject.put("bu_type", "category_tree");
            jsonObject.put("module_name", "category_main");
            jsonObject.put("index", category_id);
            jsonObject.put("content", category_name);
            jsonObject.put("result_number", resultNumber);
            jsonObject.put("scene", scene);
            SensorsDataAPI.sharedInstance().track("event_item_category", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * page_leave event; each of $url, $title and duration is added only when
     * Validator.valueIsNotEmpty accepts it.
     */
    public void collectCategoryLeave(Map<String, Object> paramMap) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (Validator.valueIsNotEmpty(paramMap.get("$url"))) {
                jsonObject.put("$url", paramMap.get("$url"));
            }
            if (Validator.valueIsNotEmpty(paramMap.get("$title"))) {
                jsonObject.put("$title", paramMap.get("$title"));
            }
            if (Validator.valueIsNotEmpty(paramMap.get("duration"))) {
                jsonObject.put("duration", paramMap.get("duration"));
            }
            SensorsDataAPI.sharedInstance().track("page_leave", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Login failure with the same channel and fail_reason rules as collectRegistFailed.
     */
    public void collectLoginFailed(String email, String failReason) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("channel", loginChanel);
            jsonObject.put("email", email);

            if (!Validator.stringIsEmpty(failReason)) {
                jsonObject.put("fail_reason", failReason);
            }
            SensorsDataAPI.sharedInstance().track("event_login_failure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param channel
     * @param isLogin true =login,false=register
     */
    public void collectLoginStart(String channel, boolean isLogin) {
        // Stores the channel for the later failure events, falling back to normal when empty,
        // while this event carries the raw argument; e.g. an empty channel stores normal but sends
        // the empty value.
        try {
            loginChanel = (Validator.stringIsEmpty(channel) ? "normal" : channel); //把登录的channel更新
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("channel", channel);
            String service_type = "register";
            if (isLogin) {
                service_type = "login";
            }
            jsonObject.put("service_type", service_type);
            SensorsDataAPI.sharedInstance().track("event_login_social", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置密码
     *
     * @param email
     * @param is_success
     * @param fail_reason
     */
    public void collectResetPassword(String email, boolean is_success, String fail_reason) {

        // is_success is sent as a boolean; fail_reason only when non-empty.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            jsonObject.put("is_success", is_success);
            if (!Validator.stringIsEmpty(fail_reason))
                jsonObject.put("fail_reason", fail_reason);

            SensorsDataAPI.sharedInstance().track("event_pwd_reset_result", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Stores the start time and live type as one string of the form millis,type. Each call
     * overwrites the last, so collectLiveDuration times only the latest start.
     */
    public void saveLiveStartTime(String scene, int live_type) {
        Y.Store.save("sensor_live_start_time", System.currentTimeMillis() + "," + live_type);
    }

    /**
     * 直播退出时才上报
     *
     * @param scene
     * @param live_id
     */
    public void collectLiveDuration(String scene, String live_id) {
        try {
            // The stored start is cleared right after reading, so a second exit without a new
            // start reports nothing.
            String start_time = Y.Store.load("sensor_live_start_time", "");
            Y.Store.save("sensor_live_start_time", "");
            if (!Validator.stringIsEmpty(start_time) && start_time.contains(",")) {
                String[] strings = start_time.split(",");
                // Needs exactly two parts. Only type 1 or 2 with at least 2000 ms elapsed is
                // reported, as whole seconds, e.g. 65,432 ms gives 65 and 1,500 ms gives nothing.
                if (strings != null && strings.length == 2) {
                    long saveTime = Converter.stringToLong(strings[0]);
                    long live_type = Converter.stringToInt(strings[1]);
                    long durationMill = System.currentTimeMillis() - saveTime;
                    if (live_type == 1 || live_type == 2) { //1=直播,2=回放
                        if (durationMill >= 2000) {//过滤掉是瞬发的操作，单位毫秒
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("scene", scene);
                            jsonObject.put("live_id", live_id);
                            jsonObject.put("duration", durationMill / 1000);
                            jsonObject.put("content", live_type == 1 ? "live" : "live_playback");
                            jsonObject.put("click_note", "live_exit");//退出直播点击
                            SensorsDataAPI.sharedInstance().track("event_click", jsonObject);
                            // Entry fields are cleared before the Mixpanel event, which gets its
                            // own map with the same click_note, live_id and duration.
                            clearExtraMsg();

                            Map<String, Object> map = new HashMap<>();
                            map.put("click_note", "live_exit");//退出直播点击
                            map.put("live_id", live_id);
                            map.put("duration", durationMill / 1000);
                            MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", map);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Video play event from the map's scene, bu_type, module_name, index, component_id and
     * video_id keys.
     */
    public void eventVideoPlay(Map<String, Object> map) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (!Validator.valueIsNotEmpty(map.get("scene"))) {
                jsonObject.put("scene", map.get("scene"));
            }

            if (!Validator.valueIsNotEmpty(map.get("bu_type"))) {
                jsonObject.put("bu_type", map.get("bu_type"));
            }
            if (!Validator.valueIsNotEmpty(map.get("module_name"))) {
                jsonObject.put("module_name", map.get("module_name"));
            }
            if (!Validator.valueIsNotEmpty(map.get("index"))) {
                jsonObject.put("index", map.get("index"));
            }
            if (!Validator.valueIsNotEmpty(map.get("component_id"))) {
                jsonObject.put("component_id", map.get("component_id"));
            }
            if (!Validator.valueIsNotEmpty(map.get("video_id"))) {
                jsonObject.put("video_id", map.get("video_id"));
            }
            SensorsDataAPI.sharedInstance().track("event_video_play", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     *
     * @param step
     * @param shareModel
     */
    public void collectShare(String step, ShareModel shareModel) {
        // scene, step, share_link and the content fields are always put; live_id and share_channel
        // only when non-empty. Entry fields are cleared after tracking.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("scene", shareModel.getScene());
            if (!Validator.stringIsEmpty(shareModel.getLive_id()))
                jsonObject.put("live_id", shareModel.getLive_id());
            jsonObject.put("step", step);
            if (!Validator.stringIsEmpty(shareModel.getUtmMedium()))
                jsonObject.put("share_channel", shareModel.getUtmMedium());
            jsonObject.put("share_link", shareModel.getShareAddress());
            jsonObject.put("content_type", shareModel.getShare_content_type());
            jsonObject.put("content_title", shareModel.getContent_title());
            jsonObject.put("content_id", shareModel.getContent_id());
            SensorsDataAPI.sharedInstance().track("event_share", jsonObject);
            clearExtraMsg();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void collectFlutterShare(String step, ShareInfoModel shareInfoModel) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("scene", shareInfoModel.getScene());
            String type = shareInfoModel.getShare_content_type();
            String id = shareInfoModel.getShareContentId();
            // live_id is added only when the content type is live in any letter case and the id is
            // non-empty, e.g. type LIVE with id 7 adds live_id 7.
            if (!Validator.stringIsEmpty(type) && type.equalsIgnoreCase("live") && !Validator.stringIsEmpty(id)) {
                jsonObject.put("live_id", shareInfoModel.getShareContentId());
            }
            jsonObject.put("step", step);
            if (!Validator.stringIsEmpty(shareInfoModel.getUtmMedium()))
                jsonObject.put("share_channel", shareInfoModel.getUtmMedium());
            // share_link is left out for the show and cancel steps, while share_content_link
            // always carries the link.
            if (!(step.equals("show") || step.equals("cancel"))) {
                jsonObject.put("share_link", shareInfoModel.getShare_link());
            }
            jsonObject.put("content_type", shareInfoModel.getShare_content_type());
            jsonObject.put("content_title", shareInfoModel.getShare_title());
            jsonObject.put("content_id", shareInfoModel.getShareContentId());
            jsonObject.put("share_content_link", shareInfoModel.getShare_link());
            SensorsDataAPI.sharedInstance().track("event_share", jsonObject);
            clearExtraMsg();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each of five prices only when non-zero, e.g. market 12.5 with unit 0 puts only
     * market_price. current_price is not handled here. Returns the object it was given.
     */
    private JSONObject collectPrice(JSONObject jsonObject) throws JSONException {
        if (market_price != 0) {
            jsonObject.put("market_price", market_price);
        }
        if (unit_price != 0) {
            jsonObject.put("unit_price", unit_price);
        }
        if (giftcard_price != 0) {
            jsonObject.put("giftcard_price", giftcard_price);
        }
        if (promotion_price != 0) {
            jsonObject.put("promotion_price", promotion_price);
        }
        if (seckill_price != 0) {
            jsonObject.put("seckill_price", seckill_price);
        }
        return jsonObject;
    }

    /**
     * Copies the non-empty entry fields from the instance into obj; despite the get prefix it
     * writes into obj and returns nothing.
     */
    private void getBuInfo(JSONObject obj) throws JSONException {
        if (!Validator.stringIsEmpty(bu_type))
            obj.put("bu_type", bu_type);
        if (!Validator.stringIsEmpty(module_name))
            obj.put("module_name", module_name);

        if (!Validator.stringIsEmpty(index))
            obj.put("index", index);
        if (!Validator.stringIsEmpty(content))
            obj.put("content", content);
        if (!Validator.stringIsEmpty(content_type))
            obj.put("content_type", content_type);

    }

    /**
     * Replaces the entry: clears the five entry fields, sets these four, leaving content and
     * content_type empty, then syncs.
     */
    public void setExtraInfo(String scene, String module_name, String index, String bu_type) {
        clearExtraMsg();
        this.scene = scene;
        this.module_name = module_name;
        this.index = index;
        this.bu_type = bu_type;
        syncTrackInfo();
    }

    /**
     * Doesn't clear first, so module_name, bu_type, content and content_type from the previous
     * entry stay in place.
     */
    public void setExtraInfo(String scene, String index) {
        this.scene = scene;
        this.index = index;
        syncTrackInfo();
    }

    /**
     * Sets four fields without clearing, so content and content_type keep their earlier values.
     */
    public void setExtraBuNameScene(String bu_type, String module_name, String scene, String index) {
        this.scene = scene;
        this.bu_type = bu_type;
        this.index = index;
        this.module_name = module_name;
        syncTrackInfo();
    }

    /**
     * Sets three fields without clearing, so module_name, content and content_type keep their
     * earlier values.
     */
    public void setExtraBuScene(String bu_type, String scene, String index) {
        this.scene = scene;
        this.bu_type = bu_type;
        this.index = index;
        syncTrackInfo();
    }

    /**
     * Sets index and derives content and content_type from url through refactContentType; scene,
     * bu_type and module_name keep their earlier values.
     */
    public void setExtraInfoList(String index, String url) {
        this.index = index;
        refactContentType(url);
        syncTrackInfo();
    }

    /**
     * Same effect as setExtraInfo(scene, index).
     */
    public void setExtraInfoListScene(String scene, String index) {
        this.scene = scene;
        this.index = index;
        syncTrackInfo();
    }

    /**
     * Among the hand-written setters, the only one that sets source_flag, componentId, videoId and
     * videoUrl.
     */
    public void setExtraInfo(String scene, String module_name, String index, String bu_type, String source_flag,
                             String content, String content_type, String componentId, String videoId, String videoUrl) {
        clearExtraMsg();
        this.scene = scene;
        this.module_name = module_name;
        this.index = index;
        this.bu_type = bu_type;
        this.source_flag = source_flag;
        this.content = content;
        this.content_type = content_type;
        this.componentId = componentId;
        this.videoId = videoId;//埋点专用字段
        this.videoUrl = videoUrl;//埋点专用字段
        syncTrackInfo();
    }

    /**
     * Like the four-field overload, with content and content_type derived from url as in
     * setExtraInfoList.
     */
    public void setExtraInfo(String scene, String module_name, String index, String bu_type, String url) {
        clearExtraMsg();
        this.scene = scene;
        this.module_name = module_name;
        this.index = index;
        this.bu_type = bu_type;
        // Must come after clearExtraMsg; in the other order the derived content and content_type
        // would be wiped.
        refactContentType(url);
        syncTrackInfo();
    }

    /**
     * Full replacement with an explicit content and content_type instead of deriving them from a
     * url.
     */
    public void setExtraInfo(String scene, String module_name, String index, String bu_type, String content,
                             String content_type) {
        clearExtraMsg();
        this.scene = scene;
        this.module_name = module_name;
        this.index = index;
        this.bu_type = bu_type;
        this.content = content;
        this.content_type = content_type;
        syncTrackInfo();
    }

    /**
     * Marks the entry as live, with the live id as content, and stores the live type text as
     * itemScene. It neither clears nor syncs, so AnalyticTools keeps the earlier values until the
     * next sync.
     */
    public void setLiveInfo(String liveId, String liveTypeString) {
        this.bu_type = "live";
        this.content = liveId;
        this.content_type = "live";
        this.itemScene = liveTypeString;
    }

    /**
     * Clears first, then sets scene and the live entry fields; module_name and index stay empty.
     */
    public void setLiveExtraInfo(String scene, String bu_type, String content_type, String content) {
        clearExtraMsg();
        this.scene = scene;
        this.bu_type = bu_type;
        this.content_type = content_type;
        this.content = content;
        syncTrackInfo();
    }

    /**
     * Clears, then sets three fields; scene keeps its earlier value because clearExtraMsg doesn't
     * touch it.
     */
    public void setExtraInfoModelName(String bu_type, String module_name, String index) {
        clearExtraMsg();
        this.module_name = module_name;
        this.index = index;
        this.bu_type = bu_type;
        syncTrackInfo();
    }

    /** Same, with the link the tapped entry opens kept as the content. */
    public void setExtraInfoModelName(String bu_type, String module_name, String index, String content) {
        // Clears, then sets four fields; content_type ends empty and scene keeps its earlier
        // value.
        clearExtraMsg();
        this.module_name = module_name;
        this.index = index;
        this.bu_type = bu_type;
        this.content = content;
        syncTrackInfo();
    }

    /**
     * Entry that isn't an activity: content is stored as given and content_type always ends empty.
     */
    public void setNotActivityBu(String bu_type, String index, String module_name, String content) {
        clearExtraMsg();
        this.bu_type = bu_type;
        this.module_name = module_name;
        this.content = content;
        this.index = index;
        this.content_type = "";
        syncTrackInfo();
    }

    /**
     * True only for a non-empty url containing /activity/, e.g. a url with path /activity/9 gives
     * true and one with /item/9 gives false.
     */
    public boolean isActivity(String url) {
        if (Validator.stringIsEmpty(url)) {
            return false;
        } else if (url.contains("/activity/")) {
            return true;
        }
        return false;
    }

    /**
     * Like the five-argument setExtraInfo with a url, but it leaves scene unchanged and takes
     * index before module_name.
     */
    public void setExtralPath(String bu_type, String index, String module_name, String url) {
        clearExtraMsg();
        this.bu_type = bu_type;
        this.module_name = module_name;
        this.index = index;
        refactContentType(url);
        syncTrackInfo();
    }

    /**
     * With no path (malformed url or empty path), the raw url becomes content. A url containing
     * /activity/ gets the id from ArouterUtils.getLastId with type activity. Any other path
     * becomes content itself, e.g. path /item/5 gives content /item/5 and an empty type.
     */
    public void refactContentType(String url) {
        String urlPath = getPath(url);
        if (Validator.stringIsEmpty(urlPath)) {
            this.content = url;
            this.content_type = "";
        } else {
            if (!Validator.stringIsEmpty(url) && url.contains("/activity/")) {
                content = ArouterUtils.getLastId(urlPath);//sensor要求的id只能是拿到最后
                this.content_type = "activity"; //表示活动
            } else {
                this.content_type = "";
                this.content = urlPath;
            }
        }
    }

    public String getExtraInfo() {
        Y.Log.i("sensors__:&bu_type=" + bu_type + "&source_flag=" + source_flag + "&module_name=" + module_name
                + "&index=" + index + "&content=" + content + "&content_type=" + content_type);
        // Returns an empty string when bu_type is empty; the other fields are joined as they
        // stand, so a null one prints as null, e.g. source_flag=null.
        if (Validator.stringIsEmpty(bu_type)) {
            return "";
        }
        return "bu_type=" + bu_type + "&source_flag=" + source_flag + "&module_name=" + module_name + "&index=" + index
                + "&content=" + Converter.toURLEncoded(Converter.toURLDecoded(content)) + "&content_type="
                + content_type;
    }

    //获取host以外的字段
    public String getPath(String data) {
        // 创建一个 URL 对象
        URL url = null;
        try {
            // Uses the URL path without host, query or fragment, e.g. a url ending in /a/b?x=1
            // gives /a/b; a malformed url or an empty path gives an empty string.
            url = new URL(data);
            if (Validator.stringIsEmpty(url.getPath())) {
                return "";
            } else {
                return url.getPath();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setItemScene(String itemScene) {
        // Ignores empty values, so the previous scene survives a blank update.
        if (Validator.stringIsEmpty(itemScene)) {
            return;
        }
        this.itemScene = itemScene;
    }

    /**
     * Stores the argument, named content_type, as searchScene.
     */
    public void setSearchScene(String content_type) {
        this.searchScene = content_type;
    }


    /**
     * Called by the equals that Lombok generates; any SensorsDataUtils instance counts as
     * comparable.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SensorsDataUtils;
    }

    /** Scene, module name and index of the tapped entry. */
    public void setExtraInfo(String scene, String module_name, String index) {
        // Clears first, so bu_type, content and content_type end up empty.
        clearExtraMsg();
        this.scene = scene;
        this.module_name = module_name;
        this.index = index;
        syncTrackInfo();
    }

    /** The page is both the module name and the scene of the tapped entry. */
    public void setModleNameScene(String module_name, String index) {
        // scene and module_name both take the module_name argument; bu_type, content and
        // content_type end up empty.
        clearExtraMsg();
        this.scene = module_name;
        this.module_name = module_name;
        this.index = index;
        syncTrackInfo();
    }

    /**
     * Delegates unchanged to setNotActivityBu with the same argument order.
     */
    public void setbutypeModuleName(String bu_type, String index, String module_name, String content) {
        setNotActivityBu(bu_type, index, module_name, content);
    }

    /** Cart checkout tapped, with the cart totals. */
    public void collectCheckout(CartListBean cart) {
        // Amounts from the cart plus the stored source_flag; eventCartCheckout adds the zipcode.
        Map<String, Object> maps = new HashMap<>();
        maps.put("goods_amount", cart.getItem_amount());
        maps.put("bonus", cart.getReduce_amount());
        maps.put("subtotal", cart.getSubtotal());
        maps.put("shipping_fee_exp", cart.getTotal_shipping_amount());
        maps.put("source_flag", source_flag);
        eventCartCheckout(maps);
    }

    public void collectSearchSubmit(String keyword, String scene) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", keyword);
        paramMap.put("scene", scene);
        eventSearchSubmit(paramMap);
    }

    /** Result list of a seller's goods, like collectCategoryResult. */
    public void collectSellerResult(int seller_id, String seller_name, int condition, String primaryCondition,
                                    String primaryConditionValue, int resultNumber) {
        collectOwnerResult("event_item_seller", "seller_id", "seller_name", seller_id, seller_name, condition,
                primaryCondition, primaryConditionValue, resultNumber);
    }

    /** Result list of a brand's goods, like collectCategoryResult. */
    public void collectBrandResult(int brand_id, String brand_name, int condition, String primaryCondition,
                                   String primaryConditionValue, int resultNumber) {
        collectOwnerResult("event_item_brand", "brand_id", "brand_name", brand_id, brand_name, condition,
                primaryCondition, primaryConditionValue, resultNumber);
    }

    /**
     * Shared builder for seller and brand results: id as a string under idKey, name under nameKey,
     * condition as a string, result_number as an int and scene from the field, e.g. seller 8 named
     * Foo gives seller_id "8". Unlike collectCategoryResult, it adds no entry fields.
     */
    private void collectOwnerResult(String event, String idKey, String nameKey, int id, String name, int condition,
                                    String primaryCondition, String primaryConditionValue, int resultNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(idKey, String.valueOf(id));
            jsonObject.put(nameKey, name);
            jsonObject.put("condition", String.valueOf(condition));
            jsonObject.put("primary_condition", primaryCondition);
            jsonObject.put("primary_condition_value", primaryConditionValue);
            jsonObject.put("result_number", resultNumber);
            jsonObject.put("scene", scene);
            SensorsDataAPI.sharedInstance().track(event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Order submitted, with its amounts and the chosen payment id. */
    public void collectSubmit(SubmitOrderResponse order, int payId) {
        // A null order returns without tracking; purchase_id is sent as a string, the amounts as
        // the order returns them.
        if (order == null) return;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("purchase_id", String.valueOf(order.getPurchase_id()));
            jsonObject.put("goods_amount", order.getGoods_amount());
            jsonObject.put("shipping_fee", order.getShipping_fee());
            jsonObject.put("bonus", order.getBonus());
            jsonObject.put("order_amount", order.getOrder_amount());
            jsonObject.put("pay_id", payId);
            SensorsDataAPI.sharedInstance().track("event_order_submit", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Product page viewed, with the item's prices and the stored entry info. */
    public void collectItemDetail(ProductDetailBodyModel data) {
        // Needs both data and its item info, otherwise nothing is tracked. Prices come from the
        // item but current_price from the field and scene from itemScene, and eventItemView then
        // drops the zero prices.
        if (data == null || data.getItemInfo() == null) return;
        ProductItemModel item = data.getItemInfo();
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("item_number", item.getItem_number());
        infoMap.put("scene", itemScene);
        infoMap.put("market_price", item.getMarket_price());
        infoMap.put("unit_price", item.getUnit_price());
        infoMap.put("giftcard_price", item.getGiftcard_price());
        infoMap.put("promotion_price", item.getPromotion_price());
        infoMap.put("seckill_price", item.getSeckill_price());
        infoMap.put("current_price", current_price);
        infoMap.put("bu_type", bu_type);
        infoMap.put("module_name", module_name);
        infoMap.put("index", index);
        infoMap.put("content", content);
        infoMap.put("content_type", content_type);
        eventItemView(infoMap);
    }
}
