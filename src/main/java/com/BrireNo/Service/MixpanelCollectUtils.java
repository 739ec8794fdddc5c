/*
 * Builds analytics event property maps for screens, posts, cart, checkout, search and sharing, and
 * sends them to the Mixpanel instance held in YMApp.mixpanel. A process-wide singleton keeps
 * page-tracking state that later calls read: the last page name, used as scene; a one-shot track
 * origin and extra track parameters, appended to the next page-view name; and a one-shot module
 * name and business type, handed from a recommendation click to the next post view. Most typed
 * track methods copy only non-empty keys from the caller's map and pass the result to
 * collectMapEvent. That method adds token, page_name, the referrer side effect and event_type
 * before trackMap sends the event. The static share methods keep their bean as JSON between steps
 * and also report to other analytics sinks.
 */
package com.BrireNo.Service;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.analytics.bean.AnalyticsBean;
import com.cyteno.flutter.share.ShareInfoModel;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.ScreenPathUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.share.bean.ShareEntity;
import com.cyteno.yamiapp.share.utils.ShareModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only instance state reached through getInstance. The constructor is private, so every
 * instance call after the first getInstance shares these fields.
 */
public class MixpanelCollectUtils {

    /**
     * Twenty-seven distinct share-origin codes, consecutive from 10001 to 10027. They are plain
     * int constants compared by value, so a new code needs a number not already taken here.
     */
    public static final int SHARE_FROM_PINGO_DETAIL = 10001;
    public static final int SHARE_FROM_PERSON = 10002;
    public static final int SHARE_FROM_ACTIVITY = 10003;
    public static final int SHARE_FROM_POST_DETAIL = 10004;
    public static final int SHARE_FROM_PINGO_ORDER = 10005;
    public static final int SHARE_FROM_BRAND = 10006;
    public static final int SHARE_FROM_VENDOR = 10007;
    public static final int SHARE_FROM_INVITE_PERSON = 10008;
    public static final int SHARE_FROM_LOCAL_SERVICE = 10009;
    public static final int SHARE_FROM_ABLUM = 10010;
    public static final int SHARE_FROM_PINGO_LIST = 10011;
    public static final int SHARE_FROM_HEADLINE = 10012;
    public static final int SHARE_FROM_HOT_CATEGORY = 10013;
    public static final int SHARE_FROM_WEBCONTENT = 10014;
    public static final int SHARE_FROM_COMMENT = 10015;
    public static final int SHARE_FROM_PRODUCT_DETAIL = 10016;
    public static final int SHARE_FROM_COMMENT_LIST = 10017;
    public static final int SHARE_FROM_POST_MAIN = 10018;
    public static final int SHARE_FROM_PINGO_ORDER_SUCESS = 10019;
    public static final int SHARE_FROM_PINGO_ORDER_SUCESS_NORMAL = 10020;
    public static final int SHARE_FROM_POST_COMMENT_DETAIL = 10021;
    public static final int SHARE_FROM_SCREEN_SHOT = 10022;
    public static final int SHARE_FROM_GENERAL_SETTING = 10023;
    public static final int SHARE_FROM_PINGO_ORDER_DETAIL_PRIZE = 10024;
    public static final int SHARE_FROM_POINT_MALL_LIST = 10025;
    public static final int SHARE_FROM_POINT_MALL_DETAIL = 10026;
    public static final int SHARE_FROM_LIVE_DETAIL = 10027;

    /**
     * Business type saved by collectPostRecommandClickEvent and consumed by the next
     * collectPostDetail, which sends it once and then resets it to an empty string. It is null
     * until first set.
     */
    private String lastBuType;
    /**
     * Module name handed over the same way as lastBuType: set on a recommendation click, then read
     * and emptied by collectPostDetail.
     */
    private String lastModuleName;
    /**
     * Bare name of the page last passed to viewPage or trackViewPage, without any track suffix.
     * Click, like and post events read it as their scene. It starts as an empty string.
     */
    public String lastPageName = "";
    /**
     * Created lazily by collectDeeplink and reused across calls until destoryWebView destroys it
     * and sets it back to null.
     */
    private WebView mWebView;
    /**
     * Context from the first getInstance call. Later getInstance calls that pass another context
     * do not replace it.
     */
    private Context mContext;

    /**
     * One-shot track origin, written by updateTrackOrigin or setTrackOrigin. The next viewPage
     * appends it to the page name as ?track=..., then resets it to empty.
     */
    private String mTrackOrigin = "";
    /**
     * Extra key/value pairs appended, with URL-encoded values, to a page name that already carries
     * track=. viewPage and trackViewPage clear the map after appending it.
     */
    private Map<String, String> mTrackParams = new HashMap();

    public String getTrackOrigin() {
        return this.mTrackOrigin;
    }

    /**
     * Returns the live map rather than a copy, so entries a caller puts into it are appended by
     * the next page view that carries a track origin.
     */
    public Map<String, String> getTrackParams() {
        return this.mTrackParams;
    }

    /**
     * Overwrites any pending origin. The next viewPage appends the value once and then clears it.
     */
    public void setTrackOrigin(String str) {
        this.mTrackOrigin = str;
    }

    /**
     * Keeps the given map object itself, so the clear() in viewPage or trackViewPage also empties
     * the caller's map. Callers should pass a non-null map, because both methods call values() on
     * it directly.
     */
    public void setTrackParams(Map<String, String> map) {
        this.mTrackParams = map;
    }

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile MixpanelCollectUtils mixpanelCollectUtils;

