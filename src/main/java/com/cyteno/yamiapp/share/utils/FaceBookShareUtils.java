/*
 * Shares content to Facebook through the SDK ShareDialog and handles the result. The constructor
 * takes the CallbackManager from the host activity and registers facebookCallback on a dialog
 * bound to that activity. That callback logs success, cancel or failure through
 * MixpanelCollectUtils and shows a toast unless mType is 12. It posts a CloseShareEvent on cancel,
 * on error, or when the evaluate prompt that follows a success fails to load. Image sharing loads
 * a remote or local image with Glide, stretches it to the screen size and passes it to
 * share(Bitmap), which shows a photo dialog; link sharing sends only the URL.
 */
package com.cyteno.yamiapp.share.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.cyteno.flutter.common.YMBFlutterActivity;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.CloseShareEvent;
import com.cyteno.yamiapp.common.utils.GuideUtils;

import org.greenrobot.eventbus.EventBus;

public class FaceBookShareUtils {

    private ShareDialog shareDialog;
    private CallbackManager callManager;
    private Activity mActivity;
    /**
     * Set through setmType; the value 12 suppresses the result toasts in all three callbacks.
     */
    private int mType;

    private FacebookCallback facebookCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object result) {
            // On success, asks GuideUtils to run its "post_share" evaluate prompt; the share
            // screen is told to close only when that prompt fails to load, and nothing happens
            // when it loads.
            GuideUtils.getGuideInstance().AlertEvaluate(mActivity, "post_share", new GuideUtils.TipsResultListener() {
                @Override
                public void LoadSuccess(String tips) {

                }

                @Override
                public void LoadFailed() {
                    EventBus.getDefault().post(new CloseShareEvent("close_share"));
                }
            });

            MixpanelCollectUtils.collectNewShare("success",null);
            if (mType != 12 ){
                AFToastView.make(true, mActivity.getString(R.string.share_success));
            }
        }

        @Override
        public void onCancel() {
            EventBus.getDefault().post(new CloseShareEvent("close_share"));
            MixpanelCollectUtils.collectNewShare("cancel",null);
            if (mType != 12 ){
                AFToastView.make(false, mActivity.getString(R.string.share_cancel));
            }
        }

        @Override
        public void onError(FacebookException error) {
            EventBus.getDefault().post(new CloseShareEvent("close_share"));
            MixpanelCollectUtils.collectNewShare("failure",null);
            if (mType != 12 ){
                AFToastView.make(false, mActivity.getString(R.string.share_error));
            }
        }
    };


    /**
     * The activity must be an AFActivity or a YMBFlutterActivity; any other type makes the cast in
     * the else branch throw ClassCastException.
     */
    public FaceBookShareUtils(Activity activity) {
        mActivity = activity;
        if (mActivity instanceof AFActivity){
            callManager = ((AFActivity) mActivity).getFacebookCallBack();
        }else {
            callManager = ((YMBFlutterActivity) mActivity).getFacebookCallBack();
        }
        shareDialog = new ShareDialog(mActivity);
        // Results reach facebookCallback only through this CallbackManager, which the host
        // activity supplies.
        shareDialog.registerCallback(callManager, facebookCallback);
    }

    public final static int SHARE_REQUEST_CODE = 10010;


    /**
     * 分享链接，只使用url进行分享
     */
    public void share(String title, String img, String description, String url) {
        if (Validator.isEmpty(img)) {
            img = PhotoUtils.getDefaultFacebookImage();
        }
        // The link content carries only the parsed URL.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();

        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // Uses the static ShareDialog.show with the activity rather than the shareDialog
            // field; nothing is shown when the SDK reports link dialogs unavailable.
            ShareDialog.show(mActivity, content);
        }
    }


    /**
     * 分享图片
     */
    public void share(Bitmap bitmap) {
        // A null bitmap is replaced by the app's default share image converted from its drawable,
        // so the dialog always gets a photo.
        if (bitmap == null) {
            Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
            bitmap = PhotoUtils.drawableToBitmap(drawable);
        }
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();
            // Shown through the field dialog, so the result reaches facebookCallback.
            shareDialog.show(content);
        }
    }


    /**
     * 分享图片
     */
    public void ShareImage(String url, final int type, final int isLocal) {
        // The progress dialog cannot be cancelled; both Glide callbacks dismiss it before sharing.
        final LoadingAlertDialog loadingDialog = new LoadingAlertDialog(mActivity);
        loadingDialog.showProgess(mActivity.getResources().getString(R.string.loading_ing), false);
        // An isLocal of 0 means url is a remote path rewritten through getCdnServiceImage; any
        // other value treats url as a local file path, which is converted to a Uri.
        if (isLocal == 0) {
            url = PhotoUtils.getCdnServiceImage(url, 2);
        }
        // The error image is the default share image, so on a failed load Glide passes that image
        // to onLoadFailed as errorDrawable.
        Glide.with(mActivity)
                .asBitmap()
                .load(isLocal == 0 ? url : PhotoUtils.getUriByPath(mActivity, url))
                .error(UiUtils.getShareDefaultImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Still shares a picture after a failed load by converting the error
                        // drawable to a bitmap.
                        Bitmap ogImg = PhotoUtils.drawableToBitmap(errorDrawable);
                        loadingDialog.dismissProgressDialog();
                        // Scales to exactly the screen width and height without keeping the aspect
                        // ratio; for example, a 1000x1000 image on a 1080x2340 screen becomes
                        // 1080x2340.
                        Bitmap img = Bitmap.createScaledBitmap(ogImg, UiUtils.getScreenWidth(), UiUtils.getScreenHeight(), true);
                        share(img);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap ogImg, @Nullable Transition<? super Bitmap> transition) {
                        loadingDialog.dismissProgressDialog();
                        // Same stretch to screen size as the failure path before the photo dialog
                        // opens.
                        Bitmap img = Bitmap.createScaledBitmap(ogImg, UiUtils.getScreenWidth(), UiUtils.getScreenHeight(), true);

                        share(img);
                    }
                });
    }


    /**
     * 分享已经取得的Bitmap
     */
    public void ShareWithBitmap(Bitmap bitmap) {
        // Unlike share(Bitmap), this method ignores a null bitmap instead of substituting the
        // default image.
        if (bitmap == null){
            return;
        }
        Bitmap img = Bitmap.createScaledBitmap(bitmap, UiUtils.getScreenWidth(), UiUtils.getScreenHeight(), true);
        share(img);
    }

    public void setmType(int mType){
        this.mType = mType;
    }


}
