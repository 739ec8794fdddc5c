/*
 * Holds app-wide analytics state in one lazily created instance. That state includes the page-name
 * history, values the Flutter side stores and reads back (message type, spike, entrance stack
 * depth) and a static origin map describing where the user came from. updateMixpanelTrackOrigin
 * and updateSensorTrackOrigin create that map on demand and fill it. updateActivityKey,
 * updateModuleName and updateScene only edit a map that already exists. updateTrackOrigin replaces
 * the map and pushes its fields to the Sensors and Mixpanel helpers, while getTrack and
 * getTrackOrigin read it back. mainPageView and updatePageName both move currentPageName into
 * lastPageName, so the order of page calls decides the history.
 */
package com.cyteno.flutter.analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.ScreenPathUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;

import java.util.HashMap;
import java.util.Map;

public class AnalyticTools {
    /**
     * The single shared instance; once it is set, getInstance returns it and ignores the context
     * passed in.
     */
    @SuppressLint("StaticFieldLeak")
    private static AnalyticTools analyticsTools;
    private String msgType;
    private String spike;
    /**
     * Starts at -1000, the same value AnalyticsChannel stores when the Flutter side sends no
     * depth.
     */
    private int entranceStackDeep = -1000;
    public String flutterActivePage;
    public String lastItemNumber;
    public String currentItemNumber;
    public String lastPageName;
    private String currentPageName;
    private Context context;
    private InAppMessageUtil inAppMessageUtil;
    /**
     * Static and public, so all callers share it and it can be replaced directly; it stays null
     * until a track-origin update method creates or sets it.
     */
    public static Map<String, Object> analyticOriginBean;

    private AnalyticTools(Context context) {
        this.context = context;
    }

    /**
     * Matches "rec" or "recommendation" ignoring case: "Rec" gives true, "recs" gives false, and
     * an empty name gives false.
     */
    public static boolean isRecommendation(String recName) {
        if (Validator.stringIsEmpty(recName)) return false;
        return "rec".equalsIgnoreCase(recName) || "recommendation".equalsIgnoreCase(recName);
    }

    /**
     * The first call fixes which context the instance keeps; every later call returns that same
     * instance, whatever context it passes.
     */
    public static AnalyticTools getInstance(Context context) {
        if (analyticsTools == null) {
            synchronized (AnalyticTools.class) {
                analyticsTools = new AnalyticTools(context);
            }
        }
        return analyticsTools;
    }

    public int getEntranceStackDeep() {
        return entranceStackDeep;
    }

    public void setEntranceStackDeep(int deep) {
        entranceStackDeep = deep;
    }

