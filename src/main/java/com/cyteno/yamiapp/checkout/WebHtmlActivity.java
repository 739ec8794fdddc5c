/*
 * Shows an HTML string from the intent in a WebView under a title bar. The bar shows the intent's
 * title, or the page's own title when no intent title is given. The view cancels any navigation
 * the page starts; on newer WebView callbacks the URL is passed to ArouterUtils for in-app routing
 * instead. ButterKnife binds the views, and the back button finishes the activity.
 */
package com.cyteno.yamiapp.checkout;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.ArouterUtils;

@Route(path = "/activity/WebHtmlActivity")
public class WebHtmlActivity extends AFActivity {

    @BindView(R.id.tv_title)
    BaseTextView tvTitle;
    @BindView(R.id.tv_content)
    WebView tvContent;
    public String html;
    public String appBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html);
        ButterKnife.bind(this);

        // Both extras may be absent; with no HTML, none of the WebView setup below runs and the
        // view stays empty.
        html = getIntent().getStringExtra("html");
        appBarTitle = getIntent().getStringExtra("title");

        if (!Validator.isEmpty(html)) {

            // A transparent background lets the activity layout show through wherever the HTML
            // draws no background of its own.
            tvContent.setBackgroundColor(getResources().getColor(R.color.transparent));
            WebSettings settings = tvContent.getSettings();
            //允许使用js脚本
            settings.setJavaScriptEnabled(true);
            settings.setAllowContentAccess(true);
            //设置是否支持数据库
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            //设置不使用缓存,只从网络获取数据
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            //设置不保存密码
            settings.setSavePassword(false);
            //设置不保存表单数据
            settings.setSaveFormData(false);
            // Wide viewport together with overview mode fits the page to the screen width, and the
            // single-column layout reflows text to that width.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            // Lets the page load http resources even though its content is shown in a WebView that
            // could otherwise block them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            int textSize = 3;
            settings.setDefaultFontSize(UiUtils.sp2px(textSize));

            tvContent.setWebViewClient(new WebViewClient() {
                // This string overload cancels every URL without routing it anywhere, so links
                // handled through it do nothing.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }

                //用于SDK 21 以上
                @RequiresApi(api = 21)
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    Uri url = request.getUrl();
                    if (url != null && !Validator.stringIsEmpty(url.toString())) {
                        // A null Postcard means ArouterUtils found no route for the URL, so the
                        // tap is ignored.
                        Postcard build = ArouterUtils.navigateToUrl(WebHtmlActivity.this, url.toString());
                        if (build != null) {
                            build.navigation();
                        }
                    }
                    // Returning true keeps the WebView on the loaded HTML, whether or not a route
                    // was found.
                    return true;
                }

            });
            tvContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                    // Example: with no "title" extra and a page whose title tag reads "Terms", the
                    // bar shows "Terms"; with a "title" extra, that extra wins on every page-title
                    // callback.
                    if (Validator.isEmpty(appBarTitle)) {
                        tvTitle.setText(s);
                    } else {
                        tvTitle.setText(appBarTitle);
                    }
                }
            });
            // Passes JSHookAop the same arguments as the real load on the next line, with an empty
            // base URL, so the hook sees the content the WebView loads.
            JSHookAop.loadDataWithBaseURL(tvContent, "", html, "text/html", "utf-8", "");
            tvContent.loadDataWithBaseURL("", html, "text/html", "utf-8", "");

        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so the switch has one case.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
}
