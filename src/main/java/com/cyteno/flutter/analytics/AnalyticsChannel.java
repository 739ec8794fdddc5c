/*
 * Receives analytics calls from Flutter over one MethodChannel and routes each one by method name.
 * A call goes either to the shared AnalyticTools state or to a tracking backend: the Sensors SDK,
 * Y.Analytics, the DataCollectionUtils collectors, the app's Mixpanel instance, the Criteo helpers
 * or the AppsFlyer tracker. Each call carries an event name and a parameter map, and most tracking
 * paths first write them to the debug log in 300-character pieces. Page views on the yamiTrack
 * path also update the page history in AnalyticTools before they are sent. Only the get methods
 * and appsflyerTrack send a reply through result.
 */
package com.cyteno.flutter.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.ShareUtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.marketing.YMBAppsFlyerTracker;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.Productitem;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsChannel implements MethodChannel.MethodCallHandler {

    private MethodChannel channel;
    private Context context;

    private static final String TITLE = "title";
    private static final String TITLE2 = "$title";
    private static final String URL = "url";
    private static final String URL2 = "$url";

    /**
     * Builds and registers a new channel on every call; when a second instance registers the same
     * name on the same messenger, the newest one receives the calls.
     */
    public static AnalyticsChannel getInstance(Context context, BinaryMessenger binaryMessenger) {
        return new AnalyticsChannel(context, binaryMessenger);
    }

    private AnalyticsChannel(Context context, BinaryMessenger binaryMessenger) {
        // The channel name must match the one the Dart side opens, or no calls arrive.
        channel = new MethodChannel(binaryMessenger, AnalyticsEventConstants.TRACK_METHOD_CHANNEL);
        channel.setMethodCallHandler(this);
        this.context = context;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Both arguments are read for every method, including those that ignore them, and are null
        // when the caller omits them.
        String eventName = call.argument("eventName");
        Map<String, Object> parameterMap = call.argument("parameters");
        switch (call.method) {
            case AnalyticsEventConstants.updateEntranceStackDeep:
                Integer entranceStackDeep = call.argument("entranceStackDeep");
                // A missing depth falls back to -1000, the same starting value AnalyticTools uses.
                AnalyticTools.getInstance(context).setEntranceStackDeep(entranceStackDeep == null ? -1000 : entranceStackDeep);
                break;
            case AnalyticsEventConstants.getEntranceStackDeep:
                result.success(AnalyticTools.getInstance(context).getEntranceStackDeep());
                break;
            case AnalyticsEventConstants.updateMsgType:
                String msgType = call.argument("msgType");
                AnalyticTools.getInstance(context).setMsgType(msgType);
                break;
            case AnalyticsEventConstants.getMsgType:
                result.success(AnalyticTools.getInstance(context).getMsgType());
                break;
            case AnalyticsEventConstants.analyticsTrack:
                trackAnalytic(eventName, new JSONObject(parameterMap));
                break;
            case AnalyticsEventConstants.sensorTrack:
                trackSensorsDataAPI(eventName, new JSONObject(parameterMap));
                break;
            case AnalyticsEventConstants.firebaseTrack:
                // The code can arrive as any type; it is turned into a string and then an int.
                // Codes with no case in trackFirebaseDataAPI are only logged.
                int firebaseTrackEvent = Converter.stringToInteger(Converter.objectToString(call.argument("firebaseTrackEvent")), 0);
                trackFirebaseDataAPI(firebaseTrackEvent, parameterMap);
                break;
            case AnalyticsEventConstants.yamiTrack:
                // Order matters here: the page history is saved before the Mixpanel call, and
                // flushTrack runs after trackMap, so the order-result event has already been
                // handed over when the flush happens.
                saveLastPage(eventName, parameterMap);
                writeLogYami(eventName, parameterMap);
                YMApp.mixpanel.trackMap(eventName, parameterMap);
                flushTrack(eventName);
                break;
            case AnalyticsEventConstants.criteoTrack:
                trackCriteoDataAPI(eventName, parameterMap);
                break;
            case "appsflyerTrack":
                try {
                    // Returns the tracker's result to Dart; any exception becomes the error code
                    // "appsflyer_event" with its message.
                    result.success(YMBAppsFlyerTracker.track(eventName, parameterMap));
                } catch (Exception e) {
                    result.error("appsflyer_event", e.getMessage(), null);
                }
                break;
            case AnalyticsEventConstants.updateSpike:
                String spike = call.argument("spike");
                AnalyticTools.getInstance(context).setSpike(spike);
                break;
            case AnalyticsEventConstants.getSpike:
                result.success(AnalyticTools.getInstance(context).getSpike());
                break;
            case AnalyticsEventConstants.setYamiTrackPageName:
                String pageName = call.argument("pageName");
                String track = call.argument("track");
                String referrer = call.argument("referrer");
                AnalyticTools.getInstance(context).setYamiTrackPageName(pageName, track, referrer);
                break;
            case AnalyticsEventConstants.syncTrackData:
                // Passing null clears the stored origin in AnalyticTools.
                Map<String, Object> trackDate = call.argument("trackData");
                AnalyticTools.getInstance(context).updateTrackOrigin(trackDate);
                break;
        }
    }

    /**
     * 神策
     */
    private void trackSensorsDataAPI(String eventName, JSONObject jsonObject) {
        // Only add-to-cart events get the shared-link UTM fields merged in, before they are logged
        // and sent.
        if (eventName.equals(AnalyticsEventConstants.EVENTITEMADDCART)) {
            addShareUtm(jsonObject);
        }
        writeLogSensor(eventName, jsonObject);
        SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
    }

    /**
     * 添加share 的utm
     */
    private void addShareUtm(JSONObject jsonObject) {
        ShareUtmModel model = GsonUtils.fromJson(Y.Store.load("share_utm", ""), ShareUtmModel.class);
        try {
            // Fields are copied only while the stored visit time is less than 24 hours old
            // (86,400,000 ms): a visit 10 hours ago adds them, and one 25 hours ago adds nothing.
            if (model != null && !Validator.stringIsEmpty(model.getVisittime()) && System.currentTimeMillis() - Converter.stringToLong(model.getVisittime()) < 24 * 60 * 60 * 1000) {
                // Empty fields are skipped, while a non-empty field replaces any value the event
                // already has under that key; utm_source is written under the key "source".
                if (!Validator.stringIsEmpty(model.getContent_type()))
                    jsonObject.put("content_type", model.getContent_type());
                if (!Validator.stringIsEmpty(model.getSource_page()))
                    jsonObject.put("source_page", model.getSource_page());
                if (!Validator.stringIsEmpty(model.getContent_title()))
                    jsonObject.put("content_title", model.getContent_title());
                if (!Validator.stringIsEmpty(model.getContent_id()))
                    jsonObject.put("content_id", model.getContent_id());
                if (!Validator.stringIsEmpty(model.getShare_link()))
                    jsonObject.put("share_link", model.getShare_link());
                if (!Validator.stringIsEmpty(model.getUtm_source()))
                    jsonObject.put("source", model.getUtm_source());
                if (!Validator.stringIsEmpty(model.getParent_id()))
                    jsonObject.put("parent_id", model.getParent_id());
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and fields put before it stay in the event.
            Y.Log.d("============ " + e.getMessage());
        }
    }

    /**
     * FireBase
     */
    private void trackFirebaseDataAPI(int eventName, Map<String, Object> map) {
        // Logs first, so codes with no match still leave a log line.
        writeLogFireBase(eventName + "", map);
        // Integer codes select the collector: 1 search, 2 item detail, 3 add to cart, 4 remove
        // from cart, 7 paid order, 8 and 9 favorite and unfavorite, 11 comment; any other code
        // does nothing more.
        switch (eventName) {
            case 1:
                DataCollectionUtils.collecSearch(context, Converter.objectToString(map.get("keyword")));
                break;
            case 2:
                DataCollectionUtils.collecItemDetail(context, Converter.objectToLong(map.get("item_number")), Converter.objectToDouble(map.get("sum")));
                break;
            case 3:
                // Add to cart passes a fixed 0 and "" for the two middle arguments.
                DataCollectionUtils.collecAddCart(context, Converter.objectToLong(map.get("item_number")), 0, "", Converter.objectToDouble(map.get("sum")));
                break;
            case 4:
                DataCollectionUtils.collecRemoveCart(context, Converter.objectToLong(map.get("goods_id")));
                break;
            case 7:
                // Round-trips the items value through JSON to get typed Productitem objects, then
                // copies them into an ArrayList for the collector call.
                String item = GsonUtils.toJson(map.get("items"));
                List<Productitem> list = GsonUtils.parseJsonArrayWithGson(item, Productitem.class);
                ArrayList<Productitem> productitems = new ArrayList<>();
                productitems.addAll(list);
                DataCollectionUtils.collecPayOrder(context, Converter.objectToString(map.get("order_sn")), Converter.objectToInteger(map.get("pay_id")), Converter.objectToLong(map.get("purchase_id")), Converter.objectToDouble(map.get("order_amount")), Converter.objectToBoolean(map.get("new_customer")), productitems);
                break;
            case 8:
                DataCollectionUtils.collecFavoriteGoods(context, Converter.objectToLong(map.get("goods_id")));
                break;
            case 9:
                DataCollectionUtils.collecUnfavoriteGoods(context, Converter.objectToLong(map.get("goods_id")));
                break;
            case 11:
                DataCollectionUtils.collecCommentGoods(context, Converter.objectToLong(map.get("goods_id")), Converter.objectToLong(map.get("rating")), Converter.objectToString(map.get("content")));
                break;
        }
    }

    /**
     * 星辰
     */
    private void trackAnalytic(String eventName, JSONObject jsonObject) {
        // A null name or null parameters are dropped without logging.
        if (eventName == null || jsonObject == null) return;
        writeLogAnalytics(eventName, jsonObject);
        if ("mp_page_view".equalsIgnoreCase(eventName)) {
            // optString uses the fallback only when the key is absent, so an empty "title" wins
            // over a filled "$title"; the same holds for url and "$url".
            String title = jsonObject.optString(TITLE, jsonObject.optString(TITLE2, ""));
            String url = jsonObject.optString(URL, jsonObject.optString(URL2, ""));
            // A page view with neither a title nor a url is not sent.
            if (Validator.stringIsEmpty(title) && Validator.stringIsEmpty(url)) {
                return;
            }
            Y.Analytics.trackFlutterPageView(title, url);
        } else {
            Y.Analytics.track(eventName, jsonObject);
        }
    }

    /**
     * criteo 广告
     */
    private void trackCriteoDataAPI(String eventName, Map<String, Object> map) {
        // Only the four Criteo event names are forwarded; any other name is ignored.
        switch (eventName) {
            case CriteoEventConstant.EVENT_ITEM_VIEW:
                CriteoEventTool.itemViewEvent(map);
                break;
            case CriteoEventConstant.EVENT_CART_ITEMS:
                CriteoEventTool.cartItemsEvent(map);
                break;
            case CriteoEventConstant.EVENT_ORDER:
                CriteoEventTool.orderEvent(map);
                break;
            case CriteoEventConstant.EVENT_SEARCH_ITEMS:
                CriteoEventTool.searchItemsEvent(map);
                break;
        }
    }

    private void writeLogFireBase(String eventName, Map<String, Object> map) {
        writeLog("FireBase", eventName, map);
    }

    private void writeLogSensor(String eventName, JSONObject jsonObject) {
        writeLog("神策", eventName, jsonObject);
    }

    private void writeLogAnalytics(String eventName, JSONObject jsonObject) {
        writeLog("星辰", eventName, jsonObject);
    }

    private void writeLogYami(String eventName, Map<String, Object> map) {
        writeLog("自有", eventName, map);
    }

    /**
     * Logs the event name, then the JSON in 300-character pieces: 700 characters are logged as
     * 300, 300 and a final 100. The Map overload below works the same way.
     */
    private void writeLog(String mark, String eventName, JSONObject jsonObject) {
        String toJson = GsonUtils.toJson(jsonObject);
        Y.Log.d("*********" + mark + "埋点eventName：" + eventName);
        while (toJson.length() > 300) {
            Y.Log.d("*********" + mark + "埋点：" + toJson.substring(0, 300));
            toJson = toJson.substring(300);
        }
        Y.Log.d("*********" + mark + "埋点：" + toJson);
    }

    private void writeLog(String mark, String eventName, Map<String, Object> map) {
        String toJson = GsonUtils.toJson(map);
        Y.Log.d("*********" + mark + "埋点eventName：" + eventName);
        while (toJson.length() > 300) {
            Y.Log.d("*********" + mark + "埋点：" + toJson.substring(0, 300));
            toJson = toJson.substring(300);
        }
        Y.Log.d("*********" + mark + "埋点：" + toJson);
    }

    /**
     * Only page views update the history: the "name" value becomes both the Flutter active page
     * and the current page name. Any exception, such as from a missing name or a null map, is
     * swallowed, so the event is still tracked.
     */
    private void saveLastPage(String eventName, Map<String, Object> map) {
        try {
            if ("mp_page_view".equalsIgnoreCase(eventName)) {
                String pageName = map.get("name").toString();
                AnalyticTools.getInstance(context).updateFlutterPageName(pageName);
                AnalyticTools.getInstance(context).updatePageName(pageName);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Flushes Mixpanel right after the order-result event, matched ignoring case; other events are
     * not flushed here.
     */
    private void flushTrack(String eventName) {
        if ("event_order.result".equalsIgnoreCase(eventName)) {
            YMApp.mixpanel.flush();
            return;
        }
    }
}
