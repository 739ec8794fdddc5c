/*
 * Shows a web page inside the app. onCreate builds the address from routed extras plus analytics,
 * device and language parameters. It then loads the page through a Sonic session with login and
 * tracking cookies, or through a bundled viewer for PDFs. The page talks back in two ways: JSON
 * actions sent to the cyteno_android_bridge object, and custom-scheme or plain links caught in
 * shouldOverrideUrlLoading, which lead to native screens, the cart, sharing and analytics. Replies
 * go back as "javascript:" calls through judgeIsLogin, while mContentUrl, mSkipUrl, shareTitle and
 * the dialog sbd carry state between these paths.
 */
package com.cyteno.yamiapp.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.auth.FlutterLogineModel;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.flutter.share.ShareFlagUtils;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticJSONUtils;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.PictureHelper;
import com.cyteno.linden.library.components.ScreenPathUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.toast.SnackType;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.account.profile.EmailVerificationActivity;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.haptic.HapticFeedback;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.utils.KeyBoardListener;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.utils.slideback.SwipeDismissHelper;
import com.cyteno.yamiapp.post.essay.SonicJavaScriptInterface;
import com.cyteno.yamiapp.post.essay.SonicSessionClientImpl;
import com.cyteno.yamiapp.share.utils.OtherShareUtils;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.cyteno.yamiapp.utils.PriceUtils;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/activity/WebContentActivity", extras = 2)
public class WebContentActivity extends AFActivity {
    public static final int REQUEST_SELECT_FILE = 100;
    private static final String TAG = "WebContentActivity";
    /**
     * Both request codes equal 2. onActivityResult accepts a result matching
     * FILECHOOSER_RESULTCODE, and onActivityResultAboveL then requires REQUEST_VEDIO_CALL, so the
     * Uri[] callback is answered only while the two values stay equal.
     */
    private static final int REQUEST_VEDIO_CALL = 2;
    private static final int FILECHOOSER_RESULTCODE = 2;

    /**
     * Filled by ARouter.getInstance().inject(this) in onCreate; used as the page address only when
     * skipUrl is empty after decoding.
     */
    @Autowired
    String content_url;

    @Autowired
    String title;

    @Autowired
    String image;


    /**
     * URL-decoded in place in onCreate and preferred over content_url. It keeps the routed address
     * whose host shouldOverrideUrlLoading tests, while its copy mSkipUrl is the one rewritten
     * during navigation.
     */
    @Autowired
    String skipUrl;

    /** The page shown here; links to another page leave for it and are recorded here. */
    private String mSkipUrl;

    /**
     * Starts from the routed extra. resetHeader may overwrite it from a show_cart_menu query
     * parameter or clear it for the share-skip path. onStart reads it once to turn the cart action
     * on; a false value never turns the action off there.
     */
    @Autowired
    boolean show_cart_menu;

    @Autowired
    String track;



    @Autowired
    String caller;


    /**
     * Only copied into showShareAction in onCreate; from then on showShareAction is the flag the
     * share button check reads.
     */
    @Autowired
    boolean show_share_action;

    /**
     * Can be overridden by a show_share_action query parameter in resetHeader, which runs before
     * the share button is set up in onCreate.
     */
    private boolean showShareAction = true;
    @BindView(R.id.wv_webview)
    WebView mWebView;
    private int mTest = 0;
    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    @BindView(R.id.loading_tips_view)
    LinearLayout mLoadingTipsView;
    @BindView(R.id.view_invite_tips)
    View viewInviteTips;
    @BindView(R.id.re_body_view)
    AutoRelativeLayout reBodyView;
    /**
     * Lets goLogin open the sign-in route at most once between resumes; goLogin clears it and
     * onResume sets it back.
     */
    boolean isIn = true;
    /**
     * Rewritten several times. onCreate adds extra info, track and encoding and drops a leading
     * "url=". skipWithSuffix adds device and language. Each tap on the share button runs addSuffix
     * on it again, which does not duplicate those two parameters.
     */
    private String mContentUrl;//传进来的Url
    private String mTitle;//title
    private String mImage;
    /**
     * Link for image shares; shareImage and normalShare set it, and setImageShareInfo falls back
     * to mContentUrl when it is empty.
     */
    private String mLink = "";
    /**
     * True from onPageStarted until onPageFinished. In this window shouldOverrideUrlLoading treats
     * http links as redirects of the loading page and decides by file comparison instead of
     * normalParse.
     */
    private boolean mIsPageLoading = true;
    private CookieManager mCookieManager;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser and held until onActivityResultAboveL passes the chosen Uris or
     * null. It is then cleared; the WebView needs that answer before it can offer the chooser
     * again.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Token last written into the WebView cookie. onUserStateChanged compares against it, so an
     * unchanged token causes no cookie rewrite or reload. Empty until the first token change or
     * zip code event.
     */
    private String Webtoken = "";
    /**
     * Set when the file chooser is launched and again when its result arrives. The next
     * update_current_zips event clears it and returns before reloading, so that one event leaves
     * the page as it is.
     */
    private boolean openFileChoose = false;
    private PrettyTopBarFragment mTopBarFragment;
    private ShareButtomDialog sbd;
    private Bitmap mBitmap;
    private String shareTitle;
    private String shareHrefLink;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Scene reported by the page's scene meta tag via getScene; setSensorTrackInfo uses it instead
     * of the scene derived from the URL whenever it is non-empty.
     */
    private String pageScene;
    /**
     * 分享图片
     */
    private void shareImage(String data, String url) {
        // Shows the share dialog as an image share. It strips a jpeg or png data-URL prefix,
        // decodes the rest with PictureHelper.stringtoBitmap and sets the link. Nothing happens
        // when decoding yields null.
        LogUtils.i("sssssssssssss data", data);

        // Only these two prefixes are removed. "data:image/png;base64,AAAA" becomes "AAAA", while
        // any other data URL type reaches the decoder with its prefix intact.
        if (data.startsWith("data:image/jpeg;base64,")) {
            data = data.replace("data:image/jpeg;base64,", "");
        }
        if (data.startsWith("data:image/png;base64,")) {
            data = data.replace("data:image/png;base64,", "");
        }
        // The link arrives URL-encoded from the custom-scheme query; an empty result falls back to
        // the page's own address.
        mLink = Converter.toURLDecoded(url);
        if (Validator.isEmpty(mLink)) {
            mLink = mContentUrl;
        }
        mBitmap = PictureHelper.stringtoBitmap(data);

        if (mBitmap != null) {
            // With read-storage permission the dialog opens as content type 11, the image-share
            // type also used in onPermissionsGranted. Otherwise only the permission request with
            // code 150 is made, and onPermissionsGranted later finishes the same steps.
            if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //有存储权限
                sbd.setShareContentType(11);
                setImageShareInfo();
                sbd.showDialog();
            } else {
                //没有存储权限   这里去申请权限
                EasyPermissions.requestPermissions((Activity) mContext, getString(R.string.Need_permission), 150,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Shares a page link with a title, an optional image and optional text. A data-URL image
     * becomes the dialog icon through setImageShareInfo, behind the same read-storage check with
     * code 150. Any other non-null image string goes to setJSImage. The dialog is always shown at
     * the end with content type 10. setUrl runs after setImageShareInfo, so the dialog keeps url
     * as passed rather than the suffixed mLink.
     */
    private void normalShare(String url, String title, String image, String content) {
        // Stored for later use by setImageShareInfo, the share button and showOGTitle, not only
        // for this dialog.
        shareTitle = title;
        mLink = url;
        if (image != null) {
            if (image.startsWith("data:image")) {
                if (image.startsWith("data:image/jpeg;base64,")) {
                    image = image.replace("data:image/jpeg;base64,", "");
                }
                if (image.startsWith("data:image/png;base64,")) {
                    image = image.replace("data:image/png;base64,", "");
                }
                mBitmap = PictureHelper.stringtoBitmap(image);
                if (mBitmap != null) {
                    if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        //有存储权限
                        setImageShareInfo();
                    } else {
                        //没有存储权限   这里去申请权限
                        EasyPermissions.requestPermissions((Activity) mContext, getString(R.string.Need_permission), 150,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                }
            } else {
                sbd.setJSImage(image);
            }
        }

        sbd.setTitle(title);
        // Empty content leaves whatever text the dialog already had, for example the description
        // set earlier by showOGDescription.
        if (!Validator.stringIsEmpty(content)) {
            sbd.setContent(content);
        }
        sbd.setShareContentType(10);
        sbd.setUrl(url);
        sbd.showDialog();
    }

    /**
     * 分享设置图片
     */
    private void setImageShareInfo() {
        // Prepares an image share from mBitmap and shareTitle, both set by the caller beforehand.
        // The link falls back to mContentUrl and then gets device and language parameters through
        // addSuffix.
        if (Validator.stringIsEmpty(mLink)) {
            mLink = mContentUrl;
        }
        mLink = addSuffix(mLink);
        sbd.setIcon(mBitmap);
        sbd.setTitle(shareTitle);
        sbd.setUrl(mLink);
    }

    /**
     * Appends a ready-made query string with "?" or "&", depending on whether the URL already has
     * a query. Example: "…/p" with "a=1" gives "…/p?a=1", and "…/p?x=2" gives "…/p?x=2&a=1". Empty
     * params, or a URL whose text contains "suff", return url unchanged. url must be non-null
     * whenever params is non-empty.
     */
    private String addSuffix(String url, String params) {
        if (!Validator.stringIsEmpty(params)) {
            if (!url.contains("suff")) {
                if (url.contains("?")) {
                    url = url + "&" + params;
                } else {
                    url = url + "?" + params;
                }
            }
        }
        return url;
    }

    /**
     * Adds "device=ios" unless the text "device" already occurs in the URL. It then either
     * rewrites an existing language parameter through LanguageUtils or appends one. Example: "…/p"
     * becomes "…/p?device=ios&language=<code>". Both steps check first, so running it again on its
     * own output adds nothing twice; this matters because mContentUrl passes through it more than
     * once.
     */
    private String addSuffix(String url) {
        if (!url.contains("device")) {
            if (url.contains("?")) {
                url = url + "&device=ios";
            } else {
                url = url + "?device=ios";
            }
        }
        if (url.contains("language=")) {
            url = LanguageUtils.replaceUrlParamsLanguage(url);
        } else {
            if (url.contains("?")) {
                url = url + "&language=" + LanguageUtils.languageInUrlParams();
            } else {
                url = url + "?language=" + LanguageUtils.languageInUrlParams();
            }
        }
        return url;
    }

    /**
     * 加入购物车
     */
    private void addToCart(long goodsID, String scene, String sourceFlag, String track, String collectSour, String itemNumber, double price, String actKey, int cartType, Map map) {
        HashMap<String, Object> paras = new HashMap<>();
        Map sensorMap = new HashMap();

        // putAll runs first so that later puts win. A caller's "scene" or "current_price" is
        // overwritten by the argument, while keys such as "index" or "bu_type" survive.
        paras.putAll(map);
        sensorMap.putAll(map);

        paras.put("param_context", mContext);
        paras.put("cartType", cartType);
        paras.put("item_number", itemNumber);
        paras.put("param_qty", 1);
        paras.put("goods_id", goodsID);
        paras.put("lifecycle", this);
        paras.put("scene", scene);
        paras.put("source_flag", sourceFlag);
        paras.put("current_price", price);
        paras.put("activity_key", actKey);
        paras.put("item_index", 0);
        // An empty track argument falls back to the track AnalyticTools currently holds; sensorMap
        // below uses the same rule.
        paras.put("track", (Validator.isEmpty(track) ? AnalyticTools.getInstance(mContext).getTrack() : track));
        if (!Validator.isEmpty(AnalyticTools.getInstance(mContext).getSpike())) {
            // Depth greater than 0 and less than 2 admits only 1, so deeper navigation stacks
            // report no spike.
            if (AnalyticTools.getInstance(mContext).getEntranceStackDeep() > 0 && AnalyticTools.getInstance(mContext).getEntranceStackDeep() < 2) {
                String spike = AnalyticTools.getInstance(mContext).getSpike();
                paras.put("spike", spike);
                sensorMap.put("spike", spike);
            }
        }

        String msgType = AnalyticTools.getInstance(mContext).getMsgType();
        if (!Validator.isEmpty(msgType) && AnalyticTools.getInstance(mContext).getEntranceStackDeep() > 0 && AnalyticTools.getInstance(mContext).getEntranceStackDeep() < 2) {
            paras.put("msg_type", msgType);
            sensorMap.put("msg_type", msgType);
        }

        sensorMap.put("track", (Validator.isEmpty(track) ? AnalyticTools.getInstance(mContext).getTrack() : track));
        sensorMap.put("scene", scene);

        SensorsDataUtils.getInstance(mContext).setExtraMap(sensorMap);

        CartInteractor.getInstance().addToCart(paras);
        Y.Analytics.trackMap("event_item_addcart", paras);
        DataCollectionUtils.collecAddCart(mContext, goodsID, 8, collectSour, price);
    }


    /**
     * Sends the id string, as received from the page, to CartInteractor with source 8 and this
     * activity as owner. Both callbacks are empty, so the page gets no success or failure reply.
     */
    private void batchAddToCart(String ids) {
        CartInteractor.getInstance().batchAddToCart(mContext, ids, 8, WebContentActivity.this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean successObj) {
            }

            @Override
            public void handleFailure(String failureMsg) {
            }
        });
    }

    /**
     * Built in onCreate. Each vibration request cancels the running pattern first, and onStop
     * cancels it too.
     */
    private HapticFeedback mHapticFeedback;
    /**
     * Hold a Misc.Share request while storage permission is asked with code 153.
     * onPermissionsGranted replays saveImage from them, and skips it when the image or share type
     * is empty.
     */
    private String inviteFriendImage = "";
    private String inviteFriendShareType = "";
    private String inviteFriendShareCallback = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this has to precede
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 先去掉标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_content);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SwipeDismissHelper helper = new SwipeDismissHelper(this);
        helper.enable();
        // Views are bound first, then ARouter injects the @Autowired fields. Every read of
        // content_url, skipUrl, title and the flags below depends on this injection having run.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        //同步Cookie
        CookieSyncManager.createInstance(this);
        // Cookies are accepted so the token and session cookies written in skip() and by the event
        // handlers reach the page.
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);

