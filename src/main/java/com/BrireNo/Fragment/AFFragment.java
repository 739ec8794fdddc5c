/*
 * Base fragment that adjusts the context's locale on attach, stays registered on Y.Bus from
 * onCreate to onDestroy, and supplies page-tracking data to the Sensors SDK (ScreenAutoTracker)
 * and to AnalyticsScreenDelegate callers. The tracking context fields are kept in step with the
 * SensorsDataUtils singleton by setTrackInfo, which runs in onStart and whenever the fragment is
 * shown. getTrackProperties turns those fields, the static AnalyticTools.analyticOriginBean map
 * and a one-time share attribution saved under "share_utm" into the page's JSON properties.
 * setUserVisibleHint reconciles the track origin with MixpanelCollectUtils and records a page
 * view.
 */
package com.BrireNo.Fragment;

import android.content.Context;
import android.os.Bundle;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.core.AnalyticsScreenDelegate;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.ShareUtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.fragment.AFMessageViewFragment;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AFFragment extends RxFragment implements ScreenAutoTracker, AnalyticsScreenDelegate {
    /**
     * Page title: sent as $title, stored as the scene in SensorsDataUtils, passed to viewPage and
     * returned by screen(); while it stays empty, setUserVisibleHint does no tracking at all.
     */
    private String mTrackName = "";//追踪页面名称
    /**
     * Local copy of the origin held by MixpanelCollectUtils, reconciled with it in
     * setUserVisibleHint.
     */
    private String mTrackOrigin = "";
    /**
     * These context fields start null; setTrackInfo fills empty ones from SensorsDataUtils or
     * publishes set ones to it, and getTrackProperties sends only the non-empty ones (source_flag
     * is synced but never put in the JSON).
     */
    private String bu_type;//事业部分类
    private String content;//内容分类
    private String content_type;//内容类型
    private String module_name;//模块名称
    private String index;//模块坐标
    private String scene;//展示场景
    private String source_flag;//引流渠道
    /**
     * Set through setLiveId; when non-empty it is sent and forces bu_type to "live".
     */
    private String live_id;//直播ID

    @Override
    public void onAttach(Context context) {
        // The framework receives the context returned by AFLocaleHelper.attachBaseContext, not the
        // raw one.
        super.onAttach(AFLocaleHelper.attachBaseContext(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with Y.Bus.leave in onDestroy, so the fragment stays enrolled from creation until
        // destruction.
        Y.Bus.enter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Y.Bus.leave(this);

    }

    @Override
    public String getScreenUrl() {
        return null;
    }



    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }



    /**
     * 禁用或者启用事件上传
     *
     * @return true忽略事件上传，否则事件不忽略
     */
    @Override
    public boolean isIgnoreAnalytics() {
        // Always false, so no page event from this fragment is suppressed; a subclass can override
        // it to opt out.
        return false;
    }


    public String getTrackName() {
        return mTrackName;
    }

    public void setTrackName(String trackName) {
        this.mTrackName = trackName;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {

        // A fresh object is built on every call, so nothing from an earlier call carries over
        // except the fields it changes.
        JSONObject json = new JSONObject();
        json.put("$title", mTrackName);//页面名称

        // A live ID also overwrites the bu_type field itself, so from this call on setTrackInfo
        // publishes "live" to SensorsDataUtils and later calls send it even if the live ID is
        // cleared.
        if (!Validator.stringIsEmpty(live_id)) {
            json.put("live_id", live_id);
            bu_type="live";//事业部分类
        }
        if (!Validator.stringIsEmpty(bu_type)) {
            json.put("bu_type", bu_type);//事业部分类
        }
        if (!Validator.stringIsEmpty(module_name)) {
            json.put("module_name", module_name);//模块名称
        }
        if (!Validator.stringIsEmpty(index)) {
            json.put("index", index);//模块坐标
        }

        if (!Validator.stringIsEmpty(content)) {
            json.put("content", content);//内容分类
        }

        if (!Validator.stringIsEmpty(content_type)) {
            json.put("content_type", content_type);//内容类型
        }


        // Static map shared by all fragments; each key is copied only if its value is non-null and
        // its string form is non-empty, e.g. banner_id 0 is sent as 0 while "" is skipped.
        Map<String, Object> analyticOriginBean = AnalyticTools.analyticOriginBean;
        if (analyticOriginBean != null) {
            Object component_id = analyticOriginBean.get("component_id");
            Object video_id = analyticOriginBean.get("video_id");
            Object banner_id = analyticOriginBean.get("banner_id");
            Object component_title = analyticOriginBean.get("component_title");
            if (component_id != null && !Validator.stringIsEmpty(component_id.toString())){
                json.put("component_id", component_id);
            }
            if (video_id != null && !Validator.stringIsEmpty(video_id.toString())){
                json.put("video_id", video_id);
            }
            if (banner_id != null && !Validator.stringIsEmpty(banner_id.toString())){
                json.put("banner_id", banner_id);
            }
            if (component_title != null && !Validator.stringIsEmpty(component_title.toString())){
                json.put("component_title", component_title);
            }

        }

        //设置上下文信息，供埋点系统使用
        SensorsDataUtils.getInstance(getContext()).setItemScene(mTrackName);
        // Together with the setItemScene call just above, every property request also stores
        // mTrackName as both item scene and scene in the shared SensorsDataUtils state.
        SensorsDataUtils.getInstance(getContext()).setScene(mTrackName);

        // Runs last, so a share's content_type replaces the one taken from the field.
        setShareTrack(json);//设置分享埋点

        return json;
    }

    /**
     * 设置分享埋点
     *
     * @param json
     * @throws JSONException
     */
    private void setShareTrack(JSONObject json) throws JSONException {
        // The saved ShareUtmModel JSON; if parsing yields null or no visittime, no share fields
        // are added.
        String share_utm = Y.Store.load("share_utm", "");
        ShareUtmModel utmModel = GsonUtils.fromJson(share_utm, ShareUtmModel.class);
        int visit_count;//访问次数
        if (null != utmModel && !Validator.stringIsEmpty(utmModel.getVisittime())) {
            visit_count = utmModel.getVisit_count();
            // Attribution counts once per saved share: only within 24 h (24*60*60*1000 =
            // 86,400,000 ms) of visittime, only while visit_count is 0, and only when the shared
            // link is the home page. Example: visittime 1,000 ms ago, count 0, link P/en?x=1
            // passes; count becomes 1, so the next call fails.
            if ((System.currentTimeMillis() - Converter.stringToLong(utmModel.getVisittime())) < 24 * 60 * 60 * 1000
                    && visit_count == 0 && verifyCurrPage(utmModel.getShare_link())
            ) {
                visit_count = visit_count + 1;
                utmModel.setVisit_count(visit_count);
                // The raised count is saved before any field is added, so the share is marked used
                // even if a later put throws.
                Y.Store.save("share_utm", GsonUtils.toJson(utmModel));

                if (!Validator.stringIsEmpty(utmModel.getContent_type())) {
                    json.put("content_type", utmModel.getContent_type());
                }
                if (!Validator.stringIsEmpty(utmModel.getSource_page())) {
                    json.put("source_page", utmModel.getSource_page());
                }

                if (!Validator.stringIsEmpty(utmModel.getContent_title())) {
                    json.put("content_title", utmModel.getContent_title());
                }
                if (!Validator.stringIsEmpty(utmModel.getContent_id())) {
                    json.put("content_id", utmModel.getContent_id());
                }
                if (!Validator.stringIsEmpty(utmModel.getShare_link())) {
                    json.put("share_link", utmModel.getShare_link());
                }
                if (!Validator.stringIsEmpty(utmModel.getUtm_source())) {
                    // utm_source is sent under the key "source".
                    json.put("source", utmModel.getUtm_source());
                }
                if (!Validator.stringIsEmpty(utmModel.getParent_id())) {
                    json.put("parent_id", utmModel.getParent_id());
                }
            }
        }
    }

    /**
     * Drops everything from the first "?" and then needs an exact match with the H5 path plus
     * "/en" or "/zh"; with P = getH5ServicePath(), "P/zh?from=a" gives true and "P/zh/item" gives
     * false, as does an empty URL.
     */
    private Boolean verifyCurrPage(String shareUrl) {
        if (Validator.isEmpty(shareUrl)) {
            return false;
        }
        int posit = shareUrl.indexOf("?");
        //去除链接中的参数
        if (posit > -1) {
            shareUrl = shareUrl.substring(0, posit);
        }
        //判断分享的链接是不是首页，如果是才生效，否则失效
        if (shareUrl.equals(Y.Config.getH5ServicePath() + "/en") || shareUrl.equals(Y.Config.getH5ServicePath() + "/zh")) {
            return true;
        } else {
            return false;
        }

    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the shared context is restored when the
        // fragment returns to the foreground.
        setTrackInfo();
    }

    /**
     * 设置埋点上下文信息，跟踪自定义指标
     */
    public void setTrackInfo() {
        //购物车和消息页面除外，保存上下文环境
        if (!(this instanceof AFCartViewFragment) && !(this instanceof AFMessageViewFragment)) {
            // Cart and message fragments skip all of this. For each field, an empty local value
            // takes the shared one and a set local value replaces it: a fragment with module_name
            // "banner" publishes it, and a later fragment with no module_name inherits "banner".
            if (Validator.stringIsEmpty(module_name)) {
                module_name = SensorsDataUtils.getInstance(getContext()).getModule_name();
            } else {
                SensorsDataUtils.getInstance(getContext()).setModule_name(module_name);
            }
            if (Validator.stringIsEmpty(index)) {
                index = SensorsDataUtils.getInstance(getContext()).getIndex();
            } else {
                SensorsDataUtils.getInstance(getContext()).setIndex(index);
            }
            if (Validator.stringIsEmpty(bu_type)) {
                bu_type = SensorsDataUtils.getInstance(getContext()).getBu_type();
            } else {
                SensorsDataUtils.getInstance(getContext()).setBu_type(bu_type);
            }
            if (Validator.stringIsEmpty(source_flag)) {
                source_flag = SensorsDataUtils.getInstance(getContext()).getSource_flag();
            } else {
                SensorsDataUtils.getInstance(getContext()).setSource_flag(source_flag);
            }
            if (Validator.stringIsEmpty(content)) {
                content = SensorsDataUtils.getInstance(getContext()).getContent();
            } else {
                SensorsDataUtils.getInstance(getContext()).setContent(content);
            }
            if (Validator.stringIsEmpty(content_type)) {
                content_type = SensorsDataUtils.getInstance(getContext()).getContent_type();
            } else {
                SensorsDataUtils.getInstance(getContext()).setContent_type(content_type);
            }
        }
    }

    /**
     * 设置直播ID
     */
    public void setLiveId(String liveId) {
       // Read only by getTrackProperties, so it affects the next properties built.
       this.live_id=liveId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible with a track name counts; a hide, or a show with an empty name,
        // does nothing.
        if (isVisibleToUser && !Validator.isEmpty(mTrackName)) {
            // Three cases: local origin empty and shared set, adopt the shared one; local set and
            // shared empty, publish the local one; both set and not the same reference, the shared
            // value replaces the local one.
            String temp = MixpanelCollectUtils.getInstance(getContext()).getTrackOrigin();
            if (Validator.isEmpty(mTrackOrigin) && !Validator.isEmpty(temp)) {
                mTrackOrigin = temp;
            }
            if (!Validator.isEmpty(mTrackOrigin) && Validator.isEmpty(temp)) {
                MixpanelCollectUtils.getInstance(getContext()).setTrackOrigin(mTrackOrigin);
            } else if (temp != mTrackOrigin && !Validator.isEmpty(temp) && !Validator.isEmpty(mTrackOrigin)) {
                mTrackOrigin = temp;
                MixpanelCollectUtils.getInstance(getContext()).setTrackOrigin(temp);
            }

            // A page view is logged each time the fragment is shown, before setTrackInfo refreshes
            // the context.
            MixpanelCollectUtils.getInstance(getContext()).viewPage(mTrackName);

            //设置上下文环境
            setTrackInfo();
        }
    }

    @Override
    public JSONObject properties() {
        // No extra properties go with the screen event.
        return null;
    }

    @Override
    public String screenEventName() {
        // Every screen from this fragment uses the same event name.
        return "mp_page_view";
    }

    @Override
    public String screenTrack() {
        // Reads the shared origin on each call rather than mTrackOrigin, so it reflects the latest
        // value held by MixpanelCollectUtils.
        return MixpanelCollectUtils.getInstance(getContext()).getTrackOrigin();
    }

    @Override
    public String screen() {
        return mTrackName;
    }

    /**
     * Empty event type, used only as the parameter of onMessageEvent.
     */
    static class MessageEvent {

    }
}