    public void setMsgType(String type) {
        msgType = type;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setSpike(String spike) {
        this.spike = spike;
    }

    /**
     * Empties the origin map but keeps the object, so the edit-only update methods still write
     * into it afterwards; nothing happens while it is null.
     */
    public void clear() {
        if (analyticOriginBean == null) {
            return;
        }
        analyticOriginBean.clear();
    }


    public String getSpike() {
        return spike;
    }

    /**
     * Appends the track as a query string, then publishes the referrer before the page name. For
     * example, pageName "home", track "banner" and referrer null give the page "home?track=banner"
     * and that same string as referrer. A null or empty pageName leaves ScreenPathUtils untouched.
     */
    public void setYamiTrackPageName(String pageName, String track, String referrer) {
        if (pageName == null || pageName.isEmpty()) return;
        if (track != null && !track.isEmpty()) {
            pageName = String.format("%s?track=%s", pageName, track);
        }
        ScreenPathUtils.setReferrer(referrer != null ? referrer : pageName);
        ScreenPathUtils.setPageName(pageName);
    }

    /**
     * Shifts the history even when pageName equals the current name, unlike mainPageView.
     */
    public void updatePageName(String pageName) {
        lastPageName = currentPageName;
        currentPageName = pageName;
    }

    public String getCurrentPageName() {
        return currentPageName;
    }

    /**
     * 监听主页面的 bottomMenu
     *
     * @param pageName main_page_navigator
     */
    public void mainPageView(String pageName) {
        // Reselecting the current page (compared ignoring case) returns early, so the history, the
        // in-app message handler and the page-view event are not repeated.
        if (Validator.stringIsEmpty(pageName) || pageName.equalsIgnoreCase(currentPageName)) return;

        lastPageName = currentPageName;
        currentPageName = pageName;
        // The message helper for the new page is fetched and its handler added before the page
        // view goes to Mixpanel.
        inAppMessageUtil = InAppMessageUtil.getInstance(pageName);
        inAppMessageUtil.addHandler();
        MixpanelCollectUtils.getInstance(context).trackViewPage(pageName, null);
    }

    public void updateFlutterPageName(String pageName) {
        flutterActivePage = pageName;
    }

    /**
     * Overwrites the Mixpanel origin keys in the shared map and builds the combined track string
     * from them; keys written by updateSensorTrackOrigin stay in place.
     */
    public void updateMixpanelTrackOrigin(String buType, String moduleName, int index, int offset, String trackXXX) {
        String stringIndex = "" + index;
        if (analyticOriginBean == null) {
            analyticOriginBean = new HashMap<>();
        }
        analyticOriginBean.put("bu_type", buType);
        analyticOriginBean.put("track_module", moduleName);
        // A non-negative offset becomes a letter prefix, with 97 being 'a': offset 0 and index 3
        // give "a3", offset 2 gives "c3", and offset -1 keeps "3". Then buType "b", module "m" and
        // trackXXX "x" give the track "b-m-a3-x".
        if (offset >= 0) {// a,b,c
            stringIndex = String.valueOf((char) (offset + 97)) + index;
        }
        analyticOriginBean.put("track_index", stringIndex);
        analyticOriginBean.put("track_xxx", trackXXX);
        analyticOriginBean.put("track", String.format("%s-%s-%s-%s", buType, moduleName, stringIndex, trackXXX));

    }

    public String getTrack() {
        // Returns "" while no origin map exists.
        if (analyticOriginBean == null) return "";
        return Converter.objectToString(analyticOriginBean.get("track"));
    }

    /**
     * Splits a track string back into its parts and needs at least four '-'-separated fields:
     * "b-m-a3-x" gives bu_type b, module_name m, index a3 and track_xxx x, while "b-m-a3" and
     * "b-m-a3-" give null. Fields after the fourth are dropped, and a part that itself contains
     * '-' shifts the rest. The keys here are module_name and index, not the track_module and
     * track_index that updateMixpanelTrackOrigin writes.
     */
    public Map<String,Object> getStringTrack(String trackString) {
        if (Validator.stringIsEmpty(trackString)) return null;
        String[] arrays = trackString.split("-");
        if (arrays == null || arrays.length < 4) return null;
        Map<String, Object> result = new HashMap<>();
        result.put("bu_type", arrays[0]);
        result.put("module_name", arrays[1]);
        result.put("index", arrays[2]);
        result.put("track_xxx", arrays[3]);
        result.put("track", trackString);
        return result;
    }

    /** Without a source flag (stored as ""). */
    public void updateSensorTrackOrigin(String bu_type, String scene, String module_name, String index, String content, String content_type, String component_id, String video_id, String url) {
        updateSensorTrackOrigin(bu_type, "", scene, module_name, index, content, content_type, component_id, video_id, url);
    }

    /**
     * *
     *
     * @param module_name  模块名称
     * @param index        在模块的位置
     * @param content      item_number|url
     * @param content_type goods|url
     * @param component_id 跟踪广告id，替换源的spm
     * @param url          跳转的url
     */
    public void updateSensorTrackOrigin(String bu_type, String source_flag, String scene, String module_name, String index, String content, String content_type, String component_id, String video_id, String url) {
        // Writes all ten Sensors origin fields, nulls included, over any earlier values; Mixpanel
        // keys such as track stay.
        if (analyticOriginBean == null) {
            analyticOriginBean = new HashMap<>();
        }
        analyticOriginBean.put("bu_type", bu_type);
        analyticOriginBean.put("source_flag", source_flag);
        analyticOriginBean.put("scene", scene);
        analyticOriginBean.put("module_name", module_name);
        analyticOriginBean.put("index", index);
        analyticOriginBean.put("content", content);
        analyticOriginBean.put("content_type", content_type);
        analyticOriginBean.put("component_id", component_id);
        analyticOriginBean.put("video_id", video_id);
        analyticOriginBean.put("url", url);
    }

    /**
     * Does nothing until the map exists; like updateModuleName and updateScene, it never creates
     * the map.
     */
    public void updateActivityKey(String activity_key) {
        if (analyticOriginBean == null) return;
        analyticOriginBean.put("activity_key", activity_key);
    }

    public void updateModuleName(String module_name) {
        if (analyticOriginBean == null) return;
        analyticOriginBean.put("module_name", module_name);
    }

    public void updateScene(String scene) {
        if (analyticOriginBean == null) return;
        analyticOriginBean.put("scene", scene);
    }

    /**
     * Serializes the whole map, including keys from both update paths; returns "" when there is no
     * map.
     */
    public String getTrackOrigin() {
        if (analyticOriginBean != null) {
            return GsonUtils.toJson(analyticOriginBean);
        }
        return "";
    }

    /**
     * Stores the given map object itself, so later update calls write into the caller's map; null
     * drops the origin, and the edit-only calls then do nothing.
     */
    public void updateTrackOrigin(Map<String, Object> map) {
        analyticOriginBean = map;
        if (map != null) {
            // Each field goes through Converter.objectToString in this argument order; keep the
            // order aligned with setExtraInfo when editing.
            SensorsDataUtils.getInstance(context).setExtraInfo(
                    Converter.objectToString(analyticOriginBean.get("scene")),
                    Converter.objectToString(analyticOriginBean.get("module_name")),
                    Converter.objectToString(analyticOriginBean.get("index")),
                    Converter.objectToString(analyticOriginBean.get("bu_type")),
                    Converter.objectToString(analyticOriginBean.get("source_flag")),
                    Converter.objectToString(analyticOriginBean.get("content")),
                    Converter.objectToString(analyticOriginBean.get("content_type")),
                    Converter.objectToString(analyticOriginBean.get("component_id")),
                    Converter.objectToString(analyticOriginBean.get("video_id")),
                    Converter.objectToString(analyticOriginBean.get("url"))
            );
        }

        // The Mixpanel origin is set only when the map has a non-empty track value; otherwise
        // setTrackOrigin is not called.
        if (analyticOriginBean != null && Validator.valueIsNotEmpty(analyticOriginBean.get("track"))) {
            MixpanelCollectUtils.getInstance(context).setTrackOrigin(analyticOriginBean.get("track").toString());
        }
    }

}
