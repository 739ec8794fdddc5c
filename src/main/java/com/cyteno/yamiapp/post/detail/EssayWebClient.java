/*
 * Routes link taps inside an embedded article page and tidies the page once it has loaded.
 * onPageStarted and onPageFinished toggle a shared loading flag, and while it is set, plain http
 * loads pass through as redirects. After loading, the view is re-measured and a script caps every
 * image at the page width. Other links are decoded and sorted by prefix: custom-scheme links
 * become native actions such as adding to cart, opening goods, topics or search, or calling back
 * for a like, while web links to a different page path open in a separate routed screen.
 */
package com.cyteno.yamiapp.post.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.widget.NoScrollWebView;
import com.cyteno.yamiapp.post.Write.ShareDetailGoodsActivity;
import com.cyteno.yamiapp.post.search.EssaySearchResultActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class EssayWebClient extends WebViewClient {

    /**
     * True from onPageStarted until onPageFinished; shouldOverrideUrlLoading reads it to tell
     * loads made during page loading from later taps.
     */
    private boolean isPageLoading;
    private NoScrollWebView mWebView;
    /**
     * Prefix of links belonging to the article itself; such links get type 4 in
     * shouldOverrideUrlLoading.
     */
    private String contentUrl;
    private Context mContext;
    private long mEssayId;
    /**
     * Optional callback for the likeEssay action; when it is null, likes are dropped.
     */
    private HandleLikeEssay mHandlerLikeEassay;

    public EssayWebClient( Context context, NoScrollWebView webView,String contentUrl, long essayId , HandleLikeEssay it  ) {
        this.mWebView = webView;
        this.mContext = context;
        this.contentUrl = contentUrl;
        this.mEssayId = essayId;
        this.mHandlerLikeEassay = it;
    }

    /**
     * Injects a script that sets max-width 100% and auto height on every img element, so images
     * wider than the view shrink to fit and keep their aspect ratio.
     */
    private void imgReset() {
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " }" +
                "})()");
        JSHookAop.loadUrl(mWebView, "javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                " }" +
                "})()");
    }

    /**
     * Strips a language segment so the English and Chinese forms of a page compare equal.
     * String.replace removes every occurrence of the segment, not only the leading one:
     * "/en/post/12" becomes "/post/12", and "/zh/a" becomes "/a".
     */
    public String getUrlPath(URL url) {
        String path = url.getPath();
        if ( path.startsWith("/en") ) {
            path = path.replace("/en", "");
        }
        if ( path.startsWith("/zh")) {
            path = path.replace( "/zh", "");
        }
        return path;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        isPageLoading = false;
        // UNSPECIFIED in both directions puts no limit on the size, so the view can take whatever
        // size its loaded content asks for.
        final int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        final int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mWebView.measure(width, height);
        // Runs after loading has finished so the image script acts on the complete document.
        imgReset();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        isPageLoading = true;
    }

    /**
     * Returns false to let the WebView load url itself, or true when the app has handled the link.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // During page loading, http and https loads pass through unchanged; other links, including
        // custom schemes, are still handled below.
        if ( isPageLoading ) {
            if ( url.startsWith("http")) {
                //loading for http will treat as redirect url
                return false;
            }
        }
        LogUtils.i("webContent", url);
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        hitTestResult.getType();
        LogUtils.i("postDetail_Override", url);
        String originalUrl = url;
        // The prefix checks and query parsing below work on the decoded string, while the http
        // path comparison uses originalUrl.
        url = Converter.toURLDecoded(url);
        if ( url != null ) {
            int urlType = 0;
            if ( url.startsWith("ymb://function=")) {
                urlType = 1;
            } else if ( url.startsWith("ymb://")) {
                // Turning ? into & lets the rebuilt https URL below carry the action name and its
                // parameters in a single query string.
                url = url.replace("?","&");
                urlType = 2;
            } else if ( url.startsWith("com.cyteno://")) {
                url = url.replace("?","&");
                urlType = 3;
            } else if ( url.startsWith(contentUrl) ) {
                urlType = 4;
            }

            if ( urlType == 0 ) {
                // Example: ".../goods.php?id=123" splits on = into ".../goods.php?id" and "123",
                // so the native goods page opens for 123. For "id=123&from=x", piece 1 is
                // "123&from", which is not numeric, so the web content screen opens instead.
                if (url.contains("goods.php") && url.contains("=") ) {
                    String[] urlParams = url.split("=", -1);
                    String goodsId = urlParams[1];
                    if (Validator.isNumeric(goodsId)) {
                        ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", Converter.stringToLong(goodsId)).navigation();
                    } else {
                        ARouter.getInstance().build("/activity/WebContentActivity").withString("content_url", url).withString("title", "").withBoolean("show_cart_menu", true).withBoolean("show_share_action", true).navigation();
                    }
                } else {
                    // A link whose path equals the current one, ignoring query, fragment and
                    // language prefix, or whose path is empty, is loaded in place by the default
                    // handling.
                    if (originalUrl.startsWith("http") ) {
                        String curUrl = view.getUrl();
                        URL currentUri = null;
                        URL nextUri = null;
                        try {
                            nextUri = new URL(originalUrl);
                            currentUri = new URL( curUrl );
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }

                        // If either URL fails to parse, this block is skipped and the link falls
                        // through to the parsing below.
                        if ( currentUri != null && nextUri != null ) {
                            String path = getUrlPath(currentUri);
                            String nextUrl = getUrlPath(nextUri);

                            if ( !Validator.stringIsEmpty(path) ) {
                                if ( !Validator.stringIsEmpty(nextUrl) ) {
                                    if (!nextUrl.equals(path)) {
                                        ARouter.getInstance().build( ArouterUtils.getFormalUri(originalUrl)).withBoolean("show_cart_menu", false).withBoolean("show_share_action", false).navigation();
                                        return true;
                                    }
                                }
                            }
                            return super.shouldOverrideUrlLoading(view , url);
                        }
                    }
                }
            }

            // For type 4 links and type 0 links not settled above, urlString stays empty, so new
            // URL("") throws and the catch returns true: these links are consumed without
            // navigating.
            String urlString = "";
            String functionName = "";
            if ( urlType == 1 ) {
                // The action name keeps everything after the prefix, parameters included, which is
                // why the checks below use startsWith.
                functionName =  url.substring("ymb://function=".length());
                urlString =  url.replace ("ymb://", "https://www.cyteno.com/activity.php?" );
            } else if ( urlType == 2 ) {
                functionName =  url.substring("ymb://".length());
                urlString =  url.replace ("ymb://", "https://www.cyteno.com/activity.php?function=" );
            } else if ( urlType == 4 ) {

            }
            else if ( urlType == 3 ) {
                functionName =  url.substring("com.cyteno://".length());
                urlString =  url.replace ("com.cyteno://", "https://www.cyteno.com/activity.php?function=" );
            }

            try {
                URL urlPath = new URL(urlString);
                String query = urlPath.getQuery();
                if ( query == null) {
                    query = "";
                }
                // Values are read by position, not by key. Piece 0 is always the function entry,
                // so the first real parameter sits at index 1: the likeEssay example gives
                // decodeValue ["likeEssay", "5"]. A piece without = leaves a null entry, and
                // parsing it later throws.
                String[] querys = query.split("&");
                String[] decodeKey = new String[querys.length];
                String[] decodeValue = new String[querys.length];
                for (int i = 0; i < querys.length; i++) {
                    String str = querys[i];
                    if (!Validator.stringIsEmpty(str) && str.indexOf('=') >= 0) {
                        decodeKey[i] = str.substring(0, str.indexOf('='));
                        decodeValue[i] = str.substring(str.indexOf('=') + 1);
                    }
                }
                if ( functionName.startsWith("addTagProductToCart")) {
                    // Fewer than four pieces means the goods, attribute and tag values are not all
                    // present; the link is consumed with no action.
                    if ( decodeValue.length < 4 ) {
                        return true;
                    }
                    long goodsId = Long.parseLong(decodeValue[1]);
                    // attrId and tagId are not used after parsing, but a malformed value still
                    // throws here and ends in the catch.
                    long attrId = Long.parseLong(decodeValue[2]);
                    long tagId = Long.parseLong(decodeValue[3]);
                    // Adds a quantity of one of the tagged goods, passing this client as the
                    // lifecycle entry.
                    HashMap<String, Object> paramMap = new HashMap<>();
                    paramMap.put("item_number","");
                    paramMap.put("goods_id",(long)goodsId);
                    paramMap.put("scene","sns_post.detail");
                    paramMap.put("param_context",mContext);
                    paramMap.put("cartType", 13);
                    paramMap.put("param_qty",1);
                    paramMap.put("lifecycle",this);
                    paramMap.put("item_index ", 0);
                    CartInteractor.getInstance().addToCart(paramMap);
                } else if ( functionName.startsWith("viewTagProductDetail")  ) {
                    if ( decodeValue.length < 4 ) {
                        return true;
                    }
                    long goodsId = Long.parseLong(decodeValue[1]);
                    long attrId = Long.parseLong(decodeValue[2]);
                    long tagId = Long.parseLong(decodeValue[3]);
                    ARouter.getInstance().build("/cn/goods.php").withLong("goods_id", (long)goodsId).navigation();
                    Map<String,Object> addParams = new HashMap<>();
                    addParams.put("post_id", mEssayId);
                    addParams.put("click_note", "sns_post_tag");
                    addParams.put("goods_id", goodsId);
                    // The click is recorded with the article id after navigation to the goods page
                    // has begun.
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click",addParams);
                } else if ( functionName.startsWith("viewGoodListDetail") ) {
                    // Index 2 is the second real parameter, passed unparsed to the goods list
                    // screen.
                    if (decodeValue.length > 2) {
                        String goodsStr = decodeValue[2];
                        Intent goodsIntent = new Intent(mContext, ShareDetailGoodsActivity.class);
                        goodsIntent.putExtra("allgoods", goodsStr);
                        mContext.startActivity(goodsIntent);
                    }
                } else if ( functionName.startsWith("viewTopicDetail")) {
                    if ( decodeValue.length < 6 ) {
                        return true;
                    }

                    // Expected order after the function piece: tag name, type, post id, attribute
                    // id, tag id.
                    long postId = Long.parseLong(decodeValue[3]);
                    long attrId = Long.parseLong(decodeValue[4]);
                    long tagId = Long.parseLong(decodeValue[5]);
                    int isType = Integer.parseInt(decodeValue[2]);
                    String tagName = decodeValue[1];
                    tagName = VerifyUtils.setDefaultString(tagName, "");

                    // Type 2 searches articles by the tag name; any other type opens the topic
                    // page for postId.
                    if ( isType == 2 ) {
                        Intent searchIntent = new Intent(mContext, EssaySearchResultActivity.class);
                        searchIntent.putExtra("search_keyword", tagName );
                        searchIntent.putExtra("caller","search_essay");
                        mContext.startActivity(searchIntent);
                    } else {
                        ARouter.getInstance().build("/cn/share-activity.php").withLong("topic_id",postId).navigation();
                    }

                } else if ( functionName.startsWith("likeEssay")) {
                    if ( decodeValue.length < 2 ) {
                         return true;
                    }
                    long postId = Long.parseLong(decodeValue[1]);
                    // Without a callback the like is dropped, but the link is still consumed.
                    if ( mHandlerLikeEassay != null ) {
                         mHandlerLikeEassay.handleLike(postId);
                    }
                } else if ( functionName.startsWith("openURL")) {
                    String[] split = url.split("url=");
                    if (split.length > 1) {
                        String url2 = split[1];
                        if (!Validator.stringIsEmpty(url2)) {
                            if (url2.contains("?")) {
                                url2 = url2 + "&device=ios&language=" + LanguageUtils.languageInUrlParams();
                            } else {
                                url2 = url2 + "?device=ios&language=" + LanguageUtils.languageInUrlParams();
                            }
                        }
                        ARouter.getInstance().build( ArouterUtils.getFormalUri( url2 )).withBoolean("show_cart_menu", true).withBoolean("show_share_action", true).navigation();
                    }
                }
                // Types 1 to 3 end here as handled, whether or not an action name matched.
                return true;
            } catch ( Exception ee ) {
                ee.printStackTrace();
                return true;
            }
        }
        // Reached only when decoding yields null; the default handling then decides.
        return super.shouldOverrideUrlLoading(view , url);
    }

    /**
     * Supplied by the hosting screen to act on the likeEssay link with the parsed post id.
     */
    public interface HandleLikeEssay {
        public void handleLike(long postId);
    }
}
