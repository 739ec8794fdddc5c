/*
 * Builds and shows a bottom popup that lists share targets for the item described by a
 * ShareInfoModel. The constructor looks up the views, fills the title and the target list in
 * initData, then binds that list into a horizontal RecyclerView in initView. Tapping a target sets
 * isShare, goes through showShareAction to a per-platform method, and dismisses the popup. Each
 * per-platform method asks ShareInteractor for a short URL. In the callback it writes the link,
 * text and channel into the shared infoModel, then shares or copies and reports the click through
 * dataCollect.
 */
package com.cyteno.flutter.share;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.cyteno.linden.library.baseenum.BaseTypeface;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.share.ShareInteractor;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils.ShortUrlCallBack;
import com.cyteno.yamiapp.share.utils.FaceBookShareUtils;
import com.cyteno.yamiapp.share.utils.OtherShareUtils;
import com.cyteno.yamiapp.share.utils.WechatShareUtils;
import com.cyteno.yamiapp.share.utils.WeiboShareUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

//底部分享弹框
class ShareBottomDialog extends BasePopupWindow {

    private final Context context;
    /**
     * Built by initData and handed to the adapter in initView. It stays null when infoModel is
     * null.
     */
    private List<ShareDialogModel> shareList;
    private final ImageView iv_close;
    private final BaseTextView tv_title;
    private final BaseTextView tv_description;
    private final RecyclerView recycleview_list;
    private final ShareInfoModel infoModel;


    /**
     * Ordered list of targets to offer. The order in which initData adds them is the order the
     * items appear in the row.
     */
    private final List<SharePlatformEnum> sharePlatformEnum = new ArrayList<>();
    /**
     * Set to true as soon as any target is tapped. Nothing in this class resets it.
     */
    public boolean isShare;

    private final AutoLinearLayout share_panel_container;

