/*
 * Shows a bottom-sheet share dialog and sends the configured text, link and image to one channel
 * per tap: WeChat chat or Moments, Weibo, Facebook, link copy, the system share sheet, feedback,
 * email or SMS. Callers set url, title, content, images and per-channel overrides through setters
 * before showDialog. onCreate then builds either the fixed row layout or, when title/icon arrays
 * were given, a grid. Most channel taps first call getShortUrl, which rewrites url and
 * shareModel's address for that channel, and only then hand the payload to a channel helper.
 * Channel overrides are written into the shared title, content and image fields, so they carry
 * over into later shares from the same dialog.
 */
package com.cyteno.yamiapp.share.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.flutter.common.ExtraMap;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.components.toast.SnackType;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.InviteEmailPopWindow;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.share.Share_Gridview_Adapter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareButtomDialog extends BottomSheetDialog implements View.OnClickListener {
    public static final int SHARE_CLIENT = 1;
    public static final int SHARE_LINK = 1;
    public static final int SHARE_EMAIL = 4;
    public static final int SHARE_MAIL = 5;
    /**
     * shareContentType is compared against these three values in the Facebook, WeChat and Weibo
     * paths: BITMAP shares the icon bitmap, IMAGE shares the image path, and any other value,
     * including the default WITH_LINK, builds a link card.
     */
    public static final int SHARE_WITH_BITMAP = 11;
    public static final int SHARE_WITH_LINK = 10;
    public static final int SHARE_WITH_IMAGE = 12;
    private static final int SHARE_WEIBO = 3;
    private AFActivity activity;
    /**
     * The row views are assigned only by init's row layout. In grid mode they stay null, which is
     * why setShareThumbnail checks share_action_feedback before touching them.
     */
    private View share_action_feedback;
    private View share_action_wechat;
    private View share_action_moment;
    private View share_action_weibo;
    private View share_action_faceBook;
    private View share_copy_link;
    private View share_action_link;
    private ImageView iv_compose_sucess_cancel;
    private ImageView iv_share_img;
    /**
     * title, content, image and icon form the working payload. Channel methods overwrite them in
     * place. For example, after a WeChat share with wxTitle set, a later Facebook share with no
     * facebookTitle still uses wxTitle.
     */
    private String title;
    private String content;
    private String wbContent;
    private String wbTitle = null;
    private Bitmap icon;
    private String image = "";
    /**
     * getShortUrl replaces url with the short address it receives, so a second tap shortens the
     * already shortened address.
     */
    private String url;
    /**
     * shareModel holds the analytics fields plus the share address and channel of the current tap.
     * Every collectNewShare call reports it.
     */
    private ShareModel shareModel;
    private WechatShareUtils wechatShareUtils;
    private WeiboShareUtils weiboShareUtils;
    private OtherShareUtils otherShareUtils;
    private String wxContent;
    private String wxTitle;
    private String wxImage;
    private String momentContent;
    private String momentImage;
    private String momentTitle;
    private int shareContentType = SHARE_WITH_LINK;
    /**
     * Set by setJSImage and setOGImage together with fromWeb. showDialog picks among JsImage, icon
     * and OgImage only when fromWeb is true.
     */
    private String JsImage;
    private String OgImage;
    private Boolean fromWeb = false;
    private FaceBookShareUtils faceBookLocalShareUtils;
    private OnItemClickListener onItemClickListener;
    private OnClickShareListener mListener;
    private String messageContent;
    private String emailContent;
    private String emailTitle;
    private String yamiContent;
    private String yamiTitle;
    private String facebookTitle;
    private String facebookContent;
    private String facebookImage;
    /**
     * Both maps are keyed by "wechat", "moment", "weibo", "facebook", "link" and "more". init
     * shows a row only when both maps hold that key. The grid constructor leaves them null, but
     * init returns into initGrid before reading them.
     */
    private Map<String, String> TitleList;
    private String dialogTitle;
    private String dialogTips;
    private Map<String, Integer> ResourceList;
    private BaseTextView id_tips;
    /**
     * shareCaller is passed to shareModel and the WeChat and Weibo helpers. shareWithWeibo also
     * swaps in a fixed icon when it equals 10023.
     */
    private int shareCaller=0;
    /**
     * Filled only by setShareThumbnail and sent as imagePath when the feedback row is tapped.
     * Otherwise it is null.
     */
    private String screenShotImage;
    /**
     * A non-null gridTitles selects the grid layout in init. gridTitles and gridIcons are read by
     * position, so they must have the same length.
     */
    private String[] gridTitles;
    private Integer[] gridIcons;
    private int gridColumns;

    /**
     * @param activity    上下文环境
     * @param shareCaller 标识调用页面，主要用于区分统计的页面来源
     */
    public ShareButtomDialog(AFActivity activity, int shareCaller) {
        // Fills both maps with all six default entries. As a result, init's relabel block keeps
        // every row that the VerifyUtils checks allow.
        super(activity, R.style.my_dialog);
        this.activity = activity;
        this.content = UiUtils.getString(getContext(), R.string.my_recommendation);
        shareModel = new ShareModel();
        this.shareCaller = shareCaller;
        TitleList = new HashMap<>();
        TitleList.put("wechat", activity.getResources().getString(R.string.share_prize_wechat));
        TitleList.put("moment", activity.getResources().getString(R.string.invite_moment));
        TitleList.put("weibo", activity.getResources().getString(R.string.invite_weibo));
        TitleList.put("facebook", activity.getResources().getString(R.string.share_facebook_en));
        TitleList.put("link", activity.getResources().getString(R.string.share_link));
        TitleList.put("more", activity.getResources().getString(R.string.share_more));
        ResourceList = new HashMap<>();
        ResourceList.put("wechat", R.mipmap.wechat_share);
        ResourceList.put("moment", R.mipmap.wechat_friend_circle_share);
        ResourceList.put("weibo", R.mipmap.weibo_share);
        ResourceList.put("facebook", R.mipmap.facebook);
        ResourceList.put("link", R.mipmap.share_link);
        ResourceList.put("more", R.mipmap.share_more);
        shareModel.setShareCaller(shareCaller);
    }

    public void setUrl(String url) {
        // Formats the address with whatever channel, content type, scene, title and id shareModel
        // holds at this moment. Call updateCollectData first if those fields should appear in the
        // formatted address.
        this.url = Converter.formatShareUrl(url, shareModel.getShare_channel(), shareModel.getShare_content_type(), shareModel.getScene(), shareModel.getContent_title(), shareModel.getContent_id());
        shareModel.setShareAddress(this.url);
    }

    /**
     * @param url 普通链接，无需转短链，防止重复
     */
    public void setUrl(String url, Boolean Converter) {
        // true stores the address exactly as given, skipping formatting; false formats it through
        // the one-argument setUrl. A null flag cannot be unboxed and throws NullPointerException.
        if (!Converter) {
            setUrl(url);
        } else {
            this.url = url;
            shareModel.setShareAddress(this.url);
        }
    }

    /**
     * @param activity    上下文环境
     * @param titleList   自定义分享平台名称（WeChat，Moment,More等）
     * @param resourceID  自定义平台图标
     * @param shareCaller 标识调用页面，主要用于区分统计的页面来源
     */
    public ShareButtomDialog(AFActivity activity, Map<String, String> titleList, Map<String, Integer> resourceID, int shareCaller, String dialogTitle, String dialogTips) {
        // The caller's maps are used as they are, so both must be non-null because init calls
        // ResourceList.size(). An empty ResourceList skips the relabel block, leaving row
        // visibility to the VerifyUtils checks alone.
        super(activity, R.style.my_dialog);
        this.activity = activity;
        this.content = UiUtils.getString(getContext(), R.string.my_recommendation);
        shareModel = new ShareModel();
        TitleList = titleList;
        ResourceList = resourceID;
        this.shareCaller = shareCaller;
        this.dialogTitle = dialogTitle;
        this.dialogTips = dialogTips;
        shareModel.setShareCaller(shareCaller);
    }

    /**
     * Grid form (dialog_share_grid): one cell per title/icon pair, numColumns cells a row. A cell
     * shares through the channel its icon stands for.
     */
    public ShareButtomDialog(AFActivity activity, String[] titles, Integer[] icons, int shareCaller, int numColumns) {
        // TitleList and ResourceList stay null here. gridColumns goes straight to
        // GridView.setNumColumns.
        super(activity, R.style.my_dialog);
        this.activity = activity;
        this.content = UiUtils.getString(getContext(), R.string.my_recommendation);
        shareModel = new ShareModel();
        this.shareCaller = shareCaller;
        gridTitles = titles;
        gridIcons = icons;
        gridColumns = numColumns;
        shareModel.setShareCaller(shareCaller);
    }

    /**
     * Every path ends in callback.handleSuccess, never handleFailure, which is why the callers'
     * failure handlers are empty. An empty url stores "" and calls back at once. Otherwise the
     * blank-stripped, channel-formatted address is sent to the short-link service. On success the
     * short address becomes url and the share address. On failure the stored url, not the
     * formatted one, is shared instead. The channel is recorded in shareModel on every path before
     * the callback runs.
     */
    private void getShortUrl(String channel, BusinessCallback<String> callback) {
        if (Validator.stringIsEmpty(url)) {
            this.url = "";
            shareModel.setShareAddress("");
            shareModel.setShare_channel(channel);
            callback.handleSuccess("");
            return;
        }
        String nUrl = ShareCommonUtils.replaceBlank(url);
        nUrl = Converter.formatShareUrl(nUrl, channel, shareModel.getShare_content_type(), shareModel.getScene(), shareModel.getContent_title(), shareModel.getContent_id());
        HashMap<String, String> map = new HashMap<>();
        map.put("url", nUrl);
        SystemConfigInteractor.getInstance().ShortUrl(map, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String short_url) {
                url = short_url;
                shareModel.setShareAddress(short_url);
                shareModel.setShare_channel(channel);
                callback.handleSuccess(short_url);
            }

            @Override
            public void handleFailure(String msg) {
                shareModel.setShareAddress(url);
                shareModel.setShare_channel(channel);
                callback.handleSuccess(url);
            }
        });
    }

    /**
     * Runs once from onCreate. The grid check comes first because the row fields below exist only
     * in dialog_share.
     */
    private void init() {
        if (gridTitles != null) {
            initGrid();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        setContentView(view);
        share_action_feedback = view.findViewById(R.id.share_action_feedback);
        share_action_wechat = view.findViewById(R.id.share_action_wechat);
        share_action_moment = view.findViewById(R.id.share_action_moment);
        share_action_weibo = view.findViewById(R.id.share_action_weibo);
        share_action_faceBook = view.findViewById(R.id.share_action_faceBook);
        share_copy_link = view.findViewById(R.id.share_copy_link);
        share_action_link = view.findViewById(R.id.share_action_link);
        iv_compose_sucess_cancel = (ImageView) view.findViewById(R.id.iv_compose_sucess_cancel);
        id_tips = (BaseTextView) view.findViewById(R.id.id_tips);
        BaseTextView tv_title = (BaseTextView) view.findViewById(R.id.tv_title);
        iv_share_img = (ImageView) view.findViewById(R.id.iv_share_img);
        if (!Validator.isEmpty(dialogTitle))
            tv_title.setText(dialogTitle);
        // Both WeChat rows are shown only when both flags hold, and then seven slots share the
        // width at 4.5 per screen. Otherwise the screen is divided by 4.0. The result is clamped
        // to at least 70dp. For example, a 1080 px screen gives 240 px, which beats 210 px (70dp
        // at density 3). The same screen gives 270 px in the 4.0 branch.
        if (VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo()) {
            int share_item_with = (int) (UiUtils.getScreenWidth() / 4.5);
            int min_with = UiUtils.dp2px(70);
            if (share_item_with < min_with) share_item_with = min_with;
            share_action_feedback.getLayoutParams().width = share_item_with;
            share_action_wechat.getLayoutParams().width = share_item_with;
            share_action_moment.getLayoutParams().width = share_item_with;
            share_action_weibo.getLayoutParams().width = share_item_with;
            share_action_faceBook.getLayoutParams().width = share_item_with;
            share_copy_link.getLayoutParams().width = share_item_with;
            share_action_link.getLayoutParams().width = share_item_with;
        } else {
            int share_item_with = (int) (UiUtils.getScreenWidth() / 4.0);
            int min_with = UiUtils.dp2px(70);
            if (share_item_with < min_with) share_item_with = min_with;
            share_action_feedback.getLayoutParams().width = share_item_with;
            share_action_weibo.getLayoutParams().width = share_item_with;
            share_action_faceBook.getLayoutParams().width = share_item_with;
            share_copy_link.getLayoutParams().width = share_item_with;
            share_action_link.getLayoutParams().width = share_item_with;
        }
        // The WeChat and Moments rows need both flags, while Weibo needs only
        // isShowWechatAndWeibo.
        share_action_moment.setVisibility(VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        share_action_wechat.setVisibility(VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        share_action_weibo.setVisibility(VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        // The relabel block runs after the visibility lines, so it can only hide more rows. It
        // never re-shows one hidden above. A row is kept only if its title is non-empty and its
        // icon is non-null.
        if (ResourceList.size() > 0) { // UI处理逻辑
            BaseTextView tv_wechat = (BaseTextView) view.findViewById(R.id.tv_wechat);
            BaseTextView tv_moment = (BaseTextView) view.findViewById(R.id.tv_moment);
            BaseTextView tv_weibo = (BaseTextView) view.findViewById(R.id.tv_weibo);
            BaseTextView tv_facebook = (BaseTextView) view.findViewById(R.id.tv_facebook);
            BaseTextView tv_copylink = (BaseTextView) view.findViewById(R.id.tv_copylink);
            BaseTextView tv_actionlink = (BaseTextView) view.findViewById(R.id.tv_actionlink);
            ImageView iv_wechat = (ImageView) view.findViewById(R.id.iv_wechat);
            ImageView iv_moment = (ImageView) view.findViewById(R.id.iv_moment);
            ImageView iv_weibo = (ImageView) view.findViewById(R.id.iv_weibo);
            ImageView iv_facebook = (ImageView) view.findViewById(R.id.iv_facebook);
            ImageView iv_copylink = (ImageView) view.findViewById(R.id.iv_copylink);
            ImageView iv_actionlink = (ImageView) view.findViewById(R.id.iv_actionlink);
            if (!Validator.stringIsEmpty(TitleList.get("wechat")) && ResourceList.get("wechat") != null) {
                tv_wechat.setText(TitleList.get("wechat"));
                iv_wechat.setImageResource(ResourceList.get("wechat"));
            } else {
                share_action_wechat.setVisibility(View.GONE);
            }
            if (!Validator.stringIsEmpty(TitleList.get("moment")) && ResourceList.get("moment") != null) {
                tv_moment.setText(TitleList.get("moment"));
                iv_moment.setImageResource(ResourceList.get("moment"));
            } else {
                share_action_moment.setVisibility(View.GONE);
            }
            if (!Validator.stringIsEmpty(TitleList.get("weibo")) && ResourceList.get("weibo") != null) {
                tv_weibo.setText(TitleList.get("weibo"));
                iv_weibo.setImageResource(ResourceList.get("weibo"));
            } else {
                share_action_weibo.setVisibility(View.GONE);
            }
            if (!Validator.stringIsEmpty(TitleList.get("facebook")) && ResourceList.get("facebook") != null) {
                tv_facebook.setText(TitleList.get("facebook"));
                iv_facebook.setImageResource(ResourceList.get("facebook"));
            } else {
                share_action_faceBook.setVisibility(View.GONE);
            }
            if (!Validator.stringIsEmpty(TitleList.get("link")) && ResourceList.get("link") != null) {
                tv_copylink.setText(TitleList.get("link"));
                iv_copylink.setImageResource(ResourceList.get("link"));
            } else {
                share_copy_link.setVisibility(View.GONE);
            }
            if (!Validator.stringIsEmpty(TitleList.get("more")) && ResourceList.get("more") != null) {
                tv_actionlink.setText(TitleList.get("more"));
                iv_actionlink.setImageResource(ResourceList.get("more"));
            } else {
                share_action_link.setVisibility(View.GONE);
            }
        }
        // The stored invite text is the default tip. A non-empty dialogTips replaces it and is
        // rendered as HTML.
        id_tips.setText(Y.Store.load(ConstantSet.invite_sharelink_content, ""));
        if (!Validator.isEmpty(dialogTips)) { // 设置Tips
            id_tips.setText(Html.fromHtml(dialogTips));
        }
        share_action_feedback.setOnClickListener(this);
        share_action_wechat.setOnClickListener(this);
        share_action_moment.setOnClickListener(this);
        share_action_weibo.setOnClickListener(this);
        share_action_faceBook.setOnClickListener(this);
        share_copy_link.setOnClickListener(this);
        share_action_link.setOnClickListener(this);
        iv_compose_sucess_cancel.setOnClickListener(this);
        this.setCanceledOnTouchOutside(true);
        // getWindow is non-null here because the dialog is being created. The bottom gravity and
        // the dialogstyle animation apply to every show.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        ((View) view.getParent()).setFitsSystemWindows(true);
        BottomSheetBehavior from = BottomSheetBehavior.from(((View) view.getParent()));
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        from.setPeekHeight(view.getMeasuredHeight());
        // The channel helpers are created only here and in initGrid. This means the share methods
        // can be used only after the dialog has been created by its first show().
        wechatShareUtils = new WechatShareUtils(activity, shareCaller);
        weiboShareUtils = new WeiboShareUtils(activity, activity.mShareType, shareCaller);
        faceBookLocalShareUtils = new FaceBookShareUtils(activity);
        otherShareUtils = new OtherShareUtils(activity, SHARE_CLIENT, SHARE_MAIL, SHARE_EMAIL);
    }

    /**
     * Mirrors the row setup for the grid layout. Here each cell's click is routed through
     * onGridItemClick instead of onClick, and no peek height is set.
     */
    private void initGrid() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_grid, null);
        setContentView(view);
        iv_compose_sucess_cancel = (ImageView) view.findViewById(R.id.iv_compose_sucess_cancel);
        id_tips = (BaseTextView) view.findViewById(R.id.id_tips);
        id_tips.setText(Y.Store.load(ConstantSet.invite_sharelink_content, ""));
        if (!Validator.isEmpty(dialogTips)) {
            id_tips.setText(Html.fromHtml(dialogTips));
        }
        GridView gridView = (GridView) view.findViewById(R.id.id_Share_Gridview);
        gridView.setNumColumns(gridColumns);
        gridView.setAdapter(new Share_Gridview_Adapter(activity, gridTitles, gridIcons));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                onGridItemClick(position, itemView);
            }
        });
        iv_compose_sucess_cancel.setOnClickListener(this);
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        wechatShareUtils = new WechatShareUtils(activity, shareCaller);
        weiboShareUtils = new WeiboShareUtils(activity, activity.mShareType, shareCaller);
        faceBookLocalShareUtils = new FaceBookShareUtils(activity);
        otherShareUtils = new OtherShareUtils(activity, SHARE_CLIENT, SHARE_MAIL, SHARE_EMAIL);
    }

    /**
     * Chooses the channel from the cell's icon resource id rather than its position. For example,
     * an icon of wechat_friend_circle_share starts a Moments share. An icon that matches none of
     * the branches only dismisses the dialog and notifies the listener. The share calls are
     * asynchronous, so their callbacks run after the dismiss.
     */
    private void onGridItemClick(int position, View itemView) {
        int icon = gridIcons[position];
        if (icon == R.mipmap.wechat_share) {
            shareWithWechat(0);
        } else if (icon == R.mipmap.wechat_friend_circle_share) {
            shareWithWechat(1);
        } else if (icon == R.mipmap.weibo_share) {
            shareWithWeibo();
        } else if (icon == R.mipmap.facebook) {
            shareWithFacebook();
        } else if (icon == R.mipmap.email_share) {
            emailShare();
        } else if (icon == R.mipmap.invite_icon_mess) {
            msgShare();
        } else if (icon == R.mipmap.share_link) {
            copyShare();
        }
        dismissDialog();
        // Only grid taps reach onItemClickListener. Row taps go to mListener in onClick instead.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClcik(position, itemView);
        }
    }

    /**
     * Copies through android.text.ClipboardManager after the short link resolves. With an empty
     * url the callback still runs, so an empty string is copied and the success toast is shown.
     */
    public void copyShare() {
        getShortUrl("copylink", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                MixpanelCollectUtils.collectNewShare("click", shareModel);
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.getText();
                cm.setText(shareModel.getShareAddress());
                AFToastView.show(SnackType.SUCCESS, UiUtils.getString(R.string.copy_success));
            }

            @Override
            public void handleFailure(String msg) {

            }
        });
    }

    public void dismissDialog() {
        if (isShowing())
            dismiss();
    }

    /**
     * Skips getShortUrl and shares the stored url with an email UTM type added by AFLocaleHelper.
     * The subject is emailTitle, or "", followed by title; the body is emailContent, or "", then
     * content, then the address. title and content are concatenated as they are, so both should be
     * set before this call.
     */
    public void emailShare() {
        MixpanelCollectUtils.getInstance(activity).collectNoParamEvent("event_share-email.add");
        this.shareModel.setShareAddress(AFLocaleHelper.addShareUtmType(url, "email"));
        shareModel.setShare_channel("email");
        MixpanelCollectUtils.collectNewShare("click", shareModel);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_SUBJECT, (Validator.stringIsEmpty(emailTitle) ? "" : emailTitle) + title);
        intent.putExtra(Intent.EXTRA_TEXT, (Validator.stringIsEmpty(emailContent) ? "" : emailContent) + content + shareModel.getShareAddress());
        activity.startActivity(Intent.createChooser(intent, "Choose Email Client"));
    }

    /**
     * Returns the current content, which earlier channel shares may already have replaced with
     * their overrides.
     */
    public String getContent() {
        return content;
    }

    public String getEmailContent() {
        return emailContent;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public String getFacebookContent() {
        return facebookContent;
    }

    public String getFacebookImage() {
        return facebookImage;
    }

    public String getFacebookTitle() {
        return facebookTitle;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMomentContent() {
        return momentContent;
    }

    public String getMomentImage() {
        return momentImage;
    }

    public String getMomentTitle() {
        return momentTitle;
    }

    public int getShareContentType() {
        return shareContentType;
    }

    public String getTitle() {
        return title;
    }

    public String getWbContent() {
        return wbContent;
    }

    public String getWbTitle() {
        return wbTitle;
    }

    public String getWxContent() {
        return wxContent;
    }

    public String getWxImage() {
        return wxImage;
    }

    public String getWxTitle() {
        return wxTitle;
    }

    public String getYamiContent() {
        return yamiContent;
    }

    public String getYamiTitle() {
        return yamiTitle;
    }

    public void msgShare() {
        getShortUrl("sms", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                Uri uri = Uri.parse("smsto:");
                MixpanelCollectUtils.collectNewShare("click", shareModel);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", (Validator.stringIsEmpty(messageContent) ? content : messageContent) + shareModel.getShareAddress());
                activity.startActivity(intent);
            }

            @Override
            public void handleFailure(String msg) {

            }
        });

    }

    /**
     * Handles the row layout and the close icon. Share rows start their asynchronous work and then
     * dismiss right away, so helpers run after the sheet closes. The "more" row dismisses only
     * inside its callback, and the feedback row does not dismiss at all. mListener and click
     * tracking then run for every view id, including the close icon.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_copy_link:
                // With an empty url the copy is skipped and the dialog just closes. This copy path
                // uses Validator.getCopyString, not the clipboard code in copyShare.
                if (!Validator.isEmpty(url)) {
                    getShortUrl("copylink", new BusinessCallback<String>() {
                        @Override
                        public void handleSuccess(String data) {
                            MixpanelCollectUtils.collectNewShare("click", shareModel);
                            Validator.getCopyString(shareModel.getShareAddress());
                            AFToastView.showToast(activity, UiUtils.getString(R.string.copy_success));
                        }

                        @Override
                        public void handleFailure(String msg) {

                        }
                    });
                }
                dismissDialog();
                break;
            case R.id.share_action_wechat:
                shareWithWechat(0);
                dismissDialog();
                break;
            case R.id.share_action_moment:
                shareWithWechat(1);
                dismissDialog();
                break;
            case R.id.share_action_faceBook:
                shareWithFacebook();
                dismissDialog();
                break;
            case R.id.share_action_weibo:
                shareWithWeibo();
                dismissDialog();
                break;
            // screenShotImage is null unless setShareThumbnail ran after the layout was built.
            case R.id.share_action_feedback:
                Map<String, String> extra = new HashMap<>();
                extra.put("source", "share_feedback");
                extra.put("imagePath", screenShotImage);
                ARouter.getInstance().build("/center/flutter_feedback_activity").withSerializable("nativeParams", new ExtraMap(extra)).navigation();
                break;
            case R.id.share_action_link:
                // Shares through OtherShareUtils with an empty second argument and the current
                // content.
                getShortUrl("more", new BusinessCallback<String>() {
                    @Override

                    public void handleSuccess(String data) {
                        MixpanelCollectUtils.collectNewShare("click", shareModel);
                        otherShareUtils.shareActionLinkmore(shareModel.getShareAddress(), "", content);
                        dismissDialog();
                    }

                    @Override
                    public void handleFailure(String msg) {

                    }
                });
                break;
            case R.id.iv_compose_sucess_cancel:
                // Clears the channel and address before reporting the cancel, so the event carries
                // no share target. url itself is kept.
                shareModel.setShare_channel("");
                shareModel.setShareAddress("");
                SensorsDataUtils.getInstance(shareModel.getContext()).collectShare("cancel", shareModel);
                dismissDialog();
                break;
        }
        if (mListener != null) {
            mListener.onClickShare(v.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run after super.onCreate, which happens on the first show(). Until then no
        // views or helpers exist.
        init();
    }

    /**
     * 老版本分享参数，不传片段type,id
     *
     * @param scene
     * @param share_content_type
     * @param share_content_title
     * @param share_content_id
     */
    public void setCollectData(String scene, String share_content_type, String share_content_title, String share_content_id) {
        shareModel.setScene(scene);
        shareModel.setShare_content_type(share_content_type);
        shareModel.setUtm_source(share_content_title);
        shareModel.setShare_id(share_content_id);
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 特殊用到邮件的业务需要额外配置进来，不配置通用content
     *
     * @param emailContent
     */
    public void setEmailContent(String emailContent) {
        this.emailContent = emailContent;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public void setFacebookContent(String facebookContent) {
        this.facebookContent = facebookContent;
    }

    public void setFacebookImage(String facebookImage) {
        this.facebookImage = facebookImage;
    }

    public void setFacebookTitle(String facebookTitle) {
        this.facebookTitle = facebookTitle;
    }

    /**
     * Saves the bitmap to a file, records that path as the goods icon, and decodes the file back
     * into icon. icon therefore holds the re-decoded file, not the bitmap passed in.
     */
    public void setIcon(Bitmap icon) {
        String image = BitmapUtils.saveAsBitmap(activity, icon);
        shareModel.setGoodsIcon(image);
        this.icon = BitmapFactory.decodeFile(image);
    }

    /**
     * The goods icon set here is also the image the Facebook link share uses when facebookImage is
     * empty.
     */
    public void setImage(String image) {
        this.image = image;
        shareModel.setGoodsIcon(image);
    }

    /**
     * Only marks the image as coming from a web page. showDialog decides later whether JsImage is
     * used.
     */
    public void setJSImage(String jsImage) {
        this.JsImage = jsImage;
        fromWeb = true;
    }

    /**
     * 地址Location
     *
     * @param bucket_id
     */
    public void setLocation(String bucket_id) {
        shareModel.setLocation(bucket_id);
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMomentContent(String momentContent) {
        this.momentContent = momentContent;
    }

    public void setMomentImage(String momentImage) {
        this.momentImage = momentImage;
    }

    public void setMomentTitle(String momentTitle) {
        this.momentTitle = momentTitle;
    }

    public void setOGImage(String OgImage) {
        this.OgImage = OgImage;
        fromWeb = true;
    }

    public void setOnClickShareListener(OnClickShareListener listener) {
        this.mListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShareContentLink(String share_address) {
        shareModel.setShare_content_link(share_address);
    }

    public void setShareContentType(int shareContentType) {
        this.shareContentType = shareContentType;
    }

    /**
     * ShareID
     *
     * @param share_id
     */
    public void setShareId(String share_id) {
        shareModel.setShare_id(share_id);
    }

    /**
     * Does nothing before the layout is built or in grid mode, because iv_share_img is then null.
     * In that case not even screenShotImage is stored. The preview is made visible even if the
     * file is missing, but it is loaded only when the file exists, at up to half the screen in
     * each direction. Showing the feedback row adds a slot, so the widths are recomputed at 4.5
     * per screen, clamped to 70dp as in init.
     */
    public void setShareThumbnail(String imagePath) {
        if (iv_share_img != null) {
            screenShotImage = imagePath;
            iv_share_img.setVisibility(View.VISIBLE);
            if (new File(imagePath).exists()) {
                Glide.with(getContext()).load(PhotoUtils.getUriByPath(getContext(), imagePath)).override(UiUtils.getScreenWidth() / 2, UiUtils.getScreenHeight() / 2).into(iv_share_img);
            }
            if (share_action_feedback != null) {
                share_action_feedback.setVisibility(View.VISIBLE);
                int share_item_with = (int) (UiUtils.getScreenWidth() / 4.5);
                int min_with = UiUtils.dp2px(70);
                if (share_item_with < min_with) share_item_with = min_with;
                share_action_feedback.getLayoutParams().width = share_item_with;
                share_action_wechat.getLayoutParams().width = share_item_with;
                share_action_moment.getLayoutParams().width = share_item_with;
                share_action_weibo.getLayoutParams().width = share_item_with;
                share_action_faceBook.getLayoutParams().width = share_item_with;
                share_copy_link.getLayoutParams().width = share_item_with;
                share_action_link.getLayoutParams().width = share_item_with;
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWbContent(String wbContent) {
        this.wbContent = wbContent;
    }

    public void setWbTitle(String wbTitle) {
        this.wbTitle = wbTitle;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }

    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }

    public void setWxTitle(String wxTitle) {
        this.wxTitle = wxTitle;
    }

    public void setYamiContent(String yamiContent) {
        this.yamiContent = yamiContent;
    }

    public void setYamiTitle(String yamiTitle) {
        this.yamiTitle = yamiTitle;
    }

    /**
     * Uses channel "facebook". When the Facebook app is not installed, a warning is shown and
     * nothing is shared. facebookTitle and facebookContent replace the shared title and content
     * before the branch on shareContentType runs.
     */
    public void shareWithFacebook() {
        getShortUrl("facebook", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                MixpanelCollectUtils.collectNewShare("click", shareModel);
                if (!VerifyUtils.checkInstallState(activity, "com.facebook.katana")) {
                    String text = activity.getString(R.string.share_facebook_not_available);
                    AFToastView.show(SnackType.WARNING, text);
                } else {
                    if (!Validator.isEmpty(facebookTitle)) {
                        ShareButtomDialog.this.title = facebookTitle;
                    }
                    if (!Validator.isEmpty(facebookContent)) {
                        ShareButtomDialog.this.content = facebookContent;
                    }
                    if (shareContentType == SHARE_WITH_BITMAP) {
                        faceBookLocalShareUtils.ShareWithBitmap(icon);
                    } else if (shareContentType == SHARE_WITH_IMAGE) {
                        faceBookLocalShareUtils.ShareImage(Validator.stringIsEmpty(facebookImage) ? image : facebookImage, 1, 1);
                    } else {
                        // The link card image is facebookImage, or shareModel's goods icon when
                        // that is empty, passed through getCdnServiceImage with 2.
                        faceBookLocalShareUtils.share(title, PhotoUtils.getCdnServiceImage(Validator.stringIsEmpty(facebookImage) ? shareModel.getGoodsIcon() : facebookImage, 2), content, shareModel.getShareAddress());
                    }
                }
            }

            @Override
            public void handleFailure(String msg) {

            }
        });

    }

    /**
     * 0 shares to a WeChat chat and 1 to Moments. The value selects both the short-link channel
     * and the WeChat scene.
     */
    public void shareWithWechat(int iWxSceneSession) {
        getShortUrl(iWxSceneSession == 0 ? "wechat" : "wechat-moment", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                MixpanelCollectUtils.collectNewShare("click", shareModel);
                if (!VerifyUtils.checkInstallState(activity, "com.tencent.mm")) {
                    AFToastView.make(false, UiUtils.getString(R.string.do_not_have_wechat));
                    return;
                }
                // When read-file permission is missing, it is requested and this share ends. The
                // share is not retried after the permission is granted.
                if (!PermissionUtils.hasReadFilePermission(activity)) {
                    PermissionUtils.requestReadFilePermission(activity, 1);
                    return;
                }
                // wx overrides are applied first and Moments overrides second. For a Moments
                // share, a non-empty momentTitle therefore wins over wxTitle, and the same holds
                // for content and image.
                if (!Validator.isEmpty(wxTitle)) {
                    ShareButtomDialog.this.title = wxTitle;
                }
                if (!Validator.isEmpty(wxContent)) {
                    ShareButtomDialog.this.content = wxContent;
                }
                if (!Validator.isEmpty(wxImage)) {
                    ShareButtomDialog.this.image = wxImage;
                }
                if (iWxSceneSession == 1 && !Validator.isEmpty(momentTitle)) {
                    ShareButtomDialog.this.title = momentTitle;
                }
                if (iWxSceneSession == 1 && !Validator.isEmpty(momentContent)) {
                    ShareButtomDialog.this.content = momentContent;
                }
                if (iWxSceneSession == 1 && !Validator.isEmpty(momentImage)) {
                    ShareButtomDialog.this.image = momentImage;
                }
                if (shareContentType == SHARE_WITH_BITMAP) {
                    wechatShareUtils.ShareWithBitmap(icon, iWxSceneSession);
                } else if (shareContentType == SHARE_WITH_IMAGE) {
                    wechatShareUtils.ShareImage(image, iWxSceneSession, 1);
                } else {
                    // Only image strings starting with "https" load as remote URLs; any other
                    // string is treated as a local path. With no image, the link is shared with
                    // the current icon, which may be null.
                    if (!Validator.stringIsEmpty(image) && activity != null && activity != null && !activity.isDestroyed()) {
                        Glide.with(activity).asBitmap().load(image.startsWith("https") ? (Object) image : (Object) PhotoUtils.getUriByPath(getContext(), image)).error(R.mipmap.default_share_image).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                icon = resource;
                                wechatShareUtils.shareWeChatLink(iWxSceneSession, shareModel.getShareAddress(), title, icon, content);
                            }

                            // On a load failure, the default share image drawable is converted and
                            // scaled to 150x150 px, so the link card still has a thumbnail.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                Bitmap resource = PhotoUtils.drawableToBitmap(errorDrawable);
                                resource = Bitmap.createScaledBitmap(resource, 150, 150, true);
                                wechatShareUtils.shareWeChatLink(iWxSceneSession, shareModel.getShareAddress(), title, resource, content);
                            }
                        });
                    } else wechatShareUtils.shareWeChatLink(iWxSceneSession, shareModel.getShareAddress(), title, icon, content);
                }
            }

            @Override
            public void handleFailure(String msg) {

            }
        });

    }

    /**
     * Uses channel "weibo". When the Weibo app is not installed, only a toast is shown.
     */
    public void shareWithWeibo() {
        getShortUrl("weibo", new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                MixpanelCollectUtils.collectNewShare("click", shareModel);
                if (!VerifyUtils.checkInstallState(activity, "com.sina.weibo")) {
                    AFToastView.make(false, UiUtils.getString(R.string.share_weibo_not_available));
                } else {
                    if (shareContentType == SHARE_WITH_BITMAP) {
                        weiboShareUtils.ShareWithBitmap(icon);
                    } else if (shareContentType == SHARE_WITH_IMAGE) {
                        // The image branch builds a fresh helper with share type 1 instead of
                        // using weiboShareUtils, which was built with the activity's share type.
                        new WeiboShareUtils(activity, 1, shareCaller).ShareImage(image, 1);
                    } else {
                        // This check is against null only, so an empty wbTitle still replaces the
                        // title.
                        if (wbTitle != null)
                            ShareButtomDialog.this.title = wbTitle;
                        if (!Validator.isEmpty(wbContent)) {
                            ShareButtomDialog.this.content = wbContent;
                        }
                        // Appends the short link and the Weibo name unless content already
                        // contains that name. This also stops a repeat tap from appending them
                        // twice. For example, content "Deal", link "u" and name "N" give "Dealu
                        // N".
                        if (!content.contains(UiUtils.getString(getContext(), R.string.yami_weibo_name))) {
                            ShareButtomDialog.this.content += data + " " + UiUtils.getString(getContext(), R.string.yami_weibo_name);
                        }
                        if (shareCaller == 10023) {
                            ShareButtomDialog.this.icon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_app_weibo);
                        }
                        // The image is loaded only when no icon exists yet. Both the loaded bitmap
                        // and the fallback drawable are scaled to 960x960 px.
                        if (icon==null&&!Validator.stringIsEmpty(image)) {
                            Glide.with(activity).asBitmap().load(image.startsWith("https") ? (Object) image : (Object) PhotoUtils.getUriByPath(getContext(), image)).error(UiUtils.getShareDefaultImage()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    Bitmap bitmap = Bitmap.createScaledBitmap(resource, 960, 960, true);
                                    icon = bitmap;
                                    weiboShareUtils.shareWeiboLink(shareModel.getShareAddress(), title, bitmap, content);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    Bitmap resource = PhotoUtils.drawableToBitmap(errorDrawable);
                                    resource = Bitmap.createScaledBitmap(resource, 960, 960, true);
                                    weiboShareUtils.shareWeiboLink(shareModel.getShareAddress(), title, resource, content);
                                }
                            });
                        } else
                            weiboShareUtils.shareWeiboLink(shareModel.getShareAddress(), title, icon, content);
                    }

                }
            }

            @Override
            public void handleFailure(String msg) {

            }
        });

    }

    /**
     * For web content the image is chosen in this order: JsImage, then an empty image when an icon
     * bitmap exists, then OgImage; otherwise image stays unchanged. The channel is cleared before
     * the "show" event, so the event is not tied to any channel, even when the dialog was already
     * showing.
     */
    public void showDialog() {
        if (fromWeb) {
            if (!Validator.isEmpty(JsImage)) {
                image = JsImage;
            } else if (icon != null) {
                image = "";
            } else if (!Validator.isEmpty(OgImage)) {
                image = OgImage;
            }
        }
        if (!isShowing()) {
            show();
        }
        shareModel.setShare_channel("");
        MixpanelCollectUtils.collectNewShare("show", shareModel);
    }

    /**
     * Closes the sheet and opens the email pop-up with the current share address. That is the
     * setUrl address unless an earlier tap replaced it.
     */
    public void showEmailDialog(View parent) {
        dismissDialog();
        this.shareModel.setShare_channel("email");
        MixpanelCollectUtils.collectNewShare("click", shareModel);
        InviteEmailPopWindow inviteEmailPopWindow = new InviteEmailPopWindow(activity, shareModel.getShareAddress());
        inviteEmailPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Copies only the non-empty fields, so blank values in model leave earlier values in place.
     * getShortUrl reads these fields at tap time, but setUrl reads them only when it is called.
     */
    public void updateCollectData(ShareModel model) {
        if (!Validator.isEmpty(model.getShare_content_type())) {
            shareModel.setShare_content_type(model.getShare_content_type());
        }
        if (!Validator.isEmpty(model.getScene())) {
            shareModel.setScene(model.getScene());
        }
        if (!Validator.isEmpty(model.getContent_title())) {
            shareModel.setContent_title(model.getContent_title());
        }
        if (!Validator.isEmpty(model.getContent_id())) {
            shareModel.setContent_id(model.getContent_id());
        }
    }

    /**
     * Receives the clicked view id from onClick for row taps, including the close icon and
     * feedback. It fires right after the share starts, not after it finishes.
     */
    public interface OnClickShareListener {
        void onClickShare(int viewId);
    }

    /**
     * Called only by onGridItemClick, after the dialog has been dismissed, with the cell position
     * and view.
     */
    public interface OnItemClickListener {
        void onItemClcik(int position, View view);
    }

}
