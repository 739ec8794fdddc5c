/*
 * Bridges share requests from a Flutter method channel to native Android share flows. showShare
 * turns the channel arguments into JSON, parses them into a ShareInfoModel and switches on its
 * share_type. The chosen flow can save or share a base64 image after a write-permission request,
 * show a bottom share dialog, fetch a short URL before a system "more" share, start a follow-buy
 * share, or open a link share dialog. Some branches answer the MethodChannel.Result at once with
 * null; others answer later from save, short-URL, click or dismiss callbacks. A static flag shared
 * by the link dialog's click and dismiss listeners stops that flow from answering twice.
 */
package com.cyteno.flutter.share;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.PictureHelper;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.FollowBuyEvent;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.utils.OtherShareUtils;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils.ShortUrlCallBack;
import com.cyteno.yamiapp.share.utils.ShareModel;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class FlutterShareUtils {

    /**
     * Static, so it is shared by every call; shareWithWebview clears it when its dialog opens and
     * sets it on the first answer.
     */
    private static boolean isShareSuccess;

    static boolean isShareSuccess() {
        return isShareSuccess;
    }

    static void setShareSuccess(boolean isShareSuccess) {
        FlutterShareUtils.isShareSuccess = isShareSuccess;
    }

    /**
     * Removes one of three data-URI prefixes, so "data:image/png;base64,ABCD" becomes "ABCD". Any
     * other string, including a webp data URI, comes back whole, and null or empty gives null.
     */
    private static String stripBase64Prefix(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        String[] prefixes = {
                "data:image/jpeg;base64,",
                "data:image/png;base64,",
                "data:image/jpg;base64,"
        };
        for (String prefix : prefixes) {
            if (base64.startsWith(prefix)) {
                return base64.substring(prefix.length());
            }
        }
        return base64;
    }

    /**
     * Blank or whitespace-only input gives null without any decode attempt; anything else is
     * stripped of its data-URI prefix and decoded by PictureHelper.
     */
    private static Bitmap convertToBitmap(String shareImage) {
        if (shareImage == null || shareImage.trim().isEmpty()) {
            return null;
        }
        String base64 = stripBase64Prefix(shareImage);
        return PictureHelper.stringtoBitmap(base64);
    }

    /**
     * The result is answered false at once when no bitmap can be built; otherwise it is answered
     * from the save listener, so the Flutter caller waits until the permission request and save
     * finish.
     */
    public static void handleSaveImage(Context context, ShareInfoModel shareInfoModel, @NonNull MethodChannel.Result result) {
        Bitmap bitmap = convertToBitmap(shareInfoModel.getShare_image());
        if (bitmap == null) {
            result.success(false);
            return;
        }
        saveImageWithPermission(context, bitmap, new PhotoUtils.OnSaveListener() {
            @Override
            public void onSaveFailure() {
                result.success(false);
            }

            @Override
            public void onSaveSuccess(String imagePath) {
                result.success(true);
            }
        });
    }

    /**
     * Builds the bottom dialog only to use its copy-link action; the dialog is never shown here.
     */
    private static void initShareCopy(Context context, ShareInfoModel shareInfoModel) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(context, shareInfoModel);
        shareBottomDialog.shareWithCopyLink();
    }

    /**
     * Shows the dialog and records a "show" event; on dismissal a "cancel" event is recorded only
     * if the dialog's isShare flag is still false, so closing after a share is not counted as a
     * cancel.
     */
    private static void initShareGoodsDetail(Context context, ShareInfoModel shareInfoModel) {
        ShareBottomDialog dialog = new ShareBottomDialog(context, shareInfoModel);
        dialog.showPopupWindow();
        MixpanelCollectUtils.collectFlutterShare(context, "show", shareInfoModel);
        dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!dialog.isShare) {
                    MixpanelCollectUtils.collectFlutterShare(context, "cancel", shareInfoModel);
                }
            }
        });
    }

    /**
     * Differs from initShareWechat only in the argument passed to shareWithWechat: 1 here, 0
     * there.
     */
    private static void initShareMoment(Context context, ShareInfoModel shareInfoModel) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(context, shareInfoModel);
        shareBottomDialog.shareWithWechat(1);
    }

    private static void initShareWechat(Context context, ShareInfoModel shareInfoModel) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(context, shareInfoModel);
        shareBottomDialog.shareWithWechat(0);
    }

    /**
     * A null bitmap fails straight away, without asking for any permission.
     */
    private static void saveImageWithPermission(Context context, Bitmap bitmap, PhotoUtils.OnSaveListener listener) {
        if (bitmap == null) {
            listener.onSaveFailure();
            return;
        }
        // The save runs only in the grant callback; a refusal reports a save failure, so the result
        // is still answered.
        PermissionUtils.requestPermissions(context, PermissionUtils.getWriteFilePermissions(), () -> {
            PhotoUtils.saveImageToGallery(context, bitmap, listener);
        }, listener::onSaveFailure);
    }

    /**
     * Saves the image first so there is a file path to share, then sends that file to the system
     * chooser.
     */
    public static void shareBitmap(Context context, ShareInfoModel shareInfoModel, @NonNull MethodChannel.Result result){
        Bitmap bitmap = convertToBitmap(shareInfoModel.getShare_image());
        if (bitmap == null) {
            result.success(false);
            return;
        }
        saveImageWithPermission(context, bitmap, new PhotoUtils.OnSaveListener() {
            @Override
            public void onSaveSuccess(String imagePath) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // The authority string must match a FileProvider declared for the app; if it
                    // does not, getUriForFile throws and the catch below answers false.
                    Uri uri = FileProvider.getUriForFile(
                            context,
                            "com.cyteno.yamiapp.provider",
                            new File(imagePath)
                    );
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    Intent chooser = Intent.createChooser(shareIntent, UiUtils.getString(R.string.share_share));

                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK; an Activity context can start the chooser directly.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivity(chooser);
                    } else {
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chooser);
                    }
                    // True means the chooser was launched, not that the user finished a share.
                    result.success(true);
                }catch (Exception e){
                    e.printStackTrace();
                    result.success(false);
                }
            }

            @Override
            public void onSaveFailure() {
                result.success(false);
            }
        });
    }

    /**
     * Reads orderId, followBuyId and callerPage straight from the raw argument map, not from
     * ShareInfoModel. Arguments that are not a HashMap return silently, while showShare still
     * answers null. The context must be an Activity, as it is cast.
     */
    private static void shareFollowBuy(Context context, Object arguments) {
        if (arguments == null || !(arguments instanceof HashMap)) {
            return;
        }
        HashMap<String, Object> params = (HashMap<String, Object>) arguments;
        int orderId = Converter.objectToInteger(params.get("orderId"));
        int followBuyId = Converter.objectToInteger(params.get("followBuyId"));
        String callerPage = Converter.objectToString(params.get("callerPage"));
        ShareCommonUtils shareCommonUtils = new ShareCommonUtils((Activity) context, null, 12, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {

            }
        });
        shareCommonUtils.setShareClickListener(new ShareCommonUtils.ShareClickListener() {
            @Override
            public void OnClick(int shareitem) {
                // Only share items 1 to 5 or the four invite string resource ids post a
                // FollowBuyEvent; any other item posts nothing. The event carries callerPage so
                // the listener can tell which page asked.
                if (Arrays.asList(1, 2, 3, 4, 5,
                        R.string.invite_weichat,
                        R.string.invite_moment,
                        R.string.invite_weibo,
                        R.string.invite_faceBook
                ).contains(shareitem)) {
                    EventBus.getDefault().post(new FollowBuyEvent("event_is_show_follow_buy_success", callerPage));
                }
            }
        });
        // The click listener is set before this call, so every click made during the follow-status
        // flow is seen.
        shareCommonUtils.checkFollowStatus(orderId, followBuyId, 2, callerPage);
    }

    /**
     * Nothing happens until the short URL arrives.
     */
    private static void shareWithMore(Context context, ShareInfoModel shareInfoModel, @NonNull MethodChannel.Result result) {
        ShareInteractor.getInstance().getShortUrlWithCallback(shareInfoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {
                // The result is answered true as soon as the short URL is ready, before the system
                // share sheet opens.
                result.success(true);
                // The short URL replaces the original link, and initText runs after that
                // replacement.
                shareInfoModel.setShare_link(shortUrl);
                shareInfoModel.initText();
                // The channel is set before the "show" event below, so the event is recorded with
                // channel "more".
                shareInfoModel.setShare_channel("more");
                String link = shareInfoModel.getShare_link();
                String title = shareInfoModel.getShare_title();
                String content = shareInfoModel.getShare_content();
                OtherShareUtils otherShareUtils = new OtherShareUtils(context);
                otherShareUtils.shareMore(link, title, content);
                MixpanelCollectUtils.collectFlutterShare(context, "show", shareInfoModel);
            }
        });
    }


    /**
     * Answers true whether the user shares or just closes the dialog, answering once through the
     * static flag.
     */
    private static void shareWithWebview(Context context, ShareInfoModel shareInfoModel, @NonNull MethodChannel.Result result) {
        // Only an AFActivity can host this dialog; any other context answers false, as no share
        // opens.
        if (!(context instanceof AFActivity)) {
            result.success(false);
            return;
        }
        // Cleared before the dialog opens, so a flag left true by an earlier share cannot suppress
        // this dialog's dismiss answer.
        setShareSuccess(false);
        ShareButtomDialog mShareButtomDialog = new ShareButtomDialog((AFActivity) context, 10014);
        String shareTitle = shareInfoModel.getShare_title();
        String shareContent = shareInfoModel.getShare_content();
        String shareLink = shareInfoModel.getShare_link();
        // share_image is passed to the dialog as given here, without base64 decoding.
        String sharePreviewUrl=shareInfoModel.getShare_image();
        String shareContentId = shareInfoModel.getShareContentId();
        String scene = shareInfoModel.getScene();
        mShareButtomDialog.setTitle(shareTitle);
        mShareButtomDialog.setContent(shareContent);
        mShareButtomDialog.setShareContentLink(shareLink);
        // The same link serves as both the share content link and the URL.
        mShareButtomDialog.setUrl(shareLink);
        mShareButtomDialog.setImage(sharePreviewUrl);


        ShareModel shareModelData = new ShareModel();
        // The content type is chosen from scene without regard to case: "Story" gives "story",
        // "pointmall_detail" keeps its name, and any other scene, null included, gives "activity".
        if ("story".equalsIgnoreCase(scene)) {
            shareModelData.setShare_content_type("story");
        } else if ("pointmall_detail".equalsIgnoreCase(scene)) {
            shareModelData.setShare_content_type("pointmall_detail");
        } else {
            shareModelData.setShare_content_type("activity");
        }
        shareModelData.setScene(scene);
        shareModelData.setContent_title(shareTitle);
        shareModelData.setContent_id(shareContentId);
        mShareButtomDialog.updateCollectData(shareModelData);

        // A click marks the share done and answers true.
        mShareButtomDialog.setOnClickShareListener(new ShareButtomDialog.OnClickShareListener() {
            @Override
            public void onClickShare(int channel) {
                setShareSuccess(true);
                result.success(true);
            }
        });
        // Dismissal answers only if no click has answered yet, then sets the flag so a later
        // dismiss cannot answer again.
        mShareButtomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isShareSuccess()) {
                    result.success(true);
                    setShareSuccess(true);
                }
            }
        });
        mShareButtomDialog.showDialog();
    }

    public static void showShare(Context context, Object arguments, @NonNull MethodChannel.Result result) {
        // Round-tripping through JSON maps the loosely typed channel arguments onto
        // ShareInfoModel's fields; the raw JSON is logged first.
        String dataJsonString = GsonUtils.toJson(arguments);
        Y.Log.d("flutter_show_share:" + dataJsonString);
        ShareInfoModel shareInfoModel = GsonUtils.fromJson(dataJsonString, ShareInfoModel.class);
        // Arguments that cannot be parsed into a ShareInfoModel are answered as not implemented.
        if(shareInfoModel == null){
            result.notImplemented();
            return;
        }
        // Dispatches on share_type; a missing or unrecognised type is answered as not implemented.
        if (shareInfoModel.getShare_type() == null) {
            result.notImplemented();
            return;
        }
        switch (shareInfoModel.getShare_type()) {
            case "SHARE_WITH_SAVE_IMAGE":
                handleSaveImage(context, shareInfoModel, result);
                break;
            case "SHARE_PINGO_RESULT_MOMENT":
                // Title and content are copied into the Wx fields before the dialog is built from
                // the model.
                shareInfoModel.setWxTitle(shareInfoModel.getShare_title());
                shareInfoModel.setWxContent(shareInfoModel.getShare_content());
                initShareMoment(context, shareInfoModel);
                // Answered with null right after the share starts; its outcome is not reported
                // back.
                result.success(null);
                break;
            case "SHARE_PINGO_RESULT_WECHAT":
                shareInfoModel.setWxTitle(shareInfoModel.getShare_title());
                shareInfoModel.setWxContent(shareInfoModel.getShare_content());
                initShareWechat(context, shareInfoModel);
                result.success(null);
                break;
            case "SHARE_PINGO_RESULT_MORE":
                shareWithMore(context, shareInfoModel, result);
                break;
            case "SHARE_PINGO_RESULT_COPY_LINK":
                initShareCopy(context, shareInfoModel);
                result.success(null);
                break;
            case "SHARE_FOLLOW_BUY":
                // Receives the raw arguments rather than the parsed model, since its ids are read
                // from the map.
                shareFollowBuy(context, arguments);
                result.success(null);
                break;
            // All catalogue-style share types use the short-URL system share.
            case "SHARE_ALBUM_DETAIL":
            case "SHARE_BRAND":
            case "SHARE_NEW_ARRIVAL":
            case "SHARE_VENDOR":
            case "SHARE_BEST_SELLER":
            case "SHARE_FLASH_SALE":
            case "SHARE_CLEARANCE":
                shareWithMore(context, shareInfoModel, result);
                break;
            case "SHARE_PIN_DETAIL":
            case "SHARE_GIFT_CARD_DETAIL":
            case "SHARE_NORMAL_GOODS_DETAIL":
                // With a Chinese app locale goods details use the bottom dialog and answer null at
                // once; otherwise they use the system share, answered true when the short URL is
                // ready.
                if (Validator.isAppChineseLocale()) {
                    initShareGoodsDetail(context, shareInfoModel);
                    result.success(null);
                } else {
                    shareWithMore(context, shareInfoModel, result);
                }
                break;
            case "SHARE_WITH_LINK":
                shareWithWebview(context, shareInfoModel, result);
                break;
            case "SHARE_WITH_IMAGE":
                shareBitmap(context,shareInfoModel, result);
                break;
            default:
                result.notImplemented();
                break;


        }
    }

}