    /**
     * Double-checked locking. The unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from creating two instances. Only
     * the first caller's context is kept.
     */
    public static MixpanelCollectUtils getInstance(Context context) {
        if (mixpanelCollectUtils == null) {
            synchronized (MixpanelCollectUtils.class) {
                if (mixpanelCollectUtils == null) {
                    mixpanelCollectUtils = new MixpanelCollectUtils(context);
                }
            }
        }
        return mixpanelCollectUtils;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private MixpanelCollectUtils(Context context) {
        mContext = context;
    }

    /**
     * Forwards a non-empty referrer property to ScreenPathUtils.setReferrer. The property itself
     * stays in the map and is still sent. String.valueOf turns a present but null value into the
     * text "null", which passes the emptiness check.
     */
    private void referrerName(Map<String, Object> props) {
        if (props.containsKey("referrer")) {
            String referrer = String.valueOf(props.get("referrer"));
            if (!Validator.stringIsEmpty(referrer)) {
                ScreenPathUtils.setReferrer(referrer);
            }
        }
    }

    /**
     * Sets page_name from scene when scene is present, otherwise from YMApp.getCurrentPage. Any
     * earlier page_name in the map is overwritten either way. The cast requires the scene value to
     * be a String. Example: {scene: sns_post.detail} gets page_name sns_post.detail.
     */
    private void pageName(Map<String, Object> props) {
        if (props.get("scene") != null) {
            String scene = (String) props.get("scene");
            props.put("page_name", scene);
        } else {
            props.put("page_name", YMApp.getCurrentPage());
        }
    }

    /**
     * Reports page_leave with the current page and the given duration, boxed as a Long. It goes
     * straight to trackMap, so no token or event_type is added.
     */
    public void collectCategoryLeave(long duration) {
        Map<String, Object> params = new HashMap();
        setPageName(params);
        params.put("duration", duration);
        trackMap("page_leave", params);
    }

    /**
     * Treats null, and any value whose toString is empty, as absent. Numbers are kept: Integer 0
     * prints as "0" and passes. An empty list prints as "[]" and is also kept; only an empty
     * String or similar empty text fails.
     */
    private boolean valueIsNotEmpty(Object value) {
        if (value == null) return false;
        return !Validator.stringIsEmpty(value.toString());
    }

    /**
     * Single exit to Mixpanel. YMApp.mixpanel is read on every call, and while it is null events
     * are dropped without error rather than queued.
     */
    private void trackMap(String event, Map<String, Object> params) {
        MixpanelAPI mixpanel = YMApp.mixpanel;
        if (mixpanel == null) return;
        mixpanel.trackMap(event, params);
    }

    /**
     * Static form used by the static share methods. Unlike pageName it ignores any scene and
     * always writes the current page.
     */
    private static void setPageName(Map<String, Object> props) {
        props.put("page_name", YMApp.getCurrentPage());
    }

    /**
     * Click events built like this go straight to trackMap. They carry only the fields put here,
     * with scene taken from lastPageName and no token, page_name or event_type.
     */
    public void collectPostCommentClickNoteEvent(String clickNote, long commentId) {
        Map<String, Object> map = new HashMap();
        map.put("scene", lastPageName);
        map.put("click_note", clickNote);
        map.put("comment_id", commentId);
        trackMap("event_click", map);
    }

    /**
     * Same shape as the comment click, but with a fixed post-detail scene. postId is boxed into a
     * Long.
     */
    public void collectPostClickNoteEvent(String clickNote, long postId) {
        Map<String, Object> map = new HashMap();
        map.put("scene", "sns_post.detail");
        map.put("click_note", clickNote);
        map.put("post_id", postId);
        trackMap("event_click", map);
    }

    /**
     * The second argument is sent under topic_id, with a fixed topic-detail scene.
     */
    public void collectTopicClickNoteEvent(String clickNote, long postId) {
        Map<String, Object> map = new HashMap();
        map.put("scene", "sns_topic.detail");
        map.put("click_note", clickNote);
        map.put("topic_id", postId);
        trackMap("event_click", map);
    }

    /**
     * Generic click with the last viewed page as scene. It bypasses collectMapEvent, so no token
     * or page_name is added.
     */
    public void collectClickNoteEvent(String clickNote){
        Map<String, Object> map = new HashMap();
        map.put("scene", lastPageName);
        map.put("click_note", clickNote);
        trackMap("event_click", map);
    }

    /**
     * Sends only token, the current page and event_type click. It calls trackMap directly, so
     * neither the scene rule nor the referrer handling applies.
     */
    public void collectNoParamEvent(String noteName) {
        Map<String, Object> map = new HashMap();
        map.put("token", Y.Auth.getUserData().getToken());
        setPageName(map);
        map.put("event_type", "click");
        trackMap(noteName, map);
    }

    /**
     * Central enrichment path for most events. It mutates the caller's map in place, adding token,
     * page_name (scene takes precedence over the current page), the referrer side effect and
     * event_type click, then sends it. A null map is ignored. Existing token, page_name or
     * event_type keys are overwritten, so callers cannot choose those values through this path.
     */
    public void collectMapEvent(String noteName, Map<String, Object> map) {
        if (map == null) return;
        map.put("token", Y.Auth.getUserData().getToken());
        pageName(map);
        referrerName(map);
        map.put("event_type", "click");
        trackMap(noteName, map);
    }

    /**
     * Builds a one-key event. When the key is scene (in any case), its value also becomes
     * page_name; otherwise the current page is used. Example: (event_x, SCENE, cart) sends {SCENE:
     * cart, page_name: cart, token, event_type: click}.
     */
    public void collectCommonOneParamsEvent(String noteName, String key, String value) {
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        map.put("token", Y.Auth.getUserData().getToken());
        if ("scene".equalsIgnoreCase(key)) {
            map.put("page_name", value);
        } else {
            map.put("page_name", YMApp.getCurrentPage());
        }
        map.put("event_type", "click");
        trackMap(noteName, map);
    }

    /**
     * List variant of the method above. With key scene, the whole list, not one element, is stored
     * as page_name.
     */
    public void collectCommonOneParamsEvent(String noteName, String key, ArrayList<String> value) {
        Map<String, Object> map = new HashMap();
        map.put(key, value);
        map.put("token", Y.Auth.getUserData().getToken());
        if ("scene".equalsIgnoreCase(key)) {
            map.put("page_name", value);
        } else {
            map.put("page_name", YMApp.getCurrentPage());
        }
        map.put("event_type", "click");
        trackMap(noteName, map);
    }

    /**
     * Sent directly through trackMap with lastPageName as scene. The type string is passed through
     * unchanged.
     */
    public void collectPostLikeEvent(long id, String type) {
        Map<String, Object> map = new HashMap();
        map.put("scene", lastPageName);
        map.put("post_id", id);
        map.put("type", type);
        trackMap("event_post.like", map);
    }

    /**
     * The followed user id is sent as a string under follow_user. The event name and scene
     * handling match collectPostLikeEvent.
     */
    public void collectPostFollowEvent(String id, String type) {
        Map<String, Object> map = new HashMap();
        map.put("scene", lastPageName);
        map.put("follow_user", id);
        map.put("type", type);
        trackMap("event_post.like", map);
    }

    /**
     * Favorite toggle for a post, with lastPageName as scene. It is sent directly, without the
     * common fields.
     */
    public void collectPostFavoriteEvent(long id, String type) {
        Map<String, Object> map = new HashMap();
        map.put("scene", lastPageName);
        map.put("post_id", id);
        map.put("type", type);
        trackMap("event_post.favorite", map);
    }

    /**
     * When the last page is sns_main (case-insensitive), the scene is reported as
     * sns_post.following; otherwise lastPageName is used as is. The tag name goes under
     * item_number.
     */
    public void collectPostTagClickEvent(long id, String tagName) {
        Map<String, Object> map = new HashMap();
        if ("sns_main".equalsIgnoreCase(lastPageName))
            map.put("scene", "sns_post.following");
        else
            map.put("scene", lastPageName);
        map.put("click_note", "sns_post_tag");
        map.put("item_number", tagName);
        map.put("post_id", id);
        trackMap("event_click", map);
    }

    /**
     * Consumes the one-shot lastModuleName and lastBuType left by a preceding
     * collectPostRecommandClickEvent. Each is sent only if non-empty and then reset to an empty
     * string, so a second post view sends neither. Example: a recommendation click on post 5, then
     * collectPostDetail(7), sends module_name post_detail and bu_type recommendation with post_id
     * 7. A following collectPostDetail(8) sends only post_id and scene.
     */
    public void collectPostDetail(long id) {
        Map<String, Object> map = new HashMap();
        map.put("post_id", id);
        map.put("scene", lastPageName);
        if (!Validator.stringIsEmpty(lastModuleName)) {
            map.put("module_name", lastModuleName);
            lastModuleName = "";
        }
        if (!Validator.stringIsEmpty(lastBuType)) {
            map.put("bu_type", lastBuType);
            lastBuType = "";
        }
        // getInstance returns this same singleton, so this is a call to collectMapEvent on this
        // object, which also turns scene into page_name.
        getInstance(mContext).collectMapEvent("event_post.view", map);
    }

    /**
     * Sends the click immediately and stores recommendation and post_detail for the next
     * collectPostDetail. trackMap does not read those fields, so the order of the steps here does
     * not change what is sent.
     */
    public void collectPostRecommandClickEvent(long id) {
        Map<String, Object> map = new HashMap();
        map.put("scene", "sns_post.detail");
        map.put("bu_type", "recommendation");
        map.put("module_name", "post_detail");
        map.put("post_id", id);
        lastBuType = "recommendation";
        lastModuleName = "post_detail";
        trackMap("event_click", map);
    }

    /**
     * Search submission from the post area, sent directly, with bu_type fixed to search and
     * content_type fixed to post.
     */
    public void collectPostSearchClickEvent(String moduleName, String keyword) {
        Map<String, Object> map = new HashMap();
        map.put("scene", lastPageName);
        map.put("bu_type", "search");
        map.put("module_name", moduleName);
        map.put("content_type", "post");
        map.put("keyword", keyword);
        trackMap("event_search_submit", map);
    }

    /**
     * Turns a JSON object string into an event_click. An empty string or unparsable JSON sends
     * nothing. Each top-level key is copied with its org.json value, so nested objects and arrays
     * stay JSONObject or JSONArray. collectMapEvent then adds the common fields. Example:
     * {"scene":"cart","n":2} sends scene cart, n 2 and page_name cart. A non-string scene would
     * fail the String cast in pageName.
     */
    public void collectWithParamsStr(String jsonParams) {
        if (Validator.stringIsEmpty(jsonParams)) return;
        Map<String, Object> map = new HashMap();
        // Stays null when parsing fails, and the check below turns that into an early return.
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObj == null) return;
        Iterator<String> iterator = jsonObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = null;
            try {
                value = jsonObj.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put(key, value);
        }
        collectMapEvent("event_click", map);
    }

