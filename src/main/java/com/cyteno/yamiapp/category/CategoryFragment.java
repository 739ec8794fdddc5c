/*
 * Shows the category screen as a web page inside a WebView, below a search bar fragment placed in
 * the toolbar container. fetchCatagoryData builds the page URL from the H5 service path and the
 * app locale and stores it in currentUrl. loadData then configures the WebView, writes the login,
 * session, visitor and campaign cookies, decides whether the order card is shown, and loads the
 * page. Links whose URL contains currentUrl stay in the WebView; any other link gets
 * fromCategory=1 added, is routed through ARouter and is reported to analytics. The page reloads
 * on retry, when the tab becomes visible and on a zip update event, and the in-app message handler
 * is only attached while the tab is visible.
 */
package com.cyteno.yamiapp.category;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.alwaysbuy.AlwaysBuyEvent;
import com.cyteno.yamiapp.account.alwaysbuy.AlwaysDialog;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.search.SearchBarFragment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * @desc 类目
 */
public class CategoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set to null in onDestroyView, which is why loadData checks it before touching it.
     */
    @BindView(R.id.ll_category_content)
    WebView webView;
    @BindView(R.id.card_order)
    CardView cardOrder;

    /**
     * Placeholder shown while the WebView is hidden; onPageFinished swaps them once the category
     * page itself has finished.
     */
    @BindView(R.id.view_loading)
    View viewLoading;
    private SearchBarFragment searchBarFragment;
    private CookieManager mCookieManager;
    private InAppMessageUtil inAppMessageUtil;
    /**
     * URL of the category page, and also the marker that onPageFinished and both
     * shouldOverrideUrlLoading overloads use to tell the category page from outbound links. It
     * stays empty until fetchCatagoryData first runs.
     */
    private String currentUrl;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView() {
        //设置页面名称
        setTrackName("item_category");
        //显示加载中
        mRootView.showLoadingView();
        this.mContext = getActivity();
        searchBarFragment = SearchBarFragment.newInstance();
        // Added through the activity's fragment manager, not the child manager, into the
        // fl_toolbar_category container.
        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), searchBarFragment,
                R.id.fl_toolbar_category);
        searchBarFragment.setLightMode(true);
        inAppMessageUtil = InAppMessageUtil.getInstance("item_category");
        cardOrder.setOnClickListener(this);

        // Cookies must be accepted before loadData writes the login and session cookies for the
        // page URL.
        mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
    }

    @Override
    protected void initData(Bundle savedInstance) {
        //获取数据
        fetchCatagoryData();
    }

    @Override
    public void failRetry() {
        //显示加載中動畫
        mRootView.showLoadingView();
        //網絡請求入口
        fetchCatagoryData();
    }

    private void fetchCatagoryData() {
        // Example: with an English locale this gives <h5 path>/en/category; any other locale gives
        // <h5 path>/zh/category.
        currentUrl = Y.Config.getH5ServicePath() + "/" + (Validator.isAppEnglishLocale() ? "en" : "zh") + "/category";
        // currentUrl is updated even when mRootView is null, so a later setUserVisibleHint(true)
        // can load it directly.
        if(mRootView != null){
            //显示内容View
            mRootView.showContentView();
            loadData(currentUrl);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    private void loadData(String url) {
        if (webView == null) return;
        // INVISIBLE keeps the WebView's layout size while hiding it until onPageFinished reveals
        // it.
        viewLoading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        String vipName = Y.Store.load("vipName", "");
        // The order card needs all three: the often_flag preference, a VIP name of gold or silver
        // in any letter case, and a logged-in user.
        if (Y.Store.loadb("often_flag", false) && (vipName.equalsIgnoreCase("gold") || vipName.equalsIgnoreCase("silver"))&&Validator.isLogin()) {
            cardOrder.setVisibility(View.VISIBLE);
        } else {
            cardOrder.setVisibility(View.GONE);
        }
        // This repeats the null check made at the start of this method before the settings and
        // load below.
        if (webView == null) return;
        WebSettings webSettings = webView.getSettings();

        /**
         * 可以允许系统读取到网页的内容，一般默认都是开启的
         */
        webSettings.setJavaScriptEnabled(true);

        /**
         * 此方法是是否允许访问Content的跨域名请求，默认true（ < Api 29）
         */
        webSettings.setAllowContentAccess(true);

        //开启一个数据库,可以保存一些相关的数据。
        webSettings.setDatabaseEnabled(true);
        //开启js的本地存储的功能,方便js执行本地存储
        webSettings.setDomStorageEnabled(true);
        //设置缓存的大小,这里是10M
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);

        //开启APP缓存功能
        webSettings.setAppCacheEnabled(true);
        // The app cache and the database path share one private appcache directory, which getDir
        // creates if it does not exist.
        String dir = mContext.getDir("appcache", 0).getPath();
        webSettings.setAppCachePath(dir);
        //开启数据库缓存
        webSettings.setDatabasePath(mContext.getDir("appcache", 0).getPath());

        //不保存密码
        webSettings.setSavePassword(false);

        //关闭掉表单数据（输入框输入过得东西会被缓存）
        webSettings.setSaveFormData(false);

        //将图片调整到适合webview的大小,兼容屏幕全部显示
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //控制无网络情况下加载缓存,有网络情况下取最新
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 up, http subresources on an https page are blocked; older versions keep
            // their default behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The default font size is 3 sp converted to pixels for the current screen.
        webView.getSettings().setDefaultFontSize(UiUtils.sp2px(3));

        webView.getSettings().setUserAgentString(AFLocaleHelper.getUserAgent());

        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        LogUtils.i("mGoodsDes", url);
        // Cookies are written against the page URL in this order: the cookie derived from the
        // stored auth token, then the session id, the visitor id and the anonymous id.
        String decodeToken = AFLocaleHelper.decodeTokenAndGetCookie(Y.Auth.getUserData().getToken());
        mCookieManager.setCookie(url, decodeToken);
        mCookieManager.setCookie(url, AFLocaleHelper.getSessionIdCookie());
        mCookieManager.setCookie(url, AFLocaleHelper.getvisitorIdCookie());
        mCookieManager.setCookie(url, AFLocaleHelper.getAnonymousId());
        // Campaign parameters kept in Hawk under utm.list are sent as one ymb_utms cookie holding
        // the JSON array, followed by the cookie domain suffix. An empty list adds nothing.
        ArrayList<String> list = Hawk.get("utm.list", new ArrayList<String>());
        if (list != null && list.size() > 0) {
            mCookieManager.setCookie(url, "ymb_utms=" + GsonUtils.toJson(list) + AFLocaleHelper.getCookieDomain());
        }

        // Below API 21, cookies are persisted through CookieSyncManager; from 21 up,
        // CookieManager.flush writes them to storage.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
        // A new client is set on every load. Each client reads the currentUrl field when a
        // callback runs, so it compares against the URL current at that moment.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the category URL reveals the WebView and resizes the content; other
                // finished pages leave the loading view as it is.
                if (url.contains(currentUrl)) {
                    int contentHeight =  0;
                    if(StatusBarUtil.hasNotchInScreen(getActivity())) {
                        contentHeight = UiUtils.px2dp(UiUtils.getScreenHeight());
                    } else {
                        contentHeight = UiUtils.px2dp(UiUtils.getScreenHeight());
                    }
                    // Worked example: a screen 800 dp tall gives 706, which is written as
                    // height:706px on the first flex3rows element when the page's window.onload
                    // fires.
                    int height = contentHeight - 94;
                    String js = "javascript:(function() { " +
                            " window.onload=function(){" +
                            "document.getElementsByClassName('flex3rows')[0].style.cssText='height:"+height+"px;'" +
                            "}})()";
                    view.loadUrl(js);
                    SensorsDataAutoTrackHelper.loadUrl2(view, js);
                    viewLoading.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs containing the category URL fall through to the default handling, which
                // lets the WebView load them. Every other URL returns true, so the WebView stays
                // on the category page.
                if (url.contains(currentUrl)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Routing here happens only below API 24. From API 24 the request-based
                    // overload below does the routing, so the same link is not routed twice.
                    if (Build.VERSION.SDK_INT < 24) {
                        if (!Validator.stringIsEmpty(url)) {
                            String path = null;
                            // Example: /product/1 becomes /product/1?fromCategory=1, while
                            // /product/1?a=2 becomes /product/1?a=2&fromCategory=1.
                            if (url.contains("?")) {
                                path = url + "&fromCategory=1";
                            } else {
                                path = url + "?fromCategory=1";
                            }
                            ARouter.getInstance().build(ArouterUtils.getFormalUri(path)).navigation();
                            setSensorTrack(path);
                        }
                    }
                }
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (uri.toString().contains(currentUrl)) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else {
                    // A null or empty URI causes no navigation, but the method still returns true.
                    if (!(uri == null || Validator.stringIsEmpty(uri.toString()))) {
                        String path = null;
                        if (uri.toString().contains("?")) {
                            path = uri.toString() + "&fromCategory=1";
                        } else {
                            path = uri.toString() + "?fromCategory=1";
                        }
                        ARouter.getInstance().build(ArouterUtils.getFormalUri(path)).navigation();
                        setSensorTrack(path);
                    }

                }
                return true;
            }
        });

    }

    private void setSensorTrack(String url) {
        try {
            URL realUrl = new URL(url);
            String path = Validator.stringIsEmpty(realUrl.getPath()) ? "" : realUrl.getPath();
            // The language prefix is removed before matching, so /en/c/snacks/123 and
            // /zh/c/snacks/123 both become /c/snacks/123.
            if (path.startsWith("/en")) {
                path = path.replace("/en", "");
            }
            if (path.startsWith("/zh")) {
                path = path.replace("/zh", "");
            }
            // A path of the form /c/<name>/<digits> reports its last segment as the category id
            // and the segment before it as the group. For /c/snacks/123 the split is ["", "c",
            // "snacks", "123"], giving 123 and snacks. Any other path reports the full URL
            // instead.
            if (path.matches("/c/+[\\w-]+/\\d+")) {
                String[] split = path.split("/");
                int length = split.length;
                if (length >= 2) {
                    String cateId = split[length - 1];
                    String cateGroupId = split[length-2];
                    SensorsDataUtils.getInstance(mContext).setNotActivityBu("category_tree", cateId,"category_main",  cateGroupId);
                }
            } else {
                SensorsDataUtils.getInstance(mContext).setExtraInfo("item_category", "category_main", "", "category_tree", url);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Destroying and nulling the WebView makes later loadData calls, for example from events
        // or visibility changes, return early.
        webView.destroy();
        webView = null;
        // This clears every session cookie in the shared CookieManager, not only the ones set for
        // this page.
        mCookieManager.removeSessionCookie();
        super.onDestroyView();
    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
        // Only the update_current_zips message rebuilds the URL and reloads the page; any other
        // message on this event is ignored.
        if ("update_current_zips".equals(event.getMessage())) {
            fetchCatagoryData();
        }
    }

    @Override
    public void onPause() {
        // In-app messages stop while the fragment is paused; setUserVisibleHint adds the handler
        // back when the tab is shown again.
        if (inAppMessageUtil != null) {
            inAppMessageUtil.removeHandler();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the tab is shown the page reloads: through fetchCatagoryData when no URL has
        // been built yet, otherwise straight from currentUrl. If the views are not bound yet,
        // loadData returns at its null check.
        if (isVisibleToUser) {
            if (searchBarFragment != null) {
                searchBarFragment.updatePlaceholder();
            }
            //请求TAB数据
            if (Validator.stringIsEmpty(currentUrl)) {
                fetchCatagoryData();
            } else {
                loadData(currentUrl);
            }
            if (inAppMessageUtil != null) {
                inAppMessageUtil.addHandler();
            }
        } else {
            if (inAppMessageUtil != null) {
                inAppMessageUtil.removeHandler();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Logged-in users get the AlwaysDialog and everyone else is sent to sign-in. The click is
        // reported to analytics in every case.
        switch (v.getId()) {
            case R.id.card_order:
                if (Y.Auth.isLoggedIn()) {
                    showDialog();
                } else {
                    SkipUitils.skipToSignIn();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Subscribe
    public void onMessageEvent(AlwaysBuyEvent event) {
        String vipName = Y.Store.load("vipName", "");
        // This uses the same flag and VIP test as loadData, but without the login check.
        if (Y.Store.loadb("often_flag", false) && (vipName.equalsIgnoreCase("gold") || vipName.equalsIgnoreCase("silver"))) {
            cardOrder.setVisibility(View.VISIBLE);
        } else {
            cardOrder.setVisibility(View.GONE);
        }
    }

    private void showDialog() {
        // Casts the host activity to AFActivity, so the fragment must be hosted by one. The 0 and
        // the empty string are passed to AlwaysDialog unchanged.
        AlwaysDialog alwaysDialog = new AlwaysDialog((AFActivity) getActivity(), 0);
        alwaysDialog.showDialog("");

    }
}