        // skipUrl is decoded once here. mSkipUrl starts as the same decoded value but is later
        // rewritten by shouldOverrideUrlLoading, while skipUrl keeps the original for the host
        // check.
        skipUrl = Converter.toURLDecoded(skipUrl);
        mSkipUrl = skipUrl;

        mHapticFeedback = new HapticFeedback(UiUtils.getContext());

        // Address assembly order: choose skipUrl or content_url, append SensorsDataUtils extra
        // info, append track, re-encode query and fragment values, then drop a leading "url=".
        // Example: "…/p" with extra "x=1" and track "T" becomes "…/p?x=1&track=T" before encoding.
        mContentUrl = Validator.stringIsEmpty(skipUrl) ? content_url : skipUrl;
        mContentUrl = addSuffix(mContentUrl, SensorsDataUtils.getInstance(mContext).getExtraInfo());
        String trackNumber = AnalyticTools.getInstance(mContext).getTrack();
        if (!Validator.stringIsEmpty(trackNumber)) {
            mContentUrl = addSuffix(mContentUrl, "track=" + trackNumber);
        }
        mContentUrl = encodeQueryParameters(mContentUrl);
        if(!Validator.isEmpty(mContentUrl)){
            mContentUrl= mContentUrl.startsWith("url=")?mContentUrl.substring("url=".length()):mContentUrl;
        }
        // The track name is read from the routed skipUrl, not from the assembled mContentUrl.
        String trackName = ArouterUtils.getTrackName(skipUrl);
        if (!Validator.stringIsEmpty(trackName)) {
            setTrackName(trackName);
        }


        // A missing title or image becomes an empty string, so later code can test them as
        // strings.
        mTitle = Validator.stringIsEmpty(title) ? "" : title;
        mImage = Validator.stringIsEmpty(image) ? "" : image;
        showShareAction = show_share_action;