    /**
     * Builds the one-shot track origin and forwards the raw arguments to AnalyticTools, which
     * receives the original source id, not the dash-replaced or encoded one. Dashes in the source
     * id become underscores, which keeps the dash free as the separator. Ids starting with http
     * are then URL-encoded. Example: (home, s1, 3, 2, a-b) gives c3-a_b and the origin
     * home-s1-c3-a_b; with style -1 the result is home-s1-3-a_b.
     */
    public void updateTrackOrigin(String type, String schemeNumber, int scheme_position_intable,
                                  int presentation_style, String pageNumber_source_id) {
        if (pageNumber_source_id == null)
            pageNumber_source_id = "";
        String trackSourceId = pageNumber_source_id.replace("-", "_");
        if (trackSourceId.startsWith("http")) {
            try {
                trackSourceId = URLEncoder.encode(trackSourceId, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Mixpanel library requires utf-8 string encoding to be available", e);
            }
        }
        // A non-negative style becomes a letter by adding it to 'a' (0 gives a, 2 gives c) and is
        // joined to the position without a dash. A negative style leaves the position as its own
        // dash-separated number.
        if (presentation_style >= 0) {
            trackSourceId = String.format("%s%d-%s", (char) ('a' + presentation_style), scheme_position_intable, trackSourceId);
            mTrackOrigin = String.format("%s-%s-%s", type, schemeNumber, trackSourceId);
        } else {
            mTrackOrigin = String.format("%s-%s-%d-%s", type, schemeNumber,
                    scheme_position_intable, trackSourceId);
        }
        AnalyticTools.getInstance(mContext).updateMixpanelTrackOrigin(type, schemeNumber, scheme_position_intable,
                presentation_style, pageNumber_source_id);
    }

    //返回拼接好的字符传
    public String updateTrackOriginForReturn(String type, String schemeNumber, int scheme_position_intable,
                                             int presentation_style, String pageNumber_source_id) {
        // Same encoding and format as updateTrackOrigin, but the result is only returned:
        // mTrackOrigin is left untouched and AnalyticTools is not notified. Example: (home, s1, 3,
        // -1, null) gives home-s1-3-, because a null source id becomes empty.
        if (pageNumber_source_id == null)
            pageNumber_source_id = "";
        pageNumber_source_id = pageNumber_source_id.replace("-", "_");
        if (pageNumber_source_id.startsWith("http")) {
            try {
                pageNumber_source_id = URLEncoder.encode(pageNumber_source_id, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Mixpanel library requires utf-8 string encoding to be available", e);
            }
        }
        if (presentation_style >= 0) {
            pageNumber_source_id = String.format("%s%d-%s", (char) ('a' + presentation_style), scheme_position_intable, pageNumber_source_id);
            return String.format("%s-%s-%s", type, schemeNumber, pageNumber_source_id);
        } else {
            return String.format("%s-%s-%d-%s", type, schemeNumber,
                    scheme_position_intable, pageNumber_source_id);
        }
    }

    /**
     * Records a CMS page view for a deeplink. Strings matching the pattern, which needs a leading
     * digit after an optional minus sign, are loaded into the shared WebView, and the view is
     * reported when loading finishes, with the URL the WebView reports. Anything else, including
     * ordinary http links, is reported at once with the deeplink itself as current_url. An empty
     * deeplink sends nothing.
     */
    public void collectDeeplink(Context context,String deeplink, String referrer) {
        if (Validator.stringIsEmpty(deeplink)) return;
        // The stored singleton context takes precedence over the argument, which is used only when
        // mContext is null. Once created, the WebView is kept, so later calls ignore their
        // context.
        if(mWebView==null){
            if (null != mContext) {
                context = mContext;
                mWebView = new WebView(context);
            } else {
                mWebView = new WebView(context);
            }
        }
        if (deeplink.matches("-?[0-9]+.*[0-9]*")) {
            JSHookAop.loadUrl(mWebView, deeplink);
            mWebView.loadUrl(deeplink);
            final String finalRef = referrer;
            mWebView.getSettings().setJavaScriptEnabled(true);
            // A one-element array acts as a mutable flag the anonymous client can change, because
            // captured locals must be effectively final. onPageStarted sets it, and onPageFinished
            // reports only while it is set and then clears it. A finish without a matching start
            // therefore sends nothing, and repeated finishes after one start report once.
            boolean[] pageloadFinish = new boolean[1];
            pageloadFinish[0] = false;
            // This client replaces any earlier one on the shared WebView, so pages that finish
            // afterwards use this call's referrer.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (pageloadFinish[0]) {
                        pageloadFinish[0] = false;
                        Map<String, Object> params = new HashMap();
                        params.put("page_name", "cms_main");
                        params.put("name", "cms_main");
                        if (!Validator.stringIsEmpty(finalRef)) {
                            params.put("referrer", finalRef);
                        }
                        params.put("current_url", url);
                        params.put("token", Y.Auth.getUserData().getToken());
                        // MixpanelCollectUtils.this reaches the outer instance's context from
                        // inside the anonymous class. No scene is set, so collectMapEvent replaces
                        // page_name with YMApp.getCurrentPage, while name stays cms_main.
                        getInstance(MixpanelCollectUtils.this.mContext).collectMapEvent("mp_page_view", params);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pageloadFinish[0] = true;
                }
            });
        } else {
            // Same properties as the loaded-page branch. collectMapEvent likewise sets page_name
            // from the current page because no scene is given, and passes a non-empty referrer to
            // ScreenPathUtils.
            Map<String, Object> params = new HashMap();
            params.put("page_name", "cms_main");
            params.put("name", "cms_main");
            if (!Validator.stringIsEmpty(referrer)) {
                params.put("referrer", referrer);
            }
            params.put("current_url", deeplink);
            params.put("token", Y.Auth.getUserData().getToken());
            getInstance(mContext).collectMapEvent("mp_page_view", params);
        }
    }

    /**
     * Releases the shared WebView and nulls the field, so the next collectDeeplink builds a new
     * one. Exceptions are printed and swallowed; if removeAllViews or destroy throws, the field
     * keeps its old value.
     */
    public void destoryWebView() {
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes style -1, so the origin takes the dash form type-activity_type-position-week.
     * Example: (act, flash, 4, 12) gives act-flash-4-12.
     */
    public void updateTrackOrigin(String type, String activity_type, int locate_position,
                                  String activity_week_number) {
        updateTrackOrigin(type, activity_type, locate_position, -1, activity_week_number);
    }

    /**
     * The two-argument form replaces the null properties with a new map.
     */
    public void viewPage(String pageName) {
        viewPage(pageName, null);
    }

    /**
     * Records a page view and updates page state in this order. The previous name goes in as
     * originPageName. AnalyticTools and lastPageName take the new bare name. A pending track
     * origin is appended as ?track= and cleared, then pending track params are appended and
     * cleared. The caller's map, if given, is mutated and sent. Example: last page home, new page
     * cart, origin h-s1-3-x and params {k: a b} give page_name cart?track=h-s1-3-x&k=a+b and name
     * cart.
     */
    public void viewPage(String pageName, Map<String, Object> prop) {
        if (prop == null) {
            prop = new HashMap<>();
        }
        prop.put("originPageName", lastPageName);
        Y.Log.e("viewpager____lastPageName:" + lastPageName);
        Y.Log.e("viewpager____Name:" + pageName);
        AnalyticTools.getInstance(mContext).updatePageName(pageName);
        lastPageName = pageName;
        // When the URL from SensorsDataUtils.getVideoUrl is non-empty, the origin is appended to
        // it as a query part (& if it already has ?, otherwise ?) and the result goes under url.
        // Example: v.html becomes v.html?h-s1-3-x.
        if (!Validator.isEmpty(mTrackOrigin)) {
            pageName = String.format("%s?track=%s", pageName, mTrackOrigin);
            String url = SensorsDataUtils.getInstance(mContext).getVideoUrl();
            if (!Validator.isEmpty(url) && !Validator.isEmpty(mTrackOrigin)) {
                if (url.contains("?")) {
                    url = String.format("%s&%s", url, mTrackOrigin);
                } else {
                    url = String.format("%s?%s", url, mTrackOrigin);
                }
                prop.put("url", url);
            }
            mTrackOrigin = "";
        }
        // Params are appended only when the name already carries track=, so without a pending
        // origin they stay in the map for a later page view. Values are URL-encoded but keys are
        // not, and HashMap iteration order sets the order of the pairs.
        if (pageName.contains("track=") && getTrackParams().values().size() > 0) {
            StringBuffer sb = new StringBuffer("");
            Iterator<String> iter = getTrackParams().keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = getTrackParams().get(key);
                try {
                    sb.append(String.format("&%s=%s", key, URLEncoder.encode(value, "utf-8")));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("Mixpanel library requires utf-8 string encoding to be available", e);
                }
            }
            pageName = String.format("%s%s", pageName, sb.toString());
            mTrackParams.clear();
        }

        // YMApp gets the bare name. page_name below takes the decorated name when a suffix was
        // added; with no suffix, both branches store the same bare name.
        YMApp.setCurrentPage(lastPageName);
        // pageName为名字加track
        if (!pageName.equals(lastPageName)) {
            prop.put("page_name", pageName);
        } else {
            prop.put("page_name", lastPageName);

        }

        // name always holds the bare page name, while page_name may carry the track suffix and
        // params.
        prop.put("name", lastPageName);
        prop.put("event_type", "mp_page_view");
        prop.put("token", Y.Auth.getUserData().getToken());
        trackMap("mp_page_view", prop);
    }



    /**
     * Copies a fixed set of keys from the caller's map when their values are non-empty, so missing
     * or blank keys are left out rather than stored as null. The caller's map is not changed.
     * current_price is parsed with Converter.stringToDouble and passed through
     * Converter.keepTwoDecimal before it is stored.
     */
    public void trackAddCart(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("source"))) params.put("source", trackMap.get("source"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("param_qty")))
            params.put("param_qty", trackMap.get("param_qty"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("keyword")))
            params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("search_page")))
            params.put("search_page", trackMap.get("search_page"));
        if (valueIsNotEmpty(trackMap.get("item_index")))
            params.put("item_index", trackMap.get("item_index"));
        if (valueIsNotEmpty(trackMap.get("fresh_tag")))
            params.put("fresh_tag", trackMap.get("fresh_tag"));
        if (valueIsNotEmpty(trackMap.get("main_item")))
            params.put("main_item", trackMap.get("main_item"));
        if (valueIsNotEmpty(trackMap.get("track")))
            params.put("track", trackMap.get("track"));
        if (valueIsNotEmpty(trackMap.get("detail_item")))
            params.put("detail_item", trackMap.get("detail_item"));
        if (valueIsNotEmpty(trackMap.get("page_number")))
            params.put("page_number", trackMap.get("page_number"));
        if (valueIsNotEmpty(trackMap.get("search_keyword")))
            params.put("search_keyword", trackMap.get("search_keyword"));
        if (valueIsNotEmpty(trackMap.get("current_price")))
            params.put("current_price", Converter.keepTwoDecimal(Converter.stringToDouble(trackMap.get("current_price").toString())));
        if (valueIsNotEmpty(trackMap.get("activity_key"))) params.put("activity_key", trackMap.get("activity_key"));
        if (valueIsNotEmpty(trackMap.get("track")))
            params.put("track", trackMap.get("track"));

        // The new map goes through collectMapEvent, so a copied scene also becomes page_name.
        collectMapEvent("event_item.addcart", params);

    }

    /**
     * yami-keyword is checked after keyword and stored under the same key, so when both are
     * non-empty, yami-keyword is the value kept.
     */
    public void trackAddReminder(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("param_qty")))
            params.put("param_qty", trackMap.get("param_qty"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("keyword")))
            params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("yami-keyword")))
            params.put("keyword", trackMap.get("yami-keyword"));
        if (valueIsNotEmpty(trackMap.get("search_page")))
            params.put("search_page", trackMap.get("search_page"));
        if (valueIsNotEmpty(trackMap.get("item_index")))
            params.put("item_index", trackMap.get("item_index"));
        if (valueIsNotEmpty(trackMap.get("fresh_tag")))
            params.put("fresh_tag", trackMap.get("fresh_tag"));

        collectMapEvent("event_item.remind", params);
    }

    /**
     * Same filtering as trackItemCollect, plus main_item and detail_item. Only non-empty values
     * are copied.
     */
    public void trackCancelItemCollect(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("item_status")))
            params.put("item_status", trackMap.get("item_status"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("keyword")))
            params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("search_page")))
            params.put("search_page", trackMap.get("search_page"));
        if (valueIsNotEmpty(trackMap.get("item_index")))
            params.put("item_index", trackMap.get("item_index"));
        if (valueIsNotEmpty(trackMap.get("fresh_tag")))
            params.put("fresh_tag", trackMap.get("fresh_tag"));
        if (valueIsNotEmpty(trackMap.get("main_item")))
            params.put("main_item", trackMap.get("main_item"));
        if (valueIsNotEmpty(trackMap.get("detail_item")))
            params.put("detail_item", trackMap.get("detail_item"));

        collectMapEvent("event_item.cancel-collect", params);
    }

    /**
     * Cart totals and promocode are copied when non-empty. With none of them present, the event is
     * still sent with only the common fields.
     */
    public void trackCartCheckout(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("item_count")))
            params.put("item_count", trackMap.get("item_count"));
        if (valueIsNotEmpty(trackMap.get("subtotal")))
            params.put("subtotal", trackMap.get("subtotal"));
        if (valueIsNotEmpty(trackMap.get("promocode")))
            params.put("promocode", trackMap.get("promocode"));

        collectMapEvent("event_cart.checkout", params);
    }

    /**
     * Copies scene and both item ids when non-empty. A copied scene becomes page_name in
     * collectMapEvent.
     */
    public void trackCartItemBuy(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));

        collectMapEvent("event_cart-later-item.buy", params);
    }

    /**
     * Copies the same three keys as trackCartCheckout, under a different event name.
     */
    public void trackCartItemDelete(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("item_count")))
            params.put("item_count", trackMap.get("item_count"));
        if (valueIsNotEmpty(trackMap.get("subtotal")))
            params.put("subtotal", trackMap.get("subtotal"));
        if (valueIsNotEmpty(trackMap.get("promocode")))
            params.put("promocode", trackMap.get("promocode"));

        collectMapEvent("event_cart-item.delete", params);
    }

    /**
     * qty and type describe the change, and all four keys are optional.
     */
    public void trackCartItemQtyChange(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("qty"))) params.put("qty", trackMap.get("qty"));
        if (valueIsNotEmpty(trackMap.get("type"))) params.put("type", trackMap.get("type"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));

        collectMapEvent("event_cart-item.qty-change", params);
    }


    public void trackCartLaterBuy(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        collectMapEvent("event_cart-later-item.buy", params);
    }


    /**
     * source, status, the two ids and module_name are copied when non-empty. No scene is copied,
     * so page_name falls back to the current page.
     */
    public void trackCartLaterItemAdd(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("source"))) params.put("source", trackMap.get("source"));
        if (valueIsNotEmpty(trackMap.get("status"))) params.put("status", trackMap.get("status"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("module_name")))
            params.put("module_name", trackMap.get("module_name"));
        collectMapEvent("event_cart-later-item.add", params);
    }

    /**
     * yami-scene is copied under scene, so collectMapEvent reports it as page_name. A plain scene
     * key in the input is not read.
     */
    public void trackCartLaterItemDelete(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("source"))) params.put("source", trackMap.get("source"));
        if (valueIsNotEmpty(trackMap.get("status"))) params.put("status", trackMap.get("status"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));

        if (valueIsNotEmpty(trackMap.get("yami-scene")))
            params.put("scene", trackMap.get("yami-scene"));
        if (valueIsNotEmpty(trackMap.get("module_name")))
            params.put("module_name", trackMap.get("module_name"));
        collectMapEvent("event_cart-later-item.delete", params);
    }


    /**
     * Sends the bean's own data map, mutated in place by collectMapEvent, under the event name the
     * bean supplies. A null data map sends nothing, and the bean itself must be non-null.
     */
    public void trackCommentClick(AnalyticsBean analyticsBean) {
        if (analyticsBean.getData() == null) return;
        collectMapEvent(analyticsBean.getCytenoEvent(), analyticsBean.getData());
    }

    public void trackExposure(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (trackMap.containsKey("track_list") && trackMap.get("track_list") != null)
            params.put("track_list", trackMap.get("track_list"));
        if (valueIsNotEmpty(trackMap.get("main_item")))
            params.put("main_item", trackMap.get("main_item"));
        if (valueIsNotEmpty(trackMap.get("main_item")))
            params.put("main_item", trackMap.get("main_item"));
        if (valueIsNotEmpty(trackMap.get("detail_item")))
            params.put("detail_item", trackMap.get("detail_item"));
        if (valueIsNotEmpty(trackMap.get("exposure_note")))
            params.put("exposure_note", trackMap.get("exposure_note"));

        // the collected params are not sent; a fixed exposure note is tracked instead
        getInstance(mContext).collectCommonOneParamsEvent("event_exposure", "exposure_note", "offer_not_wait");
    }

    /**
     * Sends only fresh_count, and only when it is non-empty. trackMap must be non-null because it
     * is read without a check.
     */
    public void trackResult(Map<String, Object> trackMap) {

        if (!valueIsNotEmpty(trackMap.get("fresh_count"))) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fresh_count", trackMap.get("fresh_count"));

        collectMapEvent("event_search.result", params);
    }


    /**
     * Hot-word click with keyword and index, each copied only when non-empty.
     */
    public void trackSearchHotKeyClick(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("keyword"))) params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("index"))) params.put("index", trackMap.get("index"));
        collectMapEvent("event_search-hotwords.click", params);
    }


    /**
     * Both keys are copied without filtering, so a missing value is stored as a null entry.
     * trackMap must be non-null.
     */
    public void trackRecItemExpose(Map<String, Object> trackMap) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("track_list", trackMap.get("track_list"));
        params.put("main_item", trackMap.get("main_item"));
        collectMapEvent("rec_item_exposure", params);
    }

    /**
     * Copies the three search-condition keys when non-empty before sending event_search.submit.
     */
    public void trackSearchSubmit(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("condition")))
            params.put("condition", trackMap.get("condition"));
        if (valueIsNotEmpty(trackMap.get("primary_condition")))
            params.put("primary_condition", trackMap.get("primary_condition"));
        if (valueIsNotEmpty(trackMap.get("primary_condition_value")))
            params.put("primary_condition_value", trackMap.get("primary_condition_value"));

        collectMapEvent("event_search.submit", params);
    }

    public void trackItemRecommendation(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("item_index")))
            params.put("item_index", trackMap.get("item_index"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_item-recommendation", params);
    }


    /**
     * Same filtering as trackAddReminder, without the yami-keyword override.
     */
    public void trackItemCollect(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("item_status")))
            params.put("item_status", trackMap.get("item_status"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("keyword")))
            params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("search_page")))
            params.put("search_page", trackMap.get("search_page"));
        if (valueIsNotEmpty(trackMap.get("item_index")))
            params.put("item_index", trackMap.get("item_index"));
        if (valueIsNotEmpty(trackMap.get("fresh_tag")))
            params.put("fresh_tag", trackMap.get("fresh_tag"));

        collectMapEvent("event_item.collect", params);
    }

    public void trackItemHistory(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("item_index")))
            params.put("item_index", trackMap.get("item_index"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        collectMapEvent("event_item-history", params);
    }

    /**
     * Reads good_id rather than goods_id, as the three methods below also do, so a caller's
     * goods_id entry is not copied.
     */
    public void trackItemCart(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("good_id"))) params.put("good_id", trackMap.get("good_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_item-cart", params);
    }

    public void trackItemInvalid(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("good_id"))) params.put("good_id", trackMap.get("good_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_item-invalid", params);
    }

    public void trackItemLater(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("good_id"))) params.put("good_id", trackMap.get("good_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_item-later", params);
    }

    public void trackItemLaterMore(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("good_id"))) params.put("good_id", trackMap.get("good_id"));
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_item-later.load_more", params);
    }


    /**
     * No null check here, so trackMap must be non-null. track_list passes valueIsNotEmpty through
     * its toString, so an empty list ("[]") is still copied.
     */
    public void trackItemExposure(Map<String, Object> trackMap) {
        Map<String, Object> params = new HashMap<String, Object>();

        if (valueIsNotEmpty(trackMap.get("keyword"))) params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("page_number")))
            params.put("page_number", trackMap.get("page_number"));
        if (valueIsNotEmpty(trackMap.get("track_list")))
            params.put("track_list", trackMap.get("track_list"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_item_exposure", params);
    }

    /**
     * Copies up to ten keys when non-empty. trackMap must be non-null.
     */
    public void trackItemView(Map<String, Object> trackMap) {
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("item_number")))
            params.put("item_number", trackMap.get("item_number"));
        if (valueIsNotEmpty(trackMap.get("goods_id")))
            params.put("goods_id", trackMap.get("goods_id"));
        if (valueIsNotEmpty(trackMap.get("detail_item")))
            params.put("detail_item", trackMap.get("detail_item"));
        if (valueIsNotEmpty(trackMap.get("status"))) params.put("status", trackMap.get("status"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("keyword"))) params.put("keyword", trackMap.get("keyword"));
        if (valueIsNotEmpty(trackMap.get("page_number")))
            params.put("page_number", trackMap.get("page_number"));
        if (valueIsNotEmpty(trackMap.get("main_item")))
            params.put("main_item", trackMap.get("main_item"));
        if (valueIsNotEmpty(trackMap.get("track"))) params.put("track", trackMap.get("track"));
        if (valueIsNotEmpty(trackMap.get("activity_key"))) params.put("activity_key", trackMap.get("activity_key"));

        collectMapEvent("event_item.view", params);
    }


    /**
     * A non-empty business value must be a Map holding type, pin_id and pin_type. Each is
     * converted with toString into a Gson JsonObject, so a missing entry throws
     * NullPointerException and a non-map value throws ClassCastException before anything is sent.
     */
    public void trackOrderSubmit(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("business"))) {
            Map<String, Object> businessMap = (Map<String, Object>) trackMap.get("business");
            JsonObject bussinessJson = new JsonObject();
            bussinessJson.addProperty("type", businessMap.get("type").toString());
            bussinessJson.addProperty("pin_id", businessMap.get("pin_id").toString());
            bussinessJson.addProperty("pin_type", businessMap.get("pin_type").toString());
            params.put("business", bussinessJson);
        }
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_order.submit", params);
    }

    /**
     * Only purchase_id is copied, and only when non-empty.
     */
    public void trackOrderResult(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("purchase_id")))
            params.put("purchase_id", trackMap.get("purchase_id"));
        collectMapEvent("event_order.result", params);
    }


    /**
     * Copies post_id, scene, module_name and bu_type when non-empty. A copied scene becomes
     * page_name.
     */
    public void trackPostView(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("post_id"))) params.put("post_id", trackMap.get("post_id"));
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));
        if (valueIsNotEmpty(trackMap.get("module_name")))
            params.put("module_name", trackMap.get("module_name"));
        if (valueIsNotEmpty(trackMap.get("bu_type"))) params.put("bu_type", trackMap.get("bu_type"));

        collectMapEvent("event_post.view", params);
    }


    public void trackZipCodeClick(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("scene"))) params.put("scene", trackMap.get("scene"));

        collectMapEvent("event_zipcode.click", params);
    }

    public void trackPromocodeSubmit(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("promocode")))
            params.put("promocode", trackMap.get("promocode"));

        collectMapEvent("event_cart-promocode.submit", params);
    }

    /**
     * The caller's map only gates the call: a null map sends nothing; otherwise an empty map goes
     * to collectMapEvent, so the event carries just the common fields.
     */
    public void trackPromocodeClick(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_cart-promocode.click", new HashMap<String, Object>());
    }


    public void trackPromocodeAllClick(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_cart-promocode_all.click", new HashMap<String, Object>());
    }


    public void trackCheckoutCreditcardSelect(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_checkout-address.add", new HashMap<String, Object>());
    }

    public void trackCheckoutPayWayChoose(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("pay_id"))) params.put("pay_id", trackMap.get("pay_id"));

        collectMapEvent("event_checkout-payway.choose", params);
    }

    public void trackCheckoutAddressAdd(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_checkout-address.add", new HashMap<String, Object>());
    }

    public void trackCheckoutAddressEdit(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_checkout-address.add", new HashMap<String, Object>());
    }

    public void trackCheckoutAddressDelete(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_checkout-address.add", new HashMap<String, Object>());
    }


    public void trackCheckoutAddressSelect(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_checkout-address.add", new HashMap<String, Object>());
    }

    /**
     * action_type is the only key copied, and only when non-empty.
     */
    public void trackCheckoutAddressSubmit(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("action_type")))
            params.put("action_type", trackMap.get("action_type"));

        collectMapEvent("event_checkout-address.submit", params);
    }

    /**
     * Copies giftcard_number when non-empty.
     */
    public void trackCheckoutGiftCardSubmit(Map<String, Object> trackMap) {
        if (trackMap == null) return;
        Map<String, Object> params = new HashMap<String, Object>();
        if (valueIsNotEmpty(trackMap.get("giftcard_number")))
            params.put("giftcard_number", trackMap.get("giftcard_number"));

        collectMapEvent("event_checkout-giftcard.submit", params);
    }


    public void trackCheckoutGiftCardAdd(Map<String, Object> trackMap) {
        if (trackMap == null) return;

        collectMapEvent("event_checkout-giftcard.add", new HashMap<String, Object>());
    }


    /**
     * Page view driven by explicit properties instead of the stored origin. A non-null prop must
     * hold non-null track and url entries, which are read with toString. A fresh map replaces prop
     * before sending, so other caller entries are dropped. The fresh map also gets the referrer
     * from ScreenPathUtils.getReferrer and is sent directly through trackMap, so the scene rule
     * does not apply. mTrackOrigin is neither read nor cleared.
     */
    public void trackViewPage(String pageName, Map<String, Object> prop) {
        String track = "";
        String url = "";
        if (prop != null) {
            // With a null prop, both stay empty, so no track suffix and no url are added.
            track = prop.get("track").toString();
            url = prop.get("url").toString();
        }
        AnalyticTools.getInstance(mContext).updatePageName(pageName);
        lastPageName = pageName;
        // Example: page cart with track t1 gives cart?track=t1, and url v.html?a=1 becomes
        // v.html?a=1&t1.
        if (!Validator.isEmpty(track)) {
            pageName = String.format("%s?track=%s", pageName, track);
        }
        // Same parameter appending as in viewPage, and the params map is cleared afterwards.
        if (pageName.contains("track=") && getTrackParams().values().size() > 0) {
            StringBuffer sb = new StringBuffer("");
            Iterator<String> iter = getTrackParams().keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = getTrackParams().get(key);
                try {
                    sb.append(String.format("&%s=%s", key, URLEncoder.encode(value, "utf-8")));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("Mixpanel library requires utf-8 string encoding to be available", e);
                }
            }
            pageName = String.format("%s%s", pageName, sb.toString());
            mTrackParams.clear();
        }
        YMApp.setCurrentPage(lastPageName);
        prop = new HashMap<>();
        prop.put("page_name", pageName);
        prop.put("name", lastPageName);
        prop.put("event_type", "mp_page_view");
        prop.put("token", Y.Auth.getUserData().getToken());
        // The URL is sent only when both it and track are non-empty.
        if (!Validator.isEmpty(url) && !Validator.isEmpty(track)) {
            if (url.contains("?")) {
                url = String.format("%s&%s", url, track);
            } else {
                url = String.format("%s?%s", url, track);
            }
            prop.put("url", url);
        }
        prop.put("referrer", ScreenPathUtils.getReferrer());
        trackMap("mp_page_view", prop);
    }


    /**
     * Reports a share step and keeps the share bean between steps. A call with a bean sets its
     * step and stores it as JSON under share_collect_data_entity; a later call with null reloads
     * that JSON. The reload briefly stores an empty string, but the save below writes the bean
     * back, so it stays stored until a call finds nothing to parse. Example: collectShare(show,
     * bean), then collectShare(success, null), reports both steps with the same bean fields.
     */
    public static void collectShare(String step, ShareEntity bean) {
        if (bean == null) {
            String dataStr = Y.Store.load("share_collect_data_entity", "");
            if (!Validator.stringIsEmpty(dataStr)) {
                bean = GsonUtils.fromJson(dataStr, ShareEntity.class);
                Y.Store.save("share_collect_data_entity", "");
            }
        }

        if (bean == null) return;

        bean.setStep(step);

        // Saved after setStep, so the stored JSON records the latest step.
        Y.Store.save("share_collect_data_entity", GsonUtils.toJson(bean));

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("share_content_type", bean.getShare_content_type());
        params.put("scene", bean.getScene());
        params.put("utm_source", bean.getUtm_source());
        // utm_medium is left out only for the show step, compared case-insensitively, so a null
        // step still gets it.
        if(!"show".equalsIgnoreCase(step))
            params.put("utm_medium", bean.getUtmMedium());
        params.put("utm_campaign", bean.getUtmCapaign());
        params.put("utm_content", bean.getUtmContent());
        params.put("step", step);
        params.put("token", Y.Auth.getUserData().getToken());
        // The page_name set here is overwritten inside collectMapEvent when bean.getScene() is
        // non-null, because pageName gives scene precedence.
        MixpanelCollectUtils.setPageName(params);

        params.put("event_type", "click");
        String link = bean.getShare_content_link();
        if (!Validator.stringIsEmpty(link)) {
            params.put("share_content_link", link);
        }
        String location = bean.getLocation();
        if (!Validator.stringIsEmpty(location)) {
            params.put("location", location);
        }
        // bean.getContext() is used only if the singleton does not exist yet. collectMapEvent
        // mutates params, so Y.Analytics.trackMap below receives the map with the added page_name
        // and event_type.
        getInstance(bean.getContext()).collectMapEvent("event_share", params);

        Y.Analytics.trackMap("event_share", params);
    }

    /**
     * Same flow as collectShare for the newer share model, stored under its own key
     * share_collect_data. utm_medium is always included, and the step is also passed to
     * SensorsDataUtils.collectShare.
     */
    public static void collectNewShare(String step, ShareModel bean) {
        if (bean == null) {
            String dataStr = Y.Store.load("share_collect_data", "");
            if (!Validator.stringIsEmpty(dataStr)) {
                bean = GsonUtils.fromJson(dataStr, ShareModel.class);
                Y.Store.save("share_collect_data", "");
            }
        }

        if (bean == null) return;

        bean.setStep(step);

        Y.Store.save("share_collect_data", GsonUtils.toJson(bean));

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("share_content_type", bean.getShare_content_type());
        params.put("scene", bean.getScene());
        params.put("utm_source", bean.getUtm_source());
        params.put("utm_medium", bean.getUtmMedium());
        params.put("utm_campaign", bean.getUtmCapaign());
        params.put("utm_content", bean.getUtmContent());
        params.put("step", step);
        params.put("token", Y.Auth.getUserData().getToken());
        MixpanelCollectUtils.setPageName(params);

        params.put("event_type", "click");
        String link = bean.getShare_content_link();
        if (!Validator.stringIsEmpty(link)) {
            params.put("share_content_link", link);
        }
        String location = bean.getLocation();
        if (!Validator.stringIsEmpty(location)) {
            params.put("location", location);
        }
        getInstance(bean.getContext()).collectMapEvent("event_share", params);
        SensorsDataUtils.getInstance(bean.getContext()).collectShare(step, bean);

        Y.Analytics.trackMap("event_share", params);
    }

    /**
     * Share reporting for the Flutter share model, stored under its own key. It does not set the
     * step on the bean, so the stored JSON is the bean as received. page_name comes from
     * AnalyticTools for the given context, and content fields plus share_channel are added. step
     * must be non-null because it is compared with equals.
     */
    public static void collectFlutterShare(Context context, String step, ShareInfoModel bean) {
        if (bean == null) {
            String dataStr = Y.Store.load("flutter_share_collect_data", "");
            if (!Validator.stringIsEmpty(dataStr)) {
                bean = GsonUtils.fromJson(dataStr, ShareInfoModel.class);
                Y.Store.save("flutter_share_collect_data", "");
            }
        }
        if (bean == null) return;
        Y.Store.save("flutter_share_collect_data", GsonUtils.toJson(bean));

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("share_content_type", bean.getShare_content_type());
        params.put("scene", bean.getScene());
        params.put("utm_source", bean.getUtm_source());
        params.put("utm_medium", bean.getUtmMedium());
        params.put("utm_campaign", bean.getUtmCapaign());
        params.put("utm_content", bean.getUtmContent());
        params.put("step", step);
        params.put("token", Y.Auth.getUserData().getToken());
        // This page_name is also replaced by the scene inside collectMapEvent when the bean's
        // scene is non-null.
        params.put("page_name", AnalyticTools.getInstance(context).getCurrentPageName());

        params.put("event_type", "click");
        params.put("content_type", bean.getShare_content_type());
        params.put("content_title", bean.getShare_title());
        params.put("content_id", bean.getShareContentId());
        String link = bean.getShare_link();
        if (!Validator.stringIsEmpty(link)) {
            params.put("share_content_link", link);
        }
        if (!Validator.stringIsEmpty(bean.getUtmMedium())) {
            params.put("share_channel", bean.getUtmMedium());
        }
        // share_link is added for every step except exactly show and cancel (case-sensitive), so
        // the map can hold the link under both share_content_link and share_link.
        if (!step.equals("show") && !step.equals("cancel")) {
            params.put("share_link", bean.getShare_link());
        }
        // As in collectShare, collectMapEvent may replace page_name with the scene, and the
        // mutated params are what Y.Analytics.trackMap receives.
        getInstance(context).collectMapEvent("event_share", params);
        SensorsDataUtils.getInstance(context).collectFlutterShare(step, bean);

        Y.Analytics.trackMap("event_share", params);
    }

}
