/*
 * Shows one headline post. onCreate binds views, resolves the post id from the Intent, prepares
 * the share dialog and starts a detail request; on success that request fills the header views and
 * loads the post HTML into a WebView. Links tapped inside the WebView are intercepted and turned
 * into in-app navigation, add-to-cart calls or web pages, chosen by scheme and by a function name
 * read from the link's query. The share button builds the share icon on first use, from the
 * Intent's image URL or a default drawable, caches it on the share dialog, and shows the dialog
 * once storage permissions are granted. onDestroy tears down the WebView and its container, and
 * initWebView skips its work once the container is gone.
 */
package com.cyteno.yamiapp.home.headlines;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.widget.ObservableWebView;
import com.cyteno.yamiapp.post.Write.ShareDetailGoodsActivity;
import com.cyteno.yamiapp.post.search.EssaySearchResultActivity;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path so other screens open it by route. The id extra arrives
 * through ARouter injection, while postId and img are read straight from the Intent.
 */
@Route(path = "/home/HeadLinesDetailsActivity")
public class HeadLinesDetailsActivity extends AFActivity {
    /**
     * Share sheet configured once in initView. Its icon doubles as a cache, so only the first
     * share tap resolves an image.
     */
    private ShareButtomDialog sbd;
    private ImageView iv_back, iv_share;
    private BaseTextView tv_title;
    private BaseTextView tv_time;
    private BaseTextView tv_read_count;
    private BaseTextView tv_name;
    private DreamImageView iv_user_icon;
    private AutoRelativeLayout rl_webview;
    private ObservableWebView web;
    private int width;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Filled by ARouter.inject from the "id" string extra. It must not be private, so the injector
     * class in this package can assign it directly.
     */
    @Autowired
    String id;
    /**
     * Numeric post id used for the detail request, the share URL and analytics. It is -1 when the
     * postId extra is absent and id does not convert to a nonzero number.
     */
    private int postId;
    /**
     * Image URL from the "img" extra, used only to build the share icon.
     */
    private String icon_img;