    /**
     * infoModel may be null. In that case no title is set, no targets are built, and every share
     * method returns early.
     */
    public ShareBottomDialog(Context context, ShareInfoModel infoModel) {
        super(context);
        this.context = context;
        this.infoModel = infoModel;

        share_panel_container = findViewById(R.id.share_panel_container);

        // This close-button id comes from syrovio.vallavia.R, not the app's own R, so the layout has
        // to carry a view with that id or iv_close will be null and setOnClickListener will throw.
        iv_close = findViewById(syrovio.vallavia.R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        tv_description = findViewById(R.id.tv_description);
        recycleview_list = findViewById(R.id.recycleview_list);
        tv_title.setTypeface(BaseTypeface.MEDIUM);
        // initData must run after tv_title is looked up, because it sets that view's text. It must
        // also run before initView, which hands shareList to the adapter.
        initData();
        initView();

        // 禁止底部虚拟按钮的弹起
        this.setOverlayNavigationBar(false);
        // 设置popup的出现方向
        this.setPopupGravity(Gravity.BOTTOM);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Sends a "click" event with infoModel. Every share callback calls it after setting the
     * channel and link, so the event carries the chosen channel.
     */
    private void dataCollect() {
        MixpanelCollectUtils.collectFlutterShare(context, "click", infoModel);
    }

    /*
     * 初始化数据
     * */
    private void initData() {
        if (infoModel != null) {
            String share_type = infoModel.getShare_type();
            // share_type must not be null, because a switch on a null String throws
            // NullPointerException. Types not listed here leave the title as the layout defines
            // it.
            switch (share_type) {
                case "SHARE_GIFT_CARD_DETAIL":
                case "SHARE_NORMAL_GOODS_DETAIL":
                    tv_title.setText(UiUtils.getString(context, R.string.share_goods));
                    break;
                case "SHARE_PIN_DETAIL":
                    tv_title.setText(UiUtils.getString(context, R.string.share_pin));
                    break;
            }
            shareList = new ArrayList<>();
            // Wechat and Moments need both flags to be true. Weibo, further down, needs only the
            // second flag.
            boolean is_show_wechat = VerifyUtils.isShowWechatShare();
            if (is_show_wechat && VerifyUtils.isShowWechatAndWeibo()) {
                sharePlatformEnum.add(SharePlatformEnum.Wechat);
                sharePlatformEnum.add(SharePlatformEnum.Moments);
            }

            // Redbook is offered only for normal goods or gift card details, and only when
            // is_show_redbook is true.
            if (("SHARE_NORMAL_GOODS_DETAIL".equals(infoModel.getShare_type())
                    || "SHARE_GIFT_CARD_DETAIL".equals(infoModel.getShare_type()))
                    && infoModel.is_show_redbook()) {
                sharePlatformEnum.add(SharePlatformEnum.Redbook);
            }

            // Facebook, Link and More are always added, so the list has at least three entries.
            // For example, a pin detail with both flags true gives Wechat, Moments, Facebook,
            // Weibo, Link, More (six items). A goods detail with Redbook enabled gives seven.
            sharePlatformEnum.add(SharePlatformEnum.Facebook);

            if (VerifyUtils.isShowWechatAndWeibo()) {
                sharePlatformEnum.add(SharePlatformEnum.Weibo);
            }
            sharePlatformEnum.add(SharePlatformEnum.Link);
            sharePlatformEnum.add(SharePlatformEnum.More);

            // Turns each chosen platform into a display model with a title, an icon resource and
            // its platform value.
            for (SharePlatformEnum sharePlatform : this.sharePlatformEnum) {
                ShareDialogModel model = new ShareDialogModel();
                switch (sharePlatform) {
                    case Wechat:
                        model.setShare_title(UiUtils.getString(R.string.wechat));
                        model.setShare_platform(SharePlatformEnum.Wechat);
                        model.setShare_drawable(R.mipmap.share_wechat_white);
                        break;
                    case Moments:
                        model.setShare_title(UiUtils.getString(R.string.invite_moment));
                        model.setShare_platform(SharePlatformEnum.Moments);
                        model.setShare_drawable(R.mipmap.share_moments_white);
                        break;
                    case Redbook:
                        // The default Redbook title is replaced by the flag's button_title when a
                        // flag is present. Its button_icon is stored as share_image, and
                        // convertItem shows that image in place of the local drawable.
                        RedBookFlagModel.ItemDetailShareTipModel redBookFlag = ShareFlagUtils.getRedBookFlag();
                        model.setShare_title(UiUtils.getString(R.string.invite_red_book));
                        if (redBookFlag != null) {
                            String button_title = redBookFlag.getButton_title();// 标题
                            String button_icon = redBookFlag.getButton_icon(); // 图标
                            model.setShare_image(button_icon);
                            model.setShare_title(button_title);
                        }
                        model.setShare_platform(SharePlatformEnum.Redbook);
                        model.setShare_drawable(R.mipmap.share_redbook_white);
                        // Only Redbook gets a tip. All other models leave tip_description unset,
                        // so their tip view is hidden.
                        model.setTip_description(ShareFlagUtils.getRedBookShareTip());
                        break;
                    case Facebook:
                        model.setShare_title(UiUtils.getString(R.string.facebook));
                        model.setShare_platform(SharePlatformEnum.Facebook);
                        model.setShare_drawable(R.mipmap.share_fackbook_white);
                        break;
                    case Weibo:
                        model.setShare_title(UiUtils.getString(R.string.weibo));
                        model.setShare_platform(SharePlatformEnum.Weibo);
                        model.setShare_drawable(R.mipmap.share_weibo_white);
                        break;
                    case Link:
                        model.setShare_title(UiUtils.getString(R.string.link_copied));
                        model.setShare_platform(SharePlatformEnum.Link);
                        model.setShare_drawable(R.mipmap.share_link_white);
                        break;
                    case More:
                        model.setShare_title(UiUtils.getString(R.string.more));
                        model.setShare_platform(SharePlatformEnum.More);
                        model.setShare_drawable(R.mipmap.share_more_white_black);
                        break;
                }
                shareList.add(model);
            }
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview_list.setLayoutManager(manager);
        // Each item is inflated from dialog_share_bottom_view and filled by convertItem.
        recycleview_list.setAdapter(new XRecyclerViewCommonAdapter<ShareDialogModel>(context, R.layout.dialog_share_bottom_view, shareList) {
            @Override
            protected void convertItem(ViewHolder holder, ShareDialogModel model, int position) {
                RelativeLayout rl_content = holder.getView(R.id.rl_content);
                BaseTextView tv_tips = holder.getView(R.id.tv_tips);
                BaseTextView tv_title = holder.getView(R.id.tv_title);
                DreamImageView iv_icon = holder.getView(R.id.iv_icon);

                // Goes through the CDN helper rather than the raw share_image field.
                String share_image = model.getShareImage();
                int share_drawable = model.getShare_drawable();
                SharePlatformEnum share_platform = model.getShare_platform();
                String share_title = model.getShare_title();
                String tip_description = model.getTip_description();
                String skipLink = model.getSkipLink();
                SharePlatformEnum sharePlatform = model.getShare_platform();

                tv_title.setText(share_title);
                // The local drawable is always shown first. For Redbook with a non-empty remote
                // image, it is then replaced by that image.
                FrescoUtils.showLocalImage(iv_icon, share_drawable);

                if (share_platform == SharePlatformEnum.Redbook && !Validator.stringIsEmpty(share_image)) {
                    FrescoUtils.showMiddlePic(iv_icon, share_image);
                }

                if (Validator.stringIsEmpty(tip_description)) {
                    // INVISIBLE keeps the tip's layout space, unlike GONE.
                    tv_tips.setVisibility(View.INVISIBLE);
                } else {
                    tv_tips.setVisibility(View.VISIBLE);
                    tv_tips.setText(tip_description);
                }
                rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is set before the action starts. The popup is dismissed right
                        // after, so the short-URL callbacks may finish after the popup has closed.
                        isShare = true;
                        showShareAction(model);
                        dismiss();
                    }
                });
            }
        });
    }

