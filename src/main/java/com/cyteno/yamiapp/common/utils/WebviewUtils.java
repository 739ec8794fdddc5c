package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PictureHelper;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Native side of the JS bridge of the local-service web page (LocalServiceWebviewActivity): link
 * routing, login check callback, add to cart, share and open link. The page and its WebView are
 * remembered from the last parseWebviewSkip call, which the page makes for every link it loads.
 */
public class WebviewUtils {

    /** Cart type of items added from a web page. */
    private static final int CART_TYPE_WEB = 8;
    /** Share caller id of web pages. */
    private static final int SHARE_CALLER_WEB = 10014;

    /**
     * Weak references let the static fields name the last page without keeping a finished activity
     * alive. Every caller returns early once get() yields null.
     */
    private static WeakReference<Context> pageRef = new WeakReference<>(null);
    private static WeakReference<WebView> webViewRef = new WeakReference<>(null);

    /**
     * Opens product links natively; other links stay in the WebView.
     *
     * @return true when the link was handled here and the WebView must not load it
     */
    public static boolean parseWebviewSkip(Context context, WebView webView, String url) {
        // Both references are replaced on every call, so the other bridge methods act on the page
        // that last loaded a link.
        pageRef = new WeakReference<>(context);
        webViewRef = new WeakReference<>(webView);
        // Empty links and links that are not item details return false, so the WebView loads them
        // itself.
        if (Validator.stringIsEmpty(url) || !ArouterUtils.isItemDetail(url)) {
            return false;
        }
        // true is returned even when no route is found, so the WebView never loads an item-detail
        // link itself.
        Postcard postcard = ArouterUtils.navigateToUrl(context, url);
        if (postcard != null) {
            postcard.navigation(context);
        }
        return true;
    }

    /** Runs the page's login callback script, e.g. {@code cb(1)}. */
    public static void judgeIsLogin(String script) {
        WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        String js = "javascript:".concat(script);
        JSHookAop.loadUrl(webView, js);
        webView.loadUrl(js);
    }

    /**
     * Adds quantity 1 of goodsId with the web cart type.
     */
    public static void addToCart(Context context, long goodsId, String campaignId, String itemNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("param_context", context);
        params.put("cartType", CART_TYPE_WEB);
        params.put("item_number", itemNumber);
        params.put("param_qty", 1);
        params.put("goods_id", goodsId);
        params.put("campaign_id", campaignId);
        // The lifecycle is passed only when the page can supply one.
        if (context instanceof LifecycleProvider) {
            params.put("lifecycle", context);
        }
        CartInteractor.getInstance().addToCart(params);
    }

    /** goodsIds: "id|qty,id|qty,...". */
    public static void batchAddToCart(Context context, String goodsIds) {
        // null when the page is not a LifecycleProvider.
        LifecycleProvider lifecycle = context instanceof LifecycleProvider ? (LifecycleProvider) context : null;
        CartInteractor.getInstance().batchAddToCart(context, goodsIds, CART_TYPE_WEB, lifecycle, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean added) {
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }

    /** Shares a picture the page made (base64 data URL) together with its link. */
    public static void shareImage(String image, String url) {
        // A missing page (not an AFActivity, or collected) or a null bitmap ends the share without
        // showing anything.
        ShareButtomDialog dialog = newShareDialog();
        Bitmap bitmap = PictureHelper.stringtoBitmap(stripDataUrl(image));
        if (dialog == null || bitmap == null) {
            return;
        }
        dialog.setShareContentType(11);
        dialog.setIcon(bitmap);
        // The link is URL-decoded here, whereas normalShare passes url unchanged.
        dialog.setUrl(Converter.toURLDecoded(url));
        dialog.showDialog();
    }

    /** Shares a link with title, image (URL or base64 data URL) and description. */
    public static void normalShare(String url, String title, String image, String description) {
        ShareButtomDialog dialog = newShareDialog();
        if (dialog == null) {
            return;
        }
        if (image != null) {
            // Data URLs become a bitmap icon; any other string is handed over as an image link.
            if (image.startsWith("data:image")) {
                Bitmap bitmap = PictureHelper.stringtoBitmap(stripDataUrl(image));
                // When the data URL gives no bitmap, the dialog is still shown, just without an
                // icon.
                if (bitmap != null) {
                    dialog.setIcon(bitmap);
                }
            } else {
                dialog.setJSImage(image);
            }
        }
        dialog.setTitle(title);
        // The content is set only for a non-empty description.
        if (!Validator.stringIsEmpty(description)) {
            dialog.setContent(description);
        }
        dialog.setShareContentType(10);
        dialog.setUrl(url);
        dialog.showDialog();
    }

    /** Opens a link the page asks for, in the app page it maps to or in a web page. */
    public static void openUrl(String url, String title) {
        // Nothing happens when the last page is gone or the link is empty.
        Context context = pageRef.get();
        if (context == null || Validator.stringIsEmpty(url)) {
            return;
        }
        // The link is decoded before routing, so the router sees the plain URL.
        String target = Converter.toURLDecoded(url);
        Postcard postcard = ArouterUtils.navigateToUrl(context, target);
        if (postcard != null) {
            postcard.withString("title", title).navigation(context);
        }
    }

    /**
     * Returns null when the last page is not an AFActivity, including after it was collected,
     * because instanceof is false for null.
     */
    private static ShareButtomDialog newShareDialog() {
        Context context = pageRef.get();
        if (!(context instanceof AFActivity)) {
            return null;
        }
        return new ShareButtomDialog((AFActivity) context, SHARE_CALLER_WEB);
    }

    /**
     * Drops the data-URL header: "data:image/png;base64,AAAA" gives "AAAA". Strings not starting
     * with "data:image", or without ";base64,", come back unchanged.
     */
    private static String stripDataUrl(String data) {
        if (data == null) {
            return null;
        }
        int comma = data.indexOf(";base64,");
        return data.startsWith("data:image") && comma >= 0 ? data.substring(comma + ";base64,".length()) : data;
    }
}