    /**
     * Order matters: the layout must be set before initView looks up views. initView must also run
     * before initListener, because the listeners use the views and the share dialog it creates.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_lines_details);
        setTrackName("cms_headline.detail");
        width = getWindowManager().getDefaultDisplay().getWidth();
        initView();//初始化视图
        initListener();
    }

    /**
     * The back button defers to normal back handling. The share button goes through initObserver,
     * which either loads an icon first or shows the dialog at once.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initObserver();
            }
        });
    }

    /**
     * Two paths. With no icon cached yet, it resolves one (a default bitmap when the img URL is
     * empty, otherwise a Glide download) and then shows the dialog. With an icon already set, it
     * goes straight to the permission check. Each path shows the dialog only when both storage
     * permissions are held, and otherwise requests them with request code 1.
     */
    private void initObserver() {
        if (null == sbd.getIcon()) {
            // Emits one value and completes: the img URL, or an empty string when
            // Validator.stringIsEmpty reports it empty. That empty string is what onNext tests
            // for.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    if (Validator.stringIsEmpty(icon_img)) {
                        subscriber.onNext("");
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(icon_img);
                        subscriber.onCompleted();
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(String url) {
                    // EasyPermissions.hasPermissions is true only when every listed permission is
                    // granted, so both read and write access are required.
                    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Empty string means no image URL, so the bundled default drawable becomes the
                    // icon without any network load.
                    if (url.equals("")) {
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(UiUtils.getDrawable(R.mipmap.share_default_img));
                        sbd.setIcon(bitmap);
                        if (EasyPermissions.hasPermissions(mContext, permissions)) {
                            sbd.showDialog();
                        } else {
                            // Do not have permissions, request them now
                            EasyPermissions.requestPermissions(HeadLinesDetailsActivity.this, getString(R.string.Need_permission), 1, permissions);
                        }
                    } else {
                        // A separate progress dialog for this download, apart from the one used
                        // for the detail request. Both Glide callbacks dismiss it.
                        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(mContext);
                        loadingAlertDialog.showProgess(mContext.getString(R.string.loading_ing));
                        // Loads the CDN variant that PhotoUtils builds from the URL with option 2,
                        // not the raw URL.
                        String approxiImageUrl = PhotoUtils.getCdnServiceImage(url, 2);
                        // Loads as a Bitmap into a SimpleTarget, and the outcome arrives in
                        // onLoadFailed or onResourceReady. Because of the error placeholder, a
                        // failed load still hands a drawable to onLoadFailed.
                        Glide.with((Context) mContext).asBitmap()
                                .load(approxiImageUrl)
                                .error(R.mipmap.share_default_img)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        loadingAlertDialog.dismissProgressDialog();
                                        // Converts the placeholder drawable to a bitmap and copies
                                        // it as mutable RGB_565, as the success path does.
                                        Bitmap defaultIcon = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                                        sbd.setIcon(defaultIcon);
                                        if (EasyPermissions.hasPermissions(mContext, permissions)) {
                                            sbd.showDialog();
                                        } else {
                                            // Do not have permissions, request them now
                                            EasyPermissions.requestPermissions(HeadLinesDetailsActivity.this, getString(R.string.Need_permission), 1, permissions);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        loadingAlertDialog.dismissProgressDialog();
                                        // Copies the Glide bitmap rather than keeping the resource
                                        // itself, so the dialog holds its own mutable RGB_565
                                        // bitmap.
                                        Bitmap icon = resource.copy(Bitmap.Config.RGB_565, true);
                                        sbd.setIcon(icon);
                                        if (EasyPermissions.hasPermissions(mContext, permissions)) {
                                            sbd.showDialog();
                                        } else {
                                            // Do not have permissions, request them now
                                            EasyPermissions.requestPermissions(HeadLinesDetailsActivity.this, getString(R.string.Need_permission), 1, permissions);
                                        }
                                    }
                                });
                    }
                }
            });
        } else if (null != sbd.getIcon()) {
            // Cached-icon path: the same permission pair and the same request code 1 as the
            // loading path.
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, permissions)) {
                sbd.showDialog();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(HeadLinesDetailsActivity.this, getString(R.string.Need_permission), 1, permissions);
            }
        }

    }

    private void initView() {
        //设置ArouterBean注入
        ARouter.getInstance().inject(this);
        // Reads the integer postId extra, with -1 when it is absent. This must come after inject,
        // so the id field is already filled when it is tested below.
        postId = getIntent().getIntExtra("postId", -1);
        // A route id overrides the integer extra when it converts to a nonzero number. For
        // example, id "65629" gives postId 65629, whatever postId extra came in.
        if (Converter.stringToInt(id) != 0) {
            postId = Converter.stringToInt(id);
        }
        icon_img = getIntent().getStringExtra("img");
        tv_title = getViewById(R.id.tv_title);
        tv_time = getViewById(R.id.tv_time);
        tv_read_count = getViewById(R.id.tv_read_count);
        tv_name = getViewById(R.id.tv_name);
        iv_user_icon = getViewById(R.id.iv_user_icon);
        iv_user_icon.makeCircular();
        rl_webview = getViewById(R.id.rl_webview);
        iv_back = getViewById(R.id.iv_back);
        iv_share = getViewById(R.id.iv_share);
        sbd = new ShareButtomDialog(this, 10012);
        // Analytics context for share events: the same page name passed to setTrackName, plus the
        // post id as a string.
        sbd.setCollectData("cms_headline.detail", "item", "ymb-android", postId + "");
        // Share link built from the configured base URL. For example, post 42 in an English app
        // gives base + "headline/42?language=en"; any other locale gets "cn". The dialog receives
        // the string built from postId's value at this point.
        String shareUrl = Y.Config.getShareBaseUrl() + "headline/" + postId + "?language=" + (Validator.isAppEnglishLocale() ? "en" : "cn");
        sbd.setShareContentType(10);
        sbd.setShareId(postId + "");
        sbd.setUrl(shareUrl);
        // The activity's loading dialog stays up while the detail request runs. getData's
        // callbacks dismiss it.
        mLoadingAlertDialog = getMLoadingAlertDialog();
        if (mLoadingAlertDialog != null) {
            mLoadingAlertDialog.showProgess("", false);
        }
        // The WebView is built here but attached only in initWebView, after content arrives. Its
        // layout params make it fill the container.
        AutoRelativeLayout.LayoutParams lpWeb = new AutoRelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Created from the application context rather than the activity, and destroyed explicitly
        // in onDestroy.
        web = new ObservableWebView(getApplicationContext());
        web.setLayoutParams(lpWeb);
        // Starts the request last, once the dialog, share sheet and WebView exist for the
        // callbacks to use.
        getData();
    }


    /**
     * Fetches the post by postId. A non-null model fills the page. A null model and a failure both
     * dismiss the loader and show the same load-failure toast.
     */
    private void getData() {
        HeadLinesDetailsInteractor.getInstance().getHeadLinesDetails(postId, this, new BusinessCallback<HeadLinesDetailsModel>() {
            @Override
            public void handleSuccess(HeadLinesDetailsModel headLinesDetailsModel) {
                mLoadingAlertDialog.dismissProgressDialog();
                if (null != headLinesDetailsModel) {
                    fillData(headLinesDetailsModel);
                } else {
                    AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                }
            }

            @Override
            public void handleFailure(String message) {
                mLoadingAlertDialog.dismissProgressDialog();
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    /**
     * Pushes the model into the header views and into the share dialog (title and summary), then
     * loads the body. A null content leaves the WebView unattached and empty.
     */
    private void fillData(HeadLinesDetailsModel headLinesDetailsModel) {
        tv_title.setText(headLinesDetailsModel.getPost_title());
        sbd.setTitle(headLinesDetailsModel.getPost_title());
        sbd.setContent(headLinesDetailsModel.getSummary());
        // In_dtm is in seconds. The 1000L makes the product a long, because an int product would
        // overflow for any value above 2,147,483 seconds.
        String time = DataUtils.getSecondNoMillTime(headLinesDetailsModel.getIn_dtm() * 1000L);
        tv_time.setText(time);
        // The Read string is a format pattern that receives the model's read-count text.
        tv_read_count.setText(String.format(mContext.getResources().getString(R.string.Read), headLinesDetailsModel.getReadCountInfo()));
        tv_name.setText(headLinesDetailsModel.getUser_name());
        FrescoUtils.showThumb(iv_user_icon, headLinesDetailsModel.getAvatar(), 0);
        if (headLinesDetailsModel.getContent() != null) {
            initWebView(headLinesDetailsModel.getContent());
        }
    }

    /**
     * Tear-down order: detach the WebView from its container, stop loading, clear its children,
     * destroy it, then drop both references before the superclass finishes.
     */
    @Override
    protected void onDestroy() {
        rl_webview.removeAllViews();
        web.stopLoading();
        web.removeAllViews();
        web.destroy();
        // Nulling rl_webview is what makes initWebView return early when a detail response arrives
        // after destroy.
        web = null;
        rl_webview = null;
        super.onDestroy();
    }

    /**
     * Attaches the prepared WebView, configures it for a single-column article at page width, and
     * wraps the body fragment in a full HTML page. It then installs link handling and loads the
     * page as base64 data.
     */
    private void initWebView(String content) {
        // Covers a response that arrives after onDestroy has cleared the container.
        if (rl_webview == null) {
            return;
        }
        rl_webview.addView(web);
        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        web.setHorizontalScrollbarOverlay(false);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);//允许使用js
        settings.setBuiltInZoomControls(false);//是否支持内置缩放机制
        settings.setUseWideViewPort(true);//支持使用html的缩放机制
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//保持单列
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay unblocked, so img tags in the body load.
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http subresources on Lollipop and later, where this setting
            // exists.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Page head: a fixed, non-scalable viewport, CSS that stretches every image to page width
        // with proportional height, and a 15px top margin with word wrapping for the body.
        String title = "<html><header> <meta charset= \"utf-8\"/>" +
                "    <meta content= \"yes\" name= \"apple-mobile-web-app-capable\"/>" +
                "    <meta content= \"yes\" name= \"apple-touch-fullscreen\"/>" +
                "    <meta content= \"telephone=no,email=no\" name= \"format-detection\"/>" +
                "    <meta name= \"msapplication-tap-highlight\" content= \"no\"/>" +
                "    <meta name= \"viewport\" content= \"initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">" +
                "<style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-top:15px;word-wrap:break-word;}</style></header>" +
                "<body>";
        // The server content is inserted unchanged between the body tags.
        String html = title + content + "</body></html>";
        web.setWebViewClient(new WebViewClient() {

            // Taps are routed into the app instead of loading in this WebView. http(s) links go
            // through ARouter, custom schemes are classified by prefix, and each of these cases
            // returns true.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("postDetail_Override", url);
                // The raw URL is kept to compare with its decoded form. All prefix and query
                // checks below use the decoded form.
                String originalUrl = url;
                url = Converter.toURLDecoded(url);
                // Any http or https link is converted by ArouterUtils.getFormalUri into an ARouter
                // URI and opened in-app. Nothing after this line sees http URLs.
                if (url.startsWith("http")) {
                    Uri uri = ArouterUtils.getFormalUri(url);
                    ARouter.getInstance().build(uri).navigation();
                    return true;
                }
                if (url != null) {
                    int type = 0;
                    if (url.startsWith("ymb://function=")) {
                        type = 1;
                    } else if (url.startsWith("ymb://")) {
                        url = url.replace("?", "&");
                        type = 2;
                    } else if (url.startsWith("com.cyteno://")) {
                        url = url.replace("?", "&");
                        type = 3;
                    } else if (url.startsWith(originalUrl)) {
                        type = 4;
                    }
                    // Type 0 (decoding changed a URL with no known prefix) is opened directly. For
                    // example, ".../goods.php?id=123" splits on = into [".../goods.php?id",
                    // "123"], and the numeric part opens the native goods page; anything else
                    // opens WebContentActivity with cart and share menus.
                    if (type == 0) {
                        //普通商品请求
                        if (url.contains("goods.php") && url.contains("=")) {
                            String arr[] = url.split("=", -1);
                            if (Validator.isNumeric(arr[1])) {
                                ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", Converter.stringToLong(arr[1])).navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/activity/WebContentActivity")
                                        .withString("content_url", url)
                                        .withString("title", "")
                                        .withBoolean("show_cart_menu", true)
                                        .withBoolean("show_share_action", true)
                                        .navigation();
                            }
                        } else {
                            ARouter.getInstance()
                                    .build("/activity/WebContentActivity")
                                    .withString("content_url", url)
                                    .withString("title", "")
                                    .withBoolean("show_cart_menu", true)
                                    .withBoolean("show_share_action", true)
                                    .navigation();
                        }
                    }
                    // For type 0 neither string is replaced below, so reachURL has no protocol,
                    // new URL throws, and the catch returns true after the navigation above.
                    String functionString = "";
                    String reachURL = "";
                    if (type == 1) {
                        functionString = url.substring(15);
                        // Each prefix is rewritten into an https activity URL so java.net.URL can
                        // parse it. Only its query part is used afterwards.
                        reachURL = url.replace("ymb://", "https://www.shop.example/activity.php?");
                    } else if (type == 2) {
                        functionString = url.substring(6);
                        reachURL = url.replace("ymb://", "https://www.shop.example/activity.php?function=");
                    } else if (type == 4) {
                        // Type 4 swallows the link: nothing is opened and the WebView stays on the
                        // current page.
                        return true;
                    } else if (type == 3) {
                        functionString = url.substring(13);
                        reachURL = url.replace("com.cyteno://", "https://www.shop.example/activity.php?function=");
                    }
                    URL urlT;
                    try {
                        urlT = new URL(reachURL);
                        // Splits the query on & into key=value pairs. For a type 2 link the first
                        // pair is function=<name>, so valueStrings[0] holds the function name and
                        // valueStrings[1] onward hold the link's arguments in order.
                        String arr[] = urlT.getQuery().split("&");
                        String keyStrings[] = new String[arr.length];
                        String valueStrings[] = new String[arr.length];
                        for (int j = 0; j < arr.length; j++) {
                            String pair = arr[j];
                            // A pair without '=' makes indexOf return -1, substring throws, and
                            // the catch turns that into true.
                            String key = pair.substring(0, pair.indexOf('='));
                            String value = pair.substring(pair.indexOf('=') + 1);
                            keyStrings[j] = key;
                            valueStrings[j] = value;
                        }
                        // Positional arguments: index 1 is the goods id, 2 the post id and 3 the
                        // tag id. All three must parse as long, and the goods id adds one unit to
                        // the cart.
                        if (functionString.startsWith("addTagProductToCart")) {
                            long goodsId = Long.parseLong(valueStrings[1]);
                            long postId = Long.parseLong(valueStrings[2]);
                            long tagId = Long.parseLong(valueStrings[3]);
                            addToCart(goodsId);
                        } else if (functionString.startsWith("viewTagProductDetail")) {
                            long goodsId = Long.parseLong(valueStrings[1]);
                            long postId = Long.parseLong(valueStrings[2]);
                            long tagId = Long.parseLong(valueStrings[3]);
                            ARouter.getInstance().build("/cn/goods.php")
                                    .withLong("goods_id", goodsId)
                                    .navigation();
                        } else if (functionString.startsWith("viewGoodListDetail")) {
                            // The goods list is the value at index 2. It is handed unparsed to
                            // ShareDetailGoodsActivity as the allgoods extra.
                            if (arr.length > 1) {
                                String alldata = valueStrings[2];
                                Intent intent = new Intent(mContext, ShareDetailGoodsActivity.class);
                                intent.putExtra("allgoods", alldata);
                                startActivity(intent);
                            }
                        } else if (functionString.startsWith("viewTopicDetail")) {
                            if (arr.length < 5) {
                                return true;
                                //arg1=&arg2=-1&arg3=2&arg4=65629&arg5=109&arg6=0
                            }
                            // Reads positions 1 to 5 as keyword, source, post id, topic type and
                            // topic id. Any index or number error here ends in the catch, which
                            // returns true.
                            long postId = Long.parseLong(valueStrings[3]);
                            long topicType = Long.parseLong(valueStrings[4]);
                            long topicId = Long.parseLong(valueStrings[5]);
                            int source = Integer.parseInt(valueStrings[2]);
                            String search_keyword = VerifyUtils.setDefaultString(valueStrings[1], "");
                            // Source 2 opens essay search with the keyword. Any other source opens
                            // the share-activity page, with the value read into postId as
                            // topic_id.
                            if (source == 2) {
                                Intent intent = new Intent(mContext,
                                        EssaySearchResultActivity.class);
                                intent.putExtra("search_keyword", search_keyword);
                                intent.putExtra("caller", "search_essay");
                                mContext.startActivity(intent);
                            } else {
                                ARouter.getInstance().build("/cn/share-activity.php")
                                        .withLong("topic_id", postId)
                                        .navigation();
                            }
                        } else if (functionString.startsWith("openURL")) {
                            // openURL uses the whole decoded URL split on &, taking the second
                            // piece as the target. When the URL names goods.php, the third
                            // =-separated part of that piece is tested as a numeric goods id.
                            String url1Arr[] = url.split("&");
                            if (url.contains("goods.php") && url.contains("=")) {
                                String arr1[] = url1Arr[1].split("=");
                                if (Validator.isNumeric(arr1[2])) {
                                    ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", Converter.stringToLong(arr1[2])).navigation();
                                } else {
                                    ARouter.getInstance()
                                            .build("/activity/WebContentActivity")
                                            .withString("content_url", url1Arr[1])
                                            .withString("title", "")
                                            .withBoolean("show_cart_menu", true)
                                            .withBoolean("show_share_action", true)
                                            .navigation();
                                }
                            } else {
                                ARouter.getInstance()
                                        .build("/activity/WebContentActivity")
                                        .withString("content_url", url1Arr[1])
                                        .withString("title", "")
                                        .withBoolean("show_cart_menu", true)
                                        .withBoolean("show_share_action", true)
                                        .navigation();
                            }
                        }
                        // Each handled function, and any unrecognised one, ends by consuming the
                        // link.
                        return true;
                    } catch (Exception mue) {
                        // Parse failures (bad URL, missing '=', short argument lists, non-numeric
                        // ids) are swallowed, and the link is still consumed.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The page is base64-encoded so that characters such as # or % in the content are not read
        // as URL syntax by loadData.
        String base64 = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
        web.loadData(base64, "text/html; charset=UTF-8", "base64");
        // Reports the same load to the Sensors analytics helper with identical arguments.
        SensorsDataAutoTrackHelper.loadData2(web, base64, "text/html; charset=UTF-8", "base64");

    }

    /**
     * For every p element, builds a div that carries the p's style attribute and appends it as the
     * last child of the p's parent. The p itself stays, and the div gets the p's inner HTML as
     * plain text, so that markup comes out escaped in the returned document.
     */
    private String replaceTag(String content) {
        Document doc = Jsoup.parseBodyFragment(content);
        ArrayList<Element> listE = doc.select("P");
        for (int i = 0; i < listE.size(); i++) {
            //取出每一个p标签
            Element e = listE.get(i);
            String className = e.attr("style");
            String tag = "div";
            // 创建属性对象
            Attributes att = new Attributes();
            //创建Element对象
            Element eleP = new Element(Tag.valueOf(tag), "", att);
            //为元素添加属性和值
            eleP.attr("style", className);
            e.parent().appendChild(eleP);//将新标签追加到p的父节点下,与p同级
            eleP.text(e.html());//将p标签的内容作为text
        }
        // Clearing the list only empties the Java collection; the parsed document keeps every
        // element.
        listE.clear();
        return doc.toString();
    }


    /**
     * Adds one unit of the goods item through CartInteractor. The parameter map passes the
     * activity as both param_context and lifecycle, with goods id, scene and cart type as further
     * keys.
     */
    private void addToCart(long goodsId) {
        //商品添加购物车
        HashMap<String, Object> param = new HashMap<>();
        param.put("item_number", "");
        param.put("goods_id", goodsId);
        param.put("scene", "cms_headline.detail");
        param.put("param_context", mContext);
        param.put("cartType", 13);
        param.put("param_qty", 1);//商品数量
        param.put("lifecycle", this);
        param.put("scene", "cms_footprint");
        param.put("item_index ", 0);
        CartInteractor.getInstance().addToCart(param);
    }
}
