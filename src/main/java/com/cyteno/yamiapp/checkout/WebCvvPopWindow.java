/*
 * Shows a bottom popup whose WebView hosts a bundled HTML page for paying with a saved card,
 * optionally asking for its CVV. Construction builds the asset URL, then fetches the
 * payment-method detail for profile_id, and only after that succeeds does skip() load the page.
 * The page calls back through the cyteno_android_bridge object, whose handleAction dispatches on
 * an action name. A submit action stores the page's callback and notifies WebSubmitOrderListener;
 * the host then calls payOrder with the secret, the page reports through WebCvvResultListener, and
 * the host answers with doPayResult. isPaying spans that exchange and blocks the close button and
 * back key.
 */
package com.cyteno.yamiapp.checkout;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.webkit.WebViewAssetLoader;

import com.BrireNo.Activity.AFActivity;
import com.google.common.collect.ImmutableMap;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.flutter.common.YMBFlutterPopwindow;
import com.cyteno.flutter.event.StripeBottomActionEvent;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.payment.PaymentCVVDPopWindow;
import com.cyteno.yamiapp.account.payment.PaymentMethodInteractor;
import com.cyteno.yamiapp.account.payment.bean.PaymentMethodEntity;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.common.widget.BottomWebView;
import com.cyteno.yamiapp.stripe.bean.StripeSecretBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class WebCvvPopWindow extends BasePopupWindow {
    private AFActivity afActivity;
    private YMBFlutterActivity flutterActivity;
    private WebCvvResultListener webCvvResult;
    private WebHandlerChangeListener webHandlerChangeListener;
    private WebSubmitOrderListener webSubmitOrderListener;

    /**
     * Set true by Core.handlePaySubmitOrder and cleared by doPayResult, or by Core.handlePayResult
     * when check_cvv is false; while true, the close button and the back key only show a wait
     * toast.
     */
    private boolean isPaying = false;
    /**
     * Starts true and is replaced in initView by the stored "switch3ds_pay" flag; it reaches the
     * page as 1 or 0 in both the pay-info reply and payOrder.
     */
    private boolean sds = true;
    /**
     * Callback name captured from Core.handlePaySubmitOrder; payOrder does nothing while it is
     * empty, so the page's submit must come before the host calls payOrder.
     */
    private String payOrderFunctionName;
    /**
     * Assigned only in payOrder and read by Core.handlePayResult for "piId", so a pay result is
     * expected only after payOrder has run.
     */
    private StripeSecretBean stripeSecretBean;
    /**
     * Keyboard height last applied as bottom padding of reBodyView; 0 while the keyboard is
     * hidden.
     */
    private int mKeyboardHight = 0;
    /**
     * Filled asynchronously by getPaymentDetail; bankInfoToJson and gotoEdit read it, which is why
     * the page is loaded only once it has arrived.
     */
    private PaymentMethodEntity paymentMethodEntity;
    private Runnable onCancel;

    private Context mContext;
    private String mUrl;
    private String loadingText;
    private String zips;
    private BottomWebView mWebView;
    private CookieManager mCookieManager;
    private RelativeLayout reBodyView;
    private ImageView idDialogClose;
    private WebViewAssetLoader assetLoader;

    private String profile_id;
    private boolean check_cvv;
    private String version;
    private boolean show_change;
    private boolean checkout;
    private boolean showAddress;
    private boolean needShowKeyboard;//check cvv false 时不弹键盘
    /**
     * Set by the host before the page requests pay info; Core.handlePayOrder sends it formatted
     * with %d inside quotes, so 42 reaches the page as the string '42'.
     */
    public long purchase_id;
    public String amount;
    /**
     * Time of the last accepted edit-card request, used by gotoEdit's one-second debounce;
     * starting at 0 lets the first request through.
     */
    private long lastClickTime = 0L;

    /**
     * The two constructors differ only in which activity field they fill; later code picks
     * whichever of afActivity and flutterActivity is non-null.
     */
    public WebCvvPopWindow(AFActivity context, String profile_id, boolean checkCvv, String version, boolean showChange, boolean checkout,
                           boolean showAddress, boolean needShowKeyboard) {
        super(context);
        this.afActivity = context;
        this.mContext = context;
        this.profile_id = profile_id;
        this.check_cvv = checkCvv;
        this.version = version;
        this.show_change = showChange;
        this.checkout = checkout;
        this.showAddress = showAddress;
        this.needShowKeyboard = needShowKeyboard;
        initView();
    }

    public WebCvvPopWindow(YMBFlutterActivity context, String profile_id, boolean checkCvv, String version, boolean showChange, boolean checkout,
                           boolean showAddress, boolean needShowKeyboard) {
        super(context);
        this.flutterActivity = context;
        this.mContext = context;
        this.profile_id = profile_id;
        this.check_cvv = checkCvv;
        this.version = version;
        this.show_change = showChange;
        this.checkout = checkout;
        this.showAddress = showAddress;
        this.needShowKeyboard = needShowKeyboard;
        initView();
    }

    private void initView() {
        // Booleans become 0/1 query flags; for example checkout=true, check_cvv=false,
        // show_change=true with locale "en" gives
        // ...?checkout=1&check_cvv=0&show_change=1&lang=en&langCode=en.
        mUrl = String.format("file:///android_asset/pay-cvv/pay-cvv-6315.html?checkout=%d&check_cvv=%d&show_change=%d&lang=%s&langCode=%s"
                , (checkout ? 1 : 0)
                , (check_cvv ? 1 : 0)
                , (show_change ? 1 : 0)
                , LanguageUtils.languageInLocale()
                , LanguageUtils.languageInLocale()
                , (checkout ? 1 : 0)
        );

        //样式
        this.assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/pay-cvv/", new WebViewAssetLoader.AssetsPathHandler(mContext))
                .build();

        // The popup library's own input-method adjustment is off because the keyboard listener
        // below pads reBodyView instead.
        setAdjustInputMethod(false);
        this.setOverlayNavigationBar(false);
        // Creates the legacy sync manager before the CookieManager is used, then enables cookies
        // so the ones set in skip() are accepted.
        CookieSyncManager.createInstance(mContext);
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);

        // 初始化view
        mWebView = (BottomWebView) findViewById(R.id.wv_webview);
        idDialogClose = (ImageView) findViewById(R.id.id_dialog_close);
        reBodyView = (RelativeLayout) findViewById(R.id.re_body_view);

        // Close stays disabled until one second after the page finishes loading, or until the
        // detail fetch fails, so the user can always leave after an error.
        idDialogClose.setEnabled(false);
        // Order on close: refuse while paying, then tell the result listener, then run the cancel
        // runnable, then dismiss.
        idDialogClose.setOnClickListener(v -> {
            if (isPaying) {
                AFToastView.make(false, UiUtils.getString(mContext, R.string.pay_wait));
                return;
            }

            if (this.webCvvResult != null) {
                webCvvResult.handleCancel();
            }
            if (this.onCancel != null) {
                onCancel.run();
            }
            dismiss();
        });

        KeyboardUtil keyboardUtil = new KeyboardUtil(afActivity != null ? afActivity : flutterActivity);
        // 设置软键盘的监听
        keyboardUtil.setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardHide() {
                // 软键盘收起, 原始高度
                mKeyboardHight = 0;
                reBodyView.post(() -> reBodyView.setPadding(0, 0, 0, 0));
            }

            @Override
            public void onKeyboardShow(int keyboardHeight) {
                // 软键盘显示，获取它的高度
                if (Math.abs(mKeyboardHight - keyboardHeight) > 200) {
                    mKeyboardHight = keyboardHeight;
                    reBodyView.post(() -> reBodyView.setPadding(0, 0, 0, mKeyboardHight));
                }
            }
        });

        // Loading text comes from the store under a locale-specific key, falling back to the
        // cardStripePayInfo string resource.
        loadingText = Y.Store.load(
                Validator.isAppChineseLocale() ? "pay_info_cn" : "pay_info_en",
                UiUtils.getString(R.string.cardStripePayInfo));

        // zips is read here, but Core.handlePayOrder reloads it from the store when the page asks,
        // so the reply carries the value current at that moment.
        zips = Y.Store.load("profile.ZipForDistrict", "");
        sds = Y.Store.load("switch3ds_pay", true);

        // 等待并加载地址
        PaymentMethodInteractor.getInstance().
                getPaymentDetail(afActivity != null ? afActivity : flutterActivity, profile_id, new BusinessCallback<PaymentMethodEntity>() {
                    @Override
                    public void handleSuccess(PaymentMethodEntity data) {
                        paymentMethodEntity = data;
                        skip(mUrl);
                    }

                    @Override
                    public void handleFailure(String errMsg) {
                        idDialogClose.setEnabled(true);
                        if (!Validator.isEmpty(errMsg)) {
                            AFToastView.make(false, errMsg);
                        }
                    }
                });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popwindow_web_cvv);
    }

    @Override
    public boolean onBackPressed() {

        // Mirrors the close button's guard: while a payment is in flight the user gets the wait
        // toast instead of leaving.
        if (isPaying) {
            AFToastView.make(false, UiUtils.getString(mContext, R.string.pay_wait));
            return false;
        }

        return true;
    }

    @Override
    public boolean onBeforeDismiss() {
        //写入cookie到本地
        CookieManager.getInstance().flush();
        return super.onBeforeDismiss();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void skip(String url) {

        // The page reaches this object as the global window.cyteno_android_bridge; its methods run
        // on a WebView background thread, not the UI thread.
        this.mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "cyteno_android_bridge");
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Both overloads route every request through the asset loader, which answers paths
                // under /assets/pay-cvv/ from app assets and returns null for anything else,
                // leaving those to the WebView's normal loading.
                return assetLoader.shouldInterceptRequest(request.getUrl());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return assetLoader.shouldInterceptRequest(Uri.parse(url));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Y.Log.i("onPageFinished url=" + url);
                // The Handler binds to the thread running this callback, the WebView's UI thread,
                // and enables close one second after the page finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        idDialogClose.setEnabled(true);
                    }
                }, 1000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });

        if (!TextUtils.isEmpty(url)) {

            WebSettings webSettings = mWebView.getSettings();
            // 启用支持javascript
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);

            // 获取缓存目录
            String cacheDirPath = mContext.getApplicationContext().getCacheDir().getAbsolutePath();

            webSettings.setAllowFileAccess(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
            webSettings.setAllowContentAccess(true);

            // 设置UserAgent属性
            String userAgentString = AFLocaleHelper.getUserAgent();
            webSettings.setUserAgentString(userAgentString);
            Y.Log.i("webview_useragent" + " : " + userAgentString);
            // Remote debugging of web contents is switched on only when the app is built
            // debuggable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(
                        (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }

            // Each helper returns a cookie string that is set against the page URL; the flush
            // below stores them before loadUrl runs so the first request already carries them.
            String yamiToken = Y.Auth.getUserData().getToken();

            String token = AFLocaleHelper.decodeTokenAndGetCookie(yamiToken);
            mCookieManager.setCookie(url, token);

            String siteSessionIdCookie = AFLocaleHelper.getSessionIdCookie();
            mCookieManager.setCookie(url, siteSessionIdCookie);

            String siteTokenCookie = AFLocaleHelper.getvisitorIdCookie();
            mCookieManager.setCookie(url, siteTokenCookie);

            String anonymousId = AFLocaleHelper.getAnonymousId();
            mCookieManager.setCookie(url, anonymousId);

            String ymbLangCookie = AFLocaleHelper.getYMBLang();
            mCookieManager.setCookie(url, ymbLangCookie);

            //添加UTM参数 - 设置网络跟踪渠道
            AFLocaleHelper.setYMBUtmCookie(mCookieManager, url);

            // 旧的cookie设置
            AFLocaleHelper.syncOldCookie(mCookieManager);

            CookieManager.getInstance().flush();

            webSettings.setJavaScriptEnabled(true);
            // The analytics SDK's bridge hook is given the URL before the WebView loads it;
            // runJavaScript uses the same pair of calls.
            JSHookAop.loadUrl(this.mWebView, url);
            mWebView.loadUrl(url);
        }

    }

    /**
     * handleSuccess receives "code" only when the page sent a non-empty decline_code, and always
     * receives "piId".
     */
    public interface WebCvvResultListener {
        /**
         * @param orderData code、piId
         */
        void handleSuccess(Map<String, String> orderData);

        void handleCancel();
    }

    public void setWebCvvResultListener(WebCvvResultListener listener) {
        this.webCvvResult = listener;
    }

    /**
     * Runs after WebCvvResultListener.handleCancel when the user closes the popup.
     */
    public void setCancelCallback(Runnable cancelCallback) {
        this.onCancel = cancelCallback;
    }

    /**
     * Fired from Core.handlePayChange directly on the bridge thread, not posted to the UI thread.
     */
    public interface WebHandlerChangeListener {
        void handleChange();
    }

    public void setWebHandlerChangeListener(WebHandlerChangeListener listener) {
        this.webHandlerChangeListener = listener;
    }

    /**
     * Called on the UI thread after isPaying is set; the host is expected to obtain the secret and
     * call payOrder, which invokes the page's stored callback.
     */
    public interface WebSubmitOrderListener {

        /**
         * 提交订单
         */
        public void handlerSubmitOrder();

    }

    public void setWebSubmitOrderListener(WebSubmitOrderListener listener) {
        this.webSubmitOrderListener = listener;
    }

    /**
     * cyteno_android_bridge 的JS接口
     */
    private final class InJavaScriptLocalObj {

        @JavascriptInterface
        public String getVersionCode() {
            return "vensionCode";
        }

        @JavascriptInterface
        public void handleAction(String data) {
            // data is a JSON array whose first element holds "name" and usually "data", e.g.
            // [{"name":"User.QueryToken","data":{"callback":"cb"}}]. Names match
            // case-insensitively, and a missing required key throws, ending the whole call with
            // only a stack trace.
            Y.Log.i("webview_handAction_data" + data);

            try {

                JSONArray mainObj = new JSONArray(data);
                JSONObject action = new JSONObject(mainObj.get(0).toString());
                String name = action.getString("name");

                // User.QueryToken 获取token
                if (name.equalsIgnoreCase("User.QueryToken")) {

                    JSONObject actionData = action.getJSONObject("data");
                    String callback = actionData.getString("callback");
                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String yamiToken = Y.Auth.getUserData().getToken();
                            // Replies by invoking the page's callback with the quoted token, e.g.
                            // cb("abc").
                            runJavaScript(callback + "(" + jsString(yamiToken) + ")");
                        }
                    });
                }

                // Core.handlePayOrder 手机获取支付信息
                if (name.equalsIgnoreCase("Core.handlePayOrder")) {

                    JSONObject actionData = action.getJSONObject("data");
                    String callback = actionData.getString("callback");

                    UiUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String zips = Y.Store.load("profile.ZipForDistrict", "");

                            // Builds a JS object literal for the callback; with callback "onInfo",
                            // profile_id "7", amount "9.99" and purchase_id 42 it begins
                            // onInfo({profile_id:"7",...,amount:"9.99",purchase_id:'42',...,platform:'3',sds:1,cardInfo:
                            // {...}. api_domain drops the last character of the payment service
                            // path, so "pay/api/" becomes "pay/api".
                            String js = String.format("%s({profile_id:%s,zipcode:%s,amount:%s,purchase_id:'%d',version:%s,platform:'3',sds:%s,cardInfo: %s,api_domain:%s,stripe_key:%s,ymbTk:%s,loadingText:%s})",
                                    callback
                                    , jsString(profile_id)
                                    , jsString(zips)
                                    , jsString(amount)
                                    , purchase_id
                                    , jsString(version)
                                    , (sds ? "1" : "0")
                                    , bankInfoToJson()
                                    , jsString(Y.Config.getPaymentServicePath()
                                    .substring(0, Y.Config.getPaymentServicePath().length() - 1))
                                    , jsString(GlobalConstant.getStripeApiKey())
                                    , jsString(Y.Auth.getUserData().getToken())
                                    , jsString(loadingText)
                            );

                            runJavaScript(js);
                        }
                    });
                }

                // Core.handlePayResult : stripe支付结果通知，告知是否支付成功
                if (name.equalsIgnoreCase("Core.handlePayResult")) {

                    JSONObject actionData = action.getJSONObject("data");
                    // getString throws if the key is absent; an empty value just leaves "code" out
                    // of orderData.
                    String decline_code = actionData.getString("decline_code");

                    Map<String, String> orderData = new HashMap<>();

                    if (!Validator.isEmpty(decline_code)) {
                        orderData.put("code", decline_code);
                    }
                    orderData.put("piId", stripeSecretBean.getPi_id());

                    // With CVV checking off, the payment state resets here; otherwise isPaying
                    // stays true until the host calls doPayResult.
                    if (!check_cvv) {

                        /**
                         * 非cvv支付，stripe支付完成后重置支付状态
                         */
                        isPaying = false;
                    }

                    if (webCvvResult != null) {
                        webCvvResult.handleSuccess(orderData);
                    }
                }

                // Core.handlePayChange : 支付方式改变
                if (name.equalsIgnoreCase("Core.handlePayChange")) {

                    if (webHandlerChangeListener != null) {
                        webHandlerChangeListener.handleChange();
                    }
                }
                //  Core.handlePayShowCvvDesc 点击cvv的问号，弹出窗口
                if (name.equalsIgnoreCase("Core.handlePayShowCvvDesc")) {

                    // The keyboard is hidden first so the CVV help popup is not covered by it.
                    UiUtils.runOnUiThread(() -> {
                        UiUtils.hideKeyBoard(mContext);
                        PaymentCVVDPopWindow PaymentCVVDPopWindow = new PaymentCVVDPopWindow(mContext);
                        PaymentCVVDPopWindow.showPopupWindow();
                    });
                }

                // Core.handlePaySubmitOrder 点击pay按钮
                if (name.equalsIgnoreCase("Core.handlePaySubmitOrder")) {

                    // Marks the payment as in flight and keeps the page's callback so payOrder can
                    // answer it later.
                    isPaying = true;
                    JSONObject actionData = action.getJSONObject("data");
                    payOrderFunctionName = actionData.getString("callback");

                    UiUtils.runOnUiThread(() -> {
                        if (webSubmitOrderListener != null) {
                            webSubmitOrderListener.handlerSubmitOrder();
                        }
                    });
                }
                // 前台调android开 Edit Card页面
                if (name.equalsIgnoreCase("Core.handlePayEditCard")) {

                    UiUtils.runOnUiThread(() -> {
                        // Passes the currently loaded entity; gotoEdit drops repeats within one
                        // second.
                        gotoEdit(paymentMethodEntity);
                    });
                }

                //通用处理逻辑
                if (name.equalsIgnoreCase("Core.handleAppMethod")) {
                    JSONObject actionData = action.getJSONObject("data");
                    String fun_name = actionData.optString("fun_name", "");
                    if (!"stripeCvvBottomSheetAction".equals(fun_name)) {
                        return;
                    }

                    String fun_params = actionData.optString("fun_params", "{}");
                    try {
                        JSONObject jsonParams = new JSONObject(fun_params);
                        String actionName = jsonParams.optString("action", "");
                        String profileId = jsonParams.optString("profileId", "");
                        String errorMessage = jsonParams.optString("errorMessage", "");
                        UiUtils.runOnUiThread(() -> {
                            Map<String, String> paramsMap = new HashMap<>();
                            paramsMap.put("action", actionName);
                            if (!profileId.isEmpty()) {
                                paramsMap.put("profileId", profileId);
                            }

                            if (!errorMessage.isEmpty()) {
                                paramsMap.put("errorMessage", errorMessage);
                            }
                            StripeBottomActionEvent event = new StripeBottomActionEvent(actionName, paramsMap);
                            Y.Bus.emit(event);
                            dismiss();
                        });
                    } catch (JSONException ex) {

                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void showKeyboard() {
            // Acts only when both flags are true: focuses the WebView and asks for the keyboard
            // implicitly if it is not already showing.
            if (needShowKeyboard && check_cvv) {
                UiUtils.runOnUiThread(() -> {
                    mWebView.requestFocus();

                    Activity activity = afActivity != null ? afActivity : flutterActivity;
                    if (!UiUtils.isSoftShowing(activity)) {
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(
                                Context.INPUT_METHOD_SERVICE
                        );
                        inputMethodManager.showSoftInput(
                                mWebView, InputMethodManager.SHOW_IMPLICIT
                        );
                    }
                });
            }
        }
    }

    /**
     * Returns the card as a JSON object string for the page. addressDetail is "city, state zip",
     * falling back to province when state is empty: "Springfield", "", "ON", "K1A" gives
     * "Springfield, ON K1A". Null fields become "" because ImmutableMap.of rejects null values,
     * and both address fields are blanked when showAddress is false.
     */
    public String bankInfoToJson() {

        String city = paymentMethodEntity.getAddress().getCity();
        String state = paymentMethodEntity.getAddress().getState();
        String province = paymentMethodEntity.getAddress().getProvince();

        String address = String.format("%s, %s %s"
                , city
                , Validator.isEmpty(state) ? province : state
                , paymentMethodEntity.getAddress().getZipcode()
        );

        String cardType = paymentMethodEntity.getCard_type();
        String cardNumber = paymentMethodEntity.getTail();
        String billingAddress1 = paymentMethodEntity.getAddress().getAddress1();
        String exp_month = paymentMethodEntity.getExp_month();
        String exp_year = paymentMethodEntity.getExp_year();
        String pm_id = paymentMethodEntity.getPm_id();

        if (cardType == null) {
            cardType = "";
        }
        if (cardNumber == null) {
            cardNumber = "";
        }
        if (billingAddress1 == null || !showAddress) {
            billingAddress1 = "";
        }
        if (!showAddress) {
            address = "";
        }
        if (exp_month == null) {
            exp_month = "";
        }
        if (exp_year == null) {
            exp_year = "";
        }
        if (pm_id == null) {
            pm_id = "";
        }

        Map<String, String> map = ImmutableMap.of(
                "card_type", cardType,
                "tail", cardNumber,
                "address", billingAddress1,
                "addressDetail", address,
                "exp_month", exp_month,
                "exp_year", exp_year,
                "pm_id", pm_id
        );

        return GsonUtils.toJson(map);
    }

    public void doPayResult(
            final String messageId,
            final String enError,
            final String zhError,
            final String declineCode,
            final String abVersion,
            final List<Map<String, Object>> availableCards,
            final String alternativePayMethodName,
            final String paymentWarning
    ) {
        // Runs on the UI thread because the script goes through the WebView. messageId, enError
        // and zhError are always present, empty when null; the other keys appear only when given,
        // paymentWarning also only when non-empty.
        UiUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("messageId", messageId != null ? messageId : "");
                    jsonObject.put("enError", enError != null ? enError : "");
                    jsonObject.put("zhError", zhError != null ? zhError : "");
                    if (declineCode != null) {
                        jsonObject.put("declineCode", declineCode);
                    }
                    if (abVersion != null) {
                        jsonObject.put("abVersion", abVersion);
                    }
                    if (availableCards != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (Map<String, Object> card : availableCards) {
                            JSONObject cardObject = new JSONObject(card);
                            jsonArray.put(cardObject);
                        }
                        jsonObject.put("availableCards", jsonArray);
                    }
                    if (alternativePayMethodName != null) {
                        jsonObject.put("alternativePayMethodName", alternativePayMethodName);
                    }
                    if (paymentWarning != null && !paymentWarning.isEmpty()) {
                        jsonObject.put("paymentWarning", paymentWarning);
                    }
                } catch (JSONException e) {
                    // do nothing
                }
                // Calls the page's global doPayResult with the object, e.g.
                // doPayResult({"messageId":"","enError":"","zhError":""}).
                String js = "doPayResult(" + jsonObject.toString() + ")";
                runJavaScript(js);
            }
        });
        // Cleared at once on the calling thread, before the posted script has run.
        isPaying = false;
    }

    /**
     * Keeps the secret for Core.handlePayResult, then, if the page's submit callback is known,
     * calls it as cb({client_secret:"sec",sds:1}).
     */
    public void payOrder(StripeSecretBean stripeSecretBean) {
        this.stripeSecretBean = stripeSecretBean;
        if (!Validator.isEmpty(this.payOrderFunctionName)) {
            UiUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String js = String.format("%s({client_secret:%s,sds:%d})",
                            payOrderFunctionName,
                            jsString(stripeSecretBean.getClient_secret()),
                            (sds ? 1 : 0)
                    );
                    runJavaScript(js);
                }
            });
        }
    }

    private static String jsString(String value) {
        // String.valueOf turns null into the text "null"; JSONObject.quote then wraps the value in
        // double quotes and escapes it as a JS string literal.
        return JSONObject.quote(String.valueOf(value));
    }

    private void runJavaScript(String js) {
        // A javascript: URL is percent-decoded before it runs, so each % becomes %25; otherwise a
        // value such as "50%" would be read as an escape.
        js = "javascript:" + js.replace("%", "%25");
        JSHookAop.loadUrl(this.mWebView, js);
        this.mWebView.loadUrl(js);
    }

    /**
     * Refetches the card detail whatever the request and result codes are. On success it pushes
     * the card to the page, clears the error, focuses the CVV field, and after 500 ms toggles the
     * keyboard if it is not showing; failures are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PaymentMethodInteractor.getInstance().
                getPaymentDetail(afActivity != null ? afActivity : flutterActivity, profile_id, new BusinessCallback<PaymentMethodEntity>() {
                    @Override
                    public void handleSuccess(PaymentMethodEntity data) {

                        paymentMethodEntity = data;
                        String js = String.format("window.setCardInfo(%s)", bankInfoToJson());
                        runJavaScript(js);
                        runJavaScript("window.cleanErrorMsg()");
                        mWebView.requestFocus();
                        runJavaScript("window.cardCvc.focus()");

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Activity activity = afActivity != null ? afActivity : flutterActivity;
                                if (!UiUtils.isSoftShowing(activity)) {
                                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(
                                            Context.INPUT_METHOD_SERVICE
                                    );
                                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void handleFailure(String errMsg) {

                    }
                });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Removes cookies that have no expiry, such as the session cookies set before the page
        // loaded.
        mCookieManager.removeSessionCookie();
    }

    private void gotoEdit(PaymentMethodEntity paymentMethod) {
        // One-second debounce: a second request within 1000 ms of an accepted one is dropped. The
        // args also carry embedInSafeArea, true on API 35 and above.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            final Map<String, Object> args = Converter.beanToMap(paymentMethod);
            args.put("embedInSafeArea", Build.VERSION.SDK_INT >= 35);
            YMBFlutterPopwindow.showPopwindow(afActivity != null ? afActivity : flutterActivity, FlutterEntrypoint.mainShowDialog, "stripePaymentEditCard", args);
        }
    }
}
