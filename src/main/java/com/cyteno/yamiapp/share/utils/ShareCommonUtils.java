/*
 * Builds share cards and a share popup for several kinds of content, then sends the chosen card
 * image or link to WeChat, Weibo, Facebook, SMS, the clipboard, the gallery or a "more" sharer. A
 * caller creates the helper with an activity, a card view, a type code and a ShowCallBack, hands
 * it a ShareModel through setShareModel, and then calls one Init method. The Init method fills the
 * card view, loads the main image with Glide, stores that image as the share icon, and then opens
 * the popup or goes straight to one channel. Channel actions ask getShortUrl for a channel-tagged
 * short link, and getShortUrl refreshes the per-platform texts through initText before handing the
 * link back. Later taps read the shareModel, shareEntity, icon and popup fields, so setShareModel
 * must run before any Init or share call. Follow-buy sharing has its own chain: status check, data
 * fetch, model build, image load, then a channel dispatch or its own grid dialog.
 */
package com.cyteno.yamiapp.share.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.ShareRequestData;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.CropDeractionImageView;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.editphoto.utils.BitmapUtils;
import com.cyteno.yamiapp.followbuy.DrawLongPictureUtil;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListInteractor;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyCheckResult;
import com.cyteno.yamiapp.followbuy.model.MyFollowBuyShare;
import com.cyteno.yamiapp.post.Write.ShareOrderActivity;
import com.cyteno.yamiapp.post.essay.PostDetailInteractor;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.bean.ShareEntity;
import com.cyteno.yamiapp.share.bean.ShareGroupsEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the click listener for each button in the popup built by ShowShareDialog and for the
 * follow-buy dialog's cancel icon. It is also the EasyPermissions callback target for the
 * write-storage requests it starts.
 */
