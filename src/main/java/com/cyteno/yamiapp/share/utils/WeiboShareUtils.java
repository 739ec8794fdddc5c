/*
 * Builds Weibo share messages (text, full image, webpage link, or a mix) from a ShareEntity or
 * from caller-supplied values, and hands each one to the SDK API returned by YMApp.getmWBAPI().
 * When that API is null, nothing is sent. Webpage and image objects for remote or local paths are
 * loaded asynchronously through Glide and delivered through LoadFinishListener, so those shares
 * are sent inside the callback; the other builders run synchronously on the calling thread.
 * shareWeibo is the entry point for entity-driven shares: it shares at once when read-file
 * permission is held, and otherwise requests it and resumes from onPermissionsGranted. That path
 * ends with fetchShare, which reports the share to the backend. Bitmaps pass through
 * ShareImageUtils.getZoomImage when getBitmapSize exceeds a threshold (32 * 1024 for thumbnails, 2
 * * 1024 * 1024 or 10 * 1024 * 1024 for full images) before they are attached.
 */
package com.cyteno.yamiapp.share.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.ShareRequestData;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.bean.ShareEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the storage-permission request made in
 * shareWeibo can continue the share once it is granted.
 */
public class WeiboShareUtils implements EasyPermissions.PermissionCallbacks {
    /**
     * Set by the first constructor and created empty by the third; the (Context, String)
     * constructor leaves it null. With that constructor, only the methods that take their data as
     * arguments (SendMessage, ShareImage, ShareWebPage, ShareWithBitmap, shareWeiboLink) avoid
     * reading it.
     */
    private ShareEntity shareEntity;
    /**
     * Used for Glide, dialogs and strings. It is also cast to AFActivity (or Activity in
     * ShareWebPage) when a message is sent and in fetchShare, so it must be such an activity.
     */
    private Context mContext;
    private int mShareType;//来自哪个模块分享出去的


    /**
     * 分享到客户端
     */
    public static final int SHARE_CLIENT = 1;


    /**
     * 构造函数
     *
     * @param context
     */
    public WeiboShareUtils(ShareEntity shareEntity, Context context, int shareype) {
        this.shareEntity = shareEntity;
        mContext = context;
        mShareType = shareype;

    }

    /**
     * The String argument is ignored; it only gives this overload its own signature.
     */
    public WeiboShareUtils(Context context, String nouse) {
        mContext = context;
    }

    public WeiboShareUtils(Context context, int shareype, int nouse) {
        mContext = context;
        mShareType = shareype;
        // The int nouse argument is ignored. An empty ShareEntity is created so that later entity
        // getters have an object to call.
        shareEntity = new ShareEntity();
    }

    /**
     * @功能描述 : 生成Text消息对象。
     */
    private TextObject getTextObj(String shareContent) {

        TextObject textObject = new TextObject();
        textObject.text = shareContent;
        return textObject;
    }


    /**
     * Receives the finished MediaObject from a Glide-backed builder on success and on failure
     * alike. Callers cast it to WebpageObject or ImageObject according to which builder they used.
     */
    private interface LoadFinishListener {
        public void LoadFinish(MediaObject animationObject);
    }