    /**
     * The install check runs before any short-URL request. When Facebook is missing, only a toast
     * is shown and nothing is logged.
     */
    private void shareWithFacebook() {
        if (infoModel == null) {
            return;
        }
        if (!ShareFlagUtils.isFacebookInstall(context)) {
            AFToastView.make(false, UiUtils.getString(R.string.share_facebook_not_available));
            return;
        }

        ShareInteractor.getInstance().getShortUrlWithCallback(infoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String share_link) {
                infoModel.setShare_link(share_link);
                infoModel.initText();
                infoModel.setShare_channel("facebook");
                String link = infoModel.getShare_link();
                String title = infoModel.getFacebookTitle();
                String text = infoModel.getFacebookContent();
                String image = infoModel.getShare_image();
                // The context must be an Activity here, or this cast throws ClassCastException.
                FaceBookShareUtils facebookShare = new FaceBookShareUtils((Activity) context);
                facebookShare.share(title, image, text, link);
                dataCollect();
            }
        });
    }

    private void shareWithMore() {
        if (infoModel == null) {
            return;
        }
        // Shares the short link, general title and content through the More helper, with channel
        // "more".
        ShareInteractor.getInstance().getShortUrlWithCallback(infoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String share_link) {
                infoModel.setShare_link(share_link);
                infoModel.initText();
                infoModel.setShare_channel("more");
                String link = infoModel.getShare_link();
                String title = infoModel.getShare_title();
                String text = infoModel.getShare_content();
                OtherShareUtils otherShare = new OtherShareUtils(context);
                otherShare.shareMore(link, title, text);
                dataCollect();
            }
        });
    }

    /**
     * Asks for the short link only to record the channel and report the click.
     */
    private void shareWithRedBook() {
        if (infoModel == null) {
            return;
        }
        ShareInteractor.getInstance().getShortUrlWithCallback(infoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String share_link) {
                infoModel.setShare_link(share_link);
                infoModel.initText();
                infoModel.setShare_channel("xiaohongshu");

                String link = infoModel.getShare_link();
                dataCollect();
            }
        });

        // 去redBook 界面
        String url = ShareFlagUtils.getShareDialogRedBookSkipLink();

        // This navigation sits outside the callback, so it runs whatever happens to the short-URL
        // request.
        SkipUitils.skipToWebWithoutTopAction(url);
    }

    private void shareWithWeibo() {
        if (infoModel == null) return;

        // Uses the Weibo-specific title and content, and passes the share type to the helper.
        ShareInteractor.getInstance().getShortUrlWithCallback(infoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String share_link) {
                infoModel.setShare_link(share_link);
                infoModel.initText();
                infoModel.setShare_channel("weibo");
                String link = infoModel.getShare_link();
                String title = infoModel.getWbTitle();
                String text = infoModel.getWbContent();
                String image = infoModel.getShare_image();
                WeiboShareUtils weiboShareUtils = new WeiboShareUtils(context, infoModel.getShare_type());
                weiboShareUtils.ShareWebPage(title, text, image, link);
                dataCollect();
            }
        });
    }

    /**
     * When infoModel or model is null, the popup is only dismissed and nothing is shared.
     */
    private void showShareAction(ShareDialogModel model) {
        if (infoModel == null || model == null) {
            dismiss();
            return;
        }
        SharePlatformEnum share_platform = model.getShare_platform();
        // The platform string is stored on infoModel before dispatch, so every share path and its
        // reported event carry it.
        infoModel.setShare_platform(ShareFlagUtils.getStrSharePlatform(share_platform));
        switch (share_platform) {
            case Wechat:
                // Wechat and Moments share one method. The number picks the scene, and it also
                // picks the channel name inside the callback.
                shareWithWechat(0);
                break;
            case Moments:
                shareWithWechat(1);
                break;
            case Redbook:
                shareWithRedBook();
                break;
            case Facebook:
                shareWithFacebook();
                break;
            case Weibo:
                shareWithWeibo();
                break;
            case Link:
                shareWithCopyLink();
                break;
            case More:
                shareWithMore();
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        // Supplies the layout that contains the views the constructor looks up.
        return createPopupById(R.layout.dialog_share_bottom);
    }


    //复制链接
    public void shareWithCopyLink() {
        if (infoModel == null) {
            return;
        }
        // The callback stores the short link and then copies it, so the clipboard gets the
        // shortened link.
        ShareInteractor.getInstance().getShortUrlWithCallback(infoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String IsReady) {
                infoModel.setShare_link(IsReady);
                infoModel.initText();
                infoModel.setShare_channel("copylink");

                ShareFlagUtils.copyString(infoModel.getShare_link());
                AFToastView.make(true, UiUtils.getString(R.string.copy_success));
                dataCollect();
            }
        });

    }

    //微信分享
    public void shareWithWechat(int num) {

        if (infoModel == null) {
            return;
        }
        ShareInteractor.getInstance().getShortUrlWithCallback(infoModel, new ShortUrlCallBack() {
            @Override
            public void IsReady(String IsReady) {
                infoModel.setShare_link(IsReady);
                infoModel.initText();
                infoModel.setShare_channel(num == 0 ? "wechat" : "wechat-moment");
                String link = infoModel.getShare_link();
                String title = infoModel.getWxTitle();
                String text = infoModel.getWxContent();
                String image = infoModel.getShare_image();
                WechatShareUtils weChatShare = new WechatShareUtils(context, infoModel.getShare_type());
                weChatShare.ShareWeb(title, text, image, link, num);
                dataCollect();
            }
        });
    }
}
