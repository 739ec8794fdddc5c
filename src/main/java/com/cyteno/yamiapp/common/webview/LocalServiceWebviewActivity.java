/*
 * Hosts a web page inside the app and bridges it to native features: location, link sharing, photo
 * picking and upload, and login. onCreate adds query parameters to the incoming URL, writes auth
 * and tracking cookies, sets up the WebView through initView, and then loads the page. The page
 * calls back through the AndroidMessage object, which acts only while pageUrl passes
 * ArouterUtils.isOwnWebPage. Results go back to the page as "javascript:" URLs such as
 * _Y_.getTokenfromAndroid, _Y_.locationChanged and getAndroidImgs. Login, the photo picker and
 * permission prompts return through onActivityResult and the EasyPermissions callbacks, which feed
 * these same push methods.
 */
package com.cyteno.yamiapp.common.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.orhanobut.hawk.Hawk;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.common.UiError;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionInteractor;
import com.cyteno.yamiapp.common.utils.LocationUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.WebviewUtils;
import com.cyteno.yamiapp.editphoto.activity.PhotoPickActivity;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.share.bean.ShareEntity;
import com.cyteno.yamiapp.share.utils.FaceBookShareUtils;
import com.cyteno.yamiapp.share.utils.WechatShareUtils;
import com.cyteno.yamiapp.share.utils.WeiboShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/webview/LocalServiceWebviewActivity")
public class LocalServiceWebviewActivity extends AFActivity implements
        EasyPermissions.PermissionCallbacks {

    /**
     * Bound by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Filled by ARouter.getInstance().inject from the route's extras; onCreate decodes it and
     * appends parameters before loading it.
     */
    @Autowired
    String skipUrl;

    ValueCallback<Uri> mUploadMessage;
    ValueCallback<Uri[]> mUploadMessagesAboveL;

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST = 0;
    /**
     * Used as the request code both for the login screen and for PhotoPickActivity;
     * onActivityResult tells them apart by resultCode 256, not by this value.
     */
    private final int REQUEST_FOR_LOGIN = 1;

    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Written by the bridge's tellAndroidImgsCount just before choicePicture copies it into
     * Constant.MaxPhotos.
     */
    private int selectPicNum;
    private boolean isFirst = true;
    private ArrayList<DFModel> mData = new ArrayList<DFModel>();
    /**
     * Part of a login redirect taken from a "/account/login" URL in shouldOverrideUrlLoading;
     * setTokenToWeb sends it once with the token and then clears it.
     */
    private String returnUrl = "";
    /** The page the view shows, as onPageStarted last gave it; the bridge's calls come on another thread. */
    private volatile String pageUrl;
    /**
     * Only the process-wide CookieManager; the cookies in initView are set on it before the first
     * loadUrl so the first request carries them.
     */
    private CookieManager mCookieManager;

    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or webView and mProgressBar stay null.
        setContentView(R.layout.activity_local_service_webview);
        ButterKnife.bind(this);
        mContext = this;
        ARouter.getInstance().inject(this);
        getIntent();
        CookieSyncManager.createInstance(this);
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // A null decoded URL leaves the activity showing an empty WebView, with no cookies set and
        // no page loaded.
        skipUrl = Converter.toURLDecoded(skipUrl);
        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (skipUrl == null) {
            return;
        }
        if (!skipUrl.contains("device")) {
            if (skipUrl.contains("?")) {
                skipUrl += "&device=android";//拼接参数
                if (!(skipUrl.contains("language=") && skipUrl.contains("lang=")) ) {
                    if (Validator.isAppEnglishLocale()) {
                        skipUrl += "&language=en";
                    } else {
                        skipUrl += "&language=cn";
                    }
                }
            } else {
                skipUrl += "?device=android";//拼接参数
                if (!(skipUrl.contains("language=") && skipUrl.contains("lang=")) ) {
                    if (Validator.isAppEnglishLocale()) {
                        skipUrl += "&language=en";
                    } else {
                        skipUrl += "&language=cn";
                    }
                }
            }
        }
        // A local that shadows the field of the same name. It reads the stored flag, which
        // defaults to true and is set to false just after, so only the first visit sends
        // isFirst=true.
        boolean isFirst = Y.Store.load("first_in_local_service", true);

        // The check runs again because the device step may have been skipped, leaving a URL that
        // has no "?" yet.
        if (skipUrl.contains("?")) {
            skipUrl += "&isFirst=" + isFirst;
        } else {
            skipUrl += "?isFirst=" + isFirst;
        }
        skipUrl += "&token=" + Y.Auth.getUserData().getToken();
        skipUrl += "&versionCode=" + AFLocaleHelper.getVisionCode();
        Y.Store.save("first_in_local_service", false);//已经进来过
        // initView sets cookies for skipUrl, so it must run after all parameters are added and
        // before loadUrl.
        initView();
        webView.loadUrl(skipUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, skipUrl);
        // Starts the fake 0–900 progress animation; onPageFinished finishes it with
        // startProgress90to100.
        startProgress90();
        mProgressBar.setVisibility(View.VISIBLE);//显示进度条
    }

    /**
     * Builds the upload form: three fixed text fields, then one "file" part per picked image.
     * Entries with a null imgPath are skipped, and so are files whose suffix is not exactly "jpg",
     * "jpeg" or "png". The check is case-sensitive, so "a.JPG" is left out. A name with no dot
     * gives lastIndexOf -1, so the whole name is used as the suffix and the file is skipped.
     */
    private MultipartBody buildUploadShowOrderPictuerMultipartBody(ArrayList<DFModel> data) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""),
                RequestBody.create(null, "ls")
        );
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"channel\""),
                RequestBody.create(null, "Cyteno")
        );
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"local\""),
                RequestBody.create(null, "Cyteno_Android")
        );

        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).imgPath != null) {
                File localImg = new File(data.get(index).imgPath);
                String fileSuffix = localImg.getName().substring(localImg.getName().lastIndexOf(".") + 1);
                if (fileSuffix.equals("jpg") || fileSuffix.equals("jpeg")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), localImg);
                    builder.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + localImg.getName() + "\""),
                            fileBody
                    );
                } else if (fileSuffix.equals("png")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), localImg);
                    builder.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + localImg.getName() + "\""),
                            fileBody
                    );
                }
            }
        }
        return builder.build();
    }


    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST)
    private void choicePicture() {
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent ppicketIntent = new Intent(mContext, PhotoPickActivity.class);
            // Constant holds static picker settings, so these must be set before the picker
            // starts, and they carry over to later uses of the picker.
            Constant.MaxPhotos = selectPicNum;//限制最多选中
            Constant.isUserFilter = false;//关闭滤镜

            startActivityForResult(ppicketIntent, REQUEST_FOR_LOGIN);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n" +
                            "1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST,
                    perms);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        WebSettings webSettings = webView.getSettings();
        // Cookies are keyed by the full skipUrl, including its query, so they apply to that URL's
        // domain and path.
        String cookie = AFLocaleHelper.decodeTokenAndGetCookie(Y.Auth.getUserData().getToken());
        mCookieManager.setCookie(skipUrl, cookie);

        //向 h5 写入cookie
        mCookieManager.setCookie(skipUrl, "ymb_track_session_id=" + AFLocaleHelper.getMyUUID());
        mCookieManager.setCookie(skipUrl, "ymb_track_visitor_id=" + AFLocaleHelper.getVisitorId());
        // ymb_utms is written only when Hawk holds a non-empty "utm.list"; otherwise any cookie of
        // that name already present is left as it is.
        ArrayList utmList = Hawk.get("utm.list", new ArrayList());
        if (utmList != null && utmList.size() > 0) {
            mCookieManager.setCookie(skipUrl, "ymb_utms=" + GsonUtils.toJson(utmList));
        }
        // flush() exists from Lollipop on; older releases persist cookies through the
        // CookieSyncManager created in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUserAgentString(AFLocaleHelper.getUserAgent());
        webSettings.setDomStorageEnabled(true);
        // The page reaches AndroidMessage as window.AndroidLocation; only methods marked
        // @JavascriptInterface are visible to it.
        webView.addJavascriptInterface(new AndroidMessage(), "AndroidLocation");//定位js 交互方法
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(LocalServiceWebviewActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                b.setCancelable(false);
                b.create().show();
                return true;
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recording the URL here, at page start, means the bridge checks the page now
                // loading rather than an earlier one.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                startProgress90to100();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Y.Log.d("shouldOverrideUrlLoading url " + url);
                view.getHitTestResult();
                // Cleared on every navigation, so only the latest login link's redirect survives
                // until setTokenToWeb.
                returnUrl = "";
                if (url.contains("/account/login")) {
                    if (url.contains("returnUrl=")) {
                        // Takes everything after the first "returnUrl=". For example
                        // "…/account/login?returnUrl=abc&ymbah=true" gives "abc&ymbah=true", and
                        // the next step trims that to "abc".
                        String[] strings = url.split("returnUrl=");
                        returnUrl = strings[1];
                        if (returnUrl.contains("&ymbah=true")) {
                            returnUrl = returnUrl.replace("&ymbah=true", "");
                        }
                    }
                    ARouter.getInstance().
                            build("/account/login").
                            navigation(LocalServiceWebviewActivity.this, REQUEST_FOR_LOGIN);
                } else if (url.contains("cn/MainActivity?ymbah=true")) {
                    finish();
                } else if (url.contains("/center/service")) {
                    SkipUitils.skipToCustomerService(mContext);
                } else if (url.contains("ymbah=true")) {
                    // A URL marked with ymbah=true opens as a native route, with cart and share
                    // menus shown, instead of loading in this view.
                    ARouter.getInstance().build(ArouterUtils.getFormalUri(url))
                            .withBoolean("show_cart_menu", true)
                            .withBoolean("show_share_action", true)
                            .navigation(LocalServiceWebviewActivity.this, 9);

                } else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                    // tel:, sms: and mailto: go to whichever app handles them; if none is
                    // installed the link does nothing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    // Restarts the progress bar for the new load, even when parseWebviewSkip ends
                    // up handling the URL natively.
                    startProgress90();
                    mProgressBar.setVisibility(View.VISIBLE);
                    if (!WebviewUtils.parseWebviewSkip(mContext, webView, url)) {
                        view.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(view, url);
                    }
                }
                return true;
            }
        });
    }

    /**
     * The JavaScript bridge. Its methods run on the WebView's own thread, not the UI thread, and
     * each one returns without acting unless pageUrl passes isOwnWebPage.
     */
    public class AndroidMessage {

        /**
         * @return 获取定位信息
         */
        @JavascriptInterface
        public String getLocation() {
            Y.Log.d("getLocation   获取位置 ");
            if (!ArouterUtils.isOwnWebPage(pageUrl)) {
                return "";
            }
            // Throttles to one real lookup every 2000 ms. For example, calls at t=0 and t=1500 ms
            // give a location and then "", and a call at t=2100 ms gives a location again.
            long nowtime = System.currentTimeMillis();
            long disTime = nowtime - oldTime;
            if (oldTime == 0 || disTime >= 2000) {
                oldTime = nowtime;
                return getlc();
            } else {
                return "";
            }
        }

        /**
         * @param json 分享链接数据
         */
        @JavascriptInterface
        public void shareLink(final int channel, String json) {
            Y.Log.d("shareLink   分享的链接 " + json);
            if (!ArouterUtils.isOwnWebPage(pageUrl)) {
                return;
            }
            final ShareLinkModel model = GsonUtils.fromJson(json, ShareLinkModel.class);
            if (model == null) {
                return;
            }
            // shareAction shows dialogs and starts share SDKs, so it is posted to the UI thread
            // instead of running on the bridge thread.
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareAction(channel, model);
                }
            });
        }

        /**
         * @param imagesCount 选择图片张数限制
         */
        @JavascriptInterface
        public void tellAndroidImgsCount(int imagesCount) {
            if (!ArouterUtils.isOwnWebPage(pageUrl)) {
                return;
            }
            selectPicNum = imagesCount;
            // Called on the bridge thread. choicePicture either starts the picker or asks for
            // permission, and in the second case it runs again from the grant callback.
            choicePicture();
        }
    }

    /**
     * Time of the last lookup getLocation let through; 0 means none yet, so the first call always
     * passes.
     */
    private long oldTime;

    /**
     * Returns the last stored coordinates at once as "lat:lng", for example "0.0:0.0" before any
     * fix. It also registers a listener that pushes a newer fix to the page later. A fix is pushed
     * only if it is not 0,0 and differs from the values returned here. The listener does not
     * update latitude/longitude, so each later call compares against the same stored pair.
     */
    public String getlc() {
        // 30004 is the request code for the location prompt; onPermissionsDenied skips its toast
        // for this code.
        LocationUtils.getLocationInstance().ShowLocationDialog(this, 30004);
        latitude = LocationUtils.getLocationInstance().getLatitude();
        longitude = LocationUtils.getLocationInstance().getLongitude();
        LocationUtils.getLocationInstance().setLocationStateListener(new LocationUtils.LocationStateListener() {
            @Override
            public void success(Location location) {
                if (location != null) {
                    final double latitudeTmp = location.getLatitude();
                    final double longitudeTmp = location.getLongitude();
                    if (latitudeTmp != 0.0 || longitudeTmp != 0.0) {
                        if (latitudeTmp != latitude || longitudeTmp != longitude) {
                            // success may be called off the UI thread, and updateLocation touches
                            // the WebView, so the push is posted to the UI thread.
                            UiUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateLocation(latitudeTmp + ":" + longitudeTmp);
                                }
                            });
                        }
                    }
                }

            }

            @Override
            public void fail(int failType) {

            }
        });

        return latitude + ":" + longitude;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // AFActivity already hands the result to EasyPermissions; a second pass would run the
        // grant callbacks, and so choicePicture, twice.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The photo grant is handled by @AfterPermissionGranted on choicePicture. Any other grant
        // is treated as location and pushes the current "lat:lng" to the page.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER_REGIST) {
            return;
        }
        updateLocation(getlc());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied photo request gets the permission toast; a denied location request (30004) does
        // not. Both are still reported to DataCollectionInteractor.
        if (requestCode != 30004) {
            AFToastView.showToast(YMApp.getContext(), YMApp.getContext()
                    .getResources().getString(R.string.scan_barcode_permission_remind_detail));
        }
        DataCollectionInteractor.getInstance().getPermissionDenied(1);
    }

    private double latitude;
    private double longitude;

    /**
     * Receives token changes from the EventBus on the main thread and passes the new token to the
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSign(IAuth.Event event) {
        if (IAuth.EventType.TOKEN_CHANGED == event.getType()) {
            setTokenToWeb();
        }
    }

    /**
     * Sends the token to the page's _Y_.getTokenfromAndroid. If a login redirect is pending, it
     * sends "token,redirect" instead, for example "abc123,https%3A…", then clears the redirect so
     * it is sent only once.
     */
    public void setTokenToWeb() {
        if (!ArouterUtils.isOwnWebPage(pageUrl)) {
            return;
        }
        String token = Y.Auth.getUserData().getToken();
        if (!Validator.stringIsEmpty(returnUrl)) {
            token = token + "," + returnUrl;
        }

        returnUrl = "";
        String url = "javascript:_Y_.getTokenfromAndroid('" + token
                + "')";
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    /**
     * Passes a "lat:lng" string to the page's _Y_.locationChanged. It is used by the location
     * listener and by onPermissionsGranted.
     */
    public void updateLocation(String locaion) {

        Y.Log.d("updateLocation + locaion" + locaion);
        if (!ArouterUtils.isOwnWebPage(pageUrl)) {
            return;
        }
        String url = "javascript:_Y_.locationChanged('" + locaion + "')";
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView's history first and closes the activity only when there
        // is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onActivityResult 接收回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 is the picker's "photos chosen" result, with the list under "mData". Every other
        // result, including a cancelled picker or a return from login, resends the token through
        // setTokenToWeb.
        if (resultCode == 256) {
            ArrayList<DFModel> parcelableArrayListExtra = data.getParcelableArrayListExtra("mData");
            if (parcelableArrayListExtra != null) {
                uploadPicture(parcelableArrayListExtra);
            }
        } else {
            setTokenToWeb();
        }
    }

    /**
     * Passes the upload response JSON to the page's global getAndroidImgs function, wrapped in
     * single quotes.
     */
    public void setAndroidImageToWeb(String paramJsonStr) {
        String url = "javascript:getAndroidImgs('" + paramJsonStr
                + "')";
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    /**
     * The loading dialog shows for the whole upload, and both callbacks hide it. On success the
     * returned JsonArray is sent back to the page; a null result only hides the dialog.
     */
    private void uploadPicture(ArrayList<DFModel> data) {
        mLoadingAlertDialog.showProgess("");
        MultipartBody fileBody = buildUploadShowOrderPictuerMultipartBody(data);

        PictureUploadInteractor.getInstance().UploadPicture(fileBody, this,
                new BusinessCallback<JsonArray>() {
                    @Override
                    public void handleFailure(String messages) {
                        AFToastView.make(false, messages);
                        mLoadingAlertDialog.hideProgressDialog();
                    }

                    @Override
                    public void handleSuccess(JsonArray o) {
                        mLoadingAlertDialog.hideProgressDialog();
                        if (o != null) {
                            String paramJsonStr = GsonUtils.toJson((JsonArray) o);
                            setAndroidImageToWeb(paramJsonStr);
                        }
                    }
                }
        );
    }

    private void shareAction(int channel, ShareLinkModel model) {
        String imgUrl = model.getImgUrl();
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        // The dialog stays up while the share starts. share dismisses it on every path, and the
        // SDK callbacks onComplete, onCancel and onError dismiss it again if it is still showing.
        mLoadingAlertDialog.showProgess("", false);
        if (Validator.stringIsEmpty(imgUrl)) {
            share("", channel, model);
        }else{
            share(imgUrl, channel, model);
        }
    }

    /**
     * Maps the page's channel number to a share target: 0 is a WeChat chat, 1 is WeChat Moments, 2
     * is Weibo, 3 is Facebook, and any other number only records "more". When WeChat or Facebook
     * is missing, it shows a toast and returns before the analytics call, so only started shares
     * are counted.
     */
    private void share(String imgUrl, int channel, ShareLinkModel model) {
        String desc = model.getDesc();
        String title = model.getTitle();
        model.getImgUrl();
        String url = model.getLink();
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setScene("lbs_main");
        shareEntity.setShare_content_type("");
        shareEntity.setUtm_source("ymb-android-ls");
        // The link gets its share UTM first; once the channel is known, the copy stored in the
        // entity for analytics is tagged again with it.
        String newUrl = AFLocaleHelper.addShareUtm(url, "", "shop");//分享加 utm_source
        shareEntity.setUrl(newUrl);
        switch (channel) {
            case 0:
                if (!Validator.isWeixinAvilible(UiUtils.getContext())) {
                    AFToastView.make(false, mContext.getResources().getString(R.string.do_not_have_wechat));
                    mLoadingAlertDialog.dismissProgressDialog();
                    return;
                }
                shareEntity.setShare_channel("wechat");
                new WechatShareUtils(shareEntity, mContext).ShareWeb(title, desc, imgUrl, newUrl, 0);
                break;
            case 1:
                if (!Validator.isWeixinAvilible(UiUtils.getContext())) {//微信是否安装
                    AFToastView.make(false, mContext.getResources().getString(R.string.do_not_have_wechat));
                    mLoadingAlertDialog.dismissProgressDialog();
                    return;
                } else {
                    shareEntity.setShare_channel("wechat-moment");
                    new WechatShareUtils(shareEntity, mContext).ShareWeb(title, desc, imgUrl, newUrl, 1);
                }
                break;

            case 2:
                shareEntity.setShare_channel("weibo");
                WeiboShareUtils weibo = new WeiboShareUtils(mContext, 1, 10009);
                weibo.ShareWebPage(title, desc, imgUrl, newUrl);
                break;

            case 3:
                shareEntity.setShare_channel("facebook");
                if (!VerifyUtils.checkInstallState(this, "com.facebook.katana")) {
                    AFToastView.make(false, getString(R.string.share_facebook_not_available));
                    mLoadingAlertDialog.dismissProgressDialog();
                    return;
                }
                FaceBookShareUtils faceBookShareUtils = new FaceBookShareUtils((AFActivity) mContext);
                faceBookShareUtils.share(title, imgUrl, desc, newUrl);
                break;

            default:
                shareEntity.setShare_channel("more");
                break;

        }
        //统计分享数量
        shareEntity.setShare_content_type("shop");
        // The tracking URL is built from the channel set in the switch; for the default case that
        // channel is "more".
        shareEntity.setUrl(AFLocaleHelper.addShareUtmType(newUrl, shareEntity.getShare_channel()));
        MixpanelCollectUtils.collectShare("click", shareEntity);

        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    @Override
    public void onComplete() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
        AFToastView.make(true, mContext.getResources().getString(R.string.share_success));
        super.onComplete();
    }

    @Override
    public void onCancel() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
        AFToastView.make(true, mContext.getResources().getString(R.string.share_cancel));
        super.onCancel();
    }

    @Override
    public void onError(UiError uiError) {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
        AFToastView.make(true, mContext.getResources().getString(R.string.share_error));
        super.onError(uiError);
    }

    /**
     * Fakes load progress by posting 900 steps 2 ms apart, so the bar reaches 900 about 1.8 s
     * after the call, whatever the real load time is.
     */
    public void startProgress90() {
        for (int i = 1; i <= 900; i++) {
            final int value = i;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(value);
                }
            }, i * 2);
        }
    }


    /**
     * Posts values 901–1001 with delays of i*2 ms, that is 1802–2002 ms after onPageFinished. The
     * bar hides when the value 1000 runs, about 2 s after the page finishes.
     */
    public void startProgress90to100() {
        for (int i = 901; i <= 1001; i++) {
            final int value = i;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(value);
                    if (value == 1000) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }, i * 2);
        }
    }


    /**
     * AndroidOS 结合 Html5
     */
    public final class InJavaScriptLocalObj {

        /* public,javascript can access the method */
        @JavascriptInterface
        public void handleAction(String data) {
            Y.Log.i("webview_handAction_data" + data);
            try {
                // Expects a JSON array whose first element is an object with "name" and "id". A
                // missing key or bad JSON throws JSONException, which is only logged, so that call
                // does nothing.
                JSONArray jsonArray = new JSONArray(data);
                JSONObject jsonObject = new JSONObject(jsonArray.get(0).toString());
                String name = jsonObject.getString("name");
                jsonObject.getString("id");

                // Action names are matched without regard to case. An unknown name is ignored.
                if (name.equalsIgnoreCase("User.CheckLogin")) {
                    final String callback = jsonObject.getJSONObject("data").getString("callback");
                    final int isLogin;
                    // Tells the page whether the user is logged in by calling its callback with 1
                    // or 0. For example, callback "cb" for a logged-in user gives "cb(1)".
                    if (Validator.isLogin()) {
                        isLogin = 1;
                    } else {
                        isLogin = 0;
                    }
                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WebviewUtils.judgeIsLogin(callback + "(" + isLogin + ")");
                        }
                    });
                } else if (name.equalsIgnoreCase("Cart.AddItem")) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    String campaignId = "";
                    // campaign_id and item_number are optional and default to ""; goods_id is
                    // required and is turned into a long.
                    if (dataObject.has("campaign_id")){
                        campaignId = dataObject.getString("campaign_id");
                    }
                    String goodId = dataObject.getString("goods_id");
                    String itemNumber = "";
                    if (dataObject.has("item_number")){
                        itemNumber = dataObject.getString("item_number");
                    }
                    WebviewUtils.addToCart(mContext, Converter.stringToLong(goodId),campaignId,itemNumber);
                } else if (name.equalsIgnoreCase("Cart.BatchAddItems")) {
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    String dataStr = dataJson.getString("goods_ids");
                    WebviewUtils.batchAddToCart(mContext, dataStr);
                } else if (name.equalsIgnoreCase("Misc.Share")) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    if (dataObject != null) {
                        final String url = dataObject.getString("url");
                        final String title = dataObject.getString("title");
                        final String description = dataObject.getString("description");
                        final String image = dataObject.getString("image");
                        // All five keys must be present, or getString throws and nothing is
                        // shared. A mode of "image" shares the image; any other mode does a normal
                        // link share.
                        final String mode = dataObject.getString("mode");

                        UiUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mode.equalsIgnoreCase("image")) {
                                    WebviewUtils.shareImage(image,url);
                                }else{
                                    WebviewUtils.normalShare(url, title, image,  description);
                                }
                            }
                        });
                    }
                }else if (name.equalsIgnoreCase("Misc.OpenLink")){
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    String url = dataObject.getString("url");
                    String title = dataObject.getString("title");
                    WebviewUtils.openUrl(url,title);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @JavascriptInterface
        public void showImage(String url) {

        }

        @JavascriptInterface
        public String getVersionCode(){
            return "vensionCode";
        }

    }
}
