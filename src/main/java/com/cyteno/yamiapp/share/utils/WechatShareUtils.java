/*
 * Builds and sends WeChat share requests for an image from a URL or local path, a web page with an
 * icon, an in-memory bitmap, or a link with a caller-supplied bitmap. Each public share method
 * builds a WXMediaMessage with a thumbnail shrunk through ShareImageUtils.getZoomImage(..., 32),
 * wraps it in SendMessageToWX.Req and passes it to wxApi.sendReq. A scene or shareType of 0
 * selects the chat session, and any other value selects the timeline. ShareImage and ShareWeb load
 * their picture asynchronously through Glide behind a progress dialog. When loading fails, they
 * share the default share image instead.
 */
package com.cyteno.yamiapp.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Activity.AFActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.ShareRequestData;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.bean.ShareEntity;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WechatShareUtils
{

    /**
     * Used for Glide, resources, dialogs and permission checks; fetchShare casts it to AFActivity,
     * so it must be one when that method runs.
     */
    private Context mContext;
    /**
     * Created and registered with the app id in each constructor, so every instance can send
     * requests right after construction.
     */
    private IWXAPI wxApi;
    /**
     * Only the first constructor or setShareEntity assigns this; after the other constructors it
     * stays null.
     */
    private ShareEntity shareEntity;

    /**
     * Side length in pixels of the square thumbnail; scaling to 200x200 does not keep the aspect
     * ratio.
     */
    private final int THUMB_SIZE = 200;

    public WechatShareUtils(ShareEntity entity, Context context)
    {
        this.shareEntity = entity;
        mContext = context;
        wxApi = WXAPIFactory.createWXAPI(context, GlobalConstant.WX_APP_ID);
        wxApi.registerApp(GlobalConstant.WX_APP_ID);
    }

    /**
     * Leaves shareEntity null, so setShareEntity must be called before anything reads it.
     */
    public WechatShareUtils(final Context context, final int type)
    {
        mContext = context;
        wxApi = WXAPIFactory.createWXAPI(context, GlobalConstant.WX_APP_ID);
        wxApi.registerApp(GlobalConstant.WX_APP_ID);
    }

    public WechatShareUtils(final Context context, final String from)
    {
        mContext = context;
        wxApi = WXAPIFactory.createWXAPI(context, GlobalConstant.WX_APP_ID);
        wxApi.registerApp(GlobalConstant.WX_APP_ID);
    }

    /**
     * Crops the top-left square of the bitmap (side = shorter edge) and encodes it as JPEG.
     */
    public static byte[] bmpToByteArray(Bitmap bm, boolean needRecycle)
    {
        int widthOrHeight;

        // Side is the shorter edge: a 300x200 bitmap gives 200, so the source rect is
        // (0,0,200,200) and only the leftmost 200 columns survive.
        if (bm.getHeight() > bm.getWidth())
        {
            widthOrHeight = bm.getWidth();
        }
        else
        {
            widthOrHeight = bm.getHeight();
        }

        // RGB_565 has no alpha channel, which does not matter because the result is encoded as
        // JPEG.
        Bitmap dst = Bitmap.createBitmap(widthOrHeight, widthOrHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(dst);

        while (true)
        {
            canvas.drawBitmap(bm, new Rect(0, 0, widthOrHeight, widthOrHeight),
                    new Rect(0, 0, widthOrHeight, widthOrHeight),
                    null);

            // Safe to recycle here because its pixels were already drawn into dst; callers passing
            // true must not use bm afterwards.
            if (needRecycle)
            {
                bm.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG at full quality, so byte size depends only on the
            // square's dimensions.
            dst.compress(Bitmap.CompressFormat.JPEG, 100, output);
            dst.recycle();
            byte[] result = output.toByteArray();

            try
            {
                output.close();
                return result;
            }
            catch (Exception e)
            {
                widthOrHeight = bm.getHeight();
            }
        }
    }

    /**
     * Does nothing unless the entity has a product id or a comment id. Otherwise it posts the
     * platform as a JSON body to ShareInteractor and ignores both success and failure.
     */
    private void fetchShare(int platform)
    {
        if (shareEntity.getProduct_id() == 0 && shareEntity.getComment_id() == 0)
        {
            return;
        }
        ShareRequestData requestData = new ShareRequestData();
        Gson gson = new Gson();
        requestData.setPlatform(platform);
        String gsonString = gson.toJson(requestData);
        RequestBody gsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gsonString);
        ShareInteractor.getInstance().getCommentShare(shareEntity.getProduct_id(), shareEntity.getComment_id(), gsonBody, (AFActivity) mContext, new BusinessCallback<JsonObject>()
        {
            @Override
            public void handleSuccess(JsonObject val)
            {
                // do nothing
            }

            @Override
            public void handleFailure(String errMsg)
            {
                // do nothing
            }
        });
    }

    /**
     * The dialog opens first and is dismissed on every exit: on the permission return and in both
     * Glide callbacks.
     */
    public void ShareImage(String url, final int scene, final int isLocalUrl)
    {
        final LoadingAlertDialog progressDialog = new LoadingAlertDialog(mContext);
        progressDialog.showProgess(mContext.getResources().getString(R.string.loading_ing), false);
        String imageUrl = url;
        // An isLocalUrl of 0 means a remote image, rewritten through the CDN helper; any other
        // value treats url as a file path and turns it into a Uri for Glide.
        if (isLocalUrl == 0)
            imageUrl = PhotoUtils.getCdnServiceImage(url, 2);
        // Without read permission, this only starts the permission request and shares nothing; the
        // caller must invoke ShareImage again after it is granted.
        if (!PermissionUtils.hasReadFilePermission(mContext))
        {
            PermissionUtils.requestReadFilePermission(mContext, 1);
            progressDialog.dismissProgressDialog();
            return;
        }
        Glide.with(mContext).asBitmap().load(isLocalUrl == 0 ?
                imageUrl : PhotoUtils.getUriByPath(mContext,
                imageUrl)).error(UiUtils.getShareDefaultImage()).into(new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
            {
                progressDialog.dismissProgressDialog();
                WXImageObject imageObject = new WXImageObject(resource);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;

                // The full bitmap becomes the image object, while a 200x200 copy further shrunk by
                // getZoomImage serves as the thumbnail.
                Bitmap thumbBm = Bitmap.createScaledBitmap(resource, THUMB_SIZE, THUMB_SIZE, true);
                mediaMessage.setThumbImage(ShareImageUtils.getZoomImage(thumbBm, 32));

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "img";
                req.message = mediaMessage;
                // 0 means the chat session; any other value, such as 1, means the timeline.
                req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable)
            {
                // Glide's error(...) supplies the default share image as the drawable, so a failed
                // load still shares that fallback picture.
                Bitmap errorResource = PhotoUtils.drawableToBitmap(errorDrawable);
                progressDialog.dismissProgressDialog();
                WXImageObject imageObject = new WXImageObject(errorResource);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;
                Bitmap thumbBm = Bitmap.createScaledBitmap(errorResource, THUMB_SIZE, THUMB_SIZE, true);
                mediaMessage.setThumbImage(ShareImageUtils.getZoomImage(thumbBm, 32));
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "img";
                req.message = mediaMessage;
                req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
            }
        });
    }

    /**
     * Unlike ShareImage, the icon path is always passed through the CDN helper, and no permission
     * check is made.
     */
    public void ShareWeb(final String title, final String description, String iconPath, final String web_url, final int scene)
    {
        final LoadingAlertDialog progressDialog = new LoadingAlertDialog(mContext);
        progressDialog.showProgess(mContext.getResources().getString(R.string.loading_ing), false);

        Glide.with(mContext).asBitmap().load(PhotoUtils.getCdnServiceImage(iconPath, 2)).error(UiUtils.getShareDefaultImage())
                .into(new SimpleTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                    {
                        progressDialog.dismissProgressDialog();
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = web_url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;
                        Bitmap thumb = ShareImageUtils.getZoomImage(resource, 32);
                        // The SDK's Util.bmpToByteArray is called with true, so the zoomed
                        // thumbnail is recycled after encoding.
                        msg.thumbData = Util.bmpToByteArray(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = msg;
                        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                        wxApi.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable)
                    {
                        progressDialog.dismissProgressDialog();
                        Bitmap errorResource = PhotoUtils.drawableToBitmap(errorDrawable);
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = web_url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = title;
                        msg.description = description;
                        Bitmap thumb = ShareImageUtils.getZoomImage(errorResource, 32);
                        msg.thumbData = Util.bmpToByteArray(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = msg;
                        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                        wxApi.sendReq(req);
                    }
                });
    }

    /**
     * A null bitmap makes this a no-op; no dialog or Glide is involved because the image is
     * already in memory.
     */
    public void ShareWithBitmap(Bitmap bitmap, int scene)
    {
        if (bitmap == null)
        {
            return;
        }
        WXImageObject wxImageObject = new WXImageObject(bitmap);

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxImageObject;
        Bitmap thumbBm = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here once the scaled copy exists, so the caller must not
        // draw or reuse it after this call.
        bitmap.recycle();
        // The local bmpToByteArray crops to a square, which is a no-op for the already square
        // thumbnail, encodes JPEG and recycles the zoomed bitmap.
        mediaMessage.thumbData = bmpToByteArray(ShareImageUtils.getZoomImage(thumbBm, 32), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = mediaMessage;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    public ShareEntity getShareEntity()
    {
        return shareEntity;
    }

    public void setShareEntity(ShareEntity shareEntity)
    {
        this.shareEntity = shareEntity;
    }


    /**
     * Sends synchronously; a null bmp falls back to decoding the default share image resource.
     */
    public void shareWeChatLink(int shareType, String url, String title, Bitmap bmp, String activity)
    {
        if (bmp == null)
        {
            bmp = BitmapFactory.decodeResource(mContext.getResources(), UiUtils.getShareDefaultImage());
        }
        // Zooming works on a mutable RGB_565 copy, so the later recycle by Util.bmpToByteArray
        // hits only the copy or its zoomed result, never the caller's bmp.
        Bitmap thumb = ShareImageUtils.getZoomImage(bmp.copy(Bitmap.Config.RGB_565, true), 32);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        if (!Validator.stringIsEmpty(title))
        {
            // A title longer than 100 characters is cut to its first 99, so a 150-character title
            // becomes 99 characters; one of exactly 100 is kept whole.
            msg.title = title.length() > 100 ? title.substring(0, 99) : title;
        }
        else
        {
            // An empty title, as judged by Validator, is sent as an empty string.
            msg.title = "";
        }
        // The activity text becomes the card's description.
        msg.description = activity;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, unlike the fixed "img" and
        // "webpage" ids used elsewhere.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareType == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // The boolean only reports whether the request was handed to WeChat; it is logged and not
        // returned.
        boolean onsuccess = wxApi.sendReq(req);
        LogUtils.e("===", "" + onsuccess);
    }
}
