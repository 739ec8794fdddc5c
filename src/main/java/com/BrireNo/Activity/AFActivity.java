/*
 * A base activity that ties analytics, share callbacks, screenshot sharing, language refresh,
 * loading UI and a floating chat button into the lifecycle of its subclasses. Subclasses set
 * tracking fields such as the track name, origin and params before onStart runs. onStart then logs
 * a page view, syncs those fields with the shared SensorsDataUtils store, registers with EventBus,
 * attaches the floating view and reads a pending share UTM record. onResume and onPause keep the
 * page name and referrer in ScreenPathUtils up to date. A static weak reference to the most
 * recently started instance drives isTop, which gates share prompts and toasts. Several behaviours
 * branch on the subclass's simple class name.
 */
package com.BrireNo.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.core.AnalyticsScreenDelegate;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.ScreenPathUtils;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.ShareUtmModel;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.config.LanguageHelper;
import com.cyteno.yamiapp.common.eventbus.CloseShareEvent;
import com.cyteno.yamiapp.common.fragment.AFLoadingFragment;
import com.cyteno.yamiapp.common.observer.ScreenShotListenManager;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingMagnetView;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView;
import com.cyteno.yamiapp.setting.livechat.floatview.MagnetViewListener;
import com.cyteno.yamiapp.share.ShareMessageEvent;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AFActivity extends RxAppCompatActivity implements AnalyticsScreenDelegate, Handler.Callback, WbShareCallback, EasyPermissions.PermissionCallbacks, ScreenAutoTracker {

    /**
     * Values for mShareType, which onCreate reads from the launching intent under KEY_SHARE_TYPE
     * and defaults to SHARE_CLIENT.
     */
    public static final int SHARE_CLIENT    = 1;
    public static final int SHARE_ALL_IN_ONE = 2;
    public static final String KEY_SHARE_TYPE = "key_share_type";
    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";

    /**
     * Taken from the application when the instance is built. When it is null, onResumeFragments
     * and onPause skip screenshot listening entirely.
     */
    private ScreenShotListenManager mScreenShotListenManager = YMApp.getmScreenShotListenManager();

    /**
     * Page name used for analytics. While it is empty, onStart skips the page-view event and the
     * tracking sync, and clears the global origin instead.
     */
    private String mTrackName = "";

    /**
     * Like module_name and index below, this is filled from SensorsDataUtils by setTrackInfo when
     * empty and pushed there when set. getTrackProperties adds it only when it is non-empty.
     */
    private String bu_type;

    private String module_name;
    private String index;

    private String rankId = "";
    /**
     * Name of the page this one was reached from. onStart reconciles it with the origin held by
     * MixpanelCollectUtils.
     */
    private String mTrackOrigin = "";

    /**
     * Set in onStart for three specific activity classes. When it is non-empty, it selects the
     * InAppMessageUtil instance whose handler is added on resume and removed on pause.
     */
    private String mPager = "";

    private String content;
    private String scene;
    private String content_type;
    private InAppMessageUtil inAppMessageUtil;

    /**
     * Optional extra properties for the page-view event. When null, viewPage is called with the
     * track name only.
     */
    private Map<String, Object> params;

    private JSONObject trackParams;

    private String source_flag;
    /**
     * Link carried by a "skip_language" share event. routeToLink empties it again after
     * navigating.
     */
    private String mLinks;

    /**
     * Refreshed by getShareTrack on every onStart. It is non-null only on the first start that
     * matches a fresh share record, and getTrackProperties merges it into the event properties.
     */
    private ShareUtmModel shareUtmModel;

    /**
     * 页面地址跟踪与来源地址跟踪相关参数
     */
    private String mScreenURL = null;


    /**
     * Must be called before onStart for the page-view event and the tracking sync to run on this
     * start.
     */
    public void setTrackName(String trackName){
        mTrackName = trackName;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }


    public void setTrackOrigin(String trackOrigin){
        mTrackOrigin = trackOrigin;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String getOriginName() {
        return mTrackOrigin;
    }

    public String getTrackName() {
        return mTrackName;
    }

    /**
     *  判断是否登陆.
     */
    public static interface OnLoginedListner {
        public void loginStatus(boolean logined);
    }

    /**
     * Stored by setOnLoginListener for subclasses to call with the current login state.
     */
    public OnLoginedListner mLoginedListner;

    public void setOnLoginListener(OnLoginedListner listner) {
        mLoginedListner = listner;
    }

    /**
     * 本地Loading框
     */
    protected AFLoadingFragment mLoadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When a subclass returns true from enableEdgeToEdge, content is drawn behind the system
        // bars. The inset padding is installed on the content root here unless the subclass
        // manages its own root view, in which case this step is skipped.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !enableEdgeToEdge());
        if (enableEdgeToEdge() && !ifNeedSelfRootView()) {
            setEdgeToEdge(findViewById(android.R.id.content));
        }



        // The four named third-party login activities keep their declared orientation. Every other
        // subclass is locked to portrait.
        String className = this.getClass().getSimpleName();
        if (!className.equals("WeiBoActivity") &&
                !className.equals("MyFacebookActivity") &&
                !className.equals("MyGoogleActivity") &&
                !className.equals("MyWechatActivity")
        ){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Messages sent through mHandler reach handleMessage. Here it returns false, so subclasses
        // override it to act on them.
        mHandler = new Handler(this);
        if (mLoadingFragment == null) {
            mLoadingFragment = new AFLoadingFragment();
        }

        mLoadingAlertDialog = new LoadingAlertDialog(this);
        // Callbacks, analytics helpers and dialogs use mContext later, so they depend on onCreate
        // having run first.
        mContext = this;
        mShareType = getIntent().getIntExtra(KEY_SHARE_TYPE, SHARE_CLIENT);
        // The entrance depth is incremented per created activity, and any result outside 0..1
        // collapses to -1000. Example: a stored value of 0 becomes 1 and is kept. A stored 1
        // becomes 2, then -1000, and a later -1000 + 1 = -999 is negative and is reset to -1000
        // again.
        int deep = AnalyticTools.getInstance(this).getEntranceStackDeep();
        deep += 1;
        if (deep > 1 || deep < 0) {
            deep = -1000;
        }
        AnalyticTools.getInstance(this).setEntranceStackDeep(deep);
    }


    /**
     * Swaps the three plain layout tags for their AutoLayout equivalents so they scale. Any other
     * tag falls through to the default inflation.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        if (name.equals("FrameLayout")) {
            view = new AutoFrameLayout(context, attrs);
        }
        if (name.equals("LinearLayout")) {
            view = new AutoLinearLayout(context, attrs);
        }
        if (name.equals("RelativeLayout")) {
            view = new AutoRelativeLayout(context, attrs);
        }

        // This check runs on every call, once for each inflated tag. Activities outside the list
        // get an opaque white status bar, and the listed ones keep their own status bar styling.
        String className = this.getClass().getSimpleName();
        if (
                !className.equals("LivePlayerActivity") &&
                !className.equals("FlutterMainPageActivity") &&
                !className.equals("HotTopicActivity") &&
                !className.equals("WebContentActivity") &&
                !className.equals("MyFollowBuyListActivity") &&
                !className.equals("MyFollowBuyGoodLaunchActivity") &&
                !className.equals("MyFollowBuyOrderLaunchListActivity") &&
                !className.equals("MyFollowBuyDetailActivity")
        ) {
            StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        }
        if(view !=null) {
            return view;
        }

        return super.onCreateView(name, context, attrs);
    }

    /**
     * Only consulted by the inset listener. Returning false sets the top padding to 0 so content
     * sits under the status bar.
     */
    protected boolean ifNeedTopPadding() {
        return true;
    }

    protected boolean enableEdgeToEdge() {
        return false;
    }

    protected boolean ifNeedSelfRootView(){
        return false;
    }

    /**
     * Does nothing unless enableEdgeToEdge returns true. Each time insets are dispatched, the
     * listener pads the root view so its content clears the bars and the keyboard.
     */
    protected void setEdgeToEdge(View rootView) {
        if (rootView != null && enableEdgeToEdge()) {
            ViewCompat.setOnApplyWindowInsetsListener(
                    rootView,
                    (view, windowInsets) -> {
                        // 判断软键盘是否弹出
                        boolean imeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime());
                        Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
                        Insets barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

                        // The bottom padding takes the keyboard height while the keyboard is shown
                        // and the navigation bar height otherwise. Example: bars with top 24 and
                        // bottom 48 plus a visible keyboard of 300 give a padding of (0, 24, 0,
                        // 300).
                        int bottomInset = imeVisible
                                ? imeInsets.bottom // 软键盘弹出时，使用键盘高度
                                : barInsets.bottom; // 底部导航栏高度
                        int topInset = ifNeedTopPadding() ? barInsets.top : 0;
                        // 应用 padding
                        view.setPadding(
                                barInsets.left, // 左边系统栏
                                topInset, // 顶部系统栏
                                barInsets.right, // 右边系统栏
                                bottomInset // 底部
                        );
                        // The insets are returned without being consumed, so child views still
                        // receive them.
                        return windowInsets;
                    });
        }
    }


    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public String screenEventName() {
        return "mp_page_view";
    }

    /**
     * The origin comes from the app-wide MixpanelCollectUtils instance, not from this activity's
     * mTrackOrigin.
     */
    @Override
    public String screenTrack() {
        MixpanelCollectUtils mixpanelUtils = MixpanelCollectUtils.getInstance(this);
        return mixpanelUtils.getTrackOrigin();
    }

    public String screen(){
        return mTrackName;
    }

    @Override
    public boolean isIgnoreAnalytics() {
        return false;
    }


    public void setBu_type(String bu_type) {
        this.bu_type = bu_type;
    }


    @Override
    public JSONObject properties() {
        return null;
    }

    /**
     * Builds the page properties for the analytics SDK and leaves out any field that is empty. The
     * keys come from this page's fields, the static AnalyticTools origin map and the share UTM
     * record, in that order.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("$title", mTrackName);
        if (!Validator.stringIsEmpty(bu_type)) {
            jsonObject.put("bu_type", bu_type);
        }
        if (!Validator.stringIsEmpty(module_name)) {
            jsonObject.put("module_name", module_name);
        }
        if (!Validator.stringIsEmpty(index)) {
            jsonObject.put("index", index);
        }
        if (!Validator.stringIsEmpty(rankId)) {
            jsonObject.put("rank_id", rankId);
        }

        if (!Validator.stringIsEmpty(content)) {
            jsonObject.put("content", content);
        }
        if (!Validator.stringIsEmpty(content_type)) {
            jsonObject.put("content_type", content_type);
        }

        // analyticOriginBean is static and shared by all pages. Its ids are attached to whichever
        // page builds properties next, and each is added only when its string form is non-empty.
        if (AnalyticTools.analyticOriginBean != null) {
            Object componentId = AnalyticTools.analyticOriginBean.get("component_id");
            Object liveId = AnalyticTools.analyticOriginBean.get("video_id");
            Object bannerId = AnalyticTools.analyticOriginBean.get("banner_id");
            Object componentTitle = AnalyticTools.analyticOriginBean.get("component_title");
            if (componentId!= null && !Validator.stringIsEmpty(componentId.toString())) {
                jsonObject.put("component_id", componentId);
            }
            if (liveId!= null && !Validator.stringIsEmpty(liveId.toString())) {
                jsonObject.put("video_id", liveId);
            }
            if (bannerId!= null && !Validator.stringIsEmpty(bannerId.toString())) {
                jsonObject.put("banner_id", bannerId);
            }
            if (componentTitle!= null && !Validator.stringIsEmpty(componentTitle.toString())) {
                jsonObject.put("component_title", componentTitle);
            }
        }

        // This is a side effect of building properties: both the item scene and the scene in
        // SensorsDataUtils become this page's track name.
        SensorsDataUtils.getInstance(mContext).setItemScene(mTrackName);
        SensorsDataUtils.getInstance(mContext).setScene(mTrackName);

        // These keys are written after the page's own fields, so a non-empty share content_type
        // replaces the one set above. utm_source is sent under the key "source".
        if (shareUtmModel != null) {
            if (!Validator.stringIsEmpty(shareUtmModel.getContent_type())) {
                jsonObject.put("content_type", shareUtmModel.getContent_type());
            }
            if (!Validator.stringIsEmpty(shareUtmModel.getSource_page())) {
                jsonObject.put("source_page", shareUtmModel.getSource_page());
            }
            if (!Validator.stringIsEmpty(shareUtmModel.getContent_title())) {
                jsonObject.put("content_title", shareUtmModel.getContent_title());
            }
            if (!Validator.stringIsEmpty( shareUtmModel.getContent_id())) {
                jsonObject.put("content_id", shareUtmModel.getContent_id());
            }
            if (!Validator.stringIsEmpty(shareUtmModel.getShare_link())) {
                jsonObject.put("share_link", shareUtmModel.getShare_link());
            }

            if (!Validator.stringIsEmpty(shareUtmModel.getUtm_source())) {
                jsonObject.put("source", shareUtmModel.getUtm_source());
            }
        }

        return jsonObject;
    }


    public void setTrackParams(JSONObject params){
        this.trackParams = params;
    }
    /**
     * Syncs each tracking field in both directions with the shared SensorsDataUtils store. An
     * empty field inherits the last value stored by an earlier page, and a set field overwrites
     * the stored value so later pages inherit it.
     */
    public void setTrackInfo() {
        List<Activity> activityList = YMApp.getActivitys();
        if (activityList.size() > 1) {
            Activity it = activityList.get(activityList.size() - 2);
        }
        if (Validator.stringIsEmpty(module_name)) {
            module_name = SensorsDataUtils.getInstance(mContext).getModule_name();
        } else {
            SensorsDataUtils.getInstance(mContext).setModule_name(module_name);
        }

        if (Validator.stringIsEmpty(index)) {
            index = SensorsDataUtils.getInstance(mContext).getIndex();
        } else {
            SensorsDataUtils.getInstance(mContext).setIndex(index);
        }

        if (Validator.stringIsEmpty(bu_type)) {
            bu_type = SensorsDataUtils.getInstance(mContext).getBu_type();
        } else {
            SensorsDataUtils.getInstance(mContext).setBu_type(bu_type);
        }

        if (Validator.stringIsEmpty(source_flag)) {
            source_flag = SensorsDataUtils.getInstance(mContext).getSource_flag();
        } else {
            SensorsDataUtils.getInstance(mContext).setSource_flag(source_flag);
        }

        if (Validator.stringIsEmpty(content)) {
            content = SensorsDataUtils.getInstance(mContext).getContent();
        } else {
            SensorsDataUtils.getInstance(mContext).setContent(content);
        }

        if (Validator.stringIsEmpty(content_type)) {
            content_type = SensorsDataUtils.getInstance(mContext).getContent_type();
        } else {
            SensorsDataUtils.getInstance(mContext).setContent_type(content_type);
        }

        if (Validator.stringIsEmpty(scene)) {
            scene =  SensorsDataUtils.getInstance(mContext).getScene();
        } else {
            SensorsDataUtils.getInstance(mContext).setScene(scene);
        }

    }


    /**
     * Creates a new share dialog and listener on every call. onResumeFragments calls it on each
     * resume, so the most recent listener replaces the earlier one.
     */
    private void initScreenShot(){
        ShareButtomDialog shareButtomDialog;


        shareButtomDialog = new ShareButtomDialog(this, 10022);


        if (mScreenShotListenManager == null) {
            mScreenShotListenManager = ScreenShotListenManager.newInstance(this);
        }
        mScreenShotListenManager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String imagePath) {
                // Screenshot sharing is suppressed entirely for the US region when the app runs in
                // English.
                if (AFLocaleHelper.isUS() && Validator.isAppEnglishLocale()) {
                    return;
                }
                shareButtomDialog.setShareContentType(12);
                shareButtomDialog.setImage(imagePath);
                ShareModel shareModel = new ShareModel();
                shareModel.setScene(scene);
                shareModel.setShare_content_type("screenshot");
                shareButtomDialog.updateCollectData(shareModel);
                shareButtomDialog.showDialog();
                shareButtomDialog.setShareThumbnail(imagePath);
            }
        });
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    public LoadingAlertDialog getMLoadingAlertDialog() {
        return mLoadingAlertDialog;
    }

    private LoadingAlertDialog mLoadingAlertDialog; //自定义的loading

    /**
     * The "from" extra of "sign" tells BindPhoneActivity where the request came from.
     */
    public void toBindPhone(){
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("from", "sign");
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String className = this.getClass().getSimpleName();
        // LivePlayerActivity and pages with no track name skip the page view and the tracking
        // sync. For them the global origin is cleared so it does not leak to the next page.
        if (!Validator.isEmpty(mTrackName) && !className.equals("LivePlayerActivity")) {
            MixpanelCollectUtils mixpanelUtils = MixpanelCollectUtils.getInstance(mContext);
            String originName = mixpanelUtils.getTrackOrigin();
            // The origin is filled in from whichever side has it. Example: local "" with global
            // "banner" gives local "banner". Local "push" with global "" stores "push" globally.
            // When both are set, the local value is kept and the global one is left alone.
            if (Validator.isEmpty(mTrackOrigin) && !Validator.isEmpty(originName)) {
                mTrackOrigin = originName;
            }

            if (!Validator.isEmpty(mTrackOrigin) && Validator.isEmpty(originName)) {
                mixpanelUtils.setTrackOrigin(mTrackOrigin);
            }
            trackPageViewEvent();
            setTrackInfo();
            SensorsDataUtils.getInstance(mContext).setItemScene(mTrackName);
        } else {
            MixpanelCollectUtils mixpanelUtils = MixpanelCollectUtils.getInstance(mContext);
            mixpanelUtils.setTrackOrigin("");
        }
        // onStart runs each time the page returns to the foreground, but unregistering only
        // happens in onDestroy, so the check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        //语言切换回调
        if(Y.Store.load("ChangeLanguage", false)){
            Y.Store.save("ChangeLanguage", false);
            InitLanguage();

        }

        // The floating chat button is attached on every start and detached in onStop. Tapping it
        // opens live chat.
        FloatingView.get().attach(this);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                SkipUitils.skipToLiveChat(mContext, null);
            }
        });

        if (className.equals("LivePlayerActivity")) {
            mPager = "live";
        } else if (className.equals("CustomerOrderActivity")) {
            mPager = "user_order";
        } else if (className.equals("CustomerOrderDetailActivity")) {
            mPager = "user_order.detail";
        }
        if (!Validator.stringIsEmpty(mPager)) {
            inAppMessageUtil = InAppMessageUtil.getInstance(mPager);
        }
        // Marks this instance as the top activity for isTop and getsTopActivity.
        sTopActivity = new WeakReference<>(this);
        // If the stored share link cannot be parsed, the exception is only printed. shareUtmModel
        // then keeps its previous value.
        try {
            shareUtmModel =  getShareTrack();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        FloatingView.get().detach(this);
        // A newly started activity runs its onStart before the previous one's onStop. Clearing
        // only when this instance is still the top keeps the newer activity's reference intact.
        if (getsTopActivity() != null && getsTopActivity() == this) {
            sTopActivity = null;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale chosen by AFLocaleHelper, so resources load in
        // the app's language.
        Context context = AFLocaleHelper.attachBaseContext(newBase);
        super.attachBaseContext(context);
    }

    private PopupWindow mPopWindow;

    @Override
    protected void onResume() {
        super.onResume();
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
        // Updates ScreenPathUtils each time the page comes back to the front. The page name moves
        // to the referrer before this page's URL takes its place.
        setScreenURL();
        // This is paired with removeHandler in onPause, so in-app messages for this page are
        // handled only while it is resumed.
        if (!Validator.stringIsEmpty(mPager) && inAppMessageUtil != null) {
            inAppMessageUtil.addHandler();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Screenshot listening runs only between this point and onPause. The "isActivity"
        // preference marks the same window and is reset to false in onPause.
        if (mScreenShotListenManager != null) {
            mScreenShotListenManager.startListen();
            mScreenShotListenManager.setContent(this);
            initScreenShot();
        }
        SharePreferenceUtils.putBoolean(this, "isActivity", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mScreenShotListenManager != null) {
            mScreenShotListenManager.stopListen();
        }
        SharePreferenceUtils.putBoolean(this, "isActivity", false);
        if (Validator.stringIsEmpty(mPager) == false) {
            if (inAppMessageUtil != null ) {
                inAppMessageUtil.removeHandler();
            }
        }
        // When the user leaves, this page's URL becomes the referrer for the next page.
        if (mScreenURL != null && !mScreenURL.isEmpty()) {
            ScreenPathUtils.setReferrer(mScreenURL);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    protected void dismissMPopWindow() {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    /**
     * Compares class names, not instances, so any instance of the same class counts as top. When
     * there is no top activity, it returns true.
     */
    public boolean isTop(Context act) {
        if (getsTopActivity() != null) {
            return getsTopActivity().getClass().getName().equals(act.getClass().getName());
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }

        // Mirrors the increment in onCreate with the same clamp. Example: a stored 1 becomes 0 and
        // is kept, while a stored 0 becomes -1 and is reset to -1000.
        int deep = AnalyticTools.getInstance(this).getEntranceStackDeep();
        deep-=1;
        if (deep > 1 || deep < 0){
            deep = -1000;
        }
        AnalyticTools.getInstance(this).setEntranceStackDeep(deep);
    }

    /**
     * Subclasses return true to stop the automatic page-view event in onStart.
     */
    protected boolean isIgnoredAutoTrackPageView() {
        return false;
    }

    private void trackPageViewEvent() {
        if (isIgnoredAutoTrackPageView()) {
            return;
        }
        if (params == null){
            MixpanelCollectUtils.getInstance(mContext).viewPage(mTrackName);
        } else {
            MixpanelCollectUtils.getInstance(mContext).viewPage(mTrackName, params);
        }
    }

    //Facebook
    private CallbackManager callBackManager;

    /**
     * Created lazily. onActivityResult forwards results only after this has been called at least
     * once.
     */
    public CallbackManager getFacebookCallBack() {
        if (callBackManager == null) {
            callBackManager = CallbackManager.Factory.create();
        }
        return callBackManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callBackManager != null)
            callBackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The cast is unchecked. A wrong VT surfaces as a ClassCastException at the caller's
     * assignment, not here.
     */
    protected <VT extends View> VT getViewById(@IdRes int id) {
        return (VT) findViewById(id);
    }

    protected <VT extends View> VT getViewById(@IdRes int id, View parentView) {
        return (VT) parentView.findViewById(id);
    }


    protected Handler mHandler;

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Held weakly so a finished activity can still be collected while the static field points at
     * it.
     */
    private static WeakReference<AFActivity> sTopActivity;

    public static AFActivity getsTopActivity() {
        return sTopActivity == null ? null : sTopActivity.get();
    }

    /**
     * 显示mLoadingFragment，兼容全屏、非全屏页面
     *
     * @param layoutId 显示loadingView的容器层ViewId
     */
    @SuppressWarnings("ResourceType")
    public void showLoading(int layoutId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(layoutId, mLoadingFragment, "loading");
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏mLoadingFragment
     */
    public void hideLoading() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(mLoadingFragment);
        ft.commitAllowingStateLoss();
    }

    public void finish() {
        super.finish();
    }

    // 微博分享
    protected Intent WeiBointent;
    public Context mContext;
    protected boolean fo_share = false;

    public int mShareType = SHARE_CLIENT;

    /**
     * The intent is kept so onComplete can read the Weibo result code. The Weibo API then
     * dispatches it to this activity's share callbacks.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WeiBointent = intent;
        if (YMApp.getmWBAPI() != null) {
            YMApp.getmWBAPI().doResultIntent(intent, this);
        }

    }

    // 微博分享的回调接口
    @Override
    public void onComplete() {
        if (fo_share != true && isTop(this)) {
            if (WeiBointent != null && WeiBointent.getExtras() != null && WeiBointent.getExtras().getInt("_weibo_resp_errcode", -1) == 0) {
                MixpanelCollectUtils.collectNewShare("success", null);
                GuideUtils.getGuideInstance().AlertEvaluate(this, "post_share", new GuideUtils.TipsResultListener() {
                    @Override
                    public void LoadSuccess(String str) {

                    }

                    @Override
                    public void LoadFailed() {
                        // When the evaluation prompt fails to load, a close event is posted so
                        // share UI listening on EventBus can dismiss itself.
                        EventBus.getDefault().post(new CloseShareEvent("close_share"));
                    }
                });
            }
        }
    }

    @Override
    public void onCancel() {
        // The analytics event is always recorded. The toast appears only on the top page and only
        // when fo_share is false.
        MixpanelCollectUtils.collectNewShare("failure", null);
        Log.e("微博分享", "取消");
        if (fo_share != true && isTop(this)) {
            AFToastView.make(false, mContext.getString(R.string.share_cancel));
        }
    }

    @Override
    public void onError(UiError uiError) {
        MixpanelCollectUtils.collectNewShare("cancel", null);
        Log.e("微博分享", "失败");
        if (fo_share != true && isTop(this)) {
            AFToastView.make(false, mContext.getString(R.string.share_error));
        }
    }

    /**
     * The URL is computed once per instance from the track name and global origin. Example: track
     * name "home" with origin "banner" gives "home?track=banner", and with no origin it is just
     * "home".
     */
    private void setScreenURL() {
        if (mScreenURL == null) {
            String screenURL = this.getTrackName();
            MixpanelCollectUtils sensorsDataUtils = MixpanelCollectUtils.getInstance(this);
            String originName = sensorsDataUtils.getTrackOrigin();
            if (originName != null && !originName.isEmpty()) {
                screenURL = String.format("%s?track=%s", screenURL, originName);
            }
            mScreenURL = screenURL;
        }
        String screenPath = ScreenPathUtils.getPageName();
        if (!TextUtils.isEmpty(screenPath)) {
            ScreenPathUtils.setReferrer(screenPath);
        }
        ScreenPathUtils.setPageName(mScreenURL);
    }

    protected String getmScreenURL() {
        return mScreenURL;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Y.Log.e("获取到定位");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when at least one denied permission has been
        // permanently refused. A plain denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied( this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(mContext.getResources().getString(R.string.scan_barcode_permission_remind_detail))
                    .setNegativeButton(UiUtils.getString(com.stripe.android.R.string.cancel))
                    .setPositiveButton(UiUtils.getString(R.string.btn_ok))
                    .build()
                    .show();
        }
    }

    /**
     * Shows a transparent, title-less banner dialog at the top of the screen. It uses the event's
     * image, title and text, does not block touches to the page below, and closes itself after
     * 5000 ms.
     */
    private void showIterableTopDialog(IterableNoticeEvent event) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题
        // inflate a layout
        dialog.setContentView(R.layout.iterable_notice_popwindow);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout rootView = (LinearLayout) dialog.findViewById(R.id.notice_rootview);
        BaseTextView contentView = (BaseTextView) dialog.findViewById(R.id.id_notice_content);
        BaseTextView titleView = (BaseTextView) dialog.findViewById(R.id.notice_title);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.notice_image);


        // The image is loaded through the CDN helper, and the launcher icon is shown while loading
        // and on failure.
        Glide.with(mContext)
                .load(PhotoUtils.getCdnServiceImage(event.getImage_url(), 0))
                .placeholder(com.cyteno.linden.R.mipmap.ic_launcher)
                .error(com.cyteno.linden.R.mipmap.ic_launcher)
                .centerCrop().into(imageView);

        contentView.setText(event.getContent());
        titleView.setText(event.getTitle());
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates only when ARouter resolves the target URL. The dialog is dismissed
                // either way.
                Postcard postCard = ArouterUtils.navigateToUrl(AFActivity.this, event.getTarget_url());
                if (postCard != null) {
                    postCard.navigation();
                }
                dialog.dismiss();
            }
        });


        // Hides the navigation bar when the dialog first appears. Whenever the system UI
        // visibility changes, the listener reapplies the full immersive flags.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        dialog.getWindow().getDecorView().setSystemUiVisibility(
                                //这句用来隐藏虚拟键
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        );
                    }
                }
        );

        // The window attributes are applied after show(), overriding the defaults the dialog
        // applied to its window.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.dimAmount=0.0f;//去背景遮盖
        window.setAttributes(wlp);
        window.setWindowAnimations(R.style.pop_top_bottom_animation);
        // With NOT_TOUCH_MODAL set, touches outside the dialog pass through to the activity
        // instead of being consumed.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        // The no-argument Handler posts to the current thread's looper. The dialog is dismissed
        // 5000 ms after it is shown, whether or not it was tapped.
        new Handler().postDelayed(new Runnable(){

            public void run() {
                dialog.dismiss();
            }
        }, 5000);
    }

    /**
     * A plain value object for a banner notice. equals and hashCode compare all four fields and
     * treat null as a value in its own right.
     */
    public static class IterableNoticeEvent {
        String title;
        String content;
        String image_url;
        String target_url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }
        /**
         * Lets a subclass opt out of equality. equals checks the other object's canEqual, so the
         * comparison stays symmetric.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof IterableNoticeEvent;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof IterableNoticeEvent)) return false;
            final IterableNoticeEvent other = (IterableNoticeEvent) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$content = this.getContent();
            final Object other$content = other.getContent();
            if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
            final Object this$image_url = this.getImage_url();
            final Object other$image_url = other.getImage_url();
            if (this$image_url == null ? other$image_url != null : !this$image_url.equals(other$image_url))
                return false;
            final Object this$target_url = this.getTarget_url();
            final Object other$target_url = other.getTarget_url();
            if (this$target_url == null ? other$target_url != null : !this$target_url.equals(other$target_url))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Each field folds into the result with factor 59, and a null field counts as 43.
            // Example: with all four fields null, 1 becomes 102, then 6061, then 357642, then
            // 21100921.
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $content = this.getContent();
            result = result * PRIME + ($content == null ? 43 : $content.hashCode());
            final Object $image_url = this.getImage_url();
            result = result * PRIME + ($image_url == null ? 43 : $image_url.hashCode());
            final Object $target_url = this.getTarget_url();
            result = result * PRIME + ($target_url == null ? 43 : $target_url.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AFActivity.IterableNoticeEvent(title=" + this.getTitle() + ", content=" + this.getContent() + ", image_url=" + this.getImage_url() + ", target_url=" + this.getTarget_url() + ")";
        }
    }

    /**
     * Every AFActivity registered with EventBus receives this, including stopped pages still on
     * the back stack, and each one shows its own banner.
     */
    @Subscribe
    public void onMessageEvent(IterableNoticeEvent event) {
        showIterableTopDialog(event);
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }

    private boolean verifyCurrPage(String currentUrl) throws MalformedURLException {
        if (Validator.isEmpty(currentUrl)) return false;
        String currentClass = this.getClass().getSimpleName();
        if (currentUrl.indexOf("?") > -1) {
            currentUrl = currentUrl.substring(0, currentUrl.indexOf("?"));
        }
        // Throws MalformedURLException when the link has no recognisable protocol. getShareTrack
        // passes that exception on to onStart.
        URL url = new URL(currentUrl);
        String path = (Validator.stringIsEmpty(url.getPath())) ? "" : url.getPath();
        if (path.startsWith("/en")) {
            path = path.replace("/en", "");
        }
        if (path.startsWith("/zh")) {
            path = path.replace("/zh", "");
        }
        if (path.contains("/activity/") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/story/") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/hot-sale") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/new-arrivals") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/clearance") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/flash-sale/") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/album/") && currentClass.equals("AlbumSelectionActivity")) {
            return true;
        } else if (path.contains("/freshlist") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if ((path.matches("/show/topic/(\\d+)") || path.matches("/show/topics/(\\d+)")) && currentClass.equals("HotTopicActivity")) {
            return true;
        } else if (path.contains("/show/article/") && currentClass.equals("EssayDetailActivity")) {
            return true;
        } else if (path.contains("/show/center/") && currentClass.equals("PostHomePageActivity")) {
            return true;
        } else if (path.contains("/center/invitation") && currentClass.equals("WebContentActivity")) {
            return true;
        } else if (path.contains("/freeorder/list") && currentClass.equals("MyFollowBuyListActivity")) {
            return true;
        } else if (path.contains("/freeorder/detail") && currentClass.equals("MyFollowBuyDetailActivity")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored share record only on the first qualifying visit: it must be under 24
     * hours old, have a visit count of 0, and point to this page. It then saves a count of 1, so
     * later starts get null. Example: a record 10 hours old with count 0 and a matching link
     * returns the model, and the next onStart returns null.
     */
    private ShareUtmModel getShareTrack() throws MalformedURLException {
        String share_utm_str = Y.Store.load("share_utm", "");
        ShareUtmModel model = GsonUtils.fromJson(share_utm_str, ShareUtmModel.class);
        if (model != null && !Validator.stringIsEmpty(model.getVisittime())) {
            int visitCount = model.getVisit_count();
            // The 24-hour window is 86,400,000 ms. The cast to long keeps the multiplication in
            // long arithmetic.
            if ((System.currentTimeMillis() - Converter.stringToLong(model.getVisittime())) < 24 * 60 * 60 * (long) 1000 && visitCount == 0) {
                Boolean isCorrectPage = verifyCurrPage(model.getShare_link());
                if (isCorrectPage) {
                    visitCount = visitCount + 1;
                    model.setVisit_count(visitCount);
                    Y.Store.save("share_utm", GsonUtils.toJson(model));
                    return model;
                }
            }
        }
        return null;
    }

    static class MessageEvent {

    }

    /**
     * Fetches the user's service language, applies it as the locale and passes it to the in-app
     * messaging setup. The main page restarts only when the resulting language differs from the
     * one in effect before.
     */
    private void InitLanguage(){
        LanguageHelper.getInstance().getUserServiceLanguage(mContext, this, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                String oldLanguage = LanguageUtils.languageInLocale();
                LanguageUtils.setLocale(mContext, LanguageUtils.getlanguageWithI18n(data));
                LanguageHelper.getInstance().setIterableLanguage(data);

                if(!oldLanguage.equals(LanguageUtils.getlanguageWithI18n(data))){
                    // mContext is this activity, so the cast holds.
                    restartMainActivity((AFActivity) mContext);
                }
            }

            @Override
            public void handleFailure(String msg) {

            }
        });
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing back stack, so every page is rebuilt
     * under the new locale. This activity finishes as well.
     */
    private void restartMainActivity(Activity context) {
        Intent intent = new Intent(context, FlutterMainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 重启应用，得执行下面这句话
        startActivity(intent);
        finish();
    }


    /**
     * 接收分享页面回调
     */
    @Subscribe
    public void onMessageEvent(ShareMessageEvent event) {

        // "share_success" shows the evaluation prompt only on the top page when fo_share is false.
        // "skip_language" routes to the link carried in the event's activity name.
        if("share_success".equals(event.message)){
            //分享成功
            if(isTop(this) && fo_share != true){

                GuideUtils.getGuideInstance().AlertEvaluate(this,"post_share",new GuideUtils.TipsResultListener() {
                    @Override
                    public void LoadSuccess(String str) {

                    }

                    @Override
                    public void LoadFailed() {
                        EventBus.getDefault().post(new CloseShareEvent("close_share"));
                    }
                });
            }
        }else if("skip_language".equals(event.message)){
            mLinks = event.getActivityName();
            if(!Validator.stringIsEmpty(mLinks)){
                routeToLink();
            }

        }


    }

    private void routeToLink() {
        // The language parameter in the link is rewritten before routing. The target opens with
        // its cart menu and share action enabled, and only when ARouter resolves it.
        Postcard postCard = ArouterUtils.navigateToUrl(this, LanguageUtils.replaceUrlParamsLanguage(mLinks));
        if(postCard != null){
            postCard.withBoolean("show_cart_menu", true)
                    .withBoolean("show_share_action", true)
                    .navigation();
        }
        mLinks = "";
    }
}