    private void getWebpageObj(final String title, final String shareContent, final String iconUrl, final String url, final LoadFinishListener loadFinishListener) {

        // The icon is fetched through the CDN helper with argument 2. The default share image is
        // set as the error fallback, so onLoadFailed receives that drawable and the listener is
        // still called with a usable object.
        Glide.with(mContext).asBitmap().load(PhotoUtils.getCdnServiceImage(iconUrl, 2)).error(UiUtils.getShareDefaultImage()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                WebpageObject mediaObject = new WebpageObject();
                // A fresh random UUID gives each webpage object its own identify value.
                mediaObject.identify = UUID.randomUUID().toString();
                mediaObject.title = title;
                mediaObject.description = shareContent;

                // 设置分享事件对应的图片。
                ByteArrayOutputStream os = null;
                try {
                    os = new ByteArrayOutputStream();
                    // The loaded bitmap is scaled with size argument 32 and encoded as JPEG at
                    // quality 85. If any step throws, thumbData stays unset, but the object is
                    // still delivered below.
                    Bitmap bitmapLast = ShareImageUtils.getZoomImage(resource, 32);
                    bitmapLast.compress(Bitmap.CompressFormat.JPEG, 85, os);
                    mediaObject.thumbData = os.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {

                        if (os != null) {

                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                mediaObject.actionUrl = url;
                // defaultText is set to an empty string rather than left unset.
                mediaObject.defaultText = "";
                loadFinishListener.LoadFinish(mediaObject);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                WebpageObject mediaObject = new WebpageObject();
                mediaObject.identify = UUID.randomUUID().toString();
                mediaObject.title = title;
                mediaObject.description = shareContent;

                // 设置分享事件对应的图片。
                ByteArrayOutputStream os = null;
                try {
                    os = new ByteArrayOutputStream();
                    // Same build as onResourceReady, but the thumbnail comes from the error
                    // drawable converted to a bitmap.
                    Bitmap bitmapLast = ShareImageUtils.getZoomImage(PhotoUtils.drawableToBitmap(errorDrawable), 32);
                    bitmapLast.compress(Bitmap.CompressFormat.JPEG, 85, os);
                    mediaObject.thumbData = os.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {

                        if (os != null) {

                            os.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                mediaObject.actionUrl = url;
                mediaObject.defaultText = "";
                loadFinishListener.LoadFinish(mediaObject);
            }
        });

    }

    /**
     * 活动，话题  单独url分享
     *
     * @param url
     * @return
     */
    private WebpageObject getWebpageObj(String url) {
        // Synchronous webpage builder that always uses the default share image as its thumbnail.
        // The loading dialog is shown and dismissed within this single call.
        LoadingAlertDialog dialog = new LoadingAlertDialog(mContext);
        dialog.showProgess(mContext.getResources().getString(R.string.loading_ing));
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = UUID.randomUUID().toString();

        Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
        Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
        // The bitmap is zoomed only when getBitmapSize exceeds 32 * 1024, so a smaller default
        // image is compressed unchanged.
        if (ShareImageUtils.getBitmapSize(bitmap) > (32 * 1024)) {
            bitmap = ShareImageUtils.getZoomImage(bitmap, 32);
        }


        // 设置分享事件对应的图片。
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
            mediaObject.thumbData = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {

                if (os != null) {

                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        mediaObject.actionUrl = url;
        dialog.dismissProgressDialog();
        return mediaObject;
    }

    /**
     * @功能描述 : 生成Image消息对象。
     */
    private ImageObject getImageObj() {
        // Reads the image from the file path in shareEntity.getImage(). The default share image is
        // used only when the entity or its path is null; an existing path to a missing file leaves
        // bitmap null.
        LoadingAlertDialog dialog = new LoadingAlertDialog(mContext);
        dialog.showProgess(mContext.getResources().getString(R.string.loading_ing));
        ImageObject imageObject = new ImageObject();
        Bitmap bitmap = null;
        if (shareEntity != null && shareEntity.getImage() != null) {
            File file = new File(shareEntity.getImage());
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }

        } else {
            Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
            bitmap = PhotoUtils.drawableToBitmap(drawable);
        }
        // Full images above 10 * 1024 * 1024 by getBitmapSize are zoomed with argument 10 * 1024
        // before being attached.
        if (ShareImageUtils.getBitmapSize(bitmap) > (10 * 1024 * 1024)) {
            bitmap = ShareImageUtils.getZoomImage(bitmap, 10 * 1024);
        }

        dialog.dismissProgressDialog();
        // 设置 Bitmap 类型的图片到图片对象里
        imageObject.setImageData(bitmap);

        return imageObject;

    }

    /**
     * from == 0 treats path as a remote image and routes it through the CDN helper. Any other
     * value treats it as a local path and loads it as a Uri from PhotoUtils.getUriByPath.
     */
    private void getImageObj(String path, int from, LoadFinishListener loadFinishListener) {
        String loadPath = path;
        if (from == 0) {
            loadPath = PhotoUtils.getCdnServiceImage(path, 2);
        }
        // Created before the load starts and captured by both callbacks, which fill it and pass it
        // on.
        ImageObject mediaObject = new ImageObject();


        Glide.with(mContext).asBitmap().load(from == 0 ? loadPath : PhotoUtils.getUriByPath(mContext, loadPath)).error(UiUtils.getShareDefaultImage()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmapLast = resource;
                // The Glide result is zoomed with argument 2 * 1024 only when its size exceeds 2 *
                // 1024 * 1024; otherwise the decoded bitmap is attached as is.
                if (ShareImageUtils.getBitmapSize(resource) > (2 * 1024 * 1024)) {
                    bitmapLast = ShareImageUtils.getZoomImage(resource, 2 * 1024);
                }
                // 设置 Bitmap 类型的图片到图片对象里
                mediaObject.setImageData(bitmapLast);
                loadFinishListener.LoadFinish(mediaObject);


            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The error drawable is the default share image configured through error(),
                // converted to a bitmap and size-checked the same way.
                Bitmap bitmapIn = PhotoUtils.drawableToBitmap(errorDrawable);

                Bitmap bitmapLast = bitmapIn;
                if (ShareImageUtils.getBitmapSize(bitmapIn) > (2 * 1024 * 1024)) {
                    bitmapLast = ShareImageUtils.getZoomImage(bitmapIn, 2 * 1024);
                }
                // 设置 Bitmap 类型的图片到图片对象里
                mediaObject.setImageData(bitmapLast);
                loadFinishListener.LoadFinish(mediaObject);


            }
        });

    }


    /**
     * 分享多媒体（图片和文本）消息到微博。
     */
    private void shareweibof() {
        // 图文分享

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // getIsCode selects the text and link. 1 gives a product or group-buy link from the entity
        // URL, 2 an encrypted user-card link, 3 a topic, 4 an article, 5 a pin invite, and 6 the
        // raw entity URL. Any other value builds the text from title and description.
        if (1 == shareEntity.getIsCode()) {
            TextObject textObject = new TextObject();
            String ss = null;
            // A product id other than -1 selects the goods wording; -1 selects the group-buy
            // wording.
            if (shareEntity.getProduct_id() != -1) {
                ss = mContext.getString(R.string.goods_interesting_goods);
            } else {
                ss = mContext.getString(R.string.share_pingo);
            }
            textObject.text = ss + " " + mContext.getString(R.string.From) + " " + mContext.getString(R.string.customer_support_weibo);
            weiboMessage.textObject = textObject;
            String url = shareEntity.getUrl();
            // An empty entity URL falls back to the fixed link below.
            if (!Validator.stringIsEmpty(url)) {
                weiboMessage.mediaObject = getWebpageObj(url);
            } else {
                weiboMessage.mediaObject = getWebpageObj("http://www.shop.example");
            }
        } else if (2 == shareEntity.getIsCode()) {
            // The try covers the encryption and URL encoding. If either throws, textObject is
            // already set but mediaObject stays unset, and the message is still sent with its
            // image.
            try {
                TextObject textObject = new TextObject();
                textObject.text = "#" + mContext.getString(R.string.Share_user) + "# " + mContext.getString(R.string.Share_cyteno_score)
                        + mContext.getString(R.string.From) + " " + mContext.getString(R.string.Share_cyteno);
                weiboMessage.textObject = textObject;
                // The card user id is encrypted with a key from Converter.encode, then URL-encoded
                // with the single-argument URLEncoder.encode, which uses the platform default
                // charset, so it can be appended to the personal-page URL.
                String codes = URLEncoder.encode(Converter.Encrypt(shareEntity.getCardUserId(), Converter.encode("ENCRYPTION_KEY_PLACEHOLDER")));
                weiboMessage.mediaObject = getWebpageObj(Constant.SHARE_POST_PERSONAL_URL + codes);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (3 == shareEntity.getIsCode()) {
            TextObject textObject = new TextObject();
            textObject.text = "#" + mContext.getString(R.string.Share_topics) + "# " + mContext.getString(R.string.Share_cyteno_score)
                    + mContext.getString(R.string.From) + " " + mContext.getString(R.string.Share_cyteno);
            weiboMessage.textObject = textObject;

            weiboMessage.mediaObject = getWebpageObj(Constant.SHARE_POST_TOPIC_URL + shareEntity.getActivitiesId());
        } else if (4 == shareEntity.getIsCode()) {

            TextObject textObject = new TextObject();
            textObject.text = "#" + mContext.getString(R.string.Share_order) + "# " + mContext.getString(R.string.Share_cyteno_score)
                    + mContext.getString(R.string.From) + " " + mContext.getString(R.string.Share_cyteno);
            weiboMessage.textObject = textObject;

            // The article link is the configured essay service path plus "/article/m/" plus the
            // sheet id.
            weiboMessage.mediaObject = getWebpageObj(Y.Config.getEssayServicePath() + "/article/m/" + shareEntity.getSheetId());


        } else if (5 == shareEntity.getIsCode()) {
            // The current language parameter is appended to the invite link as its last query
            // parameter.
            String language = LanguageUtils.languageInUrlParams();
            {

                TextObject textObject = new TextObject();
                textObject.text = shareEntity.getTitle() + mContext.getString(R.string.share_pingo) + " " + mContext.getString(R.string.Share_cyteno);
                weiboMessage.textObject = textObject;

                // Example: cardUserId 12, activitiesId 7, sheetId 3 and language "en" give
                // SHARE_PIN_INVITE_URL + "12?pin_id=12&pin_pool_id=7&pin_code=3&language=en". The
                // card user id appears twice, once in the path and once as pin_id.
                weiboMessage.mediaObject = getWebpageObj(Constant.SHARE_PIN_INVITE_URL + shareEntity.getCardUserId()
                        + "?pin_id=" + shareEntity.getCardUserId() + "&pin_pool_id=" + shareEntity.getActivitiesId() +
                        "&pin_code=" +shareEntity.getSheetId() + "&language=" + language);
            }
        }else if(6==shareEntity.getIsCode()){
            TextObject textObject = new TextObject();
            textObject.text=UiUtils.getString(mContext, R.string.cyteno);
            weiboMessage.textObject = textObject;
            // Type 6 passes the entity URL as given, with no empty check or fallback.
            weiboMessage.mediaObject = getWebpageObj(shareEntity.getUrl());

        }
        else {
            TextObject textObject = new TextObject();
            String ss = "";
            // Title and description are joined with no separator. For example, title "A" and
            // description "B" give the app-name string followed by "AB"; empty fields add nothing.
            if (shareEntity != null) {
                String shareTitle = "";
                String shareDesc = "";
                if (!Validator.stringIsEmpty(shareEntity.getTitle())) {
                    shareTitle = shareEntity.getTitle() + "";
                }
                if (!Validator.stringIsEmpty(shareEntity.getDescription())) {
                    shareDesc = shareEntity.getDescription() + "";
                }
                ss = shareTitle + shareDesc;
            }
            textObject.text = UiUtils.getString(mContext, R.string.cyteno) + ss;
            weiboMessage.textObject = textObject;
            String shareUrl = "";
            if (shareEntity != null && !Validator.stringIsEmpty(shareEntity.getUrl())) {
                shareUrl = shareEntity.getUrl() + "";
            }
            // The entity URL is the whole link; with an empty or missing entity URL the link is the
            // share base URL alone.
            if (Validator.stringIsEmpty(shareUrl)) {
                // The configured share base URL is used only when the entity URL is empty or the
                // entity is null.
                shareUrl = Y.Config.getShareBaseUrl();
            }
            weiboMessage.mediaObject = getWebpageObj(shareUrl);
        }


        // Every branch also attaches the full image from getImageObj, so the message carries text,
        // a webpage and an image together.
        weiboMessage.imageObject = getImageObj();
        // When the API is null, the send is skipped, but fetchShare below still reports the share.
        if (YMApp.getmWBAPI() != null)
            YMApp.getmWBAPI().shareMessage((AFActivity) mContext, weiboMessage, false);
        // Reports platform code 3 for this share.
        fetchShare(3);
    }


    /**
     * @方法描述 : 其他应用分享文本
     */
    public void SendMessage(String shareContent) {
        //单独分享文本
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // Text-only message; no image or webpage object is attached.
        weiboMessage.textObject = getTextObj(shareContent);

        if (YMApp.getmWBAPI() != null)
            YMApp.getmWBAPI().shareMessage((AFActivity) mContext, weiboMessage, false);
    }

    /**
     * @param path
     * @功能描述 : 其他应用分享图片
     */
    public void ShareImage(String path, int nFrom) {
        // The dialog stays open until Glide delivers the image; it is dismissed in LoadFinish
        // before sending.
        final LoadingAlertDialog dialog = new LoadingAlertDialog(mContext);
        dialog.showProgess(mContext.getResources().getString(R.string.loading_ing));
        getImageObj(path, nFrom, new LoadFinishListener() {
            @Override
            public void LoadFinish(MediaObject imageObject) {
                dialog.dismissProgressDialog();
                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                weiboMessage.imageObject = (ImageObject) imageObject;
                if (YMApp.getmWBAPI() != null)
                    YMApp.getmWBAPI().shareMessage((AFActivity) mContext, weiboMessage, false);
            }
        });

    }

    /**
     * path becomes the webpage title, url becomes its description, iconUrl is the thumbnail
     * source, and messageUrl is the link target.
     */
    public void ShareWebPage(String path, String url, String iconUrl, String messageUrl
    ) {
        final LoadingAlertDialog dialog = new LoadingAlertDialog(mContext);
        dialog.showProgess(mContext.getResources().getString(R.string.loading_ing));
        getWebpageObj(path, url, iconUrl, messageUrl, new LoadFinishListener() {
            @Override
            public void LoadFinish(MediaObject imageObject) {
                dialog.dismissProgressDialog();

                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                weiboMessage.mediaObject = (WebpageObject) imageObject;
                // The message text is title and description joined with no separator, for example
                // "Sale" + "50% off" gives "Sale50% off".
                weiboMessage.textObject = getTextObj(path + url);

                if (YMApp.getmWBAPI() != null)
                    YMApp.getmWBAPI().shareMessage((Activity) mContext, weiboMessage, false);
            }
        });

    }

    public void ShareWithBitmap(Bitmap bitmap) {
        // A null bitmap returns silently, with no send and no message to the user.
        if (bitmap != null) {
            ImageObject imageObject = new ImageObject();
            // Only bitmaps above 2 * 1024 * 1024 by getBitmapSize are zoomed, with argument 2 *
            // 1024.
            if (ShareImageUtils.getBitmapSize(bitmap) > (2 * 1024 * 1024)) {
                bitmap = ShareImageUtils.getZoomImage(bitmap, 2 * 1024);
            }
            imageObject.setImageData(bitmap);
            // 2. 初始化从第三方到微博的消息请求
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.imageObject = imageObject;
            if (YMApp.getmWBAPI() != null) {
                YMApp.getmWBAPI().shareMessage((AFActivity) mContext, weiboMessage, false);
            }

        }
    }

    /**
     * Reports a completed share for the entity's product and comment. It returns early when both
     * ids are 0; for example, product_id 5 with comment_id 0 is still reported.
     */
    public void fetchShare(int share) {
        if (shareEntity.getProduct_id() == 0 && shareEntity.getComment_id() == 0) {
            return;
        }
        ShareRequestData shareRequestData = new ShareRequestData();
        Gson gson = new Gson();
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        // The request body is the JSON of a ShareRequestData carrying only the platform code.
        shareRequestData.setPlatform(share);
        String json = gson.toJson(shareRequestData);
        RequestBody requestBody = RequestBody.create(mediaType, json);
        // Both callback methods are empty, so the outcome of the report never affects the share
        // flow.
        ShareInteractor.getInstance().getCommentShare(shareEntity.getProduct_id(), shareEntity.getComment_id(), requestBody, (AFActivity) mContext,
                new BusinessCallback<JsonObject>() {
                    @Override
                    public void handleSuccess(JsonObject result) {
                    }

                    @Override
                    public void handleFailure(String errorMessage) {
                    }
                });
    }
//==========================================================================//
    private static final int RC_READ_FILES_CODE2 = 1; //分享微博

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial only shows a toast asking for storage permission; requestCode is not checked.
        AFToastView.make(false, UiUtils.getString(mContext, R.string.need_store_permission));

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any grant resumes the entity share, whatever requestCode it carries.
        shareweibof();
    }

    /**
     * Grant and denial reach the two callbacks above only through this forwarding to
     * EasyPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 分享微博
     */
    public void shareWeibo() {
        // With read-file permission already held, the share runs at once; otherwise it continues
        // from onPermissionsGranted after the user responds.
        if (PermissionUtils.hasReadFilePermission(mContext)) {
            shareweibof();

        } else {
            // RC_READ_FILES_CODE2 tags the request; the callbacks above do not compare it.
            PermissionUtils.requestReadFilePermission(mContext, RC_READ_FILES_CODE2);
        }
    }


    /**
     * Synchronous combined share built from caller values: the message text, a full image, and a
     * webpage whose thumbnail comes from the same bitmap. A null image falls back to the default
     * share resource, and empty text becomes "".
     */
    public void shareWeiboLink(String link, String title, Bitmap img, String text){
        if (img == null) {
            img = BitmapFactory.decodeResource(mContext.getResources(), UiUtils.getShareDefaultImage());
        }
        if (Validator.stringIsEmpty(text)) {
            text = "";
        }

        // Bitmap.copy returns a new mutable RGB_565 bitmap, two bytes per pixel with no alpha, so
        // the later zoom steps work on this copy.
        img = img.copy(Bitmap.Config.RGB_565, true);

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = new TextObject();
        // With a title, the text is title, space, text; for example "Hi" and "x" give "Hi x".
        // Without a title, it is the text alone.
        if (!Validator.stringIsEmpty(title)) {
            weiboMessage.textObject.text = title + " " + text;
        } else {
            weiboMessage.textObject.text = text;
        }

        //图片压缩
        ImageObject imageObject = new ImageObject();
        // The full image is zoomed with argument 2 * 1024 only when it exceeds 2 * 1024 * 1024,
        // and that result is set as the image data.
        if (ShareImageUtils.getBitmapSize(img) > (2 * 1024 * 1024)) {
            img = ShareImageUtils.getZoomImage(img, 2 * 1024);
        }
        imageObject.setImageData(img);
        weiboMessage.imageObject = imageObject;
        //图文

        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description = text;

        // The thumbnail starts from img as already scaled above and is zoomed again with argument
        // 32 only when it exceeds 32 * 1024, then encoded as JPEG at quality 85.
        if (ShareImageUtils.getBitmapSize(img) > (32 * 1024)) {
            img = ShareImageUtils.getZoomImage(img, 32);
        }
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream();
            img.compress(Bitmap.CompressFormat.JPEG, 85, os);
            mediaObject.thumbData = os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {


                if (os != null) {

                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // link becomes the webpage target; the title and text set above double as the webpage
        // title and description.
        mediaObject.actionUrl = link;
        weiboMessage.mediaObject = mediaObject;

        if (YMApp.getmWBAPI() != null)
            YMApp.getmWBAPI().shareMessage((AFActivity) mContext, weiboMessage, false);

    }
}