        // Looked up before resetHeader and the share button setup, which both use it.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        // Everything below, including the share dialog and the page load, runs only for a
        // non-empty address. Otherwise the activity stays blank and sbd stays null.
        if (!Validator.stringIsEmpty(mContentUrl)) {
            // Both ranking-list variants take the same path: buildTrackData sets the rank id from
            // the last URL segment.
            if (mContentUrl.contains("ranking-list") && mContentUrl.contains("/seller-rank/")) {
                buildTrackData(mContentUrl);
            } else if (mContentUrl.contains("ranking-list") && mContentUrl.contains("/item-rank/")) {
                buildTrackData(mContentUrl);
            }

            setTrackOrigin(Validator.stringIsEmpty(trackNumber) ? "" : trackNumber);

            // false means no invite success popup on first open; the UserVerifyEvent handler
            // passes true.
            initBottomInvite(false);
            // Must run before the check below, because it can change showShareAction from the
            // URL's show_share_action parameter.
            resetHeader(mContentUrl);

            if (!mContentUrl.contains("share_mode=image") && showShareAction) {
                // The listener reads sbd only on a tap, after onCreate has created it below. It
                // tags points-mall shares and adds device and language to mContentUrl itself. It
                // prefers the page's og:url (shareHrefLink) over mContentUrl as the shared link.
                mTopBarFragment.getTv_share_action(true).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The detail check must come first, because a detail path also contains
                        // "/points-mall".
                        if (mContentUrl.contains("/points-mall/")) {
                            sbd.setCollectData("pointmall_detail", "pointmall", "ymb-android", "");
                        } else if (mContentUrl.contains("/points-mall")) {
                            sbd.setCollectData("pointmall_list", "pointmall", "ymb-android", "");
                        }
                        mContentUrl = addSuffix(mContentUrl);
                        sbd.setTitle(shareTitle);
                        sbd.setShareContentType(10);
                        String shareHrefTemp = Validator.stringIsEmpty(shareHrefLink) ? mContentUrl : shareHrefLink;
                        sbd.setUrl(shareHrefTemp);

                        // Pages under the H5 service "/pin" path get a fixed share image and a
                        // drawable icon instead of the page's own.
                        String pingUrl = Y.Config.getH5ServicePath() + "/pin";
                        if (mContentUrl.contains(pingUrl)) {
                            sbd.setImage(PhotoUtils.FaceBookPingoListImage());
                            Drawable drawable = getResources().getDrawable(R.mipmap.pingo_default);
                            Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                            sbd.setIcon(bitmap);
                        }
                        ShareModel bm = new ShareModel();
                        // The content id is the substring from "/activity/" up to the first "?" or
                        // the end, so it keeps the prefix: "…/activity/summer?x=1" gives
                        // "/activity/summer". The "/story/" branch works the same way.
                        if (mContentUrl.contains("/activity/")) {
                            String share_content_id = "";
                            int star = mContentUrl.indexOf("/activity/");
                            int end = mContentUrl.length();
                            if (mContentUrl.contains("?")) {
                                end = mContentUrl.indexOf("?");
                            }
                            if (star > -1 && end > star) {
                                share_content_id = mContentUrl.substring(star, end);
                            }
                            bm.setShare_content_type("activity");
                            bm.setScene("activity");
                            bm.setContent_title(shareTitle);
                            bm.setContent_id(share_content_id);
                        } else if (mContentUrl.contains("/story/")) {
                            String share_content_id = "";
                            int star = mContentUrl.indexOf("/story/");
                            int end = mContentUrl.length();
                            if (mContentUrl.contains("?")) {
                                end = mContentUrl.indexOf("?");
                            }
                            if (star > -1 && end > star) {
                                share_content_id = mContentUrl.substring(star, end);
                            }
                            bm.setShare_content_type("story");
                            bm.setScene("story");
                            bm.setContent_title(shareTitle);
                            bm.setContent_id(share_content_id);
                        }
                        // When neither segment matches, an empty ShareModel is passed.
                        sbd.updateCollectData(bm);
                        sbd.showDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                mTopBarFragment.getTv_share_action(false);
            }

            //和分享弹框相关
            sbd = new ShareButtomDialog(this, 10014);
            // The dialog is created after the share listener but before initObserver, the share
            // callback and the page load. Bridge methods such as showOGDescription and
            // showShareHref rely on it being set by then.
            sbd.setCollectData("campaign", "activity", "ymb-android-promo", "");
            sbd.setShareContentLink(mContentUrl);
            if (!Validator.stringIsEmpty(mImage)) {
                initObserver(mImage);
            }

            // After any share target is picked, the page's updateShareStatus() function is called.
            sbd.setOnClickShareListener(new ShareButtomDialog.OnClickShareListener() {
                @Override
                public void onClickShare(int id) {
                    JSHookAop.loadUrl(mWebView, "javascript:updateShareStatus()");
                    mWebView.loadUrl("javascript:updateShareStatus()");
                }
            });
            // Starts the page load: either the PDF viewer or the Sonic-backed load in skip().
            skipWithSuffix();

            // Return pages get a keyboard listener that knows whether a navigation bar is present.
            if (mContentUrl.contains("/returns")) {
                UiUtils.isNavigationBarExist(this, (hasNavigationBar, result) -> {
                    KeyBoardListener keyBoardListener = KeyBoardListener.getInstance();
                    keyBoardListener.init(WebContentActivity.this, mContentUrl, hasNavigationBar, result);
                });
            }
        }
    }

    /**
     * Loads the share icon from the routed image only when the dialog has none yet. Success and
     * failure both store an RGB_565 copy (two bytes per pixel), so the dialog keeps a bitmap of
     * its own apart from the one Glide manages. On failure the error placeholder drawable is
     * converted instead.
     */
    private void initObserver(String imageUrl) {
        if (sbd.getIcon() == null) {
            Glide.with(mContext).asBitmap()
                    .load(PhotoUtils.getCdnServiceImage(imageUrl, 2))
                    .error(R.mipmap.defualt_img_bg_p)
                    .placeholder(R.mipmap.defualt_img_bg_p)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                            sbd.setIcon(bitmap);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                            sbd.setIcon(bitmap);
                        }
                    });
        }
    }

    /**
     * Re-encodes the query and any query embedded in the fragment. Query values are read decoded,
     * the URI is rebuilt without query and fragment, and the values are appended again with
     * appendQueryParameter. The fragment is split at its first "?" into a base and parameters,
     * which encodeString re-encodes. Example: "…/p?q=a%20b#/list?k=c d" becomes
     * "…/p?q=a%20b#/list?k=c+d". Parameter order follows HashMap iteration, and a repeated key
     * keeps only its first value.
     */
    private String encodeQueryParameters(String s) {
        if(Validator.stringIsEmpty(s)) return s;

        Uri uri = Uri.parse(s);
        // query参数
        Map<String, String> queryPars = new HashMap<>();
        for(String key:uri.getQueryParameterNames()){
            queryPars.put(key, uri.getQueryParameter(key));
        }

        String fs = uri.getFragment();

        Uri.Builder builder = uri.buildUpon().clearQuery().fragment(null);
        String bs ="";
        Map<String, String> fragmentPars = new HashMap<>();
        if(fs!=null){
            String[] par = fs.split("\\?",2);
            if(par.length>0){
                bs = par[0];
            }
            if(par.length>1){
                // The fragment's parameters are parsed by attaching them to the query-less base
                // URI. This runs before the main query is appended, so the two sets do not mix.
                Uri tmpUri = Uri.parse(builder.build().toString()+"?"+par[1]);
                for(String key:tmpUri.getQueryParameterNames()){
                    fragmentPars.put(key, tmpUri.getQueryParameter(key));
                }
            }
        }
        for(Map.Entry<String, String>entry:queryPars.entrySet()){
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        // An empty fragment base drops the fragment entirely, including any parameters after "#?".
        if(!Validator.stringIsEmpty(bs)){
            StringBuilder fsb = new StringBuilder(bs);
            if(fragmentPars.size()>0){
                fsb.append("?");
                for(Map.Entry<String,String> fp:fragmentPars.entrySet()){
                    String key = encodeString(fp.getKey());
                    String val = encodeString(fp.getValue());
                    fsb.append(key).append("=").append(val).append("&");
                }
                // Removes the trailing "&" left by the loop.
                fsb.setLength(fsb.length()-1);
            }
            return builder.build().toString()+"#"+fsb;
        }
        return builder.build().toString();
    }

    /**
     * Decoding before encoding keeps an already-encoded value from being encoded twice: "a%20b"
     * and "a b" both give "a+b". If decoding throws, for example on a broken percent sequence, the
     * input is returned unchanged.
     */
    private String encodeString(String s){
        try {
            String decoded = URLDecoder.decode(s, "UTF-8");
            String encoded = URLEncoder.encode(decoded, "UTF-8");
            return encoded;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 拆分下标：数字部分为 yamiIndex，其余字符为 mark
     */
    private Map<String, String> formatIndex(String index) {
        // An empty or null index yields an empty map, so callers' get calls return null.
        Map<String, String> result = new HashMap<>();
        if (Validator.stringIsEmpty(index)) {
            return result;
        }
        // Only the part after the last underscore is split. For "x_12b" that is "12b"; characters
        // that Validator.isNumeric accepts go to yamiIndex in order, and the rest go to mark.
        if (index.contains("_")) {
            index = index.substring(index.lastIndexOf("_") + 1);
        }
        String yamiIndex = "";
        String mark = "";
        for (int i = 0; i < index.length(); i++) {
            String ch = index.substring(i, i + 1);
            if (Validator.isNumeric(ch)) {
                yamiIndex = yamiIndex + ch;
            } else {
                mark = mark + ch;
            }
        }
        result.put("yamiIndex", yamiIndex);
        result.put("mark", mark);
        return result;
    }

    /**
     * Routes a link from the page to a native screen. Item detail links first update tracking.
     * Contact-us links go to the Flutter contact route with orderSn and stop there. FAQ links open
     * without share and cart actions. Other links go through ArouterUtils.navigateToUrl; when the
     * link path is VIP home, with or without the language prefix, this activity finishes after
     * navigating.
     */
    private void normalParse(String url, String title) {
        // These locals shadow the fields of the same name; they only become extras of the next
        // screen.
        boolean showShareAction = true;
        boolean showCartMenu = true;
        if (ArouterUtils.isItemDetail(url)) {
            Map params = Converter.URLRequest(url);
            String index = (String) params.get("index");
            String itemID = ArouterUtils.getLastId(url);
            setSensorTrackInfo(itemID, index, url);
        }

        if (url.contains("/center/service")) {
            Map<String, String> params = Converter.URLRequest(url);
            String orderSn = params.get("orderSn");
            Map<String, String> contactParams = new HashMap<>();
            contactParams.put("orderSn", orderSn);
            ExtraMap extraMap = new ExtraMap(contactParams);
            ARouter.getInstance().build("/center/flutter_contact_us_activity").withSerializable("nativeParams", extraMap).navigation();
            return;
        }

        if (url.contains("/FAQ")) {
            showShareAction = false;
            showCartMenu = false;
        }

        Postcard postcard = ArouterUtils.navigateToUrl(this, url);
        // A null postcard means ArouterUtils found no route, and nothing is opened.
        if (postcard != null) {
            postcard.withString("title", title).withBoolean("show_cart_menu", showCartMenu).withBoolean("show_share_action", showShareAction).navigation();
        }
        // A malformed URL is only logged; navigation has already been requested above.
        try {
            URL objURL = new URL(url);
            String path = objURL.getPath();
            if ((LanguageUtils.getUrlString() + "/vip/home").equalsIgnoreCase(path) || "/vip/home".equalsIgnoreCase(path)) {
                finish();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A verification result refreshes the invite area with the success popup enabled, and reloads
     * the invitation and points pages. EventBus picks this overload by event type.
     */
    @Subscribe
    public void onMessageEvent(UserVerifyEvent updateCurrentZipsEvent) {
        initBottomInvite(true);
        if (mContentUrl.contains("/center/invitation") || mContentUrl.contains("/center/point")) {
            mWebView.reload();
        }
    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent updateCurrentZipsEvent) {
        // Reacts only to "update_current_zips" events not sent from "WebContentActivity", the same
        // string User.RefreshZipcode passes to ChooseHouseInteractor, so the page's own request
        // does not reload it. The token cookie is rewritten from the current token first.
        String refreshEvent = "update_current_zips";
        if (refreshEvent.equals(updateCurrentZipsEvent.getMessage()) && !"WebContentActivity".equals(updateCurrentZipsEvent.getFrom())) {
            Webtoken = Y.Auth.getUserData().getToken();
            String strTokenCookie = AFLocaleHelper.decodeTokenAndGetCookie(Webtoken);
            setWebviewCookie(mContentUrl, strTokenCookie);
            AFLocaleHelper.syncOldCookie(mCookieManager);
            // While the file chooser is open, one event is absorbed without a reload, which keeps
            // the page state during the pick.
            if (openFileChoose) {
                openFileChoose = false;
                return;
            }
            mLoadingTipsView.setVisibility(View.VISIBLE);
            mWebView.reload();
        }
    }

    @Override
    protected boolean isIgnoredAutoTrackPageView() {
        return true;
    }

    /**
     * 注入JavaScript本地化对象
     */
    final public class InJavaScriptLocalObj {


        /**
         * Exposed to page scripts as cyteno_android_bridge by skip() and skipWithSuffix(). WebView
         * calls these methods on a background thread, so anything touching views or the WebView is
         * posted to the UI thread; methods that only store fields do not post.
         */
        @JavascriptInterface
        public String getVersionCode() {
            return "vensionCode";
        }

        /**
         * Sets the og:image value reported after page load as the share image; empty values and a
         * missing dialog are ignored.
         */
        @JavascriptInterface
        public void showImage(String param) {
            if (sbd != null && !Validator.stringIsEmpty(param)) {
                sbd.setOGImage(param);
            }
        }

        @JavascriptInterface
        public void getScene(String param){
            pageScene = param;
            Y.Log.d("sensors_______getScene" + pageScene);
        }

        /**
         * Receives a JSON array and uses only its first element, an object with name, id and data;
         * names match ignoring case. getString and getJSONObject throw JSONException on a missing
         * key, so a request lacking id, data or a required field is dropped with a stack trace.
         * Example: [{"name":"User.CheckLogin","id":"1","data":{"callback":"cb"}}] runs
         * "javascript:cb(1)" for a logged-in user.
         */
        @JavascriptInterface
        public void handleAction(String param) {
            Y.Log.i("webview_handAction_data" + param);

            try {
                JSONArray jsonArray = new JSONArray(param);
                JSONObject action = new JSONObject(jsonArray.get(0).toString());
                String actName = action.getString("name");
                String actionID = action.getString("id");

                if (actName.equalsIgnoreCase("User.CheckLogin")) {
                    JSONObject data = action.getJSONObject("data");
                    String callback = data.getString("callback");
                    // The login state is read on the bridge thread, but the reply is loaded on the
                    // UI thread, because WebView methods must be called there.
                    int isLogin = Validator.isLogin() ? 1 : 0;
                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            judgeIsLogin(callback + "(" + isLogin + ")");
                        }
                    });
                } else if (actName.equalsIgnoreCase("Cart.AddItem")) {
                    JSONObject data = action.getJSONObject("data");
                    if (data != null) {
                        addCart(data);
                    }
                } else if (actName.equalsIgnoreCase("Cart.BatchAddItems")) {
                    JSONObject data = action.getJSONObject("data");
                    String ids = data.getString("goods_ids");
                    batchAddToCart(ids);
                } else if (actName.equalsIgnoreCase("Core.handleAppVibration")) {
                    // Reads data.haptic.android when present; otherwise null is passed on. The
                    // running pattern is cancelled before the new one starts.
                    JSONObject data = action.getJSONObject("data");
                    JSONObject android = null;
                    if (data != null) {
                        JSONObject haptic = data.optJSONObject("haptic");
                        if (haptic != null) {
                            android = haptic.optJSONObject("android");
                        }
                    }
                    mHapticFeedback.cancel();
                    mHapticFeedback.generateFromJsonObject(android);
                } else if (actName.equalsIgnoreCase("Cart.updateMiniCart")) {
                    CartInteractor.getInstance().fetchCartQty(mContext);
                } else if (actName.equalsIgnoreCase("Misc.Share")) {
                    JSONObject data = action.getJSONObject("data");
                    if (data != null) {
                        String url = data.getString("url");
                        String title = data.getString("title");
                        String description = data.getString("description");
                        String image = data.getString("image");
                        String mode = data.getString("mode");
                        String share_type = "";
                        String callback = "";
                        if (data.has("share_type")) {
                            share_type = data.getString("share_type");
                        }
                        if (data.has("callback")) {
                            callback = data.getString("callback");
                        }

                        String finalCallback = callback;
                        String finalShare_type = share_type;
                        UiUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestPermission(url, title, image, description, finalShare_type, finalCallback);
                            }
                        });
                    }
                } else if (actName.equalsIgnoreCase("Misc.OpenLink")) {
                    JSONObject data = action.getJSONObject("data");
                    String url = data.getString("url");
                    String title = data.getString("title");
                    openUrl(url, title);
                } else if (actName.equalsIgnoreCase("Misc.track")) {
                    JSONObject data = action.getJSONObject("data");
                    JSONObject prop = data.optJSONObject("properties");
                    if (prop != null) {
                        String eventName = prop.optString("event_name");
                        if (TextUtils.equals(eventName, "event_item_exposure")
                                || TextUtils.equals(eventName, "event_click")
                                || TextUtils.equals(eventName, "page_visit")) {
                            data.remove("properties");
                            AnalyticJSONUtils.mergeJSONObject(prop, data);
                        }
                    }
                    Y.Analytics.trackWebBridge(data);
                } else if (actName.equalsIgnoreCase("Misc.Verify")) {
                    JSONObject data = action.getJSONObject("data");
                    int type = data.getInt("verify_type");
                    if (type == 1) {
                        Intent intent = new Intent(WebContentActivity.this, BindPhoneActivity.class);
                        intent.putExtra("from", "invite");
                        startActivity(intent);
                        overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out);//底部弹出关闭动画
                    } else if (type == 2) {
                        Intent intent = new Intent(mContext, EmailVerificationActivity.class);
                        intent.putExtra("user_email", Y.Auth.getUserData().getEmail());
                        intent.putExtra("from", "invite");
                        startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent(mContext, EmailVerificationActivity.class);
                        intent.putExtra("user_email", Y.Auth.getUserData().getEmail());
                        intent.putExtra("from", "invite");
                        intent.putExtra("needVerifyPhone", true);
                        startActivity(intent);
                    }
                } else if (actName.equalsIgnoreCase("User.QueryToken")) {
                    JSONObject data = action.getJSONObject("data");
                    String callback = data.getString("callback");
                    // The reply has the form callback('token'). The URL check runs inside the
                    // Runnable because mWebView.getUrl() must be called on the UI thread.
                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // only the app's own pages get the token, not another site shown in this view
                            if (ArouterUtils.isOwnWebPage(mWebView.getUrl())) {
                                judgeIsLogin(callback + "('" + Y.Auth.getUserData().getToken() + "')");
                            }
                        }
                    });
                } else if (actName.equalsIgnoreCase("Core.GetStatusBarHeight")) {
                    JSONObject data = action.getJSONObject("data");
                    String callback = data.getString("callback");
                    // The pixel height is integer-divided by 4, plus 10 on screens with a notch: a
                    // 96 px status bar reports 24, or 34 with a notch.
                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (StatusBarUtil.hasNotchInScreen(WebContentActivity.this)) {
                                judgeIsLogin(callback + "(" + (StatusBarUtil.getStatusBarHeight(mContext) / 4 + 10) + ")");
                            } else {
                                judgeIsLogin(callback + "(" + StatusBarUtil.getStatusBarHeight(mContext) / 4 + ")");
                            }
                        }
                    });
                } else if (actName.equalsIgnoreCase("User.RefreshZipcode")) {
                    ChooseHouseInteractor.getInstance().getUserSetZipcode("WebContentActivity");
                } else if (actName.equalsIgnoreCase("Core.setStatusBarMode")) {
                    JSONObject data = action.getJSONObject("data");
                    // status 1 selects dark status bar icons; any other value selects light ones.
                    int status = data.getInt("status");
                    WebContentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (status == 1) {
                                StatusBarUtil.setBarDarkIcon(WebContentActivity.this, true);
                            } else {
                                StatusBarUtil.setBarDarkIcon(WebContentActivity.this, false);
                            }
                        }
                    });
                } else if (actName.equalsIgnoreCase("Core.handleAppMethod")) {
                    // Only the "toast" function is handled. toast_type "success" shows a success
                    // snack; any other value shows a warning.
                    JSONObject data = action.getJSONObject("data");
                    String fun_name = data.getString("fun_name");
                    JSONObject fun_params = data.getJSONObject("fun_params");
                    if (fun_name.equals("toast")) {
                        //toast_txt    toast_type
                        String toast_txt = fun_params.getString("toast_txt");
                        String toast_type = fun_params.getString("toast_type");
                        SnackType snackType = toast_type.equals("success") ? SnackType.SUCCESS : SnackType.WARNING;
                        AFToastView.show(snackType, toast_txt);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Turns a Cart.AddItem payload into an addToCart call; without a trackData object nothing
         * happens. goods_id comes from data, else from trackData. Cart type is 8, or 0 when
         * bu_type is "rank_list". Prices are read from trackData.tracking_data when present,
         * otherwise from trackData itself.
         */
        private void addCart(JSONObject data) {
            JSONObject newData = data.optJSONObject("trackData");
            if (newData == null) {
                return;
            }
            String goodsId = data.optString("goods_id");
            int cartType = 8;
            String uType = newData.optString("bu_type");
            if ("rank_list".equals(uType)) {
                cartType = 0;
            }
            String itemNumber = newData.optString("item_number");
            if (Validator.isEmpty(goodsId)) {
                goodsId = newData.optString("goods_id");
            }
            String track = newData.optString("track");
            String scene = newData.optString("scene");
            String sourceFlag = newData.optString("source_flag");
            String configId = "";
            String openScene = newData.optString("scene");
            String activityKey = newData.optString("activity_key");
            String index = newData.optString("index", "0");
            String buType = newData.optString("bu_type");
            String moduleName = newData.optString("module_name");
            // An empty module_name falls back to bu_type.
            moduleName = TextUtils.isEmpty(moduleName) ? buType : moduleName;
            String rankId = newData.optString("rank_id");
            String content = "";
            // config_id is kept only when it parses as a number of at least 0. optLong returns -1
            // for a missing or non-numeric value, which leaves configId empty.
            if (newData.optLong("config_id", -1) > -1) {
                configId = newData.optString("config_id");
            }
            // Story scenes pass the content field as the activity key; every other scene passes
            // activity_key.
            if ("story".equals(openScene)) {
                content = newData.optString("content");
            } else {
                content = activityKey;
            }
            JSONObject price = newData.optJSONObject("tracking_data");
            if (price == null) {
                price = newData;
            }
            double current_price = PriceUtils.getCurrentPrice(price.optString("unit_price"), price.optString("market_price"));

            Map map = new HashMap();
            map.put("page_number", 1);
            map.put("index", index);
            map.put("current_price", current_price);

            map.put("bu_type", buType);
            map.put("module_name", moduleName);
            map.put("scene", openScene);
            map.put("source_flag", sourceFlag);
            map.put("vip_level", Y.Auth.getUserData().getLevelName());

            // Each optional price is added only when present and numeric. optDouble returns -1
            // otherwise, so a price of 0 is included while a missing one is not.
            if (price.optDouble("market_price", -1) > -1) {
                map.put("market_price", price.optDouble("market_price"));
            }

            if (price.optDouble("unit_price", -1) > -1) {
                map.put("unit_price", price.optDouble("unit_price"));
            }

            if (price.optDouble("giftcard_price", -1) > -1) {
                map.put("giftcard_price", price.optDouble("giftcard_price"));
            }

            if (price.optDouble("promotion_price", -1) > -1) {
                map.put("promotion_price", price.optDouble("promotion_price"));
            }

            if (price.optDouble("seckill_price", -1) > -1) {
                map.put("seckill_price", price.optDouble("seckill_price"));
            }

            if (price.optDouble("member_price", -1) > -1) {
                map.put("member_price", price.optDouble("member_price"));
            }

            if (!rankId.isEmpty()) {
                map.put("rank_id", rankId);
            }
            map.put("content_type", openScene);

            // configId travels as the collection source, and content as the activity key.
            addToCart(Converter.stringToLong(goodsId), openScene, sourceFlag, track, configId, itemNumber, current_price, content, cartType, map);
        }

        @JavascriptInterface
        public void hideLoading() {
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingTipsView.setVisibility(View.GONE);
                }
            });

        }


        @JavascriptInterface
        public void showOGTitle(String param) {
            String tmpTitle = Validator.isEmpty(shareTitle) ? param : shareTitle;
            Spanned spanned = Html.fromHtml(tmpTitle, Html.FROM_HTML_MODE_LEGACY);
            tmpTitle = spanned.toString();

            if (Validator.isEmpty(param)) {
                param = shareTitle;
            } else {
                shareTitle = param;
            }
            if (Validator.getStrLength(tmpTitle) > 20) {
                tmpTitle = Validator.subStr(tmpTitle, 20);
            }
            final String finalTitle = tmpTitle;
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTopBarFragment.setTitle(finalTitle);
                }
            });
        }

        @JavascriptInterface
        public void showOGDescription(String param) {
            // An empty description falls back to a default string resource. showDescription below
            // follows the same rule, and whichever runs later sets the dialog text.
            param = Validator.isEmpty(param) ? mContext.getResources().getString(R.string.share_description_hometown) : param;
            sbd.setContent(param);
        }

        @JavascriptInterface
        public void showDescription(String param) {
            param = Validator.isEmpty(param) ? mContext.getResources().getString(R.string.share_description_hometown) : param;
            sbd.setContent(param);
        }

        @JavascriptInterface
        public void showTitle(String param) {
            String tmpTitle = !Validator.isEmpty(mTitle) ? mTitle : param;
            Spanned spanned = Html.fromHtml(tmpTitle, Html.FROM_HTML_MODE_LEGACY);
            tmpTitle = spanned.toString();
            mTitle = tmpTitle;
            if (Validator.getStrLength(tmpTitle) > 20) {
                tmpTitle = Validator.subStr(tmpTitle, 20);
            }
            final String finalTitle = tmpTitle;
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTopBarFragment.setTitle(finalTitle);
                }
            });
        }

        @JavascriptInterface
        public void showShareHref(String param) {
            shareHrefLink = param;
            if (sbd != null) {
                sbd.setShareContentLink(param);
            }
        }
    }

    /**
     * share_type "all" opens the system share sheet for url, title and description. Otherwise the
     * base64 image is saved once both storage permissions are held. When one is permanently
     * denied, a settings dialog is shown and the page callback is called with true right away.
     * Otherwise the request is stored in the inviteFriend fields and permission is asked with code
     * 153.
     */
    private void requestPermission(String url, String title, String image, String description, String shareType, String callback) {


        if (shareType.equals("all")) {
            //调起其他分享
            OtherShareUtils otherShareUtils = new OtherShareUtils(mContext);
            otherShareUtils.shareMore(url, title, description);
        } else {
            if (PermissionUtils.hasWriteFilePermission(mContext) && PermissionUtils.hasReadFilePermission(mContext)) {
                saveImage(image, shareType, callback);
            } else {
                //没有存储权限   这里去申请权限
                if (EasyPermissions.somePermissionPermanentlyDenied((Activity) mContext, Arrays.asList(PermissionUtils.getWriteAndReadFilePermissions()))) {
                    new AppSettingsDialog
                            .Builder((Activity) mContext).setRationale(UiUtils.getString(R.string.scan_barcode_permission_remind_detail))
                            .setNegativeButton(UiUtils.getString(R.string.cancel))
                            .setPositiveButton(UiUtils.getString(R.string.btn_ok))
                            .build()
                            .show();

                    judgeIsLogin(callback + "(" + true + ")");
                } else {
                    inviteFriendImage = image;
                    inviteFriendShareType = shareType;
                    inviteFriendShareCallback = callback;
                    PermissionUtils.requestWriteAndReadFilePermission(mContext, 153);
                }
            }
        }
    }

    /**
     * Sets the SensorsData tracking context before a product opens. bu_type, module_name and
     * similar parameters come from mContentUrl, the page this activity shows, not from url; url is
     * read only for the rank_list case. Prices are cleared first, and a missing index becomes "0".
     */
    private void setSensorTrackInfo(String itemID, String index, String url) {
        Y.Log.d("sensors__setSensorTrackInfo: " + mContentUrl);
        SensorsDataUtils.getInstance(mContext).clearPrice();
        String scene = "";
        String url_suff = Converter.toURLDecoded(mContentUrl);
        if (!Validator.stringIsEmpty(url_suff)) {
            Map params = Converter.URLRequest(url_suff);
            String buType = (String) params.get("bu_type");
            String moduleName = (String) params.get("module_name");
            String content = (String) params.get("content");
            String content_type = (String) params.get("content_type");
            String themeName = (String) params.get("ThemeName");
            if (Validator.stringIsEmpty(index)) {
                index = "0";
            }

            String tmpPath = getPath(url_suff);
            String key = ArouterUtils.getLastId(tmpPath);
            boolean isKeyActivity = SensorsDataUtils.getInstance(mContext).isActivity(url_suff);
            if (!isKeyActivity) {
                isKeyActivity = SensorsDataUtils.getInstance(mContext).isActivity(tmpPath);
            }

            // The page's scene meta wins. Otherwise pages that SensorsDataUtils.isActivity
            // recognises by full URL or path get "activity", and all others use the path, such as
            // "/center/point".
            scene = Validator.stringIsEmpty(pageScene) ? (isKeyActivity ? "activity" : tmpPath) : pageScene;
            Y.Log.d("sensors_______getScene pageScene:" + pageScene);
            Y.Log.d("sensors_______getScene scene:" + scene);

            if (!Validator.stringIsEmpty(buType)) {
                // Only these bu_type values, or one AnalyticTools treats as a recommendation, are
                // passed on; any other bu_type is reported as "activity".
                if ("display".equalsIgnoreCase(buType) || "search".equalsIgnoreCase(buType) || "category_tree".equalsIgnoreCase(buType) || AnalyticTools.isRecommendation(buType)) {
                    SensorsDataUtils.getInstance(mContext).setExtraInfo(scene, moduleName, index, buType, content, content_type);
                    SensorsDataUtils.getInstance(mContext).setItemScene(scene);
                } else {
                    SensorsDataUtils.getInstance(mContext).setExtraInfo(scene, moduleName, index, "activity", content, content_type);
                    SensorsDataUtils.getInstance(mContext).setItemScene(scene);
                }
            } else {
                SensorsDataUtils.getInstance(mContext).setItemScene(scene);
                // Without bu_type, recognised activity pages report as content the id
                // ArouterUtils.getLastId takes from the path, with content type "activity". Other
                // pages report the path with an empty type.
                SensorsDataUtils.getInstance(mContext).setExtraInfo(scene, "", "", "activity", isKeyActivity ? key : tmpPath, isKeyActivity ? "activity" : "");
            }

            //排行榜特殊处理 rank_list
            Map sourceParams = Converter.URLRequest(url);
            // A rank_list link replaces the whole extra map with its own parameters and, when
            // present, overrides the scene and the track origin.
            String sourceBuType = (String) sourceParams.get("bu_type");
            if (sourceBuType != null && "rank_list".equals(sourceBuType)) {
                SensorsDataUtils.getInstance(mContext).setExtraMap(sourceParams);
                if (sourceParams.get("scene") != null) {
                    SensorsDataUtils.getInstance(mContext).setItemScene((String) sourceParams.get("scene"));
                    AnalyticTools.getInstance(mContext).updateScene((String) sourceParams.get("scene"));
                }
                if (sourceParams.get("track") != null) {
                    MixpanelCollectUtils.getInstance(mContext).setTrackOrigin((String) sourceParams.get("track"));
                }
            }
        }
    }

    /**
     * The rank id is the text before the first "-" of the last URL id, or the whole id when there
     * is no dash: "42-top" gives "42". Empty or null URLs are ignored.
     */
    private void buildTrackData(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }

        String localScene = ArouterUtils.getLastId(url);
        if (localScene.contains("-")) {
            setRankId(localScene.split("-")[0]);
        } else {
            setRankId(localScene);
        }
    }

    /**
     * Adds device and language before decoding, then routes through normalParse; an empty URL does
     * nothing.
     */
    private void openUrl(String url, String title) {
        if (Validator.stringIsEmpty(url)) {
            return;
        }
        String tmpUrl = addSuffix(url);
        tmpUrl = Converter.toURLDecoded(tmpUrl);
        normalParse(tmpUrl, title);
    }

    /**
     * Sets up the top bar and status bar for an address; called from onCreate with mContentUrl and
     * from onPageStarted with each new page URL. show_cart_menu and show_share_action parameters
     * override the routed flags. The "_ymb_iasm_" checks are substring matches, so "_ymb_iasm_=12"
     * also takes the "=1" branch.
     */
    private void resetHeader(String url) {

        final Map<String, String> param = Converter.URLRequest(url);
        if (param.containsKey("show_cart_menu")) {
            show_cart_menu = Converter.objectToBoolean(param.get("show_cart_menu"));
        }
        if (param.containsKey("show_share_action")) {
            showShareAction = Converter.objectToBoolean(param.get("show_share_action"));
        }

        // Mode 1 hides the top bar and draws the page under a translucent status bar;
        // "_ymb_stbc_=1" then selects dark icons.
        if (url.contains("_ymb_iasm_=1")) {
            mTopBarFragment.setTopVisible(View.GONE);
            StatusBarUtil.setTranslucentForImageView(this, 0, null);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (url.contains("_ymb_stbc_=1")) {
                        StatusBarUtil.setBarDarkIcon(WebContentActivity.this, true);
                    } else {
                        StatusBarUtil.setBarDarkIcon(WebContentActivity.this, false);
                    }
                }
            });
            setEdgeToEdgeWithAdaptAndroid15();
        } else if (url.contains("_ymb_iasm_=2")) {
            // Mode 2 keeps the top bar but removes the rule placing the body below it, so the page
            // runs under a transparent bar without its bottom red line.
            RelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) reBodyView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            reBodyView.setLayoutParams(layoutParams);
            mTopBarFragment.setTransportBackGround(0);
            mTopBarFragment.setButtomRedLineGone(true);
            setEdgeToEdgeWithAdaptAndroid15();
        } else {
            StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
            setEdgeToEdge(findViewById(R.id.rl_content));
        }

        // From here the checks read mContentUrl, not url, so they follow the page this activity
        // was opened for even when a later page starts. On the invitation page the bar's bottom
        // line switches style once the page scrolls past 5 dp.
        if (mContentUrl.contains("/center/invitation")) {
            mTopBarFragment.setBottomLine(1);
            mTopBarFragment.getTv_share_action(false);
            mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > UiUtils.dp2px(5)) {
                        mTopBarFragment.setBottomLine(2);
                    } else {
                        mTopBarFragment.setBottomLine(1);
                    }
                }
            });
        }

        try {
            URL objURL = new URL(mContentUrl);
            String path = objURL.getPath();
            // The share-skip path hides both share and cart actions, and clears show_cart_menu so
            // onStart does not show the cart again.
            if (path.contains(ShareFlagUtils.getShareDialogRedBookSkipLink())) {
                mTopBarFragment.getTv_share_action(false);
                mTopBarFragment.useCartAction(false);
                show_cart_menu = false;
            }
            // VIP pages draw the body under a transparent bar padded by the status bar height,
            // register in-app messages (removed in onStop) and wire the login button. Scrolling
            // past 200 dp switches to dark icons and text and shows the logged-out tip; scrolling
            // back restores white.
            if ((LanguageUtils.getUrlString() + "/vip/home").equalsIgnoreCase(path) || (LanguageUtils.getUrlString() + "/vip").equalsIgnoreCase(path)) {
                StatusBarUtil.setBarDarkIcon(this, false);
                if (mTopBarFragment.getView() != null) {
                    mTopBarFragment.getView().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
                }
                inAppMessageUtil = InAppMessageUtil.getInstance("vip_home");
                inAppMessageUtil.addHandler();
                RelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) reBodyView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW, 0);
                reBodyView.setLayoutParams(layoutParams);
                findViewById(R.id.tv_btn_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SkipUitils.skipToSignIn();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                mTopBarFragment.setTransportBackGround(0);
                mTopBarFragment.setButtomRedLineGone(true);
                mTopBarFragment.getTitleView().setTextColor(UiUtils.getColor(R.color.white));
                mTopBarFragment.getmBackActionView().setImageDrawable(UiUtils.getDrawable(R.mipmap.white_back));
                mTopBarFragment.getTv_share_action(true).setTextColor(UiUtils.getColor(R.color.white));

                mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        mTopBarFragment.setTransportBackGround(scrollY);
                        if (scrollY > UiUtils.dp2px(200)) {
                            StatusBarUtil.setBarDarkIcon(WebContentActivity.this, true);
                            mTopBarFragment.getTitleView().setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            mTopBarFragment.getmBackActionView().setImageDrawable(UiUtils.getDrawable(R.mipmap.black_back));
                            mTopBarFragment.getTv_share_action(true).setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            if (!Y.Auth.isLoggedIn()) {
                                findViewById(R.id.rl_vip_unlogin_tips).setVisibility(View.VISIBLE);
                            }
                        } else {
                            StatusBarUtil.setBarDarkIcon(WebContentActivity.this, false);
                            mTopBarFragment.getTitleView().setTextColor(UiUtils.getColor(R.color.white));
                            mTopBarFragment.getmBackActionView().setImageDrawable(UiUtils.getDrawable(R.mipmap.white_back));
                            mTopBarFragment.getTv_share_action(true).setTextColor(UiUtils.getColor(R.color.white));
                            if (!Y.Auth.isLoggedIn()) {
                                findViewById(R.id.rl_vip_unlogin_tips).setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the URL path, or "" when the path is empty or the string is not a valid URL; a bare
     * host gives "".
     */
    public String getPath(String urlString) {
        try {
            URL url = new URL(urlString);
            return Validator.stringIsEmpty(url.getPath()) ? "" : url.getPath();
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Saves a base64 image to the gallery after removing a jpeg or png data-URL prefix. For share
     * type "14" the saved file goes to the system chooser through a FileProvider URI, whose
     * authority must match a provider declared for the app. Any other type reports true to the
     * page callback, and a failed save reports false.
     */
    private void saveImage(String image, String shareType, String callback) {
        if (image != null && image.startsWith("data:image")) {
            if (image.startsWith("data:image/jpeg;base64,")) {
                image = image.replace("data:image/jpeg;base64,", "");
            }
            if (image.startsWith("data:image/png;base64,")) {
                image = image.replace("data:image/png;base64,", "");
            }
        }
        PhotoUtils.saveImageToGallery(mContext, PictureHelper.stringtoBitmap(image), new PhotoUtils.OnSaveListener() {
            @Override
            public void onSaveSuccess(String filePath) {
                if (shareType.equals("14")) {
                    //其他分享
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, "com.cyteno.yamiapp.provider", new File(filePath)));
                    Intent intent = Intent.createChooser(share, UiUtils.getString(R.string.share_share));
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivity(intent);
                    }
                } else {
                    judgeIsLogin(callback + "(" + true + ")");
                }
            }

            @Override
            public void onSaveFailure() {
                judgeIsLogin(callback + "(" + false + ")");
            }
        });
    }

    /**
     * Runs a script in the page by loading it as a "javascript:" URL; callers build strings such
     * as "cb(1)". It touches the WebView, so it must be called on the UI thread.
     */
    private void judgeIsLogin(String str) {
        str = "javascript:".concat(str);
        JSHookAop.loadUrl(mWebView, str);
        mWebView.loadUrl(str);
    }


    /**
     * The bottom invite tip appears only on activity pages and only when InviteFriendsHelper has
     * tip data; a tap shows the invite popup. Points pages always get the bottom invite. The
     * invitation page shows the success popup only when isPush is true, and reloads on success.
     */
    private void initBottomInvite(boolean isPush) {
        if (isActivityPage(mContentUrl)) {
            InviteConfigBean.PopupLinkBean inviteTip = InviteFriendsHelper.getInstance().inviteTip;
            if (inviteTip == null) {
                viewInviteTips.setVisibility(View.GONE);
            } else {
                String title = inviteTip.getTitle();
                String image = inviteTip.getImg_url();
                InviteFriendsHelper.getInstance().updateInviteTipUI(this, viewInviteTips, title, image);
                viewInviteTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        InviteFriendsHelper.getInstance().showInvitePop(mContext);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            viewInviteTips.setVisibility(View.GONE);
        }
        if (mContentUrl.contains("/center/point")) {
            InviteFriendsHelper.getInstance().initBottomInvite(this, viewInviteTips, 0);
        } else if (mContentUrl.contains("/center/invitation") && isPush) {
            InviteFriendsHelper.getInstance().showInvitePopWithSuccess(this, "invite", new BusinessCallback<Boolean>() {
                @Override
                public void handleSuccess(Boolean successObj) {
                    if (mWebView != null) {
                        mWebView.reload();
                    }
                }

                @Override
                public void handleFailure(String failureMsg) {

                }
            });
        }
    }

    /**
     * Substring matches on the promotion host, a "type=activity" parameter or an "/activity/" path
     * segment.
     */
    private boolean isActivityPage(String url) {
        return url.contains("promo.shopmart.example") || url.contains("type=activity") || url.contains("/activity/");
    }

    /**
     * cookie 信息修改
     */
    private void setWebviewCookie(String url, String value) {
        // Every cookie is written to AFLocaleHelper.getDomain(); each value is a complete cookie
        // string built by AFLocaleHelper.
        mCookieManager.setCookie(AFLocaleHelper.getDomain(), value);
    }

    /**
     * Records the referrer on pause: the screen URL plus utm and campaign parameters copied from
     * mContentUrl. Example: screen "…/a" and a page with utm_source=x give "…/a?utm_source=x".
     * getQueryParameter decodes the copied values, and they are appended without re-encoding. With
     * no matching parameter, the result ends in "?".
     */
    private void handleReferrer() {
        String url = getmScreenURL();
        if (Validator.stringIsEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(mContentUrl);
        String[] referKeys = {"utm_source", "utm_medium", "utm_campaign", "template_id", "campaign_id"};
        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains("?")) {
            urlBuilder.append("&");
        } else {
            urlBuilder.append("?");
        }
        for (int i = 0; i < referKeys.length; i++) {
            String tmp = referKeys[i];
            String val = uri.getQueryParameter(tmp);
            if (val != null) {
                urlBuilder.append(tmp).append("=").append(val).append("&");
            }
        }
        if (urlBuilder.length() > 0 && urlBuilder.charAt(urlBuilder.length() - 1) == '&') {
            urlBuilder.setLength(urlBuilder.length() - 1);
        }
        ScreenPathUtils.setReferrer(urlBuilder.toString());
    }

    private void goLogin(String goURL) {
        // Opens the sign-in route only for a user without a uid, and only once per resume.
        if (Validator.stringIsEmpty(Y.Auth.getUserData().getUid()) && isIn) {
            ARouter.getInstance().build("/center/flutter_account_sign_activity").withString("source_type", goURL).navigation();
            isIn = false;
        }
    }

    private void skipToOrderDetail(long orderId) {
        ARouter.getInstance().build("/cn/my-orders-detail.php").withLong("order_id", orderId).navigation();
    }

    private void skipToCategory(int catId, String queryString) {
        ARouter.getInstance().build("/cn/search.php").
                withString("categoryName", queryString).
                withInt("categoryId", catId).
                withInt("caller", 0).
                navigation();
        // The chosen category id is also stored on the user data.
        Y.Auth.getUserData().setWeb_cat_id(catId);
    }


    private void skipToSearch(String queryString) {
        ARouter.getInstance().build("/cn/search.php").
                withString("search_keyword", queryString).
                withInt("caller", 1).
                navigation();
    }

    private void skipToBrand(long brandId) {
        ARouter.getInstance().build("/cn/brand.php").
                withLong("brand_id", brandId).navigation();
    }

    private void skipToBrandsAggregation(String catId) {
        ARouter.getInstance().build("/cn/brands").
                withString("cat_id", catId).navigation();
    }

    private void skipToVendor(String seller_sn) {
        ARouter.getInstance().build("/cn/vendor.php").
                withString("seller_sn", seller_sn).navigation();
    }


    /**
     * 获取所有activity
     */
    public List<Activity> getAllActivitys() {
        // Lists live activities by reflection on private framework fields of ActivityThread;
        // appBack uses it to finish every WebContentActivity. If a field is missing or
        // inaccessible, the exception is logged and the entries gathered so far are returned.
        List<Activity> list = new ArrayList<>();
        try {
            @SuppressLint("PrivateApi") Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object currentActivityThread = currentActivityThreadMethod.invoke(null);
            Field mActivitiesField = activityThreadClass.getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Map<Object, Object> mActivities = (Map<Object, Object>) mActivitiesField.get(currentActivityThread);
            for (Map.Entry<Object, Object> entry : mActivities.entrySet()) {
                Object activityRecord = entry.getValue();
                Class<?> activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                list.add(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only turns the cart action on; a false flag leaves the fragment's current state.
        if (show_cart_menu) {
            mTopBarFragment.useCartAction(true);
        }
    }


    //-----------------------------------        WebView 相关     -----------------------------------//
    private InAppMessageUtil inAppMessageUtil;

    /**
     * Loads the page through a Sonic session with cached data disabled, where every connection is
     * an OfflinePkgSessionConnection; a null session throws UnknownError. The bridge object is
     * registered first. For a non-empty URL, settings, file chooser, cookies and the WebViewClient
     * are then set before clientReady lets the session start.
     */
    @TargetApi(19)
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    private void skip(final String url) {
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setCacheInterceptor(new SonicCacheInterceptor(null) {
            @Override
            public String getCacheData(SonicSession session) {
                return null; // offline pkg does not need cache
            }
        });

        sessionConfigBuilder.setConnectionIntercepter(new SonicSessionConnectionInterceptor() {
            @Override
            public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
                return new OfflinePkgSessionConnection(WebContentActivity.this, session, intent);
            }
        });
        SonicSession sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        mSonicSession = sonicSession;
        if (null != sonicSession) {
        } else {
            throw new UnknownError("create session fail!");
        }
        SonicSessionClientImpl sonicSessionClient = new SonicSessionClientImpl();
        sonicSession.bindClient(sonicSessionClient);
        // Registered before the non-empty check, so the bridge exists even when no page is loaded.
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "cyteno_android_bridge");
        if (!TextUtils.isEmpty(url)) {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
            settings.setAllowFileAccess(true);

            // LOAD_NO_CACHE makes the WebView skip its HTTP cache and always fetch from the
            // network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            String useragent = AFLocaleHelper.getUserAgent();
            settings.setUserAgentString(useragent);
            Y.Log.i("webview_useragent : " + useragent);
            WebView.setWebContentsDebuggingEnabled(true);
            mWebView.setWebChromeClient(new WebChromeClient() {
                /**
                 * 打开文件上传页面
                 */
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true means this activity answers the callback itself. The chooser
                    // opens for images with request code 2, and openFileChoose marks the pick so
                    // the zip code event does not reload the page.
                    uploadMessage = filePathCallback;
                    startFileChooserWithIntent("File Browser");
                    return true;
                }

                private void startFileChooserWithIntent(String title) {
                    Intent intent = new Intent();
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    openFileChoose = true;
                    WebContentActivity.this.startActivityForResult(Intent.createChooser(intent, title), FILECHOOSER_RESULTCODE);
                }
            });
            //-----------------------------------    Cookie     -----------------------------------//
            String strTokenCookie = AFLocaleHelper.decodeTokenAndGetCookie(Y.Auth.getUserData().getToken());
            // Token, session, visitor, anonymous id, analytics, language and UTM cookies are
            // written and flushed before clientReady, so the first request already carries them.
            setWebviewCookie(url, strTokenCookie);
            setWebviewCookie(url, AFLocaleHelper.getSessionIdCookie());
            setWebviewCookie(url, AFLocaleHelper.getvisitorIdCookie());
            setWebviewCookie(url, AFLocaleHelper.getAnonymousId());
            setWebviewCookie(url, AFLocaleHelper.getSensorsdata2015jssdkcross());
            setWebviewCookie(url, AFLocaleHelper.getYMBLang());
            AFLocaleHelper.setYMBUtmCookie(mCookieManager, url);
            AFLocaleHelper.syncOldCookie(mCookieManager);
            CookieManager.getInstance().flush();
            //-----------------------------------    Cookie     -----------------------------------//
            mWebView.setWebViewClient(new WebViewClient() {

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // Both request overloads go through the string version, which lets the Sonic
                    // client answer. A null result lets the WebView load the resource normally,
                    // which also happens after onPause has destroyed the session.
                    return shouldInterceptRequest(view, request.getUrl().toString());
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    if (mSonicSession != null && mSonicSession.getSessionClient() != null) {
                        return (WebResourceResponse) mSonicSession.getSessionClient().requestResource(url);
                    }
                    return null;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // A routed title wins over the document title. Only the first matching
                    // site-name prefix is removed, and "FAQ" and the voucher title map to
                    // localized strings. The result is not shown here; showTitle, called below,
                    // puts a non-empty mTitle on the toolbar.
                    mIsPageLoading = false;
                    String title = view.getTitle();
                    if (!Validator.stringIsEmpty(title)) {
                        mTitle = !Validator.stringIsEmpty(mTitle) ? mTitle : title;
                        if (mTitle.startsWith("Shopmart.example:")) {
                            mTitle = mTitle.replaceAll("Shopmart.example:", "");
                        } else if (mTitle.startsWith("Shopmi.example:")) {
                            mTitle = mTitle.replaceAll("Shopmi.example:", "");
                        } else if (mTitle.startsWith("美国商城网 - ")) {
                            mTitle = mTitle.replaceAll("美国商城网 - ", "");
                        } else if (mTitle.startsWith("Shopmart -")) {
                            mTitle = mTitle.replaceAll("Shopmart -", "");
                        } else if (mTitle.startsWith("Shopmi -")) {
                            mTitle = mTitle.replaceAll("Shopmi -", "");
                        } else if (mTitle.startsWith("Shopmart.example -")) {
                            mTitle = mTitle.replaceAll("Shopmart.example -", "");
                        } else if (mTitle.startsWith("Shopmi.example -")) {
                            mTitle = mTitle.replaceAll("Shopmi.example -", "");
                        } else if (mTitle.startsWith("商城网 -")) {
                            mTitle = mTitle.replaceAll("商城网 -", "");
                        }
                    }
                    if (mTitle.equalsIgnoreCase("FAQ")) {
                        mTitle = mContext.getResources().getString(R.string.help);
                    }
                    if (mTitle.equalsIgnoreCase("卡包")) {
                        mTitle = getResources().getString(R.string.my_vouchers);
                    }
                    // Meta values are pushed back through the bridge. The og:title and title
                    // scripts pass "" when their tag is absent. The others call getAttribute on
                    // the query result directly, so a missing tag stops that script and its bridge
                    // method is not called.
                    String javascript = "javascript:window.cyteno_android_bridge.showOGDescription(document.querySelector('meta[property=\"og:description\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, javascript);
                    view.loadUrl(javascript);
                    String showOGTitleJavascript = "javascript:window.cyteno_android_bridge.showOGTitle((document.querySelector('meta[property=\"og:title\"]')==null)?\"\":document.querySelector('meta[property=\"og:title\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, showOGTitleJavascript);
                    view.loadUrl(showOGTitleJavascript);

                    String description = "javascript:window.cyteno_android_bridge.showDescription(document.querySelector('meta[property=\"description\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, description);
                    view.loadUrl(description);
                    String channelTitle = "javascript:window.cyteno_android_bridge.showTitle((document.querySelector('meta[property=\"title\"]')==null)?\"\":document.querySelector('meta[property=\"title\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, channelTitle);
                    view.loadUrl(channelTitle);


                    String showImage = "javascript:window.cyteno_android_bridge.showImage(document.querySelector('meta[property=\"og:image\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, showImage);
                    view.loadUrl(showImage);
                    String javascriptScene = "javascript:window.cyteno_android_bridge.getScene(document.querySelector('meta[property=\"scene\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, javascriptScene);
                    view.loadUrl(javascriptScene);
                    String javascriptShare = "javascript:window.cyteno_android_bridge.showShareHref(document.querySelector('meta[property=\"og:url\"]').getAttribute('content'));";
                    JSHookAop.loadUrl(view, javascriptShare);
                    view.loadUrl(javascriptShare);
                    // Both globals get the same AFLocaleHelper.getVisionCode() value, and the
                    // page's refresh hook is called only when it is defined.
                    String jsCodeVision = "javascript:(function() { window.CytenoAppVersion = 'Android@" + AFLocaleHelper.getVisionCode() +
                            "';if (window.$CytenoRefreshAppVersion) { window.$CytenoRefreshAppVersion() }" +
                            "})()";
                    JSHookAop.loadUrl(view, jsCodeVision);
                    view.loadUrl(jsCodeVision);

                    String jsCodeBuildNumber = "javascript:(function() { window.CytenoAppBuildNumber = 'Android@" + AFLocaleHelper.getVisionCode() +
                            "';if (window.$CytenoRefreshAppVersion) { window.$CytenoRefreshAppVersion() }" +
                            "})()";
                    JSHookAop.loadUrl(view, jsCodeBuildNumber);
                    view.loadUrl(jsCodeBuildNumber);

                    mLoadingTipsView.setVisibility(View.GONE);
                    if (mSonicSession != null) {
                        mSonicSession.getSessionClient().pageFinish(url);
                    }

                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Marks the loading window that shouldOverrideUrlLoading relies on, and
                    // reapplies the header settings for the new URL.
                    super.onPageStarted(view, url, favicon);
                    mIsPageLoading = true;
                    resetHeader(url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Checks run in this order: openURL links to "javascript:;" are swallowed, one
                    // app scheme goes to SkipUitils.skipToRedBook, then intent and market links,
                    // then redirects while the page loads. After load come billing address, login
                    // and other http addresses, and finally the custom ymb and com.cyteno schemes.
                    String tmpURL = url;
                    if (url.startsWith("ymb://openURL") && Converter.toURLDecoded(url).contains("url=javascript:;")) {
                        return true;
                    } else if (url.startsWith("xhsdiscover://")) {
                        SkipUitils.skipToRedBook(mContext);
                        return true;
                    } else if (url.startsWith("intent://") || url.startsWith("market://")) {
                        // Android market URLs and deep links
                        Intent intent;
                        // A launchable intent is started. Otherwise the standard
                        // browser_fallback_url extra is loaded, or, for an intent aimed at the
                        // Play Store package, its web details page for the scheme-specific part.
                        // The activity finishes after any of these outcomes; only a parse failure
                        // returns false and leaves the link to the WebView.
                        try {
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                // This intent can be launched
                                startActivity(intent);
                            } else {
                                // This intent cannot be launched, app not found
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (!TextUtils.isEmpty(fallbackUrl)) {
                                    // Display fallback url
                                    JSHookAop.loadUrl(view, fallbackUrl);
                                    view.loadUrl(fallbackUrl);
                                } else {
                                    // Even the fallback url is not sent, try with the market URL
                                    String packageName = intent.getPackage();
                                    if (!TextUtils.isEmpty(packageName) && packageName.equals("com.android.vending")) {
                                        // Package of Google Play app, so we are sure Google Play app is installed
                                        String dataString = intent.getData().getSchemeSpecificPart();
                                        String marketUrl = "https://play.google.com/store/apps/details" + "?id=" + dataString;
                                        JSHookAop.loadUrl(view, marketUrl);
                                        view.loadUrl(marketUrl);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Could not be parsed to an Intent
                            return false;
                        }
                        finish();
                        return true;
                    } else {
                        try {
                            URL skipUrlTntent = new URL(skipUrl);
                            String skipUrlHost = skipUrlTntent.getHost();
                            if (mIsPageLoading && TextUtils.equals(skipUrlHost, "www.facebook.com")) {
                                // 处理Facebook跳转
                                if (url.startsWith("fb://")) {
                                    // 收起dialog
                                    sbd.dismissDialog();
                                    return true;
                                }
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        // 处理WebView自定义动作
                        if (mIsPageLoading && url.startsWith("http")) {
                            // While loading, http links count as redirects of this page. Unless
                            // they target another web-content route, "/en" and "/zh" are removed
                            // from both the link and mSkipUrl, and their file parts (path plus
                            // query) are compared. A different file, other than "/ls/ticket/info",
                            // opens natively and finishes this activity; the same file returns
                            // false so the WebView follows it. Example: "…/en/a?x=1" against
                            // "…/en/b" compares "/a?x=1" with "/b", so "…/b" opens natively.
                            String tnew = ArouterUtils.getFormalUri(url).toString();
                            if (!tnew.contains("/activity/WebContentActivity?") && !tnew.contains("/flutter/FlutterWebContentActivity?")) {
                                if (view.isShown() && !Validator.stringIsEmpty(url)) {
                                    String target = "";
                                    if (url.contains("/en/")) {
                                        tmpURL = url.replace("/en", "");
                                    }
                                    if (tmpURL != null && tmpURL.contains("/zh/")) {
                                        tmpURL = tmpURL.replace("/zh", "");
                                    }
                                    if (mSkipUrl != null && mSkipUrl.contains("/en/")) {
                                        mSkipUrl = mSkipUrl.replace("/en", "");
                                    }
                                    if (mSkipUrl != null && mSkipUrl.contains("/zh/")) {
                                        mSkipUrl = mSkipUrl.replace("/zh", "");
                                    }
                                    try {
                                        URL re = new URL(tmpURL);
                                        target = re.getFile();
                                    } catch (MalformedURLException e) {
                                        e.printStackTrace();
                                    }
                                    String skipUrlFile = "";
                                    if (!Validator.stringIsEmpty(mSkipUrl)) {
                                        try {
                                            URL url_file = new URL(mSkipUrl);
                                            skipUrlFile = url_file.getFile();
                                        } catch (MalformedURLException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // The product's scene comes from its own parameters unless
                                    // this page's second-to-last path segment is "story" or
                                    // "activity"; for "…/activity/summer" it becomes "activity".
                                    // formatIndex then splits the index, so "12b" reports position
                                    // 12 and Converter.letterToNumber("b"), or -1 when there are
                                    // no letters.
                                    if ((ArouterUtils.isItemDetail(tmpURL))) {
                                        Map params = Converter.URLRequest(tmpURL);
                                        String index = (String) params.get("index");
                                        String itemID = ArouterUtils.getLastId(tmpURL);
                                        setSensorTrackInfo(itemID, index, tmpURL);
                                        String scene = (String) params.get("scene");
                                        String productID = (String) params.get("item_number");
                                        String configId = (String) params.get("config_id");
                                        String moduleName = (String) params.get("module_name");
                                        String[] xx = mContentUrl.split("/");
                                        if (xx.length > 1){
                                            if (xx[xx.length - 2].equals("story") || xx[xx.length - 2].equals("activity")) {
                                                scene = xx[xx.length - 2];
                                            }
                                        }

                                        if (!Validator.isEmpty(scene)) {
                                            switch (scene) {
                                                case "item_rank":
                                                case "seller_rank":
                                                    AnalyticTools.getInstance(mContext).updateScene(scene);
                                                    String type = params.containsKey("bu_type") ? (String) params.get("bu_type") : "rank_list";
                                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin(type, moduleName, Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                                    break;
                                                case "activity":
                                                    AnalyticTools.getInstance(mContext).updateScene(scene);
                                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("activity", configId, Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                                    break;
                                                case "story":
                                                    AnalyticTools.getInstance(mContext).updateScene(scene);
                                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("story", configId, Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                                    break;
                                                case "mine_freq_purchase":
                                                    AnalyticTools.getInstance(mContext).updateScene(scene);
                                                    MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("user_main", "freq_purchase", Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    Y.Log.d("webview____reskipfile:" + target);
                                    Y.Log.d("webview____reskipskipUrlFile:" + skipUrlFile);
                                    if (!Validator.stringIsEmpty(target) && !target.startsWith("/ls/ticket/info") && !target.equalsIgnoreCase(skipUrlFile)) {
                                        mSkipUrl = tmpURL;
                                        Postcard linkPostcard = ArouterUtils.navigateToUrl(WebContentActivity.this, tmpURL);
                                        if (linkPostcard != null) linkPostcard.navigation();
                                        finish();
                                        return true;
                                    }
                                }
                            }
                            // During loading, links that were not sent to a native screen load in
                            // this WebView.
                            return false;
                        }

                        LogUtils.i("webContent", url);
                        WebView.HitTestResult hitTestResult = view.getHitTestResult();
                        int hitType = hitTestResult.getType();
                        // Billing address pages load in the WebView with default handling.
                        if (url.contains("center/creditcardbilladdress")) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }

                        // Login links are always consumed; the sign-in screen opens only when the
                        // user is not logged in.
                        if (url.contains("/account/login")) {
                            if (!Validator.isLogin()) {
                                ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                            }
                            return true;
                        }

                        // After load, any http link to a different address is routed natively
                        // through normalParse instead of loading here.
                        if (url.startsWith("http") && !view.getUrl().equals(url)) {
                            normalParse(url, "");
                            return true;
                        }

                        String urlFlag = "ymb://";
                        int type = 0;
                        if (url.startsWith("ymb://function=")) {            //可以参考移动端编写了老的H5页面调用  ymb://function=functionname&parma1=xx
                            type = 1;
                        } else if (url.startsWith("ymb://")) {
                            type = 2;
                            tmpURL = url.replace("?", "&");
                        } else if (url.startsWith("com.cyteno://")) {
                            type = 3;
                            tmpURL = url.replace("?", "&");

                        }
                        if (type == 0) {
                            // 不管注入自定义 JSBridge 与否，请使用如下方式作为 shouldOverrideUrlLoading 的默认返回值。
                            return super.shouldOverrideUrlLoading(view, tmpURL);
                        }


                        try {
                            String strFunc;
                            String convertUrl = tmpURL;
                            if (type == 1) {
                                strFunc = tmpURL.substring(15);
                                convertUrl = tmpURL.replace(urlFlag, "https://www.shopmi.example/activity.php?");
                            } else if (type == 2) {
                                strFunc = tmpURL.substring(6);
                                convertUrl = tmpURL.replace(urlFlag, "https://www.shopmi.example/activity.php?function=");
                            } else {
                                strFunc = tmpURL.substring(13);
                                convertUrl = tmpURL.replace("com.cyteno://", "https://www.shopmi.example/activity.php?function=");

                            }
                            URL u = new URL(convertUrl);
                            String strSourceParms = u.getQuery();

                            String[] paramPairs = strSourceParms.split("&");
                            String[] paramNames = new String[paramPairs.length];
                            String[] paramValues = new String[paramPairs.length];
                            for (int i = 0; i < paramPairs.length; i++) {
                                // A pair without "=" makes indexOf return -1 and substring throw;
                                // the catch at the end then consumes the link with no action.
                                paramNames[i] = paramPairs[i].substring(0, paramPairs[i].indexOf('='));
                                paramValues[i] = paramPairs[i].substring(paramPairs[i].indexOf('=') + 1);
                            }

                            LogUtils.i("strFunc", strFunc);
                            if (strFunc.startsWith("addToCart")) {

                                // The first argument is the default goods id, replaced by a
                                // goods_id parameter found anywhere in the list.
                                long goodsID = Converter.stringToLong(paramValues[1]);
                                int i = 0;
                                for (; i < paramNames.length; ++i) {
                                    if (paramNames[i].equalsIgnoreCase("goods_id")) {
                                        goodsID = Converter.stringToLong(paramValues[i]);
                                    }

                                    if (paramNames[i].equalsIgnoreCase("campaign_id")) {
                                        String campaignID = paramValues[i];
                                    }
                                }

                                String scene = "";
                                double price = 0d;
                                String sourceFlag = "";
                                String itemNumber = "";
                                String index = "";
                                String configId = "";
                                double memberPrice = -1;
                                for (i = 0; i < paramNames.length; ++i) {

                                    if (paramNames[i].equalsIgnoreCase("price")) {
                                        price = Converter.stringToDouble(paramValues[i]);
                                    }
                                    if (paramNames[i].equalsIgnoreCase("item_number")) {
                                        itemNumber = paramValues[i];
                                    }
                                    if (paramNames[i].equalsIgnoreCase("index")) {
                                        index = paramValues[i];
                                    }
                                    if (paramNames[i].equalsIgnoreCase("config_id")) {
                                        configId = paramValues[i];
                                    }
                                    if (paramNames[i].equalsIgnoreCase("member_price")) {
                                        memberPrice = Converter.stringToDouble(paramValues[i]);
                                    }

                                    if (paramNames[i].equalsIgnoreCase("source_flag")) {
                                        sourceFlag = paramValues[i];
                                    }
                                }

                                //活动 traceOrigin = activity-configid-index-itemid
                                String traceOrigin = AnalyticTools.getInstance(mContext).getTrack();
                                // On story or activity pages the trace origin is
                                // "<scene>-<config>-<mark><index>-<item>": config 7, index "12b"
                                // and item "A1" give "activity-7-b12-A1". Other pages keep the
                                // current AnalyticTools track and use scene "activity".
                                // activityKey is the last id of this page's URL.
                                String activityKey = ArouterUtils.getLastId(mContentUrl);
                                String[] xx = mContentUrl.split("/");
                                Map map = new HashMap();
                                if (xx.length > 1) {
                                    if (xx[xx.length - 2].equals("story")) {
                                        traceOrigin = String.format("%s-%s-%s-%s", "story", configId, formatIndex(index).get("mark") + (String) formatIndex(index).get("yamiIndex"), itemNumber);
                                        map.put("content", activityKey);
                                        map.put("content_type", "story");
                                        scene = "story";
                                    } else if (xx[xx.length - 2].equals("activity")) {
                                        traceOrigin = String.format("%s-%s-%s-%s", "activity", configId, formatIndex(index).get("mark") + (String) formatIndex(index).get("yamiIndex"), itemNumber);
                                        map.put("content", activityKey);
                                        map.put("content_type", "activity");
                                        scene = "activity";
                                    } else {
                                        scene = "activity";
                                    }
                                } else {
                                    scene = "activity";
                                }
                                map.put("vip_level", Y.Auth.getUserData().getLevelName());
                                if (memberPrice > 0) {
                                    map.put("member_price", memberPrice);
                                }
                                addToCart(goodsID, scene, sourceFlag, traceOrigin, configId, itemNumber, price, activityKey, 8, map);
                            } else if (strFunc.startsWith("openOrder")) {
                                // Long.parseLong and the other strict parses throw on bad input;
                                // the exception is caught below and the link is consumed.
                                long orderId = Long.parseLong(paramValues[1]);
                                skipToOrderDetail(orderId);
                            } else if (strFunc.startsWith("viewGoodDetail")) {
                                long goodsId = Long.parseLong(paramValues[1]);
                                Map parmas = Converter.URLRequest(convertUrl);
                                String index = (String) parmas.get("index");
                                String scene = (String) parmas.get("scene");
                                String productID = (String) parmas.get("item_number");
                                String configId = (String) parmas.get("config_id");
                                setSensorTrackInfo(goodsId + "", index, url);
                                String[] xx = mContentUrl.split("/");
                                if (xx.length > 1){
                                    if (xx[xx.length - 2].equals("story") || xx[xx.length - 2].equals("activity")) {
                                        scene = xx[xx.length - 2];
                                    }
                                    // A last path segment starting with "personatest" sets scene
                                    // "quiz", overriding story or activity.
                                    if (xx.length > 1 && xx[xx.length - 1].startsWith("personatest")) {
                                        scene = "quiz";
                                    }
                                }


                                String marketScene = "";
                                String boType = "";
                                if (!Validator.isEmpty(scene)) {
                                    switch (scene) {
                                        case "mine_freq_purchase":
                                            AnalyticTools.getInstance(mContext).updateScene(scene);
                                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("user_main", "freq_purchase", Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                            break;
                                        case "story":
                                            AnalyticTools.getInstance(mContext).updateScene(scene);
                                            AnalyticTools.getInstance(mContext).updateActivityKey(ArouterUtils.getLastId(mContentUrl));
                                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("story", configId, Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                            break;
                                        case "activity":
                                            AnalyticTools.getInstance(mContext).updateScene(scene);
                                            AnalyticTools.getInstance(mContext).updateActivityKey(ArouterUtils.getLastId(mContentUrl));
                                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("activity", configId, Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                            break;
                                        case "quiz":
                                            AnalyticTools.getInstance(mContext).updateScene(scene);
                                            if (xx.length > 1 && xx[xx.length - 1].startsWith("personatest")) {
                                                boType = "rec";
                                                marketScene = "personality";
                                            }
                                            AnalyticTools.getInstance(mContext).updateModuleName(marketScene);
                                            MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin(boType, marketScene, Converter.stringToInt((String) formatIndex(index).get("yamiIndex")), Validator.stringIsEmpty((String) formatIndex(index).get("mark")) ? -1 : Converter.letterToNumber((String) formatIndex(index).get("mark")), productID);
                                            break;
                                    }
                                }
                                SkipUitils.skipToDetail(mContext, goodsId);
                            } else if (strFunc.startsWith("viewCateGory")) {
                                int catID = Integer.parseInt(paramValues[1]);
                                // Category links pass the id at index 1 and an encoded display
                                // name at index 2.
                                String queryString = URLDecoder.decode(paramValues[2], "UTF-8");
                                skipToCategory(catID, queryString);
                            } else if (strFunc.startsWith("searchKeyWord")) {
                                String queryString = paramValues[1];
                                // The keyword is decoded only when it contains "%".
                                if (queryString.contains("%")) {
                                    queryString = URLDecoder.decode(queryString, "UTF-8");
                                }
                                skipToSearch(queryString);
                            } else if (strFunc.startsWith("viewBrand") && !strFunc.startsWith("viewBrands")) {
                                long brandId = Converter.stringToLong(paramValues[1]);
                                skipToBrand(brandId);
                            } else if (strFunc.startsWith("viewBrands")) {
                                String catId = paramValues[1];
                                skipToBrandsAggregation(catId);
                            } else if (strFunc.startsWith("viewVendor")) {
                                String sellerSn = paramValues[1];
                                skipToVendor(sellerSn);
                            } else if (strFunc.startsWith("shareImage")) {
                                if (paramNames.length > 0) {
                                    String imageData = paramValues[1];
                                    String linkUrl = paramValues.length > 2 ? paramValues[2] : "";
                                    shareImage(imageData, linkUrl);
                                }
                            } else if (strFunc.startsWith("share")) {
                                // Arguments are matched by name: param0 is the URL, param1 the
                                // title, param2 the image and param3 the text, each decoded. Only
                                // the URL gets device and language added.
                                String param1 = "";
                                String param2 = "";
                                String param3 = "";
                                String param4 = "";
                                int i = 0;
                                for (; i < paramNames.length; ++i) {
                                    String name_tmp = paramNames[i];
                                    String val_tmp = paramValues[i];
                                    if (name_tmp.equals("param0")) {
                                        param1 = Converter.toURLDecoded(val_tmp);
                                    } else if (name_tmp.equals("param1")) {
                                        param2 = Converter.toURLDecoded(val_tmp);
                                    } else if (name_tmp.equals("param2")) {
                                        param3 = Converter.toURLDecoded(val_tmp);
                                    } else if (name_tmp.equals("param3")) {
                                        param4 = Converter.toURLDecoded(val_tmp);
                                    }
                                }
                                String shareUrl = addSuffix(param1);
                                normalShare(shareUrl, param2, param3, param4);
                            } else if (strFunc.startsWith("batchAddToCart")) {
                                String ids = paramValues[1];
                                ids = Converter.toURLDecoded(ids);
                                batchAddToCart(ids);
                            } else if (strFunc.startsWith("isLogin")) {
                                String callback = paramValues[1];
                                String param;
                                // Login here is judged by an empty uid, and the reply is
                                // callback(0) or callback(1).
                                if (Validator.stringIsEmpty(Y.Auth.getUserData().getUid())) {
                                    param = "(0)";
                                } else {
                                    param = "(1)";
                                }
                                callback = callback + param;
                                judgeIsLogin(callback);
                            } else if (strFunc.startsWith("goLogin")) {
                                goLogin("");
                            } else if (strFunc.startsWith("goInviteFriend")) {
                                inviteFriends();
                            } else if (strFunc.startsWith("openURL")) {
                                // Requires at least four pairs and reads language, title and link
                                // at positions 1, 2 and 3, not by name. An empty decoded link is
                                // consumed without action.
                                if (paramNames.length > 3) {
                                    String language = paramValues[1];
                                    String title = paramValues[2];
                                    String linkUrl = paramValues[3];
                                    title = LanguageUtils.getStringWithLanguage(title, language);
                                    linkUrl = Converter.toURLDecoded(linkUrl);
                                    if (Validator.stringIsEmpty(linkUrl)) {
                                        return true;
                                    }
                                    openUrl(linkUrl, title);
                                }
                            } else if (strFunc.startsWith("appBack")) {
                                // Finishes every live WebContentActivity found by reflection, then
                                // this one.
                                List<Activity> list = getAllActivitys();
                                for (Activity activity : list) {
                                    if (activity instanceof WebContentActivity) {
                                        activity.finish();
                                    }
                                }
                                WebContentActivity.this.finish();
                            } else if (strFunc.startsWith("goBack")) {
                                if (mWebView.canGoBack()) {
                                    mWebView.goBack();
                                } else {
                                    WebContentActivity.this.finish();
                                }
                            }

                            // Every custom-scheme link is consumed, including unknown function
                            // names.
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                }


            });

            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            final Intent intent = getIntent();
            // Removes the searchBoxJavaBridge_ object that older system WebViews registered by
            // themselves.
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            // The load time is stored in the intent handed to the "sonic" interface. bindWebView
            // and clientReady then connect the session to this WebView and let it start loading.
            intent.putExtra("loadUrlTime", System.currentTimeMillis());
            mWebView.addJavascriptInterface(new SonicJavaScriptInterface(sonicSessionClient, intent), "sonic");
            sonicSessionClient.bindWebView(mWebView);
            sonicSessionClient.clientReady();
        }
    }

    /**
     * 以本地离线页面作为 Sonic 连接的响应
     */
    private static class OfflinePkgSessionConnection extends SonicSessionConnection {

        /**
         * A weak reference, so the connection does not keep the activity alive; a cleared context
         * makes internalConnect return -1. The connection always reports status 200 with no
         * headers and serves a bundled asset file as the response body.
         */
        private final WeakReference<Context> context;

        public OfflinePkgSessionConnection(final Context context, final SonicSession session, final Intent intent) {
            super(session, intent);
            this.context = new WeakReference<>(context);
        }

        @Override
        protected int internalConnect() {
            Context ctx = context.get();
            if (null != ctx) {
                try {
                    // 0 means connected, with responseStream set; a failure opening the asset, or
                    // a missing context, gives -1.
                    InputStream offlineHtmlInputStream = ctx.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(offlineHtmlInputStream);
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return -1;
        }

        @Override
        protected BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public void disconnect() {
            // Closes the asset stream if one was opened; a close error is only logged.
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getResponseCode() {
            return 200;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            return new HashMap<>(0);
        }

        @Nullable
        @Override
        public String getResponseHeaderField(String key) {
            return "";
        }
    }

    /**
     * Created in skip() and destroyed in onPause. skip() runs only from onCreate, so after the
     * first pause requests no longer pass through Sonic for this activity.
     */
    private SonicSession mSonicSession;

    //-----------------------------------        WebView 相关     -----------------------------------//
    @Override
    protected void onResume() {
        super.onResume();

        // Re-arms goLogin for this visit.
        isIn = true;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Removes the in-app message handler added for VIP pages, and stops any vibration.
        if (inAppMessageUtil != null) {
            inAppMessageUtil.removeHandler();
        }

        mHapticFeedback.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only with no history left does the activity handle
        // it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * An address whose path ends in ".pdf" opens the bundled PDF viewer page with the full address
     * as its query. That path has zoom and the bridge enabled, but no Sonic session, WebViewClient
     * or cookies. Example: "…/doc.pdf?x=1" ends in ".pdf" once "?x=1" is split off. Other
     * addresses get device and language parameters and go to skip().
     */
    @SuppressLint({"JavascriptInterface;"})
    @TargetApi(19)
    private void skipWithSuffix() {
        if(mContentUrl==null) return;
        String url = mContentUrl.split("\\?")[0];
        // 访问地址以.pdf为后缀名时的逻辑
        if (url.endsWith(".pdf")) {
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(false);
            mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "cyteno_android_bridge");
            String pdfUrl = "file:///android_asset/pdf/index.html?" + mContentUrl;
            JSHookAop.loadUrl(mWebView, pdfUrl);
            mWebView.loadUrl(pdfUrl);
        } else {
            mContentUrl = addSuffix(mContentUrl);
            LogUtils.i("WebContentActivityskipurl", mContentUrl);
            skip(mContentUrl);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Session cookies are dropped when the activity is destroyed.
        mCookieManager.removeSessionCookie();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Flutter login model sees every result before the file chooser check.
        FlutterLogineModel.getInstance(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Set again so the next zip code event after returning from the chooser does not
            // reload the page.
            openFileChoose = true;
            if (null == this.mUploadMessage && uploadMessage == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessage != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
                return;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Delivers the picked Uris to the WebView: several from ClipData, or one from the data string,
     * which replaces the ClipData array when both exist. Cancelled or empty results deliver null,
     * which tells the WebView the pick was cancelled. The callback is then cleared.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {

        if (requestCode != REQUEST_VEDIO_CALL || uploadMessage == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                        Log.e(TAG, "onActivityResultAboveL: " + results[i].getPath());
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                Log.e(TAG, "onActivityResultAboveL: " + results.length);

            }

        }
        uploadMessage.onReceiveValue(results);
        uploadMessage = null;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // 150 resumes an image share from shareImage or normalShare, and 153 resumes a saved
            // Misc.Share request. Each proceeds only when AndPermission reports the write
            // permissions.
            case 150:
                if (AndPermission.hasPermission(mContext, PermissionUtils.getWriteFilePermissions())) {
                    sbd.setShareContentType(11);
                    setImageShareInfo();
                    sbd.showDialog();
                }
                break;
            case 153:
                if (AndPermission.hasPermission(mContext, PermissionUtils.getWriteFilePermissions()) && !Validator.isEmpty(inviteFriendImage) && !Validator.isEmpty(inviteFriendShareType)) {
                    saveImage(inviteFriendImage, inviteFriendShareType, inviteFriendShareCallback);
                }
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Opens the invitation page in a new instance of this activity, with share and cart actions
     * off.
     */
    private void inviteFriends() {
        String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/invitation";
        ARouter.getInstance().build("/activity/WebContentActivity").
                withString("content_url", url).
                withString("caller", "immediately_inviting").
                withString("title", getResources().getString(R.string.invite_head_title)).
                withBoolean("show_cart_menu", false).
                withBoolean("show_share_action", false).
                navigation();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the language-prefixed VIP home page calls the page's refreshVipData(), if
        // it defines one, instead of reloading.
        try {
            URL objURL = new URL(mContentUrl);
            String path = objURL.getPath();
            if ((LanguageUtils.getUrlString() + "/vip/home").equalsIgnoreCase(path)) {
                String javascript = "javascript:window.refreshVipData && window.refreshVipData();";
                JSHookAop.loadUrl(mWebView, javascript);
                mWebView.loadUrl(javascript);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A null stored token counts as "". On a new token the cookie is rewritten and the
        // logged-out tip hidden, and every page except VIP home is reloaded.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED && mWebView != null) {
            if (!(Webtoken == null ? "" : Webtoken).equals(Y.Auth.getUserData().getToken())) {
                Webtoken = Y.Auth.getUserData().getToken();
                findViewById(R.id.rl_vip_unlogin_tips).setVisibility(View.GONE);
                String strTokenCookie = AFLocaleHelper.decodeTokenAndGetCookie(Webtoken);
                setWebviewCookie(mContentUrl, strTokenCookie);
                AFLocaleHelper.syncOldCookie(mCookieManager);
                try {
                    URL objURL = new URL(mContentUrl);
                    String path = objURL.getPath();
                    if (!(LanguageUtils.getUrlString() + "/vip/home").equalsIgnoreCase(path) && !"/vip/home".equalsIgnoreCase(path)) {
                        mWebView.reload();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected boolean ifNeedTopPadding() {
        // Pages that adapt their own layout for edge-to-edge skip the base class's top padding.
        return !isAdaptAndroid15();
    }

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected boolean ifNeedSelfRootView() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause flushes cookies to storage, releases the Sonic session and records the
        // referrer.
        CookieManager.getInstance().flush();
        if(mSonicSession!=null){
            mSonicSession.destroy();
            mSonicSession = null;
        }

        handleReferrer();
    }

    /**
     * True for the language-prefixed VIP, VIP home and buy-again paths. A missing or malformed
     * mContentUrl gives false, because new URL throws MalformedURLException.
     */
    private boolean isAdaptAndroid15() {
        try {
            String path = new URL(mContentUrl).getPath();
            if ((LanguageUtils.getUrlString() + "/vip/home").equalsIgnoreCase(path)) {
                return true;
            }
            if ((LanguageUtils.getUrlString() + "/vip").equalsIgnoreCase(path)) {
                return true;
            }
            if ((LanguageUtils.getUrlString() + "/center/buy-again").equalsIgnoreCase(path)) {
                return true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only adapting pages change the navigation bar: on API 35 and later it becomes light grey
     * (245, 245, 245) with dark icons, and the content view then goes edge-to-edge. Other pages in
     * modes 1 and 2 return here unchanged.
     */
    private void setEdgeToEdgeWithAdaptAndroid15() {
        if (!isAdaptAndroid15()) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= 35) {
                window.setNavigationBarColor(Color.rgb(245, 245, 245));
                int decorView = window.getDecorView().getSystemUiVisibility();
                decorView = decorView | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                window.getDecorView().setSystemUiVisibility(decorView);
            }
        }
        setEdgeToEdge(findViewById(R.id.rl_content));
    }
}