public class ShareCommonUtils implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed with each write-storage permission request started by this class.
     */
    private static final int RESULT_FOR_MORE_SHARE = 0x01;

    /**
     * Host activity. It is used for inflating, Glide, resources and starting activities. Some
     * paths cast it to AFActivity or LifecycleProvider, so it must be one of those when those
     * paths run.
     */
    private Activity mContext;
    /**
     * Card view that the Init methods fill in. ShowShareDialog moves it into the popup's card, and
     * snapshots of it become the image that is saved or shared.
     */
    private View mView;
    /**
     * Popup currently on screen. onClick and the follow-buy grid dismiss it, and each
     * ShowShareDialog or ShowFollowBuyShareDialog call replaces the reference.
     */
    private SharePopWindow sharePopWindow;
    /**
     * Type code fixed at construction. It picks the text rules in initText, the layout branch in
     * InitShareDialog, the scale rule and backgrounds in ShowShareDialog, and whether post or
     * comment share reports are sent.
     */
    private int mType;
    /**
     * Payload passed to the platform helpers. setIcon writes the local image path into it, and
     * link actions write the fresh short link into its URL.
     */
    private ShareEntity shareEntity;
    /**
     * The platform helpers below are built by initUtil. Three of them need a share model, so they
     * stay null until setShareModel has run and an Init method has called initUtil.
     */
    private FaceBookShareUtils faceBookLocalShareUtils;
    private WeiboShareUtils weiboShareUtils;
    private OtherShareUtils otherShareUtils;
    private WechatShareUtils wechatShareUtils;
    /**
     * Share thumbnail decoded back from the file written by setIcon. Weibo and WeChat link shares
     * send it, and shareWeiBo falls back to the default share image while it is null.
     */
    private Bitmap icon;
    /**
     * Host hook. It is called after a popup opens and from the direct-share branches of
     * PrizeShare, fillData and shareActionLink.
     */
    private ShowCallBack showCallBack;
    /**
     * Source of all texts and links. It is assigned only in setShareModel, and initUtil returns
     * early while it is null.
     */
    private ShareModel shareModel;
    /**
     * Optional outer layout used for full-page screenshots in InitShareSheet. Its header and
     * footer are visible while the popup is open and hidden again when the popup is dismissed.
     */
    private AutoLinearLayout ll_screenshot;
    /**
     * Optional observer told about follow-buy channel taps. From onFollowBuyShare it receives a
     * target number, but from the grid dialog it receives the tapped item's string resource id.
     */
    private ShareClickListener shareClickListener;
    /**
     * Long-image renderer for follow-buy shares. initShareView builds it, and the save listener
     * installed in initFollowBuyDialog uses it.
     */
    private DrawLongPictureUtil drawLongPictureUtil;
    /**
     * Set by initFollowBuyDialog. The follow-buy grid's long-image item calls it once write
     * permission is present.
     */
    private FollowBuySaveListener followBuySaveListener;

    /**
     * True while a popup opened here is showing. onClick checks it so that one tap leads to only
     * one dismiss.
     */
    private Boolean IsShowPop = false;
    /**
     * Progress dialog shared by image loads, compression, gallery saves and follow-buy fetches;
     * each of those paths dismisses it when done.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Source image size used to compute the header height in InitShareSheet. When no usable size
     * is parsed, the 500 by 500 fallback gives a square header. InitShareLive overwrites both
     * fields with the loaded cover's size.
     */
    private int ImageWidth = 500;
    private int ImageHeight = 500;

    /**
     * Only stores its arguments, seeds the entity with the my_recommendation description and
     * creates the progress dialog. No share model exists yet, so setShareModel must run before any
     * Init or share method.
     */
    public ShareCommonUtils(Activity context, View view, int type, ShowCallBack showCallBack) {
        this.mContext = context;
        this.mView = view;
        this.mType = type;
        shareEntity = new ShareEntity();
        this.showCallBack = showCallBack;
        shareEntity.setDescription(UiUtils.getString(R.string.my_recommendation));
        mLoadingAlertDialog = new LoadingAlertDialog(context);
    }

    /**
     * Prepares the long-picture renderer for a follow-buy share. Both callbacks go through
     * runOnUiThread, so the progress dialog opened by the save listener and the toast are handled
     * on the UI thread whatever thread the renderer reports on.
     */
    private void initShareView(MyFollowBuyShare FollowBuyShare) {
        //初始化 生成图片
        drawLongPictureUtil = new DrawLongPictureUtil(mContext);
        drawLongPictureUtil.setListener(new DrawLongPictureUtil.Listener() {
            @Override
            public void onFail() {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingAlertDialog.dismissProgressDialog();
                        AFToastView.make(false,mContext.getResources().getString(R.string.failed));
                    }
                });
            }

            @Override
            public void onSuccess() {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingAlertDialog.dismissProgressDialog();
                        AFToastView.make(true,mContext.getResources().getString(R.string.photo_save_sucess));
                    }
                });
            }
        });

        // Hands over the fetched share data. The picture is saved later, when the follow-buy save
        // listener calls drawLongPictureUtil.saveImage.
        drawLongPictureUtil.setData(FollowBuyShare);
    }

    /**
     * Rewrites the per-platform title and content fields of shareModel from its base title,
     * content, share address and limit count, according to mType. Fields a case does not set keep
     * their old values, and a type with no case leaves every text unchanged. getShortUrl runs this
     * before each callback; shareFaceBook and shareWeiBo run it again after storing the short
     * link, so their texts embed that link.
     */
    private void initText() {
        switch (mType) {
            case 0:
                // Type 0. The Weibo body is content, address and the yami_weibo_name suffix,
                // separated by spaces. WeChat and Facebook use the title and content unchanged.
                // The in-app text appends the address directly after the content, with no space.
                shareModel.setWbTitle(shareModel.getTitle());
                shareModel.setWbContent(shareModel.getContent() + " " +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 1:
                // Type 1 builds exactly the same texts as type 0.
                shareModel.setWbTitle(shareModel.getTitle());
                shareModel.setWbContent(shareModel.getContent() + " " +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());

                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 2:
                // Type 2 replaces the Weibo and WeChat bodies with the share_write_review string.
                // Facebook and in-app texts still use the base content.
                shareModel.setWbTitle(shareModel.getTitle());
                shareModel.setWbContent(UiUtils.getString(mContext, R.string.share_write_review) + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(UiUtils.getString(mContext, R.string.share_write_review));

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());

                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 3:
                // Type 3 cuts the Weibo title to its first 30 characters; a 45-character title
                // keeps characters 0 to 29. The Weibo body is yami_post_order followed by the
                // address and the suffix.
                shareModel.setWbTitle(shareModel.getTitle().length() > 30 ? shareModel.getTitle().substring(0, 30) : shareModel.getTitle());
                shareModel.setWbContent(UiUtils.getString(mContext, R.string.yami_post_order) + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;

            case 4:
                // Type 4 builds the same texts as type 3.
                shareModel.setWbTitle(shareModel.getTitle().length() > 30 ? shareModel.getTitle().substring(0, 30) : shareModel.getTitle());
                shareModel.setWbContent(UiUtils.getString(mContext, R.string.yami_post_order) + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;

            case 5:
                // Type 5 matches type 2, except that the in-app text has no spaces around the
                // address.
                shareModel.setWbTitle(shareModel.getTitle());
                shareModel.setWbContent(UiUtils.getString(mContext, R.string.share_write_review) + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(UiUtils.getString(mContext, R.string.share_write_review));

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());

                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 6:
                // Type 6 picks its templates at random. Math.random() * 2 truncated gives index 0
                // or 1 for the two Weibo and the two Facebook templates, and * 7 gives 0 to 6 for
                // the seven WeChat bodies, so repeated shares can differ. The templates are filled
                // with the limit count and the content.
                shareModel.setWbTitle("");
                Integer[] arrTitle = new Integer[]{R.string.share_prize_weibo_01, R.string.share_prize_weibo_02};
                int wbIndex = (int) (Math.random() * 2);
                String title = mContext.getResources().getString(arrTitle[wbIndex], shareModel.getLimit_people_count(), shareModel.getContent());
                shareModel.setWbContent(title + " "
                        + shareModel.getShareAddress() + " " + UiUtils.getString(mContext, R.string.yami_weibo_name));
                // The WeChat title is a template filled with the limit count and content, not the
                // base title.
                shareModel.setWxTitle(mContext.getString(R.string.share_prize_wechat_title, shareModel.getLimit_people_count(), shareModel.getContent()));
                Integer[] wxArrTitle = new Integer[]{
                        R.string.share_prize_wx_01,
                        R.string.share_prize_wx_02,
                        R.string.share_prize_wx_03,
                        R.string.share_prize_wx_04,
                        R.string.share_prize_wx_05,
                        R.string.share_prize_wx_06,
                        R.string.share_prize_wx_07};
                int wxIndex = (int) (Math.random() * 7);
                shareModel.setWxContent(UiUtils.getString(mContext, wxArrTitle[wxIndex]));

                Integer[] facebookArrTitle = new Integer[]{R.string.share_prize_facebook_01, R.string.share_prize_facebook_02};
                int facebookIndex = (int) (Math.random() * 2);
                String titleFacebook = mContext.getResources().getString(facebookArrTitle[facebookIndex], shareModel.getLimit_people_count(), shareModel.getContent())
                        + " " + shareModel.getShareAddress() + " " + UiUtils.getString(mContext, R.string.yami_facebook_name);
                // The Facebook title and content are the same composed string, which already ends
                // with the address and the Facebook suffix.
                shareModel.setFacebookContent(titleFacebook);

                shareModel.setFacebookTitle(titleFacebook);
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 7:
                shareModel.setWbTitle(shareModel.getTitle());
                shareModel.setWbContent(shareModel.getContent() + " " +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent());
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 8:
                // Type 8 leaves the Weibo and in-app titles empty. It is the only case here that
                // sets the moments-specific title, which shareLinkWeChat prefers for location 1.
                shareModel.setWbTitle("");
                shareModel.setWbContent(shareModel.getContent() + " " + UiUtils.getString(mContext, R.string.yami_weibo_name));
                shareModel.setWxTitle(UiUtils.getString(mContext, R.string.share_prize_wechat_detail_title));
                shareModel.setWxContent(UiUtils.getString(mContext, R.string.share_prize_wechat_detail_content));
                shareModel.setWxCirclrTitle(UiUtils.getString(mContext, R.string.share_prize_circle_detail_content));
                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent() + " "
                        + UiUtils.getString(mContext, R.string.yami_facebook_name));
                shareModel.setYamiTitle("");
                shareModel.setYamiContent(shareModel.getContent() + " " + shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 9:
                // Type 9 follows type 0, except that the Facebook content also carries the address
                // and the Facebook suffix.
                shareModel.setWbTitle(shareModel.getTitle());
                shareModel.setWbContent(shareModel.getContent() + " " +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent() + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_facebook_name));
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 10:
                // The Weibo and WeChat titles start with share_pingo_text filled with the limit
                // count. The WeChat body is the fixed share_pingo string.
                shareModel.setWbTitle(mContext.getString(R.string.share_pingo_text, shareModel.getLimit_people_count()) + shareModel.getTitle());
                shareModel.setWbContent(shareModel.getContent() + " " +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(mContext.getString(R.string.share_pingo_text, shareModel.getLimit_people_count()) + shareModel.getTitle());
                shareModel.setWxContent(mContext.getString(R.string.share_pingo));

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent() + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_facebook_name));
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 11:
                // Type 11 puts the share_live_title prefix on the title for every platform.
                shareModel.setWbTitle(mContext.getResources().getString(R.string.share_live_title) +
                        shareModel.getTitle());
                shareModel.setWbContent(shareModel.getContent() + " " +
                        shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_weibo_name));

                shareModel.setWxTitle(mContext.getResources().getString(R.string.share_live_title) +
                        shareModel.getTitle());
                shareModel.setWxContent(shareModel.getContent());

                shareModel.setFacebookTitle(mContext.getResources().getString(R.string.share_live_title) +
                        shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getContent() + " "
                        + shareModel.getShareAddress() + " "
                        + UiUtils.getString(mContext, R.string.yami_facebook_name));
                shareModel.setYamiTitle(mContext.getResources().getString(R.string.share_live_title) +
                        shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getContent() + shareModel.getShareAddress() + " " +
                        UiUtils.getString(mContext, R.string.yami_cyteno_name));
                break;
            case 12:
                // Type 12 uses the goods-name list. Names separated by newlines are joined with
                // "、": "A\nB\nC\n" splits into A, B and C (split drops trailing empty strings),
                // builds "A、B、C、", and the last character is cut to give "A、B、C". A single name is
                // used as is.
                shareModel.setWbTitle(shareModel.getTitle());
                if (shareModel.getGoodName().contains("\n")) {
                    String str = "";
                    String[] goodArray = shareModel.getGoodName().split("\n");
                    for (String goodName : goodArray) {
                        str = str + goodName + "、";
                    }
                    str = str.substring(0, str.length() - 1);
                    shareModel.setWbContent(str);
                } else {
                    shareModel.setWbContent(shareModel.getGoodName());
                }
                shareModel.setWxTitle(shareModel.getTitle());
                // WeChat reuses the joined list just stored as the Weibo content. Facebook and
                // in-app texts keep the raw newline-separated names.
                shareModel.setWxContent(shareModel.getWbContent());

                shareModel.setFacebookTitle(shareModel.getTitle());
                shareModel.setFacebookContent(shareModel.getGoodName());
                shareModel.setYamiTitle(shareModel.getTitle());
                shareModel.setYamiContent(shareModel.getGoodName());
                break;
        }
    }

    /**
     * Creates the platform helpers. The "more" helper is built even without a model. The others
     * need the share caller from shareModel, so they are skipped until setShareModel has run. Each
     * Init method calls this first, so the helpers are rebuilt for every card.
     */
    private void initUtil() {
        otherShareUtils = new OtherShareUtils(mContext, 1, 5, 4);
        if (shareModel == null) {
            return;
        }
        faceBookLocalShareUtils = new FaceBookShareUtils(mContext);
        weiboShareUtils = new WeiboShareUtils(mContext, 0, shareModel.getShareCaller());
        wechatShareUtils = new WechatShareUtils(mContext, shareModel.getShareCaller());
        wechatShareUtils.setShareEntity(shareEntity);
    }

    /**
     * Display and dismiss calls are forwarded to an inner PopupWindow, not handled by the extended
     * base class. The inner window fills the screen and is focusable.
     */
    class SharePopWindow extends PopupWindow {
        private PopupWindow window;
        private Context mContext;
        /**
         * Offsets for the drop-down in show; both stay 0.
         */
        private int xOff = 0;
        private int yOff = 0;

        public SharePopWindow(Context context, View view) {
            mContext = context;
            window = new PopupWindow(mContext);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setFocusable(true);
            window.setBackgroundDrawable(new BitmapDrawable());
            window.setContentView(view);
        }


        /**
         * Drop-down variant. The width becomes the anchor's width times i, so a 360 px anchor with
         * i = 3 gives 1080 px, and the window opens directly under the anchor.
         */
        public void show(View ocuView, int i) {
            window.setWidth(ocuView.getWidth() * i);
            window.showAsDropDown(ocuView, xOff, yOff);
            window.update();
        }

        public void setDismissListener(OnDismissListener listener) {
            window.setOnDismissListener(listener);
        }

        /**
         * 关闭弹窗
         */
        @Override
        public void dismiss() {
            window.dismiss();
        }

        /**
         * Pins the inner window to the bottom of the given view's window with no offset. Both
         * share dialogs pass the activity's decor view.
         */
        public void showAtLocation(View ocuView) {
            window.showAtLocation(ocuView, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Follow-buy entry point, reached from initFollowBuyDialog after setShareModel has stored the
     * model. It copies title, content and link into the entity, then loads the goods image, with a
     * localized follow image as placeholder and error image. The image becomes the icon, and
     * onFollowBuyShare then runs the selected target.
     */
    public void InitShareFollowBuy(int shareTarget, MyFollowBuyShare FollowBuyShare) {
        initUtil();

        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setDescription(shareModel.getContent());

        shareEntity.setUrl(shareModel.getShareAddress());
        shareEntity.setUrl(shareModel.getShareAddress());

        int followEmptyImg = LanguageUtils.getResourceWithLanguage(
                R.mipmap.fo_follow_wechat,
                R.mipmap.fo_follow_wechat_en
        );

        // 安全校验 Activity 状态
        if (this.mContext == null || this.mContext.isDestroyed() || this.mContext.isFinishing()) {
            // Leaving here skips both the image load and the channel dispatch. The entity fields
            // above have already been updated.
            return;
        }

        RequestBuilder<Bitmap> builder = Glide.with(this.mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 2))
                .error(followEmptyImg)
                .placeholder(followEmptyImg);
        // The memory cache stays enabled here, unlike the card loads that pass
        // skipMemoryCache(true).
        builder.skipMemoryCache(false)
                .into(new SimpleTarget<Bitmap>() {
                    // The bitmap is copied to RGB_565 (2 bytes per pixel) before setIcon, so the
                    // stored icon is a separate bitmap from the one Glide delivered. The dispatch
                    // still runs when the resource is unusable, so text shares go on without a new
                    // icon.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }

                        // 安全检查 bitmap 是否有效
                        if (resource == null || resource.isRecycled()) {
                            // 如果 icon 加载失败，依然尝试分享文字或默认图
                            onFollowBuyShare(shareTarget, FollowBuyShare);
                            return;
                        }

                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        onFollowBuyShare(shareTarget, FollowBuyShare);
                    }

                    // The error drawable is the follow-buy placeholder. It is converted to a
                    // bitmap and used as the icon, so the share still goes ahead.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }

                        // 处理加载失败的情况（使用占位图）
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        onFollowBuyShare(shareTarget, FollowBuyShare);
                    }
                });
    }

    /**
     * Card for the activity layout. It fills the title and two counters, points the entity at the
     * goods, and draws a QR code for the qr_code short link. It then loads the goods image into
     * the avatar slot and opens the popup whether the load succeeds or fails.
     */
    public void InitShareActivity() {
        initUtil();

        //初始化数据展示
        TextView tvTitle = (BaseTextView) mView.findViewById(R.id.id_image_title);
        TextView tvEye = (BaseTextView) mView.findViewById(R.id.tv_eye);
        TextView tvAdd = (BaseTextView) mView.findViewById(R.id.tv_pic);

        tvTitle.setText(shareModel.getTitle());
        tvEye.setText(shareModel.getEye());
        tvAdd.setText(shareModel.getPic());

        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setDescription(shareModel.getContent());
        shareEntity.setIsCode(1);
        shareEntity.setProduct_id(shareModel.getGoods_id());
        shareEntity.setUrl(shareModel.getShareAddress());

        // The QR code is encoded from the returned link at 100 dp in black on white, with the
        // default share image bitmap as the last argument. An empty share address yields an empty
        // string here.
        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                //生成二维码
                Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
                Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, bitmap);
                ImageView codeView = (ImageView) mView.findViewById(R.id.div_compose_sucess_qrcode);
                codeView.setImageBitmap(qrBitmap);
            }
        });


        // skipMemoryCache(true) together with DiskCacheStrategy.NONE makes Glide fetch the image
        // again each time instead of serving a cached copy.
        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 5))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .into(new SimpleTarget<Bitmap>() {
                    // The icon uses an RGB_565 copy while the view shows the original bitmap. The
                    // popup opens only after the image is set, so snapshots of the card include
                    // it.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        ((ImageView) mView.findViewById(R.id.div_compose_sucess_avatar)).setImageBitmap(resource);
                        ShowShareDialog();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        ((ImageView) mView.findViewById(R.id.div_compose_sucess_avatar)).setImageBitmap(PhotoUtils.drawableToBitmap(errorDrawable));
                        ShowShareDialog();
                    }
                });
    }

    /**
     * Fills the goods or comment card, whose layout depends on mType, then sets a price label with
     * a small raised dollar sign, a QR code and the main image. The popup opens once the image has
     * loaded or failed.
     */
    public void InitShareDialog() {

        initUtil();

        BaseTextView tv_prodetail = mView.findViewById(R.id.id_title);
        tv_prodetail.setText(shareModel.getTitle());

        AutoLinearLayout rl_detail_yami = mView.findViewById(R.id.rl_detail_yami);
        // The Yami self-run badge appears only for seller id 0 (the platform's own stock) that is
        // not a gift.
        if (shareModel.getSeller_id() == 0 && !shareModel.isGift()) {
            rl_detail_yami.setVisibility(View.VISIBLE);
        } else {
            rl_detail_yami.setVisibility(View.GONE);
        }

        BaseTextView now_price = mView.findViewById(R.id.tv_now_price);
        BaseTextView old_price = mView.findViewById(R.id.tv_old_price);
        BaseTextView peopleNum = mView.findViewById(R.id.tv_people_num);

        // Type 0 shows the goods block, an optional group-size badge and a struck-through old
        // price.
        if (mType == 0) {
            final LinearLayout ll_content_share = (LinearLayout) mView.findViewById(R.id.ll_content_share);
            ViewTreeObserver vto = ll_content_share.getViewTreeObserver();
            // The background height can be set only after the content has been measured. A
            // global-layout listener therefore sets it to the content height plus 30 dp on the
            // first pass and removes itself; 600 px of content at 3x density gives 690 px.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    View view = mView;
                    if (view != null) {
                        ImageView iv_bg = (ImageView) mView.findViewById(R.id.id_bg);
                        ViewGroup.LayoutParams lp = iv_bg.getLayoutParams();
                        lp.height = ll_content_share.getHeight() + UiUtils.dp2px(30);
                        ll_content_share.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

            shareEntity.setDescription(shareModel.getContent());
            shareEntity.setTitle(shareModel.getTitle());

            // The group-size badge appears only for a positive limit count, formatted through
            // ping_people_count; 0 or less hides it.
            if (shareModel.getLimit_people_count() > 0) {
                peopleNum.setVisibility(View.VISIBLE);
                peopleNum.setText(String.format(UiUtils.getString(mContext, R.string.ping_people_count), shareModel.getLimit_people_count()));
            } else {
                peopleNum.setVisibility(View.GONE);
            }

            String strNow = shareModel.getCurrPrice();
            String strOld = shareModel.getOldPrice();
            // The old price is hidden when it is empty or equals the current price ignoring case,
            // for example "9.99" against "9.99". Otherwise it is shown struck through, with a "$"
            // prefix.
            if (Validator.stringIsEmpty(strOld) || strOld.equalsIgnoreCase(strNow)) {
                old_price.setVisibility(View.GONE);
            } else {
                old_price.setVisibility(View.VISIBLE);
                old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                old_price.setText("$" + shareModel.getOldPrice());
            }

            AutoLinearLayout layout = (AutoLinearLayout) mView.findViewById(R.id.id_prodetail);
            AutoLinearLayout layout_comment_detail = (AutoLinearLayout) mView.findViewById(R.id.id_comment_detail);
            layout.setVisibility(View.VISIBLE);
            layout_comment_detail.setVisibility(View.GONE);

            shareEntity.setUrl(shareModel.getShareAddress());
        } else if (mType == 1) {
            AutoLinearLayout layout = (AutoLinearLayout) mView.findViewById(R.id.id_prodetail);
            AutoLinearLayout layout_comment_detail = (AutoLinearLayout) mView.findViewById(R.id.id_comment_detail);
            layout.setVisibility(View.VISIBLE);
            layout_comment_detail.setVisibility(View.GONE);

            old_price.setText(String.format(mContext.getResources().getString(R.string.ping_people_count_tag), shareModel.getLimit_people_count()));
            old_price.setTextColor(mContext.getResources().getColor(R.color.common_main_red));
        } else if (mType == 2 || mType == 5) {
            AutoLinearLayout layout = (AutoLinearLayout) mView.findViewById(R.id.id_prodetail);
            AutoLinearLayout layout_comment_detail = (AutoLinearLayout) mView.findViewById(R.id.id_comment_detail);
            layout.setVisibility(View.GONE);
            layout_comment_detail.setVisibility(View.VISIBLE);

            BaseTextView des = mView.findViewById(R.id.id_des);
            DreamImageView avatar = mView.findViewById(R.id.iv_post_detail_content_head_avatar);
            TextView name = mView.findViewById(R.id.tv_post_detail_content_head_name);
            RatingBar ratingBar = mView.findViewById(R.id.rb_detail_rating);

            if (!shareModel.getIs_bought()) {
                ratingBar.setVisibility(View.GONE);
            } else {
                ratingBar.setRating(shareModel.getRating());
            }
            des.setText(shareModel.getContent());
            name.setText(shareModel.getUser_name());
            avatar.setImageURI(Uri.parse(shareModel.getAvatar()));
            avatar.makeCircular();
        }

        // Both spans cover index 0 to 1, so only the leading "$" is drawn at half size and raised;
        // for "$12.99" the digits stay normal.
        SpannableString spNow = new SpannableString("$" + shareModel.getCurrPrice());
        spNow.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spNow.setSpan(new SuperscriptSpan(), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        now_price.setText(spNow);
        // These entity values are written for every type, repeating the title and description the
        // type 0 branch already set.
        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setDescription(shareModel.getContent());
        shareEntity.setIsCode(1);
        shareEntity.setProduct_id(shareModel.getGoods_id());
        shareEntity.setUrl(shareModel.getShareAddress());

        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
                Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, bitmap);
                ImageView codeView = (ImageView) mView.findViewById(R.id.id_qrcode);
                codeView.setImageBitmap(qrBitmap);
            }
        });

        // The image goes into id_image, and the popup opens on success and on failure alike.
        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 5))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        ((ImageView) mView.findViewById(R.id.id_image)).setImageBitmap(resource);
                        ShowShareDialog();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        ((ImageView) mView.findViewById(R.id.id_image)).setImageBitmap(PhotoUtils.drawableToBitmap(errorDrawable));
                        ShowShareDialog();
                    }
                });
    }

    /**
     * Personal card: name, optional avatar, location, share, fan and follow counts, and bio. The
     * entity gets title, goods id and link, but its description is left as it was. The user's
     * avatar, not a goods image, becomes the share icon, and the popup opens after it loads or
     * fails.
     */
    public void InitSharePersonCard() {
        initUtil();

        BaseTextView tvContent = (BaseTextView) mView.findViewById(R.id.tv_compose_sucess_username);
        tvContent.setText(shareModel.getUser_name());
        DreamImageView img = mView.findViewById(R.id.div_compose_sucess_avatar);
        // The avatar is set only when present, so Uri.parse is not called with null here.
        if (shareModel.getAvatar() != null) {
            img.setImageURI(Uri.parse(shareModel.getAvatar()));
            img.makeCircular();
        }
        BaseTextView tv_location = (BaseTextView) mView.findViewById(R.id.tv_location);
        tv_location.setText(shareModel.getLocation());
        TextView tvShare = (BaseTextView) mView.findViewById(R.id.tv_share);
        TextView tvFans = (BaseTextView) mView.findViewById(R.id.tv_fans);
        TextView tvFollow = (BaseTextView) mView.findViewById(R.id.tv_follow);
        tvShare.setText(shareModel.getShareNum());
        tvFans.setText(shareModel.getFansNum());
        tvFollow.setText(shareModel.getFollowNum());

        BaseTextView tvDesc = (BaseTextView) mView.findViewById(R.id.tv_compose_sucess_content);
        tvDesc.setText(shareModel.getContent());

        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setIsCode(1);
        shareEntity.setProduct_id(shareModel.getGoods_id());
        shareEntity.setUrl(shareModel.getShareAddress());
        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                //生成二维码
                Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
                Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, bitmap);
                ImageView codeView = (ImageView) mView.findViewById(R.id.div_compose_sucess_qrcode);
                codeView.setImageBitmap(qrBitmap);
            }
        });


        // This load keeps Glide's default caching, unlike the goods-image cards.
        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getAvatar(), 5))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        ShowShareDialog();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        ShowShareDialog();
                    }
                });
    }

    /**
     * Live card: host name and rounded avatar, QR code, title and a cover image scaled to the card
     * width. The popup opens after the cover has loaded or failed.
     */
    public void InitShareLive() {
        initUtil();

        BaseTextView tv_username = mView.findViewById(R.id.tv_username);
        ImageView iv_avatar = mView.findViewById(R.id.iv_user_avatar);
        ImageView qrcode = mView.findViewById(R.id.div_compose_sucess_qrcode);
        BaseTextView tv_title = mView.findViewById(R.id.tv_title);
        CropDeractionImageView iv_logo = mView.findViewById(R.id.iv_live_logo);

        tv_username.setText(shareModel.getUser_name());
        // The rounded 15 dp avatar goes straight into its view and does not affect the share icon.
        if (shareModel.getAvatar() != null) {
            Glide.with(mContext).load(shareModel.getAvatar())
                    .transform(new CornersTransform(mContext, UiUtils.dp2px(15))).into(iv_avatar);
        }

        // The default bitmap is decoded once, before the request, so the QR callback can reuse it.
        final Bitmap defaultBitmap = PhotoUtils.drawableToBitmap(UiUtils.getDrawable(UiUtils.getShareDefaultImage()));
        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                //生成二维码
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, defaultBitmap);
                qrcode.setImageBitmap(qrBitmap);

            }
        });

        tv_title.setText(shareModel.getTitle());
        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setDescription(shareModel.getContent());
        shareEntity.setUrl(shareModel.getShareAddress());
        // Loads the goods icon address as given, without the getCdnServiceImage rewrite the other
        // cards use.
        Glide.with(mContext)
                .asBitmap()
                .load(shareModel.getGoodsIcon())
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        // Scales the cover to the card width and caps its height. fWidth is
                        // targetWidth / sourceWidth: a 1000x1500 image on a 1080 px screen at 3x
                        // density gives a target of 990, a factor of 0.99 and a height of 1485,
                        // capped at 40% of a 2340 px screen, which is 936.
                        ImageWidth = resource.getWidth();
                        ImageHeight = resource.getHeight();

                        int imgAWdith = ImageWidth; //大图宽度、高度
                        int imgAHeight = ImageHeight;
                        int imgBWidth = UiUtils.getScreenWidth() - UiUtils.dp2px(30);

                        float fWidth = imgBWidth * 100.0f / imgAWdith / 100.0f;
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        int imgHeightA = (int) (imgAHeight * fWidth);
                        int imgHeightMax = (int) (UiUtils.getScreenHeight() * 0.4f);

                        imgHeightA = imgHeightA > imgHeightMax ? imgHeightMax : imgHeightA;


                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_logo.getLayoutParams();
                        lp.width = UiUtils.getScreenWidth() - UiUtils.dp2px(30);
                        lp.height = imgHeightA;

                        iv_logo.setLayoutParams(lp);

                        iv_logo.setCropOffset(0, 0);
                        iv_logo.setImageBitmap(resource);
                        ShowShareDialog();
                    }

                    // On failure the placeholder is shown without resizing, so the view keeps its
                    // laid-out size.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        iv_logo.setImageBitmap(PhotoUtils.drawableToBitmap(errorDrawable));
                        ShowShareDialog();
                    }
                });
    }

    /**
     * Seller or brand card (activity_share_vendor): name, QR code of the short link and logo. The
     * dialog is shown once the logo has loaded or failed.
     */
    public void InitShareVendor() {
        initUtil();

        ((TextView) mView.findViewById(R.id.tv_compose_sucess_content)).setText(shareModel.getContent());

        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setDescription(shareModel.getContent());
        shareEntity.setIsCode(1);
        shareEntity.setUrl(shareModel.getShareAddress());

        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
                Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, bitmap);
                ((ImageView) mView.findViewById(R.id.div_compose_sucess_qrcode)).setImageBitmap(qrBitmap);
            }
        });

        // Standard caching applies. The RGB_565 copy becomes the icon, while the original bitmap
        // goes into iv_icon.
        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 5))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        setIcon(resource.copy(Bitmap.Config.RGB_565, true));
                        ((ImageView) mView.findViewById(R.id.iv_icon)).setImageBitmap(resource);
                        ShowShareDialog();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        // The error drawable is converted once, and that bitmap is reused for both
                        // the icon copy and the view.
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable);
                        setIcon(bitmap.copy(Bitmap.Config.RGB_565, true));
                        ((ImageView) mView.findViewById(R.id.iv_icon)).setImageBitmap(bitmap);
                        ShowShareDialog();
                    }
                });
    }

    /**
     * Prize card. shareLocation 4 uses the first localized background and title pair and shows
     * rl_prize_01. Any other value uses the second pair and rl_prize_02. The bottom image and QR
     * code are the same for both. After the goods image loads or fails, PrizeShare runs the action
     * chosen by shareType.
     */
    public void InitSharePrize(int shareLocation, int shareType) {
        initUtil();
        if (shareLocation == 4) {
            int bgId = LanguageUtils.getResourceWithLanguage(
                    R.mipmap.share_prize_bg_01,
                    R.mipmap.share_prize_bg_01_en
            );
            int titleId = LanguageUtils.getResourceWithLanguage(
                    R.mipmap.prize_share_title_img_01,
                    R.mipmap.prize_share_title_img_01_en,
                    R.mipmap.prize_share_title_img_01_ja,
                    R.mipmap.prize_share_title_img_01_ko,
                    R.mipmap.prize_share_title_img_01_zht
            );
            ImageView iv_bg = mView.findViewById(R.id.iv_prize_bg);
            iv_bg.setImageResource(bgId);
            ImageView iv_title = mView.findViewById(R.id.iv_title);
            iv_title.setImageResource(titleId);
            mView.findViewById(R.id.rl_prize_01).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.rl_prize_02).setVisibility(View.GONE);
        } else {
            int titleId = LanguageUtils.getResourceWithLanguage(
                    R.mipmap.prize_share_title_img_02,
                    R.mipmap.prize_share_title_img_02_en,
                    R.mipmap.prize_share_title_img_01_ja,
                    R.mipmap.prize_share_title_img_01_ko,
                    R.mipmap.prize_share_title_img_01_zht
            );
            ImageView iv_bg = mView.findViewById(R.id.iv_prize_bg);
            iv_bg.setImageResource(R.mipmap.share_prize_bg_02);
            ImageView iv_title = mView.findViewById(R.id.iv_title);
            iv_title.setImageResource(titleId);
            mView.findViewById(R.id.rl_prize_01).setVisibility(View.GONE);
            mView.findViewById(R.id.rl_prize_02).setVisibility(View.VISIBLE);
        }
        int bottomId =  LanguageUtils.getResourceWithLanguage(
                R.mipmap.prize_share_image_bottom,
                R.mipmap.prize_share_image_bottom_en,
                R.mipmap.prize_share_image_bottom_ja,
                R.mipmap.prize_share_image_bottom_ko,
                R.mipmap.prize_share_image_bottom_zht
        );

        ((ImageView) mView.findViewById(R.id.iv_bottom_image)).setImageResource(bottomId);
        // The entity keeps the share link, but the QR code below is built synchronously from the
        // H5 /pin page with the language parameter. It uses no short link and passes null as the
        // last argument.
        shareEntity.setUrl(shareModel.getShareAddress());
        //生成二维码
        Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(Y.Config.getH5ServicePath() + "/pin" + "?language=" + LanguageUtils.languageInUrlParams(), UiUtils.dp2px(100),
                Color.BLACK, Color.WHITE, null);
        ((ImageView) mView.findViewById(R.id.iv_qrcode)).setImageBitmap(qrBitmap);


        // Unlike the other cards, neither callback opens the popup directly; PrizeShare decides.
        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 5))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        PrizeShare(shareType);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        PrizeShare(shareType);
                    }
                });

    }

    /**
     * Group-buy invite setup. It throws away the current entity and starts a fresh one, so the
     * constructor's default description and any earlier image or link are lost. Scene, content
     * type and utm source are fixed strings. Nothing is shown here; getPinGoDetail and fillData
     * fill the card and choose the action.
     */
    public void InitSharePingGo() {
        initUtil();

        shareEntity = new ShareEntity();
        shareEntity.setType(1);
        shareEntity.setIsCode(5);
        shareEntity.setShareCaller(shareModel.getShareCaller());

        ((DreamImageView) mView.findViewById(R.id.iv_banner)).setImageDrawable(
                UiUtils.getDrawable(
                        LanguageUtils.getResourceWithLanguage(
                                R.mipmap.icon_share_groups_banner_cn,
                                R.mipmap.icon_share_groups_banner_en,
                                R.mipmap.icon_share_groups_banner_ja,
                                R.mipmap.icon_share_groups_banner_ko,
                                R.mipmap.icon_share_groups_banner_zht
                        )
                ));
        shareEntity.setScene("pin_invite");
        shareEntity.setShare_content_type("item");
        shareEntity.setUtm_source("ymb-android-pin");
    }

    /**
     * Maps shareTarget to an action. 0 opens the popup. 1 and 2 send the card image through
     * shareWeChat with location 0 or 1. 3 saves the card and opens the post composer with it. 4
     * only saves. Each of these branches calls showCallBack; other values do nothing.
     */
    private void PrizeShare(int shareTarget) {
        if (shareTarget == 0) {
            ShowShareDialog();
            showCallBack.Show();
        } else if (shareTarget == 1) {
            shareWeChat(0);
            showCallBack.Show();
        } else if (shareTarget == 2) {
            shareWeChat(1);
            showCallBack.Show();
        } else if (shareTarget == 3) {
            shareModel.setShare_channel("cyteno-sns");
            // Without write permission the request is started and the method returns.
            // onPermissionsGranted does nothing, so the user has to choose the action again after
            // granting.
            if (!PermissionUtils.hasWriteFilePermission(mContext)) {
                PermissionUtils.requestWriteFilePermission(mContext, RESULT_FOR_MORE_SHARE);
                showCallBack.Show();
                return;
            }
            // The returned path, which is empty when the card has no size, is passed as ShareImage
            // together with the content plus the yami_cyteno_name suffix and the fixed pin_detail
            // entrance scene.
            String path = saveImageToGallery(mContext, loadBitmapFromView(mView));
            showCallBack.Show();
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putString("ShareContent", shareModel.getContent() + mContext.getResources().getString(R.string.yami_cyteno_name));
            mBundle.putString("ShareImage", path);
            mBundle.putString("entranceScene", "pin_detail");
            intent.putExtras(mBundle);
            intent.setClass(mContext, ShareOrderActivity.class);
            mContext.startActivity(intent);
        } else if (shareTarget == 4) {
            shareModel.setShare_channel("save-image");
            if (!PermissionUtils.hasWriteFilePermission(mContext)) {
                PermissionUtils.requestWriteFilePermission(mContext, RESULT_FOR_MORE_SHARE);
                showCallBack.Show();
                return;
            }
            // Only a success toast follows; the returned path is not used in this branch.
            saveImageToGallery(mContext, loadBitmapFromView(mView));
            AFToastView.make(true, UiUtils.getString(mContext, R.string.photo_save_sucess));
            showCallBack.Show();
        }
    }

    /**
     * Shopping-list card. It keeps the outer screenshot layout and fills author and title, falling
     * back to the content when the title is empty. It derives the header aspect ratio from
     * primary_image_size and fills the entity ids and QR code. It then loads the cover and opens
     * the popup.
     */
    public void InitShareSheet(AutoLinearLayout linearLayout) {
        initUtil();
        ll_screenshot = linearLayout;
        DreamImageView avatar = (DreamImageView) mView.findViewById(R.id.div_compose_sucess_avatar);
        BaseTextView tvUserName = mView.findViewById(R.id.tv_image_username);

        ImageView head_image = (ImageView) mView.findViewById(R.id.head_image);
        BaseTextView id_image_title = (BaseTextView) mView.findViewById(R.id.id_image_title);
        DreamImageView id_qrcode = (DreamImageView) mView.findViewById(R.id.id_qrcode);
        avatar.setImageURI(Uri.parse(shareModel.getAvatar()));
        avatar.makeCircular();
        tvUserName.setText(shareModel.getUser_name());

        id_image_title.setText((shareModel.getTitle() == null || shareModel.getTitle().equals("")) ? shareModel.getContent() : shareModel.getTitle());

        String str = null;
        // primary_image_size must look like "width|height" with at least one character before the
        // pipe (indexOf > 0). Otherwise the 500 by 500 defaults stay.
        if (shareModel.getPrimary_image_size() != null && !shareModel.getPrimary_image_size().equals("") && shareModel.getPrimary_image_size().indexOf("|") > 0) {
            str = shareModel.getPrimary_image_size();
        }

        String[] arr = null;
        if (str != null) {
            arr = str.split("\\|");
        }

        if (arr != null) {
            // Integer division sorts the shape. 1200|500 gives 2, so the image counts as wide: the
            // height is forced to 600 (half the width) and the title gets 3 lines. 600|900 gives
            // 0, so the height becomes 600*4/3 = 800. 800|600 gives 1, so both values are used as
            // given.
            if (Integer.parseInt(arr[0]) / Integer.parseInt(arr[1]) >= 2) {
                ImageWidth = Integer.parseInt(arr[0]);
                ImageHeight = ImageWidth / 2;
                id_image_title.setMaxLines(3);
            } else if (Integer.parseInt(arr[0]) / Integer.parseInt(arr[1]) <= 0) {
                ImageWidth = Integer.parseInt(arr[0]);
                ImageHeight = ImageWidth * 4 / 3;
                id_image_title.setMaxLines(1);
            } else {
                ImageWidth = Integer.parseInt(arr[0]);
                ImageHeight = Integer.parseInt(arr[1]);
                id_image_title.setMaxLines(1);
            }
        }

        shareEntity.setUrl(shareModel.getShareAddress());
        shareEntity.setType(1);
        shareEntity.setIsCode(1);
        shareEntity.setTitle(shareModel.getTitle());
        shareEntity.setDescription(shareModel.getContent());
        // The user id arrives as a string and is converted with Converter.stringToLong.
        shareEntity.setUseId(Converter.stringToLong(shareModel.getMUserId()));

        shareEntity.setImage(shareModel.getGoodsIcon());
        shareEntity.setSheetId(String.valueOf(shareModel.getPostid()));
        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
                Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, bitmap);
                id_qrcode.setImageBitmap(qrBitmap);
                ((DreamImageView) mView.findViewById(R.id.id_qrcode)).setImageBitmap(qrBitmap);
            }
        });

        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 5))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                .fitCenter()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);

                        // The header keeps the parsed ratio at card width. With ImageHeight 600,
                        // ImageWidth 1200 and a 990 px target, the height is 600*990/1200 = 495
                        // px.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) head_image.getLayoutParams();
                        lp.width = UiUtils.getScreenWidth() - UiUtils.dp2px(30);
                        lp.height = ImageHeight * (UiUtils.getScreenWidth() - UiUtils.dp2px(30)) / ImageWidth;
                        head_image.setLayoutParams(lp);

                        head_image.setImageBitmap(resource);
                        ShowShareDialog();
                        // The screenshot header and footer become visible after the popup opens,
                        // so a full save includes them. The popup's dismiss listener hides them
                        // again.
                        if (ll_screenshot != null) {
                            ll_screenshot.findViewById(R.id.ll_screenshot_head).setVisibility(View.VISIBLE);
                            ll_screenshot.findViewById(R.id.ll_screenshot_bottom).setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);

                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) head_image.getLayoutParams();
                        lp.width = UiUtils.getScreenWidth() - UiUtils.dp2px(30);
                        lp.height = ImageHeight * (UiUtils.getScreenWidth() - UiUtils.dp2px(30)) / ImageWidth;
                        head_image.setLayoutParams(lp);

                        head_image.setImageBitmap(PhotoUtils.drawableToBitmap(errorDrawable));

                        ShowShareDialog();
                        if (ll_screenshot != null) {
                            ll_screenshot.findViewById(R.id.ll_screenshot_head).setVisibility(View.VISIBLE);
                            ll_screenshot.findViewById(R.id.ll_screenshot_bottom).setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Host hook with no data. It fires after a popup opens and from the direct-share branches.
     */
    public interface ShowCallBack {
        void Show();
    }

    public void setFollowBuySaveListener(FollowBuySaveListener followBuySaveListener) {
        this.followBuySaveListener = followBuySaveListener;
    }

    /**
     * Fired from the follow-buy grid's long-image item once write permission is present.
     * initFollowBuyDialog installs one that renders and saves the long picture.
     */
    public interface FollowBuySaveListener {
        void OnSave();
    }

    /**
     * Builds and shows the bottom share popup around mView. Button widths and visibility follow
     * the feature flags, locale and category. mView is moved into the popup's card, and the card
     * is scaled after layout so it fits above the buttons. Finally a show event is recorded.
     * Because mView is re-parented, a card attached elsewhere is removed from its old parent.
     */
    public void ShowShareDialog() {
        // Resets any scale on the card view itself; the fitting scale is applied to the
        // surrounding CardView instead.
        mView.setScaleX(1.0f);
        mView.setScaleY(1.0f);
        View bodyView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_common, null, false);
        BaseTextView tvTips = (BaseTextView) bodyView.findViewById(R.id.id_tips);
        AutoLinearLayout share_action_link = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_link);
        AutoLinearLayout share_copy_link = (AutoLinearLayout) bodyView.findViewById(R.id.share_copy_link);
        AutoLinearLayout share_action_faceBook = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_faceBook);
        AutoLinearLayout share_action_weibo = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_weibo);
        AutoLinearLayout share_action_moment = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_moment);
        AutoLinearLayout share_action_wechat = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_wechat);
        AutoLinearLayout share_action_moment_link = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_moment_link);
        AutoLinearLayout share_action_wechat_link = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_wechat_link);
        AutoLinearLayout share_action_save_cover = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_save_cover);
        AutoLinearLayout share_action_image = (AutoLinearLayout) bodyView.findViewById(R.id.share_action_image);
        AutoFrameLayout share_action_red_book = (AutoFrameLayout) bodyView.findViewById(R.id.share_action_red_book);
        ImageView iv_compose_sucess_cancel = (ImageView) bodyView.findViewById(R.id.iv_compose_sucess_cancel);


        // With both WeChat flags on, seven link-style buttons share the row at screenWidth/4.5
        // each; otherwise five get screenWidth/4. Both cases have a 70 dp minimum: on a 1080 px
        // screen 240 px is kept, while on a 600 px screen at 2x density 133 px is raised to 140
        // px.
        if (VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo()) {
            int width = (int) (UiUtils.getScreenWidth() / 4.5);
            if (width < UiUtils.dp2px(70)) {
                width = UiUtils.dp2px(70);
            }
            share_action_wechat_link.getLayoutParams().width = width;
            share_action_moment_link.getLayoutParams().width = width;
            share_action_weibo.getLayoutParams().width = width;
            share_action_faceBook.getLayoutParams().width = width;
            share_copy_link.getLayoutParams().width = width;
            share_action_link.getLayoutParams().width = width;
            share_action_red_book.getLayoutParams().width = width;
        } else {
            int width = (int) (UiUtils.getScreenWidth() / 4);
            if (width < UiUtils.dp2px(70)) {
                width = UiUtils.dp2px(70);
            }
            share_action_weibo.getLayoutParams().width = width;
            share_action_faceBook.getLayoutParams().width = width;
            share_copy_link.getLayoutParams().width = width;
            share_action_link.getLayoutParams().width = width;
            share_action_red_book.getLayoutParams().width = width;
        }
        // The WeChat buttons need both flags. The save-cover button appears only when WeChat
        // sharing is off but the WeChat-and-Weibo flag is on.
        share_action_wechat_link.setVisibility(VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        share_action_moment_link.setVisibility(VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        share_action_wechat.setVisibility(VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        share_action_moment.setVisibility(VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        share_action_save_cover.setVisibility(!VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        // The red book button needs the category check from ShareInteractor, type 0 and a Chinese
        // app locale.
        share_action_red_book.setVisibility(ShareInteractor.getInstance().checkRedBookFlag(shareModel.getCategory_id(), shareModel.getParent_category_id(), shareModel.getGrand_category_id()) && mType == 0 && Validator.isAppChineseLocale() ? View.VISIBLE : View.GONE);
        share_action_weibo.setVisibility(VerifyUtils.isShowWechatAndWeibo() ? View.VISIBLE : View.GONE);
        // red_book_flag holds a JSON object read from the store. When it is present, the tip text
        // comes from its red_book_share_tips key if checkHasItem reports that key; otherwise the
        // tip view is hidden. An empty stored value leaves the tip as laid out.
        String data = Y.Store.load("red_book_flag", "");
        if (!Validator.isEmpty(data)) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            if (ShareInteractor.getInstance().checkHasItem("red_book_share_tips"))
                ((BaseTextView) share_action_red_book.findViewById(R.id.tv_tips))
                        .setText(jsonObject.get("red_book_share_tips").getAsString());
            else {
                share_action_red_book.findViewById(R.id.tv_tips).setVisibility(View.GONE);
            }
        }

        // The full-image save button appears only for type 3.
        if (mType == 3) {
            share_action_image.setVisibility(View.VISIBLE);
        } else {
            share_action_image.setVisibility(View.GONE);
        }

        share_action_link.setOnClickListener(this);
        share_copy_link.setOnClickListener(this);
        share_action_faceBook.setOnClickListener(this);
        share_action_weibo.setOnClickListener(this);
        share_action_moment.setOnClickListener(this);
        share_action_wechat.setOnClickListener(this);
        share_action_moment_link.setOnClickListener(this);
        share_action_wechat_link.setOnClickListener(this);
        iv_compose_sucess_cancel.setOnClickListener(this);
        share_action_image.setOnClickListener(this);
        share_action_save_cover.setOnClickListener(this);
        share_action_red_book.setOnClickListener(this);

        // The tip line is the stored invite_sharelink_content, or empty when nothing is stored.
        String shareTips = Y.Store.load(ConstantSet.invite_sharelink_content, "");
        tvTips.setText(shareTips);

        CardView id_bodyView = (CardView) bodyView.findViewById(R.id.id_bodyView);
        ViewGroup.LayoutParams lp = id_bodyView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        id_bodyView.setLayoutParams(lp);

        ImageView iv_bg = (ImageView) mView.findViewById(R.id.id_bg);

        // Types 7 and 8 get the prize background and all other types the sharing-activities
        // background, both with corner radius 30.
        if (mType == 7 || mType == 8) {
            Glide.with(mContext)
                    .load(R.mipmap.share_prize_bg)
                    .transform(new CornersTransform(mContext, 30))
                    .into(iv_bg);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_sharingactivities_bg)
                    .transform(new CornersTransform(mContext, 30))
                    .into(iv_bg);
        }

        // mView is detached from any previous parent before being added, because a view can have
        // only one parent and addView throws otherwise.
        id_bodyView.removeAllViews();
        if (mView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            viewGroup.removeView(mView);
        }
        id_bodyView.addView(mView);

        // The scale is computed in a post so that mView is laid out and getHeight is real. Types 0
        // to 2 leave 380 dp for the buttons: a 2340 px screen at 3x density minus 1140 px leaves
        // 1200 px, so a 1500 px card gets 0.8. The *100 and /100 steps only round-trip through a
        // percentage.
        id_bodyView.post(new Runnable() {
            @Override
            public void run() {
                float fPercent = 1;
                int nSubDis = UiUtils.dp2px(380);

                if (mType == 0 || mType == 1 || mType == 2) {
                    fPercent = (float) ((UiUtils.getScreenHeight() - nSubDis) * 100 / (float) mView.getHeight()) / 100;
                } else if (mType == 3) {
                    // Type 3 first shrinks the header image by however much the top view is taller
                    // than mView, then fits the card into the screen height minus 350 dp.
                    if (mView.findViewById(R.id.id_topView).getHeight() > mView.getHeight()) {
                        ImageView head_image = (ImageView) mView.findViewById(R.id.head_image);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) head_image.getLayoutParams();
                        lp.height = lp.height - (mView.findViewById(R.id.id_topView).getHeight() - mView.getHeight());
                        head_image.setLayoutParams(lp);
                    }
                    fPercent = (float) ((UiUtils.getScreenHeight() - UiUtils.dp2px(350)) * 100 / (float) mView.getHeight()) / 100;
                } else if (mType == 11) {
                    // Type 11 scales by width instead, (1080 - 270) / 1080 = 0.75 at 3x density.
                    // It then sets the card's top margin from the button row and tip positions
                    // minus the scaled height and 30 dp.
                    fPercent = (float) ((UiUtils.getScreenWidth() - UiUtils.dp2px(90)) * 100 / (float) UiUtils.getScreenWidth()) / 100;
                    AutoRelativeLayout rl_bottom_view = bodyView.findViewById(R.id.rl_bottom_view);

                    int heightLive = (int) (id_bodyView.getHeight() * fPercent);
                    int offTop = rl_bottom_view.getTop();
                    int tipOffTop = tvTips.getTop();
                    FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) id_bodyView.getLayoutParams();
                    lps.topMargin = tipOffTop + offTop - heightLive - UiUtils.dp2px(30);
                    id_bodyView.setLayoutParams(lps);
                } else {
                    fPercent = (float) ((UiUtils.getScreenHeight() - UiUtils.dp2px(350)) * 100 / (float) mView.getHeight()) / 100;
                }
                id_bodyView.setScaleX(fPercent);
                id_bodyView.setScaleY(fPercent);
            }
        });

        // The pivot is the horizontal screen centre at 50 dp from the top, so scaling shrinks the
        // card toward its upper middle rather than its centre.
        id_bodyView.setPivotX(UiUtils.getScreenWidth() / 2);
        id_bodyView.setPivotY(UiUtils.dp2px(50));

        // A new popup replaces any previous reference and is pinned to the bottom of the decor
        // view.
        sharePopWindow = new SharePopWindow(mContext, bodyView);
        sharePopWindow.setAnimationStyle(R.style.dialogstyle);
        sharePopWindow.showAtLocation(mContext.getWindow().getDecorView());
        // However the popup is dismissed, this hides the screenshot header and footer that
        // InitShareSheet turned on.
        sharePopWindow.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (ll_screenshot != null) {
                    ll_screenshot.findViewById(R.id.ll_screenshot_head).setVisibility(View.GONE);
                    ll_screenshot.findViewById(R.id.ll_screenshot_bottom).setVisibility(View.GONE);
                }
            }
        });

        IsShowPop = true;
        showCallBack.Show();
        MixpanelCollectUtils.collectNewShare("show", shareModel);
    }

    /**
     * Draws a view into a new ARGB_4444 bitmap of its current size. The canvas is translated by
     * the scroll offset so the visible part is drawn. Returns null when the view is null or not
     * yet laid out (width or height 0).
     */
    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = null;
        if (w > 0 && h > 0) {
            bmp = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_4444);
            Canvas c = new Canvas(bmp);
            c.translate(-v.getScrollX(), -v.getScrollY());
            v.draw(c);
        }
        return bmp;
    }

    /**
     * Nothing happens on grant; the user repeats the action.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Applies only when the host activity forwards its permission results here. EasyPermissions
     * then calls onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A denial only shows the need_store_permission toast.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        AFToastView.make(false, UiUtils.getString(mContext, R.string.need_store_permission));
    }

    /**
     * Dispatches taps from the popup built by ShowShareDialog. If the popup is still flagged open
     * after the tap, it is dismissed one second later and the flag is cleared. Cancel dismisses at
     * once and clears the flag, so the delayed dismiss is skipped. Each exit, including the early
     * returns, reports the tap through SensorsDataAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_action_faceBook:
                shareFaceBook();
                break;
            case R.id.share_action_wechat:
                shareWeChat(0);
                break;
            case R.id.share_action_link:
                shareActionLink();
                break;
            case R.id.share_action_weibo:
                shareWeiBo();
                break;
            case R.id.share_action_moment:
                shareWeChat(1);
                break;
            case R.id.share_action_wechat_link:
                shareLinkWeChat(0);
                break;
            case R.id.share_action_moment_link:
                shareLinkWeChat(1);
                break;
            case R.id.share_copy_link:
                // Copy link needs a non-empty entity URL. The short link replaces both stored
                // addresses and is copied to the clipboard, and type 3 also reports post channel
                // 12.
                shareModel.setShare_channel("copylink");
                if (!Validator.isEmpty(shareEntity.getUrl())) {
                    getShortUrl("copylink", new ShortUrlCallBack() {
                        @Override
                        public void IsReady(String url) {
                            shareModel.setShareAddress(url);
                            shareEntity.setUrl(url);
                            Validator.getCopyString(shareModel.getShareAddress());
                            AFToastView.showToast(mContext, UiUtils.getString(R.string.copy_success));
                            if (mType == 3) {
                                SharePostDetail(12);
                            }
                            MixpanelCollectUtils.collectNewShare("click", shareModel);
                        }
                    });
                }
                break;
            case R.id.iv_compose_sucess_cancel:
                // Channel and address are cleared before the cancel events, so both analytics
                // calls see empty values.
                if (sharePopWindow != null && IsShowPop) {
                    sharePopWindow.dismiss();
                    shareModel.setShare_channel("");
                    shareModel.setShareAddress("");
                    MixpanelCollectUtils.collectNewShare("cancel", shareModel);
                    SensorsDataUtils.getInstance(shareModel.getContext()).collectShare("cancel", shareModel);
                    IsShowPop = false;
                }
                break;
            case R.id.share_action_image:
                // Returns early only when neither the screenshot layout nor the card exists.
                if (ll_screenshot == null && mView == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (!PermissionUtils.hasWriteFilePermission(mContext)) {
                    PermissionUtils.requestWriteFilePermission(mContext, RESULT_FOR_MORE_SHARE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                shareModel.setShare_channel("panorama");
                // The full screenshot layout is used when InitShareSheet supplied one; otherwise
                // the card alone is saved.
                if (ll_screenshot == null) {
                    saveImageToGallery(mContext, loadBitmapFromView(mView));
                } else {
                    saveImageToGallery(mContext, loadBitmapFromView(ll_screenshot));
                }

                if (mType == 3) {
                    SharePostDetail(14);
                }
                AFToastView.make(true, UiUtils.getString(mContext, R.string.photo_save_sucess));
                break;
            case R.id.share_action_save_cover:
                saveCover();
                break;
            case R.id.share_action_red_book:
                // The red book short link is fetched only to fill the click event. Navigation to
                // the guide does not wait for it.
                getShortUrl("xiaohongshu", new ShortUrlCallBack() {
                    @Override
                    public void IsReady(String url) {
                        shareModel.setShare_channel("xiaohongshu");
                        shareModel.setShareAddress(url);
                        MixpanelCollectUtils.collectNewShare("click", shareModel);
                    }
                });
                SkipUitils.skipToRedBookGuide(mContext);
                break;
        }

        if (sharePopWindow != null && IsShowPop) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    sharePopWindow.dismiss();
                }
            }, 1000);
            IsShowPop = false;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports a share of the post identified by postid with a numeric channel code from the
     * caller. Both callbacks ignore the result. The host must be an AFActivity.
     */
    private void SharePostDetail(int channel) {
        PostDetailInteractor.getInstance().sharePostDetail(shareModel.getPostid(), channel, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {
            }

            @Override
            public void handleFailure(String errorMsg) {

            }
        });
    }

    /**
     * Reports a goods or comment share with a platform code sent in a JSON body built from
     * ShareRequestData. It is skipped when both goods id and comment id are 0, and the results are
     * ignored.
     */
    private void fetchShare(int platform) {
        if (shareModel.getGoods_id() == 0 && shareModel.getComment_id() == 0) {
            return;
        }
        ShareRequestData requestData = new ShareRequestData();
        Gson gson = new Gson();
        requestData.setPlatform(platform);
        String json = gson.toJson(requestData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ShareInteractor.getInstance().getCommentShare(shareModel.getGoods_id(), shareModel.getComment_id(), requestBody, (AFActivity) mContext, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {

            }

            @Override
            public void handleFailure(String errorMsg) {

            }
        });
    }

    /**
     * Result hook for getShortUrl. The argument is the short link, the formatted long link when
     * shortening fails, or an empty string when there is no share address.
     */
    public interface ShortUrlCallBack {
        // Callers that do not need the address override the no-argument form.
        default void IsReady(String shareShortAddress) {
            IsReady();
        }

        /**
         * Empty default, so an implementation that overrides neither form does nothing.
         */
        default void IsReady() {
        }
    }

    /**
     * Shares a snapshot of the card as an image. Location 0 uses channel wechat-cover and any
     * other value wechat-moment-cover. Once the short link arrives, mView is rendered and saved
     * through BitmapUtils, compressed with Luban into a cache subfolder, and the result goes to a
     * new WechatShareUtils built with mType. The reports and the click event are sent right after
     * compression starts, without waiting for it.
     */
    public void shareWeChat(int location) {
        final int type = location;

        String channel = "wechat-cover";
        if (type != 0) {
            channel = "wechat-moment-cover";
        }
        String finalChannel = channel;
        getShortUrl(finalChannel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String shareShortAddress) {
                shareModel.setShareAddress(shareShortAddress);
                shareEntity.setUrl(shareShortAddress);
                // The progress dialog shows while the snapshot is written. Luban's onStart closes
                // it, and onSuccess and onError close it as well.
                mLoadingAlertDialog.showProgess(mContext.getResources().getString(R.string.loading_ing));
                String shareImagePath = BitmapUtils.saveAsBitmap(mContext, loadBitmapFromView(mView));

                // ignoreBy(100) makes Luban leave files under 100 KB uncompressed.
                Luban.with(mContext)
                        .load(new File(shareImagePath))
                        .ignoreBy(100)
                        .setTargetDir(mContext.getCacheDir() + "/Cyteno/")
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                mLoadingAlertDialog.dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess(File file) {
                                mLoadingAlertDialog.dismissProgressDialog();
                                final String filePath = file.getAbsolutePath();

                                WechatShareUtils shareUtils = new WechatShareUtils(mContext, mType);

                                shareUtils.ShareImage(filePath, type, 1);

                            }

                            @Override
                            public void onError(Throwable e) {
                                mLoadingAlertDialog.dismissProgressDialog();

                            }
                        }).launch();

                // Type 3 reports post channel 9 for moments and 8 otherwise; type 2 reports
                // platform 2 or 1.
                if (mType == 3) {
                    if (type != 0) {
                        SharePostDetail(9);
                    } else {
                        SharePostDetail(8);
                    }
                }
                if (mType == 2) {
                    if (type != 0) {
                        fetchShare(2);
                    } else {
                        fetchShare(1);
                    }
                }
                shareModel.setShare_channel(finalChannel);
                MixpanelCollectUtils.collectNewShare("click", shareModel);
            }
        });
    }

    /**
     * Needs the Facebook app (package com.facebook.katana). Without it only a toast is shown and
     * nothing is reported. The type 3 and type 2 reports are sent before the short link is
     * requested. In the callback initText runs again after the link is stored, so the Facebook
     * texts embed it, and then the CDN image URL, texts and link go to FaceBookShareUtils.
     */
    public void shareFaceBook() {
        if (!VerifyUtils.checkInstallState(mContext, "com.facebook.katana")) {
            AFToastView.make(false, mContext.getString(R.string.share_facebook_not_available));
            return;
        }

        if (mType == 3) {
            SharePostDetail(4);
        }
        if (mType == 2) {
            fetchShare(4);
        }

        getShortUrl("facebook", new ShortUrlCallBack() {
            @Override
            public void IsReady(String shareShortAddress) {
                shareModel.setShareAddress(shareShortAddress);
                shareEntity.setUrl(shareShortAddress);
                initText();
                faceBookLocalShareUtils.setmType(mType);
                faceBookLocalShareUtils.share(shareModel.getFacebookTitle(), PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 2),
                        shareModel.getFacebookContent(), shareModel.getShareAddress());
                shareModel.setShare_channel("facebook");
                MixpanelCollectUtils.collectNewShare("click", shareModel);
            }
        });
    }

    /**
     * "More" share. showCallBack runs at once, then OtherShareUtils receives the link and text.
     * Type 12 passes the title and the goods names joined with "、", as in initText; other types
     * pass an empty title and the base content.
     */
    private void shareActionLink() {
        showCallBack.Show();
        getShortUrl("more", new ShortUrlCallBack() {
            @Override
            public void IsReady(String shareShortAddress) {
                shareModel.setShareAddress(shareShortAddress);
                shareEntity.setUrl(shareShortAddress);
                if (mType == 12) {
                    String str = "";
                    if (shareModel.getGoodName().contains("\n")) {
                        String[] goodArray = shareModel.getGoodName().split("\n");
                        for (String goodName : goodArray) {
                            str = str + goodName + "、";
                        }
                        str = str.substring(0, str.length() - 1);
                    } else {
                        str = shareModel.getGoodName();
                    }
                    otherShareUtils.shareActionLinkmore(shareModel.getShareAddress(), shareModel.getTitle(), str);
                } else {
                    otherShareUtils.shareActionLinkmore(shareModel.getShareAddress(), "", shareModel.getContent());
                }

                if (mType == 3) {
                    SharePostDetail(7);
                }
                if (mType == 2) {
                    fetchShare(7);
                }
                shareModel.setShare_channel("more");
                MixpanelCollectUtils.collectNewShare("click", shareModel);
            }
        });
    }

    /*
      微博分享
     */
    public void shareWeiBo() {
        // The icon falls back to the default share image when no image has loaded. Type 8 always
        // replaces it with a snapshot of the card, which is null if the card has no size.
        if (icon == null) {
            icon = BitmapFactory.decodeResource(mContext.getResources(), UiUtils.getShareDefaultImage());
        }
        if (mType == 8) {
            icon = loadBitmapFromView(mView);
        }

        getShortUrl("weibo", new ShortUrlCallBack() {
            @Override
            public void IsReady(String shareShortAddress) {
                shareModel.setShareAddress(shareShortAddress);
                shareEntity.setUrl(shareShortAddress);

                // Runs again after the short link is stored, so the Weibo body built by initText
                // carries the new link.
                initText();
                weiboShareUtils.shareWeiboLink(shareModel.getShareAddress(), shareModel.getWbTitle(), icon,
                        shareModel.getWbContent());

                if (mType == 3) {
                    SharePostDetail(3);
                }

                if (mType == 2) {
                    fetchShare(3);
                }
                shareModel.setShare_channel("weibo");
                MixpanelCollectUtils.collectNewShare("click", shareModel);
            }

        });
    }

    /**
     * WeChat link card. Location 0 uses channel wechat and any other value wechat-moment. The
     * reports for types 3 and 2 follow the same 0-versus-other split.
     */
    public void shareLinkWeChat(int location) {
        final int type = location;
        String channel = "wechat";
        if (type != 0) {
            channel = "wechat-moment";
        }
        String finalChannel = channel;
        getShortUrl(channel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String shareShortAddress) {
                shareModel.setShareAddress(shareShortAddress);
                shareEntity.setUrl(shareShortAddress);
                if (mType == 3) {
                    if (type != 0) {
                        SharePostDetail(2);
                    } else {
                        SharePostDetail(1);
                    }
                }
                // Location 1 prefers the moments title when one is set (initText sets it only for
                // type 8). Any other location uses the WeChat title.
                if (type == 1) {
                    if (shareModel.getWxCirclrTitle() != null) {
                        wechatShareUtils.shareWeChatLink(type, shareModel.getShareAddress(),
                                shareModel.getWxCirclrTitle(), icon,
                                shareModel.getWxContent());
                    } else {
                        wechatShareUtils.shareWeChatLink(type, shareModel.getShareAddress(),
                                shareModel.getWxTitle(), icon,
                                shareModel.getWxContent());
                    }
                } else {
                    wechatShareUtils.shareWeChatLink(type, shareModel.getShareAddress(),
                            shareModel.getWxTitle(), icon,
                            shareModel.getWxContent());
                }

                if (mType == 2) {
                    if (type != 0) {
                        fetchShare(2);
                    } else {
                        fetchShare(1);
                    }
                }
                shareModel.setShare_channel(finalChannel);
                MixpanelCollectUtils.collectNewShare("click", shareModel);
            }
        });
    }

    /**
     * 短信分享
     */
    public void msgShare() {
        // Opens the SMS composer with no recipient. The body is the base content followed directly
        // by the short link, with no space between them.
        getShortUrl("sms", new ShortUrlCallBack() {
                    @Override
                    public void IsReady(String shareShortAddress) {
                        Uri smsToUri = Uri.parse("smsto:");
                        MixpanelCollectUtils.collectNewShare("click", shareModel);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                        //指定发送的内容
                        intent.putExtra("sms_body", shareModel.getContent() + shareShortAddress);
                        mContext.startActivity(intent);
                    }
                }
        );
    }

    /**
     * Turns the current share address into a channel-tagged short link. Whitespace is stripped,
     * Converter.formatShareUrl adds channel, content type, scene, content title and id, and the
     * result is posted to the ShortUrl service. The callback gets the short link on success or the
     * formatted long link on failure. initText runs before the callback in every path.
     */
    public void getShortUrl(String channel, ShortUrlCallBack callBack) {
        // With no address the callback runs synchronously with "", so callers store an empty link.
        if (Validator.stringIsEmpty(this.shareModel.getShareAddress())) {
            initText();
            callBack.IsReady("");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        String formatUrl = Converter.formatShareUrl(replaceBlank(this.shareModel.getShareAddress()), channel,
                this.shareModel.getShare_content_type(), this.shareModel.getScene(),
                this.shareModel.getContent_title(), this.shareModel.getContent_id());
        params.put("url", formatUrl);
        // share_long_link receives the unformatted address, not formatUrl.
        shareModel.setShare_long_link(shareModel.getShareAddress());
        SystemConfigInteractor.getInstance().ShortUrl(params, new BusinessCallback<String>() {
            @Override
            public void handleSuccess(String data) {
                initText();
                callBack.IsReady(data);
            }

            @Override
            public void handleFailure(String errorMsg) {
                initText();
                callBack.IsReady(formatUrl);
            }
        });
    }

    /**
     * Removes all whitespace: "a b\n c" becomes "abc". A null input gives "".
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Saves a snapshot of the card to the gallery. Without write permission it only starts the
     * request and returns; with no view it does nothing.
     */
    public void saveCover() {
        if (mView == null) {
            return;
        }

        if (!PermissionUtils.hasWriteFilePermission(mContext)) {
            PermissionUtils.requestWriteFilePermission(mContext, RESULT_FOR_MORE_SHARE);
            return;
        }
        saveImageToGallery(mContext, loadBitmapFromView(mView));
        AFToastView.make(true, UiUtils.getString(mContext, R.string.photo_save_sucess));
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 through MediaStore and returns a file path for
     * it. A null bitmap returns "" before any event or dialog. The file name is the current
     * millisecond count plus ".jpg". From API level Q the entry uses RELATIVE_PATH under DCIM, and
     * the returned path is built from the public storage root to match. Earlier levels put a path
     * under the app's external files directory in the DATA column. A scan broadcast for the new
     * URI follows.
     */
    public String saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null) {
            return "";
        }

        MixpanelCollectUtils.collectNewShare("click", shareModel);

        mLoadingAlertDialog.showProgess(mContext.getResources().getString(R.string.loading_ing));
        //生成路径
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
        String path = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//android Q版本
            //存储路径
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/cyteno");
            String external = Environment.getExternalStoragePublicDirectory("").getAbsolutePath();
            path = external + "/DCIM/cyteno"  // 此处需要与对应的沙盒目录匹配
                    + "/" + fileName;
        } else {
            path = context.getExternalFilesDir("").getAbsolutePath() + fileName;
            values.put(MediaStore.Images.Media.DATA, path);
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // 保存图片
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = null;
            outputStream = context.getContentResolver().openOutputStream(uri);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            mLoadingAlertDialog.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
            AFToastView.make(false,mContext.getResources().getString(R.string.failed));
            mLoadingAlertDialog.dismissProgressDialog();
        }

        mLoadingAlertDialog.dismissProgressDialog();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return path;
    }

    /**
     * Saves the bitmap through BitmapUtils.saveAsBitmap, records that file path as the entity
     * image, and decodes the file back into icon. The in-memory icon and the image file the
     * platforms read therefore come from the same file.
     */
    public void setIcon(Bitmap pathIcon) {
        String shareImagePath = BitmapUtils.saveAsBitmap(mContext, pathIcon);

        shareEntity.setImage(shareImagePath);
        icon = BitmapFactory.decodeFile(shareImagePath);
    }

    /**
     * Never returns null. When there is no entity, an empty one is returned but not stored.
     */
    public ShareEntity getShareEntity() {
        return shareEntity == null ? new ShareEntity() : shareEntity;
    }

    /**
     * Null until setShareModel has run.
     */
    public ShareModel getShareModel() {
        return this.shareModel;
    }

    /**
     * Same as the four-argument form, with no caller.
     */
    public void checkFollowStatus(int tradingId, int followId, int action) {
        checkFollowStatus(tradingId, followId, action, null);
    }

    /**
     * Asks whether the follow-buy order allows following or sharing. action 1 with allow_follow
     * opens the goodLaunch route with the order id and caller. action 2 with allow_share fetches
     * the share data and opens the follow-buy dialog (target 0). Any other combination, such as
     * action 2 when only following is allowed, shows the check-error toast. Failures are silent,
     * and a host that is not an AFActivity is passed as null.
     */
    public void checkFollowStatus(int tradingId, int followId, int action, String caller) {
        AFActivity activity = null;
        if (mContext instanceof AFActivity) {
            activity = (AFActivity) mContext;
        }
        MyFollowBuyListInteractor.getInstance().checkFollowStatus(
                tradingId,
                activity,
                new BusinessCallback<MyFollowBuyCheckResult>() {
                    @Override
                    public void handleSuccess(MyFollowBuyCheckResult data) {
                        if (data.isAllow_follow()
                                && action == 1) { //check follow
                            ARouter.getInstance().build("/freeorder/goodLaunch")
                                    .withLong("order_id", tradingId)
                                    .withString("caller", caller)
                                    .navigation();
                        } else if (data.isAllow_share()
                                && action == 2) { //check share ,操作上弹框
                            getFollowBuyData(followId, 0, caller); //去请求
                        } else {
                            AFToastView.make(false, UiUtils.getString(mContext, R.string.followbuy_check_error));
                        }
                    }

                    @Override
                    public void handleFailure(String errorMsg) {
                    }
                }
        );
    }

    /**
     * Same check, but the tapped view id selects the follow-buy target: share button 0, WeChat 1,
     * circle 2, Facebook 3, more 4, Weibo 5, link 6. Unknown ids do nothing, and a refused share
     * shows the error toast. Here the host is cast to AFActivity directly.
     */
    public void checkFollowStatusByShare(int tradingId, int followId, int targetId, String caller) {
        MyFollowBuyListInteractor.getInstance().checkFollowStatus(
                tradingId,
                (AFActivity) mContext,
                new BusinessCallback<MyFollowBuyCheckResult>() {
                    @Override
                    public void handleSuccess(MyFollowBuyCheckResult data) {
                        if (data.isAllow_share()) { //执行分享
                            switch (targetId) {
                                case R.id.tv_share_button:
                                    getFollowBuyData(followId, 0, caller);
                                    break;
                                case R.id.share_facebook:
                                    getFollowBuyData(followId, 3, caller);
                                    break;
                                case R.id.share_circle:
                                    getFollowBuyData(followId, 2, caller);
                                    break;
                                case R.id.share_wechat:
                                    getFollowBuyData(followId, 1, caller);
                                    break;
                                case R.id.share_weibo:
                                    getFollowBuyData(followId, 5, caller);
                                    break;
                                case R.id.share_link:
                                    getFollowBuyData(followId, 6, caller);
                                    break;
                                case R.id.share_more:
                                    getFollowBuyData(followId, 4, caller);
                                    break;
                            }

                        } else {
                            AFToastView.make(false, UiUtils.getString(mContext, R.string.followbuy_check_error));
                        }
                    }

                    @Override
                    public void handleFailure(String errorMsg) {
                    }
                }
        );
    }

    /**
     * Fetches follow-buy share data behind a progress dialog. On success it builds the model and
     * starts the share through initFollowBuyDialog, then prepares the long-image renderer through
     * initShareView. A null result or a failure only closes the dialog.
     */
    public void getFollowBuyData(int id, int target, String caller) {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
        AFActivity activity = null;
        if (mContext instanceof AFActivity) {
            activity = (AFActivity) mContext;
        }
        MyFollowBuyListInteractor.getInstance().getMyFollowShare(
                id,
                activity,
                new BusinessCallback<MyFollowBuyShare>() {

                    @Override
                    public void handleSuccess(MyFollowBuyShare FollowBuyShare) {
                        mLoadingAlertDialog.dismissProgressDialog();
                        if (FollowBuyShare == null) {
                            return;
                        }
                        initFollowBuyDialog(FollowBuyShare, target, caller);
                        initShareView(FollowBuyShare);
                    }

                    @Override
                    public void handleFailure(String errorMsg) {
                        mLoadingAlertDialog.dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * Builds a fresh ShareModel from the fetched data, installs it through setShareModel and
     * continues into InitShareFollowBuy for the target. setShareModel calls back synchronously, so
     * the image load starts before the save listener below is installed.
     */
    private void initFollowBuyDialog(MyFollowBuyShare FollowBuyShare, int type, String caller) {
        String share_url = FollowBuyShare.getShare_url();

        //CA 特殊处理
        if (AFLocaleHelper.isCanada()) {
            // For Canada the first language segment gets a /ca prefix unless /ca/ already appears,
            // so "/en/item/5" becomes "/ca/en/item/5". Only the zh, en, fr, ja, ko and zht
            // segments match.
            if (share_url != null) {
                if (!share_url.contains("/ca/")) { // 确保没有 /ca/ 才替换
                    // 把 URL 中的 /zh/ 替换成 /ca/zh/
                    share_url = share_url.replaceFirst("/(zh|en|fr|ja|ko|zht)/", "/ca/$1/");
                }
            }
        }
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(FollowBuyShare.getTitle());
        shareModel.setContent(FollowBuyShare.getSubtitle());
        shareModel.setGoodsIcon(FollowBuyShare.getFirstImage());
        shareModel.setScene(caller);
        // Step "show" is set only for target 0, the dialog path.
        shareModel.setStep(type == 0 ? "show" : "");
        shareModel.setShare_content_type("follow_buy");
        shareModel.setContent_id(FollowBuyShare.getFo_id() + "");

        // Target to channel: 1 wechat, 2 wechat-moment, 3 facebook, 4 more. Targets 0, 5 and 6
        // keep "" here; onFollowBuyShare sets the Weibo and copylink channels later.
        String channel = "";
        if (type == 3)
            channel = "facebook";
        else if(type == 4)
            channel = "more";
        else if(type == 2)
            channel = "wechat-moment";
        else if(type == 1)
            channel = "wechat";
        shareModel.setShare_channel(channel);

        shareModel.setShareAddress(share_url);
        String title = "";
        // Only the first three item names are kept, each followed by "\n", so items A, B, C and D
        // give "A\nB\nC\n". These names feed the copy texts and initText type 12.
        int i = 0;
        for (MyFollowBuyShare.ItemsBean bean : FollowBuyShare.getItems()) {
            i++;
            title += bean.getGoodsName() + "\n";
            if (i == 3) break;
        }
        shareModel.setGoodName(title);
        //1 校验链接 ，2 url生成iconurl
        setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady(String shortUrl) {

                InitShareFollowBuy(type, FollowBuyShare);
            }
        });
        // Save listener for the long image. It needs drawLongPictureUtil, which initShareView
        // creates right after this method returns; the renderer's callbacks close the progress
        // dialog.
        setFollowBuySaveListener(new ShareCommonUtils.FollowBuySaveListener() {
            @Override
            public void OnSave() {
                if (drawLongPictureUtil != null) {
                    if(mLoadingAlertDialog == null){
                        mLoadingAlertDialog = new LoadingAlertDialog(mContext);
                    }
                    mLoadingAlertDialog.showProgess("", false);
                    drawLongPictureUtil.saveImage();
                }
            }
        });
    }

    /**
     * Routes a follow-buy target: 0 opens the grid dialog, 1 WeChat link, 2 moments link, 3
     * Facebook, 4 more, 5 Weibo, 6 copies text. Targets 1 to 6 first notify shareClickListener
     * with the target number; other values do nothing.
     */
    private void onFollowBuyShare(int type, MyFollowBuyShare FollowBuyShare) {
        switch (type) {
            case 0:
                ShowFollowBuyShareDialog(FollowBuyShare);
                break;
            case 1:
                if (shareClickListener != null) {
                    shareClickListener.OnClick(type);
                }
                shareLinkWeChat(0);
                break;
            case 2:
                if (shareClickListener != null) {
                    shareClickListener.OnClick(type);
                }
                shareLinkWeChat(1);
                break;
            case 3:
                if (shareClickListener != null) {
                    shareClickListener.OnClick(type);
                }
                shareFaceBook();
                break;
            case 4:
                if (shareClickListener != null) {
                    shareClickListener.OnClick(type);
                }
                shareActionLink();
                break;
            case 5:
                if (shareClickListener != null) {
                    shareClickListener.OnClick(type);
                }
                shareModel.setShare_channel("weibo");
                shareWeiBo();
                break;
            case 6:
                if (shareClickListener != null) {
                    shareClickListener.OnClick(type);
                }
                shareModel.setShare_channel("copylink");
                if (!Validator.isEmpty(shareEntity.getUrl())) {
                    getShortUrl("copylink", new ShortUrlCallBack() {
                        @Override
                        public void IsReady(String url) {
                            shareModel.setShareAddress(url);
                            shareEntity.setUrl(url);

                            // The copy text is the title, a newline, the names and then the link.
                            // With names "A\nB\nC\n" it becomes "Title\nA\nB\nC\n" followed
                            // directly by the link.
                            String copyString = shareModel.getTitle() + "\n";
                            copyString += shareModel.getGoodName();
                            copyString += shareModel.getShareAddress();
                            Validator.getCopyString(copyString);

                            MixpanelCollectUtils.collectNewShare("click", shareModel);

                            AFToastView.showToast(mContext, UiUtils.getString(R.string.copy_success));
                            if (mType == 3) {
                                SharePostDetail(12);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads group-buy details and fills the card; ids 0 and -1 are ignored entirely. The id is
     * stored as both share id and card user id. The host must be a LifecycleProvider, and a
     * failure shows the server's message as a toast.
     */
    public void getPinGoDetail(long id, long activitiesId, String sheetId, Boolean IsShowPostage, int type) {
        if (id != 0 && id != -1) {
            shareEntity.setShare_id(String.valueOf(id));
            shareEntity.setCardUserId("" + id);
            shareEntity.setActivitiesId("" + activitiesId);
            shareEntity.setSheetId(sheetId);
            ShareInteractor.getInstance().getShareGroupsDetail(sheetId, (LifecycleProvider) mContext, new BusinessCallback<JsonObject>() {
                @Override
                public void handleSuccess(JsonObject data) {
                    ShareGroupsEntity pinGroups = GsonUtils.fromJson(data.toString(), ShareGroupsEntity.class);
                    fillData(pinGroups, IsShowPostage, type);
                }

                @Override
                public void handleFailure(String errorMsg) {
                    AFToastView.showToast(mContext, errorMsg);
                }
            });
        }
    }

    /**
     * Fills the group-buy card from the fetched details, draws the QR code and loads the goods
     * image. It then runs the action chosen by type.
     */
    private void fillData(ShareGroupsEntity pinGroups, Boolean IsShowPostage, int type) {
        DreamImageView dvContentView = mView.findViewById(R.id.dv_content);
        BaseTextView tvPeopleNum = (BaseTextView) mView.findViewById(R.id.tv_people_num);
        BaseTextView tvPostage = (BaseTextView) mView.findViewById(R.id.tv_postage);
        BaseTextView tvContent = (BaseTextView) mView.findViewById(R.id.tv_content);
        BaseTextView tvPrice = (BaseTextView) mView.findViewById(R.id.tv_price);
        BaseTextView tvOldPrice = (BaseTextView) mView.findViewById(R.id.tv_old_price);
        DreamImageView rvHead = mView.findViewById(R.id.rv_head);
        BaseTextView tvNewPeople = (BaseTextView) mView.findViewById(R.id.tv_new_people);
        BaseTextView tvSchool = (BaseTextView) mView.findViewById(R.id.tv_school);
        BaseTextView tvShopFrom = (BaseTextView) mView.findViewById(R.id.tv_shop_from);
        DreamImageView dvCode = mView.findViewById(R.id.dv_code);

        //组团
        rvHead.makeCircular(UiUtils.getColor(R.color.white), UiUtils.dp2px(2));
        List<ShareGroupsEntity.PinOrders> pinOrders = pinGroups.getPinOrders();
        ShareGroupsEntity.PinOrders lastPinOrders = null;
        // The loop keeps the last pin order of type 1, so when there are several such orders the
        // final one's avatar is shown.
        for (int i = 0; i < pinOrders.size(); i++) {
            ShareGroupsEntity.PinOrders pinOrder = pinOrders.get(i);
            if (pinOrder.getPin_order_type() == 1) {
                lastPinOrders = pinOrder;
            }
        }
        if (lastPinOrders != null) {
            FrescoUtils.showThumb(rvHead, lastPinOrders.getUserAvatar(), UiUtils.dp2px(40), UiUtils.dp2px(40));
        }

        dvContentView.setCornersRadius(UiUtils.dp2px(5));
        dvContentView.setMyScaleType(3);
        FrescoUtils.showThumb(dvContentView, pinGroups.getImage_url(), UiUtils.dp2px(325), UiUtils.dp2px(220));
        tvContent.setText(pinGroups.getDes());
        // Prices are formatted through Converter.keepTwoDecimal. The old price is struck through
        // with anti-aliasing and wrapped in the single_buy template.
        tvPrice.setText(Converter.keepTwoDecimal(pinGroups.getPin_price()));
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOldPrice.setText(String.format(mContext.getResources().getString(R.string.single_buy), Converter.keepTwoDecimal(pinGroups.getOrigin_price())));
        tvPeopleNum.setText(String.format(mContext.getResources().getString(R.string.people_groups), "" + pinGroups.getLimit_people_count()));
        tvPostage.setVisibility(IsShowPostage ? View.VISIBLE : View.GONE);
        tvNewPeople.setVisibility(pinGroups.getIs_edu_user() == 1 ? View.VISIBLE : View.GONE);
        tvSchool.setVisibility(pinGroups.getIs_new_user() == 1 ? View.VISIBLE : View.GONE);
        // The entity title is share_pingo_text filled with the remaining count, followed by the
        // description.
        shareEntity.setTitle(mContext.getString(R.string.share_pingo_text, pinGroups.getLeft_count()) + pinGroups.getDes());

        // Seller type 0 gets self_support in red styling; any other type gets shop_support in
        // blue.
        if (pinGroups.getSeller_type() == 0) {
            tvShopFrom.setText(mContext.getResources().getString(R.string.self_support));
            tvShopFrom.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_5r_bg));
            tvShopFrom.setTextColor(UiUtils.getColor(R.color.app_color));
        } else {
            tvShopFrom.setText(mContext.getResources().getString(R.string.shop_support));
            tvShopFrom.setBackground(UiUtils.getDrawable(R.drawable.shape_blue_line_5r_bg));
            tvShopFrom.setTextColor(UiUtils.getColor(R.color.email_bule));
        }

        shareEntity.setUrl(shareModel.getShareAddress());
        getShortUrl("qr_code", new ShortUrlCallBack() {
            @Override
            public void IsReady(String url) {
                //生成二维码
                Drawable drawable = UiUtils.getDrawable(UiUtils.getShareDefaultImage());
                Bitmap bitmap = PhotoUtils.drawableToBitmap(drawable);
                Bitmap qrBitmap = BitmapUtils.syncEncodeQRCode(url, UiUtils.dp2px(100),
                        Color.BLACK, Color.WHITE, bitmap);
                dvCode.setImageBitmap(qrBitmap);

            }
        });

        Glide.with(mContext)
                .asBitmap()
                .load(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 2))
                .error(UiUtils.getShareDefaultImage())
                .placeholder(UiUtils.getShareDefaultImage())
                .into(new SimpleTarget<Bitmap>() {
                    // After the image: -1 opens the bottom dialog as a normal share, 0 opens the
                    // popup, 1 and 2 share WeChat links, 3 copies the short link, and any other
                    // value opens the bottom dialog as "more". showCallBack runs first in both
                    // callbacks.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showCallBack.Show();
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = resource.copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        if(type == -1){
                            //show 原始分享
                            shareModel.setStep("show");
                            shareModel.setLocation("pin_share_normal");
                            ShowShareBottomDialog(pinGroups.getLeft_count());
                        } else if (type == 0) {
                            ShowShareDialog();
                        } else if (type == 1) {
                            shareModel.setLocation("pin_share_shortcut");
                            shareLinkWeChat(0);
                        } else if (type == 2) {
                            shareModel.setLocation("pin_share_shortcut");
                            shareLinkWeChat(1);
                        } else if (type == 3) {
                            shareModel.setLocation("pin_share_shortcut");
                            shareModel.setShare_channel("copylink");
                            shareEntity.setShare_channel("copylink");
                            if (!Validator.isEmpty(shareEntity.getUrl())) {
                                getShortUrl("copylink", new ShortUrlCallBack() {
                                    @Override
                                    public void IsReady(String url) {
                                        shareModel.setShareAddress(url);
                                        shareEntity.setUrl(url);
                                        Validator.getCopyString(shareModel.getShareAddress());
                                        showCallBack.Show();

                                        AFToastView.showToast(mContext, UiUtils.getString(R.string.copy_success));
                                        if (mType == 3) {
                                            SharePostDetail(12);
                                        }
                                        MixpanelCollectUtils.collectNewShare("click", shareModel);
                                    }
                                });
                            }
                        }else {
                            shareModel.setLocation("pin_share_more");
                            shareModel.setStep("show");
                            ShowShareBottomDialog(pinGroups.getLeft_count());
                        }
                    }

                    // The failure path mirrors the success path, except that -1 sets no location
                    // or step and other values also set channel "more".
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        showCallBack.Show();
                        if (mLoadingAlertDialog != null) {
                            mLoadingAlertDialog.dismissProgressDialog();
                        }
                        Bitmap bitmap = PhotoUtils.drawableToBitmap(errorDrawable).copy(Bitmap.Config.RGB_565, true);
                        setIcon(bitmap);
                        if (type == -1) {
                            ShowShareBottomDialog(pinGroups.getLeft_count());
                        } else if (type == 0) {
                            ShowShareDialog();
                        } else if (type == 1) {
                            shareModel.setLocation("pin_share_shortcut");
                            shareLinkWeChat(0);
                        } else if (type == 2) {
                            shareModel.setLocation("pin_share_shortcut");
                            shareLinkWeChat(1);
                        } else if (type == 3) {
                            shareModel.setLocation("pin_share_shortcut");
                            shareModel.setShare_channel("copylink");
                            shareEntity.setShare_channel("copylink");
                            if (!Validator.isEmpty(shareEntity.getUrl())) {
                                getShortUrl("copylink", new ShortUrlCallBack() {
                                    @Override
                                    public void IsReady(String url) {
                                        shareModel.setShareAddress(url);
                                        shareEntity.setUrl(url);
                                        Validator.getCopyString(shareModel.getShareAddress());
                                        showCallBack.Show();

                                        AFToastView.showToast(mContext, UiUtils.getString(R.string.copy_success));
                                        if (mType == 3) {
                                            SharePostDetail(12);
                                        }
                                        MixpanelCollectUtils.collectNewShare("click", shareModel);
                                    }
                                });
                            }
                        }
                        else {
                            shareModel.setShare_channel("more");
                            shareEntity.setShare_channel("more");
                            shareModel.setLocation("pin_share_more");
                            ShowShareBottomDialog(pinGroups.getLeft_count());
                        }
                    }
                });
    }

    /**
     * Opens ShareButtomDialog with channel labels and icons keyed by name. WeChat and moments need
     * both WeChat flags, Weibo needs the WeChat-and-Weibo flag, and Facebook, link and more are
     * always added. The prepared texts, icon, image and link all come from shareModel.
     */
    private void ShowShareBottomDialog(int leftCount) {
        Map<String, String> textMap = new HashMap<>();
        Map<String, Integer> imageMap = new HashMap<>();
        if (VerifyUtils.isShowWechatAndWeibo()) {
            if (VerifyUtils.isShowWechatShare()) {
                textMap.put("wechat", mContext.getResources().getString(R.string.share_prize_wechat));
                textMap.put("moment", mContext.getResources().getString(R.string.invite_moment));
                imageMap.put("wechat", R.mipmap.wechat_share);
                imageMap.put("moment", R.mipmap.wechat_friend_circle_share);
            }
            textMap.put("weibo", mContext.getResources().getString(R.string.invite_weibo));
            imageMap.put("weibo", R.mipmap.weibo_share);
        }
        textMap.put("facebook", mContext.getResources().getString(R.string.share_facebook_en));
        textMap.put("link", mContext.getResources().getString(R.string.share_link));
        textMap.put("more", mContext.getResources().getString(R.string.share_more));
        imageMap.put("facebook", R.mipmap.facebook);
        imageMap.put("link", R.mipmap.share_link);
        imageMap.put("more", R.mipmap.share_more);
        String title = mContext.getResources().getString(R.string.share_line_text);
        // The remaining count is wrapped in big red font markup, so 2 becomes "<big><font
        // color='#ED0000'>2</font></big>" inside share_prize_tips.
        String content = mContext.getResources().getString(R.string.share_prize_tips, "<big><font color='#ED0000'>" + leftCount + "</font></big>");

        ShareButtomDialog shareButtomDialog = new ShareButtomDialog((AFActivity) mContext, textMap, imageMap, 10008, title, content);
        //---------- init --------------
        shareEntity.setLocation(shareModel.getLocation());
        shareEntity.setStep(shareModel.getStep());
        shareButtomDialog.setShareContentType(10);
        shareButtomDialog.setWxTitle(shareModel.getWxTitle());
        shareButtomDialog.setWxContent(shareModel.getWxContent());
        shareButtomDialog.setWbTitle(shareModel.getWbTitle());
        shareButtomDialog.setWbContent(shareModel.getWbContent());
        shareButtomDialog.setFacebookTitle(shareModel.getFacebookTitle());
        shareButtomDialog.setFacebookContent(shareModel.getFacebookContent());
        shareButtomDialog.setTitle(shareModel.getTitle());
        shareButtomDialog.setContent(shareModel.getContent());
        shareButtomDialog.setIcon(icon);
        shareButtomDialog.setImage(shareModel.getGoodsIcon());
        shareButtomDialog.setUrl(shareModel.getShareAddress(), true);
        shareButtomDialog.showDialog();

        showCallBack.Show();
    }

    /**
     * Stores the model after preparing its link. A logged-in user's invite code is appended unless
     * the address already has one: "&invite_code=<code>" when a "?" is present, otherwise
     * "?invite_code=<code>". The goods icon is rewritten through getCdnServiceImage, and the
     * address is formatted with the channel data. The callback then runs synchronously with the
     * address before formatting.
     */
    public void setShareModel(ShareModel shareModel,ShortUrlCallBack callBack) {
        String shareAddress = shareModel.getShareAddress();
        if (Validator.isLogin() && shareAddress != null && !shareAddress.contains("invite_code")) {
            if (shareAddress.contains("?")) {
                shareAddress += "&invite_code=" + Y.Auth.getUserData().getInvite_code();
            } else {
                shareAddress += "?invite_code=" + Y.Auth.getUserData().getInvite_code();
            }
        }
        shareModel.setGoodsIcon(PhotoUtils.getCdnServiceImage(shareModel.getGoodsIcon(), 0));
        // A null address stays null.
        String formatUrl = shareAddress == null ? null : Converter.formatShareUrl(shareAddress, shareModel.getShare_channel(),
                shareModel.getShare_content_type(), shareModel.getScene(),
                shareModel.getContent_title(), shareModel.getContent_id());
        shareModel.setShareAddress(formatUrl);
        this.shareModel = shareModel;
        callBack.IsReady(shareAddress);
    }

    /**
     * Follow-buy popup: three text lines from the share data and a three-column grid of channel
     * items. Each item's tag is its title string id, and the click handler switches on that id.
     * The activity is full screen while the popup is open, and the flag is cleared on dismiss.
     * Cancel goes through the outer onClick.
     */
    public void ShowFollowBuyShareDialog(MyFollowBuyShare FollowBuyShare) {
        View bodyView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_followbuy, null, false);
        BaseTextView tv_title = bodyView.findViewById(R.id.tv_title);
        BaseTextView tv_subtitle1 = bodyView.findViewById(R.id.tv_subtitle1);
        BaseTextView tv_subtitle2 = bodyView.findViewById(R.id.tv_subtitle2);
        tv_title.setText(FollowBuyShare.getTexts().getShare_more_credits());
        tv_subtitle1.setText(FollowBuyShare.getTexts().getShare_wechat_groups());
        tv_subtitle2.setText(FollowBuyShare.getTexts().getEarn_more_points());
        tv_subtitle2.setLineSpacing(UiUtils.dp2px(3), 1);

        ImageView iv_compose_sucess_cancel = (ImageView) bodyView.findViewById(R.id.iv_compose_sucess_cancel);
        RecyclerView rl_share_buttons = bodyView.findViewById(R.id.rl_share_buttons);

        List<Map<String, Integer>> lstMap = new ArrayList<>();
        // WeChat items need both WeChat flags, which gives 7 items; otherwise there are 5.
        if (VerifyUtils.isShowWechatShare() && VerifyUtils.isShowWechatAndWeibo()) {
            lstMap.add(new HashMap<String, Integer>() {
                {
                    put("title", R.string.invite_weichat);
                    put("image", R.mipmap.wechat_share);
                }
            });
            lstMap.add(new HashMap<String, Integer>() {
                {
                    put("title", R.string.invite_moment);
                    put("image", R.mipmap.wechat_friend_circle_share);
                }
            });
        }
        lstMap.add(new HashMap<String, Integer>() {
            {
                put("title", R.string.invite_faceBook);
                put("image", R.mipmap.facebook);
            }
        });
        lstMap.add(new HashMap<String, Integer>() {
            {
                put("title", R.string.invite_link);
                put("image", R.mipmap.share_link);
            }
        });
        lstMap.add(new HashMap<String, Integer>() {
            {
                put("title", R.string.share_sns);
                put("image", R.mipmap.share_sns);
            }
        });
        lstMap.add(new HashMap<String, Integer>() {
            {
                put("title", R.string.egift_more_design);
                put("image", R.mipmap.share_more_gray);
            }
        });
        lstMap.add(new HashMap<String, Integer>() {
            {
                put("title", R.string.invite_image);
                put("image", R.mipmap.share_long_image);
            }
        });

        rl_share_buttons.setLayoutManager(new GridLayoutManager(mContext, 3));
        XRecyclerViewCommonAdapter<Map<String, Integer>> adpter = new XRecyclerViewCommonAdapter<Map<String, Integer>>(mContext,
                R.layout.share_buttons_item, lstMap) {
            @Override
            protected void convertItem(ViewHolder holder, Map map, int position) {
                // With 7 items the last one (position 6) is alone on the third row, and its cell
                // is set to MATCH_PARENT width.
                if (lstMap.size() == 7) {
                    if (position == 6) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        holder.getConvertView().setLayoutParams(layoutParams);
                    }
                }
                holder.setText(R.id.tv_title, UiUtils.getString((Integer) map.get("title")));
                ((ImageView) holder.getView(R.id.iv_image)).setImageResource((Integer) map.get("image"));
                holder.getConvertView().setTag(map.get("title"));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The listener receives the string resource id here, not the target number
                        // that onFollowBuyShare passes.
                        if (shareClickListener != null) {
                            shareClickListener.OnClick((int) view.getTag());
                        }
                        switch ((int) view.getTag()) {
                            case R.string.invite_faceBook:
                                shareFaceBook();
                                sharePopWindow.dismiss();
                                break;
                            case R.string.invite_link:
                                shareModel.setShare_channel("copylink");
                                if (!Validator.isEmpty(shareEntity.getUrl())) {
                                    getShortUrl("copylink", new ShortUrlCallBack() {
                                        @Override
                                        public void IsReady(String url) {
                                            shareModel.setShareAddress(url);
                                            shareEntity.setUrl(url);

                                            // Each name gets its own bracketed line: "A\nB\nC\n"
                                            // gives "Title\n【A】\n【B】\n【C】\n" followed by the link,
                                            // because split drops the trailing empty piece.
                                            String copyString = shareModel.getTitle() + "\n";
                                            String goodName = shareModel.getGoodName();
                                            if (goodName.contains("\n")) {
                                                String[] goodArray = goodName.split("\n");
                                                for (String name : goodArray) {
                                                    copyString += "【" + (name) + "】" + "\n";
                                                }
                                            } else {
                                                copyString += "【" + goodName + "】" + "\n";
                                            }
                                            copyString += shareModel.getShareAddress();
                                            Validator.getCopyString(copyString);

                                            AFToastView.showToast(context, UiUtils.getString(R.string.copy_success));
                                            if (mType == 3) {
                                                SharePostDetail(12);
                                            }
                                            MixpanelCollectUtils.collectNewShare("click", shareModel);
                                        }
                                    });
                                }
                                break;
                            case R.string.egift_more_design:
                                shareModel.setShare_channel("more");
                                shareActionLink();
                                sharePopWindow.dismiss();
                                break;
                            case R.string.invite_image:
                                // Without write permission it only starts the request; the save
                                // listener runs on a later tap.
                                if (!PermissionUtils.hasWriteFilePermission(context)) {
                                    PermissionUtils.requestWriteFilePermission(context, RESULT_FOR_MORE_SHARE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                if (followBuySaveListener != null) {
                                    followBuySaveListener.OnSave();
                                }
                                break;
                            case R.string.share_sns:
                                shareModel.setShare_channel("sms");
                                msgShare();
                                sharePopWindow.dismiss();
                                break;
                            case R.string.invite_moment:
                                shareLinkWeChat(1);
                                sharePopWindow.dismiss();
                                break;
                            case R.string.invite_weibo:
                                shareWeiBo();
                                sharePopWindow.dismiss();
                                break;
                            case R.string.invite_weichat:
                                shareLinkWeChat(0);
                                sharePopWindow.dismiss();
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        rl_share_buttons.setAdapter(adpter);

        iv_compose_sucess_cancel.setOnClickListener(this);

        sharePopWindow = new SharePopWindow(mContext, bodyView);
        sharePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The full-screen flag is added before the popup shows; the dismiss listener below removes
        // it.
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        sharePopWindow.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //清除全屏
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
        sharePopWindow.showAtLocation(mContext.getWindow().getDecorView());
        IsShowPop = true;
        showCallBack.Show();
        MixpanelCollectUtils.collectNewShare("show", shareModel);
    }

    /**
     * The listener is read on each tap, so setting it after the dialog opens still takes effect.
     */
    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface ShareClickListener {
        void OnClick(int type);
    }


}
