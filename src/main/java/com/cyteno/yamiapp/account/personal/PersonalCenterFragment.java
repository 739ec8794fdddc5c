/*
 * Builds the account tab: a scrolling page of profile, points, balance, coupons, recent orders,
 * VIP rights, follow-buy, frequent buys and recommendations, each switched between a logged-in and
 * a logged-out form. onLazyLoad attaches the child message and invite-banner fragments, builds the
 * order adapter and wires the scroll listeners. onResume and token-change events call
 * refreshUserCenter, which sets header visibility and then calls getUserCenterData to start the
 * section fetches. Most async callbacks check a bound view for null before touching the UI,
 * because a result can arrive after the view is gone. EventBus subscribers re-run single fetches
 * when other screens post changes, and onViewClicked routes taps through ARouter, sending
 * logged-out users to sign-in first where a page needs an account.
 */
package com.cyteno.yamiapp.account.personal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.CollectRecommandExposure;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iterable.iterableapi.IterableApi;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.entity.TokenEntity;
import com.cyteno.yamiapp.MainActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.alwaysbuy.AlwaysBuyEvent;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.order.CustomerOrderInteractor;
import com.cyteno.yamiapp.account.order.OrderListEventMessage;
import com.cyteno.yamiapp.account.order.bean.Order_Limit2_Model;
import com.cyteno.yamiapp.account.profile.EmailVerificationActivity;
import com.cyteno.yamiapp.account.profile.UserInfoUpdateEvent;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.bean.ToggleInviteBottomBean;
import com.cyteno.yamiapp.common.config.LanguageHelper;
import com.cyteno.yamiapp.common.eventbus.HomeTabBarChangeEvent;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.common.fragment.AFMessageViewFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.widget.NoScrollLinearLayoutManager;
import com.cyteno.yamiapp.common.widget.ObservableScrollView;
import com.cyteno.yamiapp.common.widget.XRecyclerViewCommonAdapter;
import com.cyteno.yamiapp.coupon.CouponInteractor;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListInteractor;
import com.cyteno.yamiapp.followbuy.model.FollowBuyEntranceModel;
import com.cyteno.yamiapp.home.bean.RecommendBean;
import com.cyteno.yamiapp.message.NewsInteractor;
import com.cyteno.yamiapp.setting.FollowYamiActivity;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import razerdp.basepopup.BasePopupWindow;

/**
 * The layout comes from setLayouId and the BindView fields are bound from it; the class also
 * registers EventBus handlers through its Subscribe methods and starts other screens by ARouter
 * path.
 */
public class PersonalCenterFragment extends BaseFragment {
    /**
     * Request code 35; it differs from every other REQUEST_FROM code declared here, so results
     * launched with it cannot be confused with theirs in onActivityResult.
     */
    private static final int REQUEST_FROM_BUSINESS_CARD = 35;
    /**
     * Recommendation exposure collector, created lazily by addRecommandListern only once the
     * recommendation list is non-empty and the scroll has stopped; onStop and a switch to another
     * tab stop its counting.
     */
    private CollectRecommandExposure collectRecommandExposure;
    /**
     * Message view for the compact white header that fades in while scrolling; it is placed in
     * white_item_news, while afMessageViewFragment goes into fl_item_news.
     */
    AFMessageViewFragment white_news_fragment;
    AFMessageViewFragment afMessageViewFragment;
    /**
     * Six invite banner fragments, one per slot key C1 to C6, each created once in onLazyLoad and
     * placed in the FrameLayout of the same suffix.
     */
    private InviteFriendBannerFragment inviteFriendBannerFragmentC1;
    private InviteFriendBannerFragment inviteFriendBannerFragmentC2;
    private InviteFriendBannerFragment inviteFriendBannerFragmentC3;
    private InviteFriendBannerFragment inviteFriendBannerFragmentC4;
    private InviteFriendBannerFragment inviteFriendBannerFragmentC5;
    private InviteFriendBannerFragment inviteFriendBannerFragmentC6;

    /**
     * Containers for the six invite banner fragments; the suffix of each id matches the slot key
     * passed to InviteFriendBannerFragment.newInstance.
     */
    @BindView(R.id.invite_friend_banner_c1)
    FrameLayout inviteFriendBannerC1;
    @BindView(R.id.invite_friend_banner_c2)
    FrameLayout inviteFriendBannerC2;
    @BindView(R.id.invite_friend_banner_c3)
    FrameLayout inviteFriendBannerC3;
    @BindView(R.id.invite_friend_banner_c4)
    FrameLayout inviteFriendBannerC4;
    @BindView(R.id.invite_friend_banner_c5)
    FrameLayout inviteFriendBannerC5;
    @BindView(R.id.invite_friend_banner_c6)
    FrameLayout inviteFriendBannerC6;

    /**
     * Sign-in button, visible only in the logged-out state set by refreshUserCenter.
     */
    @BindView(R.id.auth_action_button)
    BaseTextView authActionButton;

    /**
     * Both this view and userHeadImage receive the same avatar URL in getUserInformationData, and
     * tapping either opens the profile or sign-in.
     */
    @BindView(R.id.user_avatar_view)
    DreamImageView userAvatarView;
    @BindView(R.id.user_head_image)
    DreamImageView userHeadImage;
    @BindView(R.id.user_name_view)
    BaseTextView userNameView;
    @BindView(R.id.id_username)
    BaseTextView tvUserName;
    @BindView(R.id.iv_vip_icon)
    DreamImageView ivVipIcon;
    @BindView(R.id.iv_personal_logo)
    ImageView ivPersonalLogo;
    /**
     * Points count from the profile; refreshUserCenter resets it to "0" when logged out.
     */
    @BindView(R.id.user_point_view)
    BaseTextView userPointView;
    /**
     * Shows either the unverified-email text or the profile completeness; its tap target depends
     * on email_verify_flag.
     */
    @BindView(R.id.user_progressbar_view)
    BaseTextView userProgressbarView;
    /**
     * Its scroll offset drives the fade of rlWhiteHead, and its scroll-stop event triggers
     * recommendation exposure reporting.
     */
    @BindView(R.id.scrollview_account)
    ObservableScrollView scrollviewAccount;
    @BindView(R.id.ll_account_my_address)
    AutoLinearLayout llAccountMyAddress;
    @BindView(R.id.ll_account_my_card)
    AutoLinearLayout llAccountMyCard;
    @BindView(R.id.ll_account_my_order)
    AutoLinearLayout llAccountMyOrder;
    @BindView(R.id.ll_account_my_favorites)
    AutoLinearLayout llAccountMyFavorites;
    @BindView(R.id.ll_account_comment)
    AutoLinearLayout llAccountComment;
    @BindView(R.id.ll_account_my_reminder)
    AutoLinearLayout llAccountMyReminder;

    /**
     * Returns entry, shown or hidden by the returns_switch config read in returnsSwitch.
     */
    @BindView(R.id.ll_account_my_rma)
    AutoLinearLayout llAccountMyRMA;
    /**
     * Two-column recommendation grid filled by fetchYouMayLike; its adapter shows at most 16
     * items.
     */
    @BindView(R.id.rl_personal_goods)
    RecyclerView rlPersonalGoods;
    @BindView(R.id.fl_item_news)
    FrameLayout flItemNews;
    @BindView(R.id.white_item_news)
    AutoFrameLayout whiteItemNews;
    @BindView(R.id.tv_like_title)
    BaseTextView tvLikeTitle;
    @BindView(R.id.ll_account_my_change_env)
    AutoLinearLayout llAccountMyChangeEnv;
    @BindView(R.id.tv_always_env_tips)
    BaseTextView tvAlwaysEnvTips;
    /**
     * Warning icon shown only when the profile reports email_verify_flag 0.
     */
    @BindView(R.id.icon_email_tip)
    IconFontTextView iconEmailTextView;
    @BindView(R.id.tv_email_tip)
    BaseTextView tvEmailTip;

    /**
     * The heights of this header and of rlWhiteHead set the scroll distance over which the white
     * header fades from transparent to opaque.
     */
    @BindView(R.id.rl_normal_head)
    AutoRelativeLayout rlNormalHead;
    @BindView(R.id.ll_system_setting)
    AutoRelativeLayout llSystemSetting;
    @BindView(R.id.ll_feedback)
    AutoLinearLayout llFeedBack;
    /**
     * Follow-buy entry, visible only when the fo_switch config converts to 1.
     */
    @BindView(R.id.ll_followbuy)
    RelativeLayout llFollowbuy;
    @BindView(R.id.ll_followbuy_bottom)
    RelativeLayout llFollowbuyBottom;
    @BindView(R.id.ll_followbuy_top)
    AutoLinearLayout llFollowbuyTop;
    @BindView(R.id.tv_fo_point)
    BaseTextView tvFoPoint;
    @BindView(R.id.tv_fo_pending)
    BaseTextView tvFoPending;
    @BindView(R.id.tv_fo_cost)
    BaseTextView tvFoCost;

    /**
     * Holds one inflated view per VIP right; initVip removes all children before adding new ones.
     */
    @BindView(R.id.viewflipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.iv_fo_bg)
    DreamImageView ivFoBg;
    @BindView(R.id.tv_fo_title)
    BaseTextView tvFoTitle;

    /**
     * Compact header that fades in while scrolling for logged-in users; hidden when logged out.
     */
    @BindView(R.id.rl_white_head)
    AutoLinearLayout   rlWhiteHead;
    @BindView(R.id.tv_coupon)
    BaseTextView tvCoupon;
    @BindView(R.id.tv_coupon_content)
    BaseTextView tvCouponContent;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_balance)
    BaseTextView tvBalance;
    @BindView(R.id.tv_balance_content)
    BaseTextView tvBalanceContent;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_integral_content)
    BaseTextView tvIntegralContent;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.tv_account_my_card)
    BaseTextView tvAccountMyCard;
    @BindView(R.id.tv_account_my_reminder)
    BaseTextView tvAccountMyReminder;
    @BindView(R.id.tv_comment_num)
    BaseTextView tvCommentNum;
    /**
     * BGABanner bound from the layout; no method here sets its content.
     */
    @BindView(R.id.banner)
    BGABanner   banner;
    @BindView(R.id.view_invite_tips)
    View        viewInviteTips;
    @BindView(R.id.view_head_line)
    View        viewHeadLine;


    /**
     * Name-update prompt; getNameReminder shows it when the server returns true, and its close
     * button hides it for the current view only.
     */
    @BindView(R.id.rl_name_alert)
    RelativeLayout rl_name_alert;
    @BindView(R.id.iv_name_alert_close)
    ImageView      iv_name_alert_close;
    @BindView(R.id.tv_name_alert_title)
    BaseTextView   tv_name_alert_title;
    @BindView(R.id.tv_name_alert_update)
    BaseTextView   tv_name_alert_update;
    /**
     * Recent-orders list, backed by orderData through orderAdapter.
     */
    @BindView(R.id.xrv_order)
    RecyclerView   xrvOrder;
    @BindView(R.id.ll_account_my_always_buy)
    AutoLinearLayout llAccountMyAlwaysBuy;
    /**
     * Horizontal row of frequently bought item thumbnails; its width is set from the item count in
     * alwaysList.
     */
    @BindView(R.id.always_list)
    RecyclerView alwaysList;
    @BindView(R.id.tv_always_tips)
    BaseTextView tv_always_tips;
    @BindView(R.id.tv_my_post_entrance)
    BaseTextView tvMyPostEntrance;
    /**
     * New-feature hint on the language row, shown until the row is tapped, which stores false
     * under personal.language_tips.
     */
    @BindView(R.id.tv_new_language_tips)
    BaseTextView tvNewLanguageTips;
    @BindView(R.id.ll_language)
    AutoLinearLayout llLanguage;
    @BindView(R.id.ll_customer_service)
    AutoLinearLayout llCustomerService;
    @BindView(R.id.tv_customer_service_tip)
    BaseTextView tvCustomerServiceTip;

    /**
     * Backing list handed to orderAdapter's constructor; getOrder2Data clears and refills this
     * same instance instead of assigning a new list.
     */
    private ArrayList<Order_Limit2_Model> orderData = new ArrayList<>();
    /**
     * Created in initOrder2Adapter from onLazyLoad; getOrder2Data's success path calls
     * notifyDataSetChanged on it, so it must exist before order results arrive.
     */
    private XRecyclerViewCommonAdapter<Order_Limit2_Model> orderAdapter;
    /**
     * Last recommendation list from fetchYouMayLike, kept for exposure reporting when scrolling
     * stops or the tab is reselected.
     */
    private ArrayList<RecommendBean.DataBean> youMayLikeItems;
    /**
     * Animation view of the most recent VIP upgrade dialog; onStop cancels it if it is still
     * playing.
     */
    private LottieAnimationView lottieAnimationView;
    /**
     * Email from the last profile fetch, passed to EmailVerificationActivity when the completeness
     * view is tapped.
     */
    private String user_email;

    /**
     * Latest gift card balance, 0.0 until getGiftcardBalanceData succeeds; sent as an extra when
     * the balance card is tapped.
     */
    private double mGift_balance;
    /**
     * VIP tier name from vipBanner, reset to empty by each initVip; ruby and gold pick their own
     * icons and animations, and any other value falls back to silver.
     */
    private String vipName = "";
    /**
     * Server flag from RightsInfo; while it is 0, vipLevel returns without showing the upgrade
     * dialog.
     */
    private int layer_show_flag = 0;
    /**
     * Set once the upgrade dialog has been shown; nothing in the code resets it, so the dialog
     * appears at most once per fragment instance.
     */
    private boolean vipLevelIsShow = false;
    /**
     * The fragment itself as a LifecycleProvider, handed to fetchFoEntranceMenu.
     */
    private LifecycleProvider lifecycleProvider;

    /**
     * Request codes for pages started through sign-in; onActivityResult acts only on
     * REQUEST_FROM_BUY_AGAIN, REQUEST_FROM_RMA and REQUEST_FROM_POINT, and only with RESULT_OK.
     */
    private static final int REQUEST_FROM_LOGIN = 30;
    private static final int REQUEST_FROM_MY_ORDER = 31;
    private static final int REQUEST_FROM_POINT = 32;
    private static final int REQUEST_FROM_FAVORITE = 33;
    private static final int REQUEST_FROM_REMINDER = 34;
    private static final int REQUEST_FROM_ADDRESS = 36;
    private static final int REQUEST_FROM_INVITE = 37;
    private static final int REQUEST_FROM_GIFT_CARD = 38;
    private static final int REQUEST_FROM_ACCOUNT_SETTING = 39;
    private static final int REQUEST_FROM_COMMENT_LIST = 40;
    private static final int REQUEST_FROM_RMA = 45;
    private static final int REQUEST_FROM_MY_POST = 42;
    private static final int REQUEST_FROM_SETTING = 43;
    private static final int REQUEST_FROM_BUY_AGAIN = 44;
    /**
     * Last email_verify_flag from the profile; 1 sends a completeness tap to the profile page, any
     * other value to email verification.
     */
    private int email_verify_flag;
    /**
     * In-app message helper for the user_main page; its handler is added in onResume and removed
     * in onPause.
     */
    private InAppMessageUtil inAppMessageUtil;
    /**
     * Spacing decoration for the recommendation grid, created once so repeated fetchYouMayLike
     * calls do not add another decoration each time.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    private ViewTreeObserver viewTreeObserver;

    /**
     * Attached to ivPersonalLogo in initVip; it opens the VIP home page only when the clicked id
     * is iv_personal_logo.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (v.getId() == R.id.iv_personal_logo) {
                // The page URL is the H5 service path, then the language segment, then /vip/home.
                String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/vip/home";
                ARouter.getInstance()
                       .build("/activity/WebContentActivity")
                       .withString("content_url", url)
                       .withString("title", "")
                       .withBoolean("show_cart_menu", false)
                       .withBoolean("show_share_action", true)
                       .navigation();
            }
            // Runs for every click the listener receives, after any navigation.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }



    /**
     * Loads the user profile and writes avatar, points, names, completeness and email state into
     * the header; called on resume, from getUserCenterData and from the profile and email update
     * events.
     */
    private void getUserInformationData() {
        PersonalCenterInteractor.getInstance().getUserProfile(getActivity(), this, new BusinessCallback<UserProfile>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(UserProfile data) {
                // The response can arrive after the view is destroyed, when the bound views are
                // null.
                if (userAvatarView == null) {
                    return;
                }
                if (data != null) {
                    userAvatarView.makeCircular();
                    FrescoUtils.showAvatar(userAvatarView, PhotoUtils.getAvatar(data.getAvatar()));
                    FrescoUtils.showAvatar(userHeadImage, PhotoUtils.getAvatar(data.getAvatar()));
                    userPointView.setText(data.getPoints() + "");
                    userNameView.setText(data.getName());
                    tvUserName.setText(data.getName());
                    // The progress view stays visible unless integrity is exactly "100%" and the
                    // flag is 1; for example "80%" with flag 1, or "100%" with flag 0, both show
                    // it.
                    if (!data.getIntegrity().equals("100%") || data.getEmail_verify_flag() != 1) {//0 没验证 1 验证了
                        userProgressbarView.setVisibility(View.VISIBLE);
                    } else {
                        userProgressbarView.setVisibility(View.GONE);
                    }
                    email_verify_flag = data.getEmail_verify_flag();
                    user_email = data.getEmail();
                    // Flag 0 shows the unverified text in red; every other value shows the
                    // personal_information text, a space and the integrity value, with the grey
                    // tip.
                    if (data.getEmail_verify_flag() == 0) {

                        userProgressbarView.setText(getResources().getString(R.string.personal_email_no_verify));
                        iconEmailTextView.setVisibility(View.VISIBLE);
                        tvEmailTip.setText(getResources().getString(R.string.personal_email_no_verify));
                        tvEmailTip.setTextColor(getResources().getColor(R.color.common_main_red));
                    } else {
                        userProgressbarView.setText(getResources().getString(R.string.personal_information) + " " + data.getIntegrity());
                        iconEmailTextView.setVisibility(View.GONE);
                        tvEmailTip.setText(getResources().getString(R.string.account_language_other));
                        tvEmailTip.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
                    }
                } else {
                    AFToastView.make(false, UiUtils.getString(mContext, R.string.Load_failure));
                }
            }
        });
    }

    /**
     * Refreshes the profile when an email update event carries verifyEmail, compared ignoring
     * case.
     */
    @Subscribe
    public void MessageEvent(EmailUpdateEvent event){
        if ("verifyEmail".equalsIgnoreCase(event.getMessage())){
            getUserInformationData();
        }

    }

    //获取名字提醒
    public void getNameReminder() {
        // Asks the server whether to prompt for a name update; true shows the prompt and records
        // an exposure event, while false or a failure hides it.
        PersonalCenterInteractor.getInstance().getNameReminder(this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                if (rl_name_alert == null) {
                    return;
                }
                rl_name_alert.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(Boolean data) {
                if (rl_name_alert == null) {
                    return;
                }
                if (data) {
                    rl_name_alert.setVisibility(View.VISIBLE);
                    SensorsDataUtils.getInstance(mContext).collectExposure("user_main", "update_name_show");

                } else {
                    rl_name_alert.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resumes the action a logged-out user tapped before being sent to sign-in with a request
     * code; for example returns with REQUEST_FROM_RMA then RESULT_OK opens the returns page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_FROM_BUY_AGAIN) {
            if (resultCode == Activity.RESULT_OK) {
                // Same URL and flags as the logged-in path of the always-buy row in onViewClicked.
                String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/buy-again?_ymb_iasm_=1&_ymb_stbc_=1";
                ARouter.getInstance()
                    .build("/activity/WebContentActivity")
                    .withString("content_url", url)
                    .withBoolean("show_cart_menu", false)
                    .withBoolean("show_share_action", false)
                    .navigation();
            }
        } else if (requestCode == REQUEST_FROM_RMA) {
            if (resultCode == Activity.RESULT_OK) {
                // Same URL as the logged-in path of the returns row in onViewClicked.
                String url =
                    Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/returns?_ymb_iasm_=1&_ymb_stbc_=1";
                ARouter.getInstance()
                    .build("/activity/WebContentActivity")
                    .withString("content_url", url)
                    .withBoolean("show_cart_menu", false)
                    .withBoolean("show_share_action", false)
                    .navigation();
            }
        }  else if (requestCode == REQUEST_FROM_POINT) {
            if (resultCode == Activity.RESULT_OK) {
                skipToMyPoint();
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        // Switches the base root view to its content state before the sections are set up.
        mRootView.showContentView();

        // Each child fragment is created and placed only while its field is null, so a later call
        // does not replace fragments already attached.
        if (afMessageViewFragment == null) {
            afMessageViewFragment = new AFMessageViewFragment();
            FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.fl_item_news, afMessageViewFragment, false);
        }
        if (white_news_fragment == null) {
            white_news_fragment = new AFMessageViewFragment();
            FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.white_item_news, white_news_fragment, false);
        }

        // Each banner receives the slot key matching its container id.
        if (inviteFriendBannerFragmentC1 == null) {
            inviteFriendBannerFragmentC1 = InviteFriendBannerFragment.newInstance("C1");
            FragmentUtils.replaceFragment(getChildFragmentManager(),
                    R.id.invite_friend_banner_c1,
                    inviteFriendBannerFragmentC1,
                    false);
        }

        if (inviteFriendBannerFragmentC2 == null) {
            inviteFriendBannerFragmentC2 = InviteFriendBannerFragment.newInstance("C2");
            FragmentUtils.replaceFragment(getChildFragmentManager(),
                    R.id.invite_friend_banner_c2,
                    inviteFriendBannerFragmentC2,
                    false);
        }
        if (inviteFriendBannerFragmentC3 == null) {
            inviteFriendBannerFragmentC3 = InviteFriendBannerFragment.newInstance("C3");
            FragmentUtils.replaceFragment(getChildFragmentManager(),
                    R.id.invite_friend_banner_c3,
                    inviteFriendBannerFragmentC3,
                    false);
        }

        if (inviteFriendBannerFragmentC4 == null) {
            inviteFriendBannerFragmentC4 = InviteFriendBannerFragment.newInstance("C4");
            FragmentUtils.replaceFragment(getChildFragmentManager(),
                    R.id.invite_friend_banner_c4,
                    inviteFriendBannerFragmentC4,
                    false);
        }

        if (inviteFriendBannerFragmentC5 == null) {
            inviteFriendBannerFragmentC5 = InviteFriendBannerFragment.newInstance("C5");
            FragmentUtils.replaceFragment(getChildFragmentManager(),
                    R.id.invite_friend_banner_c5,
                    inviteFriendBannerFragmentC5,
                    false);
        }

        if (inviteFriendBannerFragmentC6 == null) {
            inviteFriendBannerFragmentC6 = InviteFriendBannerFragment.newInstance("C6");
            FragmentUtils.replaceFragment(getChildFragmentManager(),
                    R.id.invite_friend_banner_c6,
                    inviteFriendBannerFragmentC6,
                    false);
        }


        xrvOrder.setLayoutManager(new NoScrollLinearLayoutManager(mContext));
        // Must run before the first order result arrives, because getOrder2Data notifies
        // orderAdapter.
        initOrder2Adapter();

        // Fades the compact white header in as the page scrolls down.
        scrollviewAccount.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {

            @Override
            public void onScrollChanged(ObservableScrollView who, int l, int t, int oldl, int oldt) {

                float headerHeight = rlNormalHead.getHeight();
                float tipsHeight = rlWhiteHead.getHeight();

                // Alpha is the scroll offset divided by the difference of the two header heights;
                // with a 400px header, a 100px white header and t of 150, the alpha is 150 / 300 =
                // 0.5. If the heights are equal, the float division yields infinity instead of
                // throwing.
                float baifenbi = (float) t / (headerHeight - tipsHeight);
                // abs keeps the value non-negative if t or the height difference is negative.
                baifenbi = Math.abs(baifenbi);
                // Logged-out users get no white header from scrolling; refreshUserCenter also
                // hides it in that state.
                if (Validator.isLogin()) {

                    // At the top (t of 0 or less) the header is hidden rather than drawn at zero
                    // alpha.
                    if (t > 0) {
                        rlWhiteHead.setVisibility(View.VISIBLE);
                        rlWhiteHead.setAlpha(baifenbi);
                    } else {
                        rlWhiteHead.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Hides the host activity's live entrance while scrolling and shows it again when
        // scrolling stops, when the host is MainActivity.
        scrollviewAccount.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                if ( getActivity()!=null && getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).UpdateLiveEntrance(true);
                }

                scrollviewAccount.getScrollY();

                rlPersonalGoods.getTop();

                // Exposure is reported only once recommendations have loaded and are non-empty.
                if (youMayLikeItems!=null && youMayLikeItems.size() > 0){
                    addRecommandListern();

                }
            }

            @Override
            public void onScrolling() {
                if ( getActivity()!=null && getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).UpdateLiveEntrance(false);
                }
            }
        });

    }

    /**
     * Hands the grid and a JSON array built from youMayLikeItems to the exposure collector,
     * creating and configuring the collector on first use, then starts its counting.
     */
    private void addRecommandListern() {
        if (scrollviewAccount == null) {
            return;
        }
        // setData is applied only at creation, so later calls reuse the same configuration.
        if (collectRecommandExposure == null) {
            collectRecommandExposure = CollectRecommandExposure.newInstance();
            collectRecommandExposure.setData(mContext,3);
        }
        JSONArray arrjsonbj = collectRecommandExposure.getJsonArrayByList(youMayLikeItems);
        collectRecommandExposure.scrollRecommand(rlPersonalGoods,  arrjsonbj);
        collectRecommandExposure.cuntForCollect();
    }

    /**
     * Handles main tab switches: position 4 rescans recommendation exposure for this screen, and
     * any other position stops counting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeTabBarChangeEvent event) {
        if (event == null) {
            return;
        }
        if ("select_main_tab".equals(event.getMessage())) {
            int position = event.getPosition();
            if (collectRecommandExposure!=null && rlPersonalGoods!=null && position == 4){
                // Only the rescan needs items; stopping below needs only the collector.
                if (youMayLikeItems!=null){
                    JSONArray arrjsonbj = collectRecommandExposure.getJsonArrayByList(youMayLikeItems);
                    collectRecommandExposure.scrollRecommand(rlPersonalGoods, arrjsonbj);
                }
            }
            if (collectRecommandExposure!=null && position != 4){
                collectRecommandExposure.stopCount();
            }
        }
    }

    /**
     * Removes the in-app message handler before the base pause runs, mirroring addHandler in
     * onResume.
     */
    @Override
    public void onPause() {
        if (inAppMessageUtil != null) {
            inAppMessageUtil.removeHandler();
        }

        super.onPause();
    }

    /**
     * Logged in, it fetches message count, orders, profile and name reminder; logged out, it
     * resets the email tip and hides the name prompt. Then refreshUserCenter sets the header and
     * starts the full fetch set, records the page view and re-adds the message handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Y.Auth.isLoggedIn()) {
            getMsgNumData();
            getOrder2Data();
            getUserInformationData();
            getNameReminder();
        }else{
            iconEmailTextView.setVisibility(View.GONE);
            tvEmailTip.setText(getResources().getString(R.string.account_language_other));
            tvEmailTip.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
            rl_name_alert.setVisibility(View.GONE);
        }
        refreshUserCenter();
        AnalyticTools.getInstance(mContext).mainPageView("user_main");
        if (inAppMessageUtil != null) {
            inAppMessageUtil.addHandler();
        }
    }

    /**
     * Stops the VIP animation and the exposure counting while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }
        if (collectRecommandExposure!=null){
            collectRecommandExposure.stopCount();
        }
    }

    @Subscribe
    public void onUserInfoChanged(_UserProfileEvent event) {
        // Only user_info_update triggers a profile refetch.
        if ("user_info_update".equals(event.getMessage())) {
            getUserInformationData();
        }
    }

    /**
     * On a token change, decodes the Base64 token into a TokenEntity and registers the user with
     * IterableApi, then refreshes the whole page whether or not decoding produced an entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserStateChanged(IAuth.Event event) {
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            TokenEntity tokenEntity = GsonUtils.fromJson(Converter.decodeBase64(Y.Auth.getUserData().getToken()), TokenEntity.class);
            if (tokenEntity != null) {
                // uid is captured by the callback below, so it must stay effectively final.
                String uid = tokenEntity.getData();
                if (Validator.isLogin()) {
                    // When the stored email passes server validation it is registered with
                    // IterableApi; otherwise, or when not logged in, the uid from the token is
                    // used.
                    SystemConfigInteractor.getInstance().emailValidator(Y.Auth.getUserData().getEmail(), this, new BusinessCallback<Boolean>() {
                        @Override
                        public void handleFailure(String message) {

                        }

                        @Override
                        public void handleSuccess(Boolean data) {
                            if (data) {
                                IterableApi.getInstance().setEmail(Y.Auth.getUserData().getEmail());
                            } else {
                                IterableApi.getInstance().setUserId(uid);
                            }
                        }
                    });
                } else {
                    IterableApi.getInstance().setUserId(uid);
                }
                Y.Log.d("getUserID uid = " + uid);
            }
            refreshUserCenter();
        }
    }

    /**
     * Switches header elements between logged-in and logged-out visibility, resetting points to
     * "0", balance to "$0.00" and coupons to "0" when logged out, then starts all section fetches
     * through getUserCenterData.
     */
    private void refreshUserCenter() {
        if (!Y.Auth.isLoggedIn()) {
            userAvatarView.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
            userProgressbarView.setVisibility(View.GONE);
            tvMyPostEntrance.setVisibility(View.GONE);
            xrvOrder.setVisibility(View.GONE);
            authActionButton.setVisibility(View.VISIBLE);
            flItemNews.setVisibility(View.GONE);
            userPointView.setText("0");
            tvBalance.setText("$0.00");
            tvCoupon.setText("0");
            rlWhiteHead.setVisibility(View.GONE);
        } else {
            authActionButton.setVisibility(View.GONE);
            xrvOrder.setVisibility(View.VISIBLE);
            userAvatarView.setVisibility(View.VISIBLE);
            userNameView.setVisibility(View.VISIBLE);
            tvMyPostEntrance.setVisibility(View.VISIBLE);
            flItemNews.setVisibility(View.VISIBLE);
        }
        getUserCenterData();
        // Clears the order list without notifying the adapter; getOrder2Data's success path
        // clears, refills and notifies it.
        orderData.clear();
    }

    /**
     * ButterKnife routes clicks on each listed id here; ids not handled in the switch fall through
     * with no action.
     */
    @OnClick({R.id.auth_action_button,
            R.id.user_avatar_view,
            R.id.user_head_image,
            R.id.id_username,
            R.id.user_name_view,
            R.id.edit_view,
            R.id.user_progressbar_view,
            R.id.rl_coupon,
            R.id.rl_balance,
            R.id.tv_my_post_entrance,
            R.id.ll_account_my_address,
            R.id.ll_account_my_always_buy,
            R.id.ll_account_my_card,
            R.id.ll_account_my_reminder,
            R.id.ll_account_my_rma,
            R.id.ll_account_comment,
            R.id.ll_account_my_favorites,
            R.id.ll_account_my_order,
            R.id.rl_integral,
            R.id.ll_system_setting,
            R.id.ll_feedback,
            R.id.ll_account_join_us,
            R.id.ll_follow_yami,
            R.id.ll_drafts,
            R.id.ll_followbuy,
            R.id.tv_name_alert_update,
            R.id.ll_language,
            R.id.iv_name_alert_close,
            R.id.ll_customer_service,
            R.id.ll_account_my_account_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_name_alert_close:
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote("user_main", "update_name_close");
                rl_name_alert.setVisibility(View.GONE);
                break;
            case R.id.auth_action_button:
                // Launched with REQUEST_FROM_LOGIN, a code onActivityResult has no branch for, so
                // a successful sign-in here opens nothing further.
                ARouter.getInstance()
                       .build("/center/flutter_account_sign_activity")
                       .navigation(getActivity(), REQUEST_FROM_LOGIN);
                break;
            case R.id.ll_followbuy:
                ARouter.getInstance().build("/freeorder/list").withString("caller", "referral_orders").navigation();

                break;
            // All five header views open the profile when logged in and sign-in otherwise.
            case R.id.user_avatar_view:
            case R.id.user_head_image:
            case R.id.id_username:
            case R.id.user_name_view:
            case R.id.edit_view:
                if (!Validator.isLogin()) {
                    ARouter.getInstance()
                            .build("/center/flutter_account_sign_activity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/center/profile").navigation();
                }
                break;
            case R.id.user_progressbar_view:
                if (!Validator.isLogin()) {
                    ARouter.getInstance()
                            .build("/center/flutter_account_sign_activity")
                            .navigation();
                } else {
                    // A verified user goes to the profile; any other flag opens email verification
                    // prefilled with the last fetched email.
                    if (email_verify_flag == 1) {
                        ARouter.getInstance().build("/center/profile").navigation();

                    } else {
                        Intent intent = new Intent(mContext, EmailVerificationActivity.class);
                        intent.putExtra("user_email", user_email);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_account_my_favorites: {
                // Sets bu_type and module_name on the shared SensorsDataUtils instance before
                // opening favorites.
                SensorsDataUtils.getInstance(mContext).setBu_type("user_main");
                SensorsDataUtils.getInstance(mContext).setModule_name("favorite");
                ARouter.getInstance().build("/center/favorite").navigation();
                break;
            }
            case R.id.ll_account_my_order:
                ARouter.getInstance().build("/center/order").navigation();
                break;
            case R.id.ll_account_my_address: {
                ARouter.getInstance().build("/center/address")
                    .withBoolean("ishowCB",false)
                    .navigation();

                break;
            }
            case R.id.ll_account_my_always_buy: {
                // Logged out, sign-in is launched with REQUEST_FROM_BUY_AGAIN and the method
                // returns, so onActivityResult opens the same page on RESULT_OK.
                if (!Validator.isLogin()) {
                    ARouter.getInstance()
                           .build("/center/flutter_account_sign_activity")
                           .navigation(getActivity(), REQUEST_FROM_BUY_AGAIN);
                    return;
                }

                String url =
                    Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/buy-again?_ymb_iasm_=1&_ymb_stbc_=1";
                ARouter.getInstance()
                    .build("/activity/WebContentActivity")
                    .withString("content_url", url)
                    .withBoolean("show_cart_menu", false)
                    .withBoolean("show_share_action", false)
                    .navigation();

                break;
            }
            case R.id.ll_account_my_reminder: {
                ARouter.getInstance().build("/center/remind").navigation();
                break;
            }
            case R.id.ll_account_my_card: {
                if (!Validator.isLogin()) {
                    ARouter.getInstance()
                            .build("/center/flutter_account_sign_activity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/center/creditcard").navigation();
                }
                break;
            }
            case R.id.ll_account_my_rma: {
                if (!Validator.isLogin()) {
                    // Logged out, sign-in is launched with REQUEST_FROM_RMA so onActivityResult
                    // can open returns afterwards; the click event is recorded only on the
                    // logged-in path.
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation(getActivity(), REQUEST_FROM_RMA);
                }else{
                    SensorsDataUtils.getInstance(mContext).collectClick("user_main", "user_returns_enter");
                    String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/returns?_ymb_iasm_=1&_ymb_stbc_=1";
                    ARouter.getInstance()
                            .build("/activity/WebContentActivity")
                            .withString("content_url", url)
                            .withBoolean("show_cart_menu", false)
                            .withBoolean("show_share_action", false)
                            .navigation();
                }
                break;
            }
            case R.id.ll_account_comment:
                ARouter.getInstance().build("/comment/AF_CommentListActivity").withString("source","center_goods_list").navigation();
                break;
            case R.id.rl_balance:
                // Passes the last fetched balance, which is 0.0 until getGiftcardBalanceData
                // succeeds.
                ARouter.getInstance().build("/giftcard/AE_GiftCardBalanceActivity").withDouble("egift_card_balance", mGift_balance).navigation();
                break;
            case R.id.rl_coupon:
                ARouter.getInstance().build("/center/coupons").navigation();
                break;
            case R.id.rl_integral:
                // Logged out, sign-in is launched with REQUEST_FROM_POINT, and onActivityResult
                // calls skipToMyPoint on RESULT_OK.
                if (!Validator.isLogin()) {
                    ARouter.getInstance()
                          .build("/center/flutter_account_sign_activity")
                          .navigation(getActivity(), REQUEST_FROM_POINT);
                } else {
                    skipToMyPoint();
                }
                break;
            case R.id.ll_system_setting:
                // greenChannel tells ARouter to skip its interceptors for this route.
                ARouter.getInstance().build("/center/setting").greenChannel().navigation();


                break;
            case R.id.ll_follow_yami:
                Intent followYamiIntent = new Intent(mContext, FollowYamiActivity.class);
                startActivity(followYamiIntent);
                break;
            case R.id.ll_language: {
                // The language hint is stored as dismissed before the popup opens, so it stays
                // hidden even if no language is chosen.
                Y.Store.save("personal.language_tips", false);
                tvNewLanguageTips.setVisibility(View.GONE);
                // The chosen language is passed back to selectLanguage.
                ChangeLanguagePopwindow changeLanguagePopwindow = new ChangeLanguagePopwindow(mContext, language -> PersonalCenterFragment.this.selectLanguage(language));
                changeLanguagePopwindow.showPopupWindow();
                break;
            }
            case R.id.ll_account_my_account_setting:
                ARouter.getInstance().build("/setting/safety").navigation();
                break;
            case R.id.ll_feedback:
                ARouter.getInstance().build("/user/feedback")
                       .withString("caller", "user_main")
                       .navigation();
                break;
            case R.id.tv_my_post_entrance:
                // Opens the personal posts page for the current user's uid.
                ARouter.getInstance().build("/cn/share-personal.php")
                       .withString("user_id", Y.Auth.getUserData().getUid())
                       .navigation();
                break;
            case R.id.ll_account_join_us:
                ARouter.getInstance().build("/account/joinYami").navigation();

                break;
            case R.id.ll_drafts:
                ARouter.getInstance().build("/Write/DraftsActivity").navigation();
                break;
            case R.id.tv_name_alert_update:
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote("user_main", "update_name_click");
                // caller 1 is passed to the profile page when opened from the name prompt.
                ARouter.getInstance().build("/center/profile").withInt("caller",1).navigation();
                break;
            case R.id.ll_customer_service:
                SkipUitils.skipToCustomerService(mContext);
                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar; it is
        // applied before the base onViewCreated runs.
        int statusHeight = UiUtils.getStatusHeight(mContext);
        view.setPadding(0, statusHeight, 0, 0);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
    }

    @Override
    protected void initView() {
        // Uses the VIP name cached by initVip to set the tier icons before the network result
        // arrives; an unknown or empty cached name shows the silver icons.
        setTrackName("user_main");
        if (Y.Auth.isLoggedIn()) {
            String vipName1 = Y.Store.load("vipName", "");
            if ("ruby".equalsIgnoreCase(vipName1)) {
                FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_ruby_logo);
                ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_ruby));
            } else if ("gold".equalsIgnoreCase(vipName1)) {
                FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_gold_logo);
                ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_gold));
            } else {
                FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_sliver_logo);
                ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_silver));
            }
        }

        // The base initView runs after the cached VIP icons are set.
        super.initView();
        inAppMessageUtil = InAppMessageUtil.getInstance("user_main");

        lifecycleProvider = this;
        // Only debuggable builds show the environment switcher row with the current environment
        // name.
        if (VerifyUtils.isApkDebugable(getContext())) {
            llAccountMyChangeEnv.setVisibility(View.VISIBLE);
            tvAlwaysEnvTips.setText(Y.Config.getAppEnv().name());
            llAccountMyChangeEnv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The popup height is the screen height minus the status bar height.
                    int dividerHeight = UiUtils.getScreenHeight();
                    int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
                    BasePopupWindow popupWindow = new BasePopupWindow(mContext, LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight - statusBarHeight) {

                        @Override
                        public View onCreateContentView() {
                            View contentView = createPopupById(R.layout.dialog_coupon_rule_tips);
                            RecyclerView recycleview = contentView.findViewById(R.id.recycleview_rule_list);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recycleview.getLayoutParams();
                            layoutParams.height = UiUtils.getScreenHeight();
                            recycleview.setLayoutParams(layoutParams);
                            // 3.创建布局管理器
                            final LinearLayoutManager manager = new LinearLayoutManager(PersonalCenterFragment.this.mContext);
                            // 4.设置recyclerView的布局管理
                            recycleview.setLayoutManager(manager);
                            DefaultItemDecoration decoration = new DefaultItemDecoration(UiUtils.getColor(R.color.common_divide_line));
                            // Add the decoration to  the RecyclerView.
                            recycleview.addItemDecoration(decoration);

                            // Each tapped name is stored under DebugEnv, then the user is signed
                            // out and the app restarts.
                            String[] StringArray= {"DEV", "TST", "UAT", "GQC", "PRE", "PRD"};
                            List<String> data =  Arrays.asList(StringArray);
                            XRecyclerViewCommonAdapter<String> Adapter = new XRecyclerViewCommonAdapter<String>(PersonalCenterFragment.this.mContext, R.layout.dialog_coupon_rule_item, data) {
                                @Override
                                protected void convert(ViewHolder holder, String s, int position) {
                                    holder.setText(R.id.tv_text, s);
                                    holder.getView(R.id.tv_text).setPadding(UiUtils.dp2px(15), UiUtils.dp2px(15), UiUtils.dp2px(15), UiUtils.dp2px(15));
                                    holder.itemView.setTag(s);
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            Object tag = v.getTag();
                                            String env = (String) tag;
                                            Y.Store.save("DebugEnv", env);

                                            // Only a successful sign-out continues to the restart;
                                            // a failure leaves the app running with the new
                                            // DebugEnv already saved.
                                            Y.Auth.signout(PersonalCenterFragment.this, new BusinessCallback<IAuth.Event>() {
                                                @Override
                                                public void handleFailure(String message) {

                                                }

                                                @Override
                                                public void handleSuccess(IAuth.Event data) {
                                                    // Clears the stored invite code so it does not carry
                                                    // over to the new environment.
                                                    Y.Store.save("friend_invite_code", "");
                                                    // After 100 ms an alarm is set to relaunch the app's
                                                    // launch intent about 1000 ms later, and the process
                                                    // exits so the relaunch starts fresh.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            final Intent intent = UiUtils.getContext().getPackageManager().getLaunchIntentForPackage(UiUtils.getContext().getPackageName());
                                                            Context context = UiUtils.getContext();
                                                            // The PushAutoTrackHelper calls wrap creation of the
                                                            // PendingIntent with the same arguments for
                                                            // analytics.
                                                            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            final PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            PushAutoTrackHelper.hookPendingIntentGetActivity(restartIntent, context, 0, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                            AlarmManager mgr = (AlarmManager) UiUtils.getContext().getSystemService(Context.ALARM_SERVICE);
                                                            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
                                                            System.exit(0);
                                                        }
                                                    }, 100);
                                                }
                                            });
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                }
                            };
                            recycleview.setAdapter(Adapter);

                            BaseTextView tvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);
                            tvDialogTitle.setText("切换环境");
                            contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            return contentView;
                        }

                    };

                    popupWindow.setPopupGravity(Gravity.BOTTOM);
                    popupWindow.setAutoLocatePopup(true);
                    popupWindow.setHeight(dividerHeight - statusBarHeight);
                    popupWindow.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setPopupAnimationStyle(R.style.pop_left_right_animation);
                    popupWindow.showPopupWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The hint defaults to visible until the language row has been tapped once.
        boolean newLanguageTips = Y.Store.load("personal.language_tips", true);
        tvNewLanguageTips.setVisibility(newLanguageTips ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Sticky delivery means a bean posted before this fragment registered is still received;
     * handling is delayed one second before the bottom tip is shown or hidden.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToggleInviteBottomBean toggleInviteBottomBean) {
        new Handler().postDelayed(() -> toggleInviteBottomTip(toggleInviteBottomBean),1000);
    }

    /**
     * Re-reads the stored always-buy flag so the row's visibility follows the latest setting.
     */
    @Subscribe
    public void onMessageEvent(AlwaysBuyEvent event) {
        getAlwaysConfig();
    }

    @Subscribe
    public void onMessageEvent(OrderListEventMessage message) {
        // Both refushlist and refushitem trigger the same refresh of orders, follow-buy entrance
        // and returns switch.
        if ("refushlist".equals(message.getMessage())) {
            getOrder2Data();
            getFollowBuyEntrance();
            returnsSwitch();
        }
        if ("refushitem".equals(message.getMessage())) {
            getOrder2Data();
            getFollowBuyEntrance();
            returnsSwitch();
        }
    }

    @Subscribe
    public void onMessageEvent(UserInfoUpdateEvent userInfoUpdateEvent) {
        // Only update_userinfo triggers a profile refetch.
        if ("update_userinfo".equals(userInfoUpdateEvent.getMessage())) {
            getUserInformationData();
        }
    }

    /**
     * Shows or hides the bottom invite tip; when shown it stores the popup data as JSON under
     * invite_friend_prompt_bean and fills the image and title. Any exception, such as a null
     * nested bean, is logged instead of propagating.
     */
    private void toggleInviteBottomTip(ToggleInviteBottomBean bean) {
        try {
            if (bean.isShow()) {
                Y.Store.save("invite_friend_prompt_bean",GsonUtils.toJson(bean.getBean().getPopup_link_v2()));
                viewInviteTips.setVisibility(View.VISIBLE);
                viewInviteTips.setOnClickListener(v -> {
                    String invite_code = InviteFriendsHelper.getInstance().getInvite_code();
                    // The invite popup opens only when an invite code is present; a tap with an
                    // empty code only records the click.
                    if (Validator.valueIsNotEmpty(invite_code)) {
                        InviteFriendsHelper.getInstance().showInvitePop(mContext, null, invite_code);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ImageView ivBottomTips = viewInviteTips.findViewById(R.id.iv_bottom_tips);
                BaseTextView tvInviteBottomTips = viewInviteTips.findViewById(R.id.tv_invite_bottom_tips);
                Glide.with(getContext())
                     .load(bean.getBean().getPopup_link_v2().getImg_url())
                     .error(R.mipmap.defualt_img_bg_p)
                     .placeholder(R.mipmap.defualt_img_bg_p)
                     .into(ivBottomTips);
                tvInviteBottomTips.setText(bean.getBean().getPopup_link_v2().getTitle());
            } else {
                viewInviteTips.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Y.Log.d("toggleInviteBottomTip 异常" + e.toString());
        }
    }


    /**
     * Shows the count of products waiting for comments as a badge; logged-out users get no request
     * and no badge.
     */
    private void productCount() {
        if (tvCommentNum == null) {
            return;
        }

        if (!Validator.isLogin()) {
            tvCommentNum.setVisibility(View.GONE);
            return;
        }

        PersonalCenterInteractor.getInstance().productCount(PersonalCenterFragment.this, new BusinessCallback<Integer>() {
            @Override
            public void handleFailure(String message) {
            }

            @Override
            public void handleSuccess(Integer data) {
                if (tvCommentNum == null) {
                    return;
                }
                // Zero or negative hides the badge; for example 5 shows "5" with no padding, 42
                // shows "42" with 6dp side padding, and 150 shows "99+" with the same padding.
                if (data > 0) {
                    tvCommentNum.setVisibility(View.VISIBLE);
                    if (data > 99) {
                        tvCommentNum.setText("99+");
                    } else {
                        tvCommentNum.setText(data + "");
                    }
                    if (data < 10) {
                        tvCommentNum.setPadding(0, 0, 0, 0);
                    } else {
                        tvCommentNum.setPadding(UiUtils.dp2px(6), 0, UiUtils.dp2px(6), 0);
                    }
                } else {
                    tvCommentNum.setVisibility(View.GONE);
                }
            }
        });

    }

    private void SearcCount() {
        // The coupon count arrives as a string and is shown as returned.
        CouponInteractor.getInstance().SearchCount(10, PersonalCenterFragment.this, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
            }

            @Override
            public void handleSuccess(String data) {
                if (tvCoupon != null) {
                    tvCoupon.setText(data);
                }
            }
        });
    }

    /**
     * Fetches the latest orders for the short list under the header; a failure shows a toast and
     * hides the list.
     */
    private void getOrder2Data() {
        CustomerOrderInteractor.getInstance().getOrderList_Limit_2(this, new BusinessCallback<ArrayList<Order_Limit2_Model>>() {
            @Override
            public void handleFailure(String message) {
                if (xrvOrder == null) {
                    return;
                }
                AFToastView.make(false, message);
                xrvOrder.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(ArrayList<Order_Limit2_Model> data) {
                if (xrvOrder == null) {
                    return;
                }
                // Cleared and refilled in place, because this list is the one given to
                // orderAdapter's constructor.
                orderData.clear();
                if (data != null) {
                    orderData.addAll(data);
                }
                // An empty or null result hides the list without notifying the adapter.
                if (data != null && data.size() > 0) {
                    xrvOrder.setVisibility(View.VISIBLE);
                    orderAdapter.notifyDataSetChanged();

                } else {
                    xrvOrder.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getGiftcardBalanceData() {
        PersonalCenterInteractor.getInstance().getGiftcardBalance(this, new BusinessCallback<Double>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);

            }

            @Override
            public void handleSuccess(Double data) {
                // Stored for the balance tap even if the text view is already gone.
                mGift_balance = data;

                if (tvBalance != null) {
                    // Logged-in balances use a "$ " prefix with Converter.keepTwoDecimal.
                    tvBalance.setText("$ " + Converter.keepTwoDecimal(data));
                }
            }
        });
    }

    private void getMsgNumData() {
        NewsInteractor.getInstance().getMessageNum(this, false);
    }

    /**
     * Starts every section fetch. Logged in, it loads orders, balance, messages, profile, coupons,
     * frequent buys and the name reminder; logged out, it resets those views. Both states then
     * refresh the always-buy row, comment badge, recommendations, follow-buy and returns switch.
     */
    private void getUserCenterData() {
        if (Validator.isLogin()) {
            getOrder2Data();
            getGiftcardBalanceData();
            getMsgNumData();
            getUserInformationData();
            SearcCount();
            alwaysList();
            getNameReminder();
        } else {
            tv_always_tips.setVisibility(View.VISIBLE);
            alwaysList.setVisibility(View.GONE);
            iconEmailTextView.setVisibility(View.GONE);
            tvEmailTip.setText(getResources().getString(R.string.account_language_other));
            tvEmailTip.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
            rl_name_alert.setVisibility(View.GONE);

        }
        getAlwaysConfig();
        productCount();
        fetchYouMayLike();
        // The VIP banner is rebuilt only while the fragment is resumed, so token events received
        // in the background do not show the upgrade dialog.
        if (isResumed()) {
            initVip();
        }
        getFollowBuyEntrance();
        returnsSwitch();
    }

    /**
     * Reads the returns_switch config as a JSON object and shows the returns row only when its
     * android value is 1; for example {"android":0} hides it.
     */
    private void returnsSwitch() {
        SystemConfigInteractor.getInstance().configsQueryByKey("returns_switch", this, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {
            }

            @Override
            public void handleSuccess(String data) {
                if (llAccountMyRMA != null) {
                    JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                    int os = jsonObject.get("android").getAsInt();
                    llAccountMyRMA.setVisibility(os == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Shows the follow-buy entry when fo_switch converts to 1; logged-in users get server values
     * and image, logged-out users get a default model and a local image.
     */
    private void getFollowBuyEntrance() {
        SystemConfigInteractor.getInstance()
                              .configsQueryByKey("fo_switch", this, new BusinessCallback<String>() {
            @Override
            public void handleFailure(String message) {

            }

            @Override
            public void handleSuccess(String data) {
                if (llFollowbuy != null) {
                    // Converter.stringToInt turns the config string into an int; any value other
                    // than 1 hides the entry.
                    boolean isFollowBuyOpen = Converter.stringToInt(data) == 1;
                    if (isFollowBuyOpen) {
                        llFollowbuy.setVisibility(View.VISIBLE);
                        if (Validator.isLogin()) {
                            MyFollowBuyListInteractor.getInstance()
                                                     .fetchFoEntranceMenu(lifecycleProvider, new BusinessCallback<FollowBuyEntranceModel>() {
                                @Override
                                public void handleFailure(String message) {
                                }

                                @Override
                                public void handleSuccess(FollowBuyEntranceModel data) {
                                    // The server result can arrive after the view is gone.
                                    if (tvFoTitle == null) {
                                        return;
                                    }

                                    tvFoTitle.setText(UiUtils.getString(mContext, R.string.followbuy_my));
                                    tvFoCost.setText(data.getCostStr(mContext));
                                    tvFoPending.setVisibility(data.isShowFoPending() ? View.VISIBLE : View.INVISIBLE);
                                    tvFoPoint.setText(data.getPointStr(mContext));
                                    FrescoUtils.showCornerMiddle(ivFoBg, data.getImage());
                                }
                            });
                        } else {
                            FollowBuyEntranceModel entranceModel = new FollowBuyEntranceModel();
                            tvFoTitle.setText(UiUtils.getString(mContext, R.string.followbuy_my));
                            tvFoCost.setText(entranceModel.getCostStr(mContext));
                            tvFoPending.setVisibility(View.INVISIBLE);
                            tvFoPoint.setText(entranceModel.getPointStr(mContext));
                            FrescoUtils.showLocalImage(ivFoBg, R.mipmap.follow_buy_account_entrance);
                        }
                    } else {
                        llFollowbuy.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Shows the VIP upgrade dialog with the tier's Lottie animation, at most once and only when
     * layer_show_flag is non-zero.
     */
    private void vipLevel() {
        if (layer_show_flag == 0) {
            return;
        }
        if (vipLevelIsShow) {
            return;
        }

        View contentView = UiUtils.inflate(getContext(), R.layout.dialog_vip_upgrade_level);
        BaseTextView tvAvailableNow = contentView.findViewById(R.id.tv_button_new);
        lottieAnimationView = contentView.findViewById(R.id.animation_view);

        TextView tvName = contentView.findViewById(R.id.tv_name);
        ImageView iv_close = contentView.findViewById(R.id.iv_close_dialog);
        tvName.setText(vipName);

        // Each tier has its own image folder and data file; a name other than ruby or gold uses
        // silver.
        if (vipName.equalsIgnoreCase("ruby")) {
            lottieAnimationView.setImageAssetsFolder("ruby/images/");
            lottieAnimationView.setAnimation("ruby/data.json");
        } else if (vipName.equalsIgnoreCase("gold")) {
            lottieAnimationView.setImageAssetsFolder("gold/images/");
            lottieAnimationView.setAnimation("gold/data.json");
        } else {
            lottieAnimationView.setImageAssetsFolder("silver/images/");
            lottieAnimationView.setAnimation("silver/data.json");
        }

        DialogPlus dialogPlus = DialogPlus.newDialog(mContext)
                                          .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(contentView))
                                          .setOverlayBackgroundResource(R.color.alpha_dark_black)
                                          .setContentBackgroundResource(R.color.transparent)
                                          .setGravity(Gravity.CENTER)
                                          .create();
        dialogPlus.show();
        // Set right after showing, so later initVip calls, including the one from the close
        // button, do not open the dialog again.
        vipLevelIsShow = true;
        // Playback starts one second after the dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                lottieAnimationView.playAnimation();
            }
        }, 1000);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialogPlus.dismiss();
                // Closing refetches the VIP banner; vipLevelIsShow keeps the dialog from
                // reopening.
                initVip();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvAvailableNow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialogPlus.dismiss();
                ARouter.getInstance()
                       .build("/activity/WebContentActivity")
                       .withString("content_url", Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/vip/home")
                       .withString("title", "")
                       .withBoolean("show_cart_menu", false)
                       .withBoolean("show_share_action", true)
                       .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Rebuilds the VIP section from scratch: it resets tier state and removes old flipper views so
     * repeated calls do not stack items.
     */
    private void initVip() {
        vipName = "";
        layer_show_flag = 0;
        viewFlipper.removeAllViews();
        if (Y.Auth.isLoggedIn()) {
            // Logged in, fetches the VIP rights, stores and applies the tier icons, may show the
            // upgrade dialog and adds one flipper view per right.
            PersonalCenterInteractor.getInstance().vipBanner(this, new BusinessCallback<RightsInfo>() {
                @Override
                public void handleFailure(String message) {
                    AFToastView.make(false, message);
                }

                @Override
                public void handleSuccess(RightsInfo rightsInfo) {

                    // A null context means the fragment is detached and resources cannot be read.
                    if (getContext() == null) {
                        return;
                    }

                    if (rightsInfo == null || rlBanner == null) {
                        return;
                    }

                    // With no rights the banner is hidden and the tier name and flag stay at their
                    // reset values.
                    if (rightsInfo.getRights() == null || rightsInfo.getRights().size() <= 0) {
                        rlBanner.setVisibility(View.GONE);
                        return;
                    }

                    rlBanner.setVisibility(View.VISIBLE);

                    vipName = rightsInfo.getName();
                    layer_show_flag = rightsInfo.getLayer_show_flag();
                    // Cached so initView can show the right tier icon on the next start before
                    // this request returns.
                    Y.Store.save("vipName", vipName);
                    if ("ruby".equalsIgnoreCase(vipName)) {
                        FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_ruby_logo);
                        ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_ruby));
                    } else if ("gold".equalsIgnoreCase(vipName)) {
                        FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_gold_logo);
                        ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_gold));
                    } else {
                        FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_sliver_logo);
                        ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_silver));
                    }
                    // The upgrade dialog is offered only while the fragment is marked visible to
                    // the user.
                    if (getUserVisibleHint()) {
                        vipLevel();
                    }
                    ivPersonalLogo.setOnClickListener(onClickListener);
                    ivPersonalLogo.setVisibility(View.VISIBLE);
                    findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                    for (final RightsInfo.Right item : rightsInfo.getRights()) {
                        View flipperView = getLayoutInflater().inflate(R.layout.personal_center_banner_item, null);

                        BaseTextView personalTitle = (BaseTextView) flipperView.findViewById(R.id.personal_title);
                        BaseTextView personalDesc = (BaseTextView) flipperView.findViewById(R.id.personal_desc);
                        personalTitle.setText(item.getName());
                        personalDesc.setText(item.getDesc());
                        flipperView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {

                                String trace_point = item.getTrace_point();

                                Map<String, Object> sensorDataMap = new HashMap<>();
                                sensorDataMap.put("click_note", "rights_banner");
                                sensorDataMap.put("rights", trace_point);
                                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", sensorDataMap);

                                String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/vip/home";
                                // A non-empty url on the right replaces the VIP home URL;
                                // ArouterUtils.getFormalUri turns it into a route Uri.
                                if (!Validator.stringIsEmpty(item.url)) {
                                    url = item.url;
                                }
                                Uri app_route_uri = ArouterUtils.getFormalUri(url);
                                ARouter.getInstance()
                                       .build(app_route_uri)
                                       .withString("title", "")
                                       .withBoolean("show_cart_menu", false)
                                       .withBoolean("show_share_action", true)
                                       .navigation();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        viewFlipper.addView(flipperView);
                    }
                    // With two or more rights the flipper advances every 10000 ms; a single right
                    // stays fixed.
                    if (rightsInfo.getRights().size() > 1) {
                        viewFlipper.setFlipInterval(10000);
                        viewFlipper.startFlipping();
                    } else {
                        viewFlipper.stopFlipping();
                    }
                }
            });
        } else {
            // Logged out, the ruby icons are shown and the member_flag config decides whether a
            // single sign-up banner appears.
            FrescoUtils.showLocalImage(ivVipIcon, R.mipmap.vip_ruby_logo);
            ivPersonalLogo.setImageDrawable(getResources().getDrawable(R.mipmap.shop_cart_ruby));
            SystemConfigInteractor.getInstance()
                                  .configsQueryByKey("member_flag", this, new BusinessCallback<String>() {
                                      @Override
                                      public void handleFailure(String message) {

                                      }

                                      @Override
                                      public void handleSuccess(String data) {
                                          int flag = Converter.stringToInt(data);
                                          // Flag 1 shows one static banner view; any other value
                                          // hides the banner.
                                          if (flag == 1) {
                                              if (rlBanner == null) {
                                                  return;
                                              }
                                              rlBanner.setVisibility(View.VISIBLE);
                                              ivPersonalLogo.setVisibility(View.GONE);
                                              findViewById(R.id.view_line).setVisibility(View.GONE);
                                              View flipperView = getLayoutInflater().inflate(R.layout.personal_center_banner_unlogin, null);
                                              flipperView.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  @SensorsDataInstrumented
                                                  public void onClick(View v) {

                                                      String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/vip/home";
                                                      ARouter.getInstance()
                                                             .build("/activity/WebContentActivity")
                                                             .withString("content_url", url)
                                                             .withString("title", "")
                                                             .withBoolean("show_cart_menu", false)
                                                             .withBoolean("show_share_action", true)
                                                             .navigation();
                                                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                  }
                                              });
                                              viewFlipper.addView(flipperView);
                                              viewFlipper.stopFlipping();
                                          } else if (rlBanner != null) {
                                              rlBanner.setVisibility(View.GONE);
                                          }
                                      }
                                  });
        }
    }

    /**
     * Shows the always-buy row only when the often_flag stored value is true; false is the default
     * when nothing is stored.
     */
    private void getAlwaysConfig() {
        boolean always_config = Y.Store.loadb("often_flag", false);

        if (always_config) {
            llAccountMyAlwaysBuy.setVisibility(View.VISIBLE);
        } else {
            llAccountMyAlwaysBuy.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches thumbnails of frequently bought items and shows them in a right-to-left row sized to
     * fit; an empty list shows the tip text instead.
     */
    private void alwaysList() {
        PersonalCenterInteractor.getInstance().alwaysList(PersonalCenterFragment.this, new BusinessCallback<ArrayList<String>>() {
            @Override
            public void handleFailure(String message) {
            }

            @Override
            public void handleSuccess(ArrayList<String> data) {
                if (tv_always_tips == null) {
                    return;
                }
                if (data.size() > 0) {
                    tv_always_tips.setVisibility(View.GONE);
                    alwaysList.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                            LinearLayoutManager.HORIZONTAL, true);
                    //设置RecyclerView 布局管理器为刚刚创建的 线性布局管理器
                    alwaysList.setLayoutManager(manager);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alwaysList.getLayoutParams();
                    int i = UiUtils.dp2px(8);
                    // The width fits n 28dp thumbnails with 8dp gaps between them; for 3 items
                    // that is 3 × 28 + 2 × 8 = 100dp.
                    layoutParams.width = data.size() * UiUtils.dp2px(28) + (data.size() - 1) * i;
                    layoutParams.height = UiUtils.dp2px(28);

                    alwaysList.setLayoutParams(layoutParams);

                    alwaysList.setAdapter(new XRecyclerViewCommonAdapter<String>(mContext, R.layout.item_image, data) {
                        @Override
                        protected void convert(ViewHolder holder, String s, int position) {

                            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            // The last position gets no right margin, so margins add up to the (n
                            // - 1) gaps counted in the row width.
                            if (position == data.size() - 1) {
                                params.setMargins(0, 0, 0, 0);
                            } else {
                                int i = UiUtils.dp2px(8);
                                params.setMargins(0, 0, i, 0);
                            }


                            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // Touches on a thumbnail are forwarded to the always-buy row
                                    // so they are handled as touches on the row.
                                    return llAccountMyAlwaysBuy.onTouchEvent(event);
                                }
                            });

                            holder.itemView.setLayoutParams(params);
                            holder.itemView.setPadding(0, 0, 0, 0);
                            ImageView iv_image = ((ImageView) holder.getView(R.id.iv_good_thumb));
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) iv_image.getLayoutParams();
                            layoutParams1.width = UiUtils.dp2px(28);
                            layoutParams1.height = UiUtils.dp2px(28);
                            iv_image.setLayoutParams(layoutParams1);
                            Glide.with(mContext)
                                 .load(PhotoUtils.getCdnServiceImage(s, 4))
                                 .transform(new CornersTransform(mContext, UiUtils.dp2px(4)))
                                 .placeholder(R.mipmap.defualt_img_bg_p)
                                 .error(R.mipmap.defualt_img_bg_p)
                                 .into(iv_image);
                        }
                    });

                } else {
                    tv_always_tips.setVisibility(View.VISIBLE);
                    alwaysList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads recommendations into the two-column grid, or hides the grid and its title on failure
     * or an empty list.
     */
    private void fetchYouMayLike() {
        CartInteractor.getInstance().getPersonalMayLike(0, this, new BusinessCallback<ArrayList<RecommendBean.DataBean>>() {
            @Override
            public void handleFailure(String message) {
                if (rlPersonalGoods == null) {
                    return;
                }
                rlPersonalGoods.setVisibility(View.GONE);
                tvLikeTitle.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(ArrayList<RecommendBean.DataBean> data) {
                // Stored before the view check so exposure reporting has the latest list even if
                // the view is gone.
                youMayLikeItems = data;
                if (rlPersonalGoods == null) {
                    return;
                }
                if (youMayLikeItems != null && youMayLikeItems.size() > 0) {
                    final GridLayoutManager manager = new GridLayoutManager(mContext,
                            2);
                    rlPersonalGoods.setLayoutManager(manager);
                    if (itemDecoration==null){
                        itemDecoration = new RecyclerView.ItemDecoration() {

                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                outRect.bottom = UiUtils.dp2px(10);
                                outRect.left = UiUtils.dp2px(5);
                                outRect.right = UiUtils.dp2px(5);
                            }

                            @Override
                            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.onDraw(c, parent, state);
                            }
                        };
                        rlPersonalGoods.addItemDecoration(itemDecoration);
                    }


                    rlPersonalGoods.setAdapter(new XRecyclerViewCommonAdapter<RecommendBean.DataBean>(mContext, R.layout.personal_center_maylike, youMayLikeItems) {

                        @Override
                        public int getItemCount() {
                            // Caps the grid at 16 items; for example 20 loaded items show 16,
                            // while 7 show all 7.
                            if (youMayLikeItems.size() > 16) {
                                return 16;
                            }
                            return youMayLikeItems.size();
                        }

                        @Override
                        protected void convert(ViewHolder holder, final RecommendBean.DataBean dataBean, final int position) {
                            holder.getView(R.id.rl_item);

                            ImageView iv_image = holder.getView(R.id.iv_image);
                            Glide.with(mContext).load(PhotoUtils.getCdnServiceImage(dataBean.getBasic().getImage(), 0)).placeholder(R.mipmap.defualt_img_bg_p).error(R.mipmap.defualt_img_bg_p).into(iv_image);
                            holder.setText(R.id.tv_title, dataBean.getBasic().getName());
                            holder.setText(R.id.tv_item_price, dataBean.getBasic().getCurrPrice());
                            BaseTextView holder_origin_price = holder.getView(R.id.tv_item_origin_price);
                            // Strikes through the original price and keeps it anti-aliased.
                            holder_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holder_origin_price.getPaint().setAntiAlias(true);
                            holder.setText(R.id.tv_item_origin_price, dataBean.getBasic().getOriginPrice());

                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    if (dataBean != null && dataBean.getBasic()!=null) {
                                        // Analytics use a 1-based position, so the first card
                                        // reports 1.
                                        MixpanelCollectUtils.getInstance(mContext).updateTrackOrigin("rec", "account", position + 1, dataBean.getBasic().getItem_number());
                                        SensorsDataUtils.getInstance(mContext).setNotActivityBu("recommendation", String.valueOf(position+1),"account",dataBean.getBasic().getItem_number());
                                    }

                                    ARouter.getInstance().build("/cn/goods.php").withString("item_number", dataBean.getItem_number()).navigation();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    });

                    rlPersonalGoods.setVisibility(View.VISIBLE);
                    tvLikeTitle.setVisibility(View.VISIBLE);

                } else {
                    rlPersonalGoods.setVisibility(View.GONE);
                    tvLikeTitle.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * Builds the adapter over orderData; each row shows item count, thumbnail, order number,
     * status text and order time, and a tap opens the matching order detail page.
     */
    private void initOrder2Adapter() {
        orderData.clear();
        orderAdapter = new XRecyclerViewCommonAdapter<Order_Limit2_Model>(mContext, R.layout.item_two_order, orderData) {
            @Override
            protected void convert(ViewHolder holder, final Order_Limit2_Model orderLimitModel, final int position) {
                Context context = mContext;
                int qty = orderLimitModel.getQty();
                // Uses the plural resource so the item count text agrees with qty.
                holder.setText(R.id.tv_num, context.getResources().getQuantityString(R.plurals.checkout_items_group, qty, qty));

                ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
                String image = orderLimitModel.getImage();
                Glide.with(mContext)
                     .load(PhotoUtils.getCdnServiceImage(image, 2))
                     .into(iv_icon);
                BaseTextView tv_orderNumberS = (BaseTextView) holder.getView(R.id.tv_ordernum);
                BaseTextView tv_time = (BaseTextView) holder.getView(R.id.tv_time);
                BaseTextView btnPurchase = (BaseTextView) holder.getView(R.id.id_button_pay);

                orderLimitModel.getStatus();

                tv_orderNumberS.setText(String.format(
                        mContext.getResources().getString(R.string.egift_balance_order_num),
                        orderLimitModel.getOrder_sn() + ""));
                // The purchase button is hidden on every row.
                btnPurchase.setVisibility(View.GONE);
                holder.setText(R.id.tv_state, orderLimitModel.getDesc());
                String last_lang = DataUtils.getSimpleTime(orderLimitModel.getIn_dtm());
                tv_time.setText(mContext.getResources().getString(R.string.order_time) + ":" + last_lang);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // In_dtm is in seconds and is multiplied by 1000 for the year format; a
                        // parsed year of 0 falls back to the current year.
                        int year = Integer.parseInt(DataUtils.getNowTime(orderLimitModel.getIn_dtm() * 1000L, "yyyy"));
                        // Order type 7 opens the detail page with is_egift set and the row
                        // position.
                        if (orderLimitModel.getOrder_type() == 7) {
                            ARouter.getInstance()
                                    .build("/cn/my-orders-detail.php")
                                    .withLong("order_id", orderLimitModel.getOrder_id())
                                    .withInt("order_status", orderLimitModel.getStatus())
                                    .withInt("position", position)
                                    .withLong("purchase_id", orderLimitModel.getPurchase_id())
                                    .withInt("year", year == 0 ? DataUtils.getCurrentYears() : year)
                                    .withBoolean("is_egift", true)
                                    .navigation();
                        } else {
                            String url = "/cn/my-orders-detail.php";
                            // from_ad 1 selects the group order detail route; other orders use the
                            // standard detail route.
                            if (orderLimitModel.getFrom_ad() == 1) {
                                url = "/order/GroupsOrderDetailActivity";
                            }
                            ARouter.getInstance()
                                    .build(url)
                                    .withLong("order_id", orderLimitModel.getOrder_id())
                                    .withInt("order_status", orderLimitModel.getStatus())
                                    .withLong("purchase_id", orderLimitModel.getPurchase_id())
                                    .withInt("year", year == 0 ? DataUtils.getCurrentYears() : year).navigation();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        xrvOrder.setAdapter(orderAdapter);
    }

    /**
     * Opens the points page with the current user's email Base64-encoded into the email query
     * parameter.
     */
    private void skipToMyPoint() {
        String userEmail = Y.Auth.getUserData().getEmail();
        userEmail = Converter.encodeBase64(userEmail);
        String url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/point?email=" + userEmail;
        ARouter.getInstance()
               .build("/activity/WebContentActivity")
               .withString("content_url", url)
               .withString("title", UiUtils.getString(mContext, R.string.account_my_points))
               .withBoolean("show_cart_menu", false)
               .withBoolean("show_share_action", false)
               .navigation();
    }

    //选择语言
    private void selectLanguage(String lang) {

        // Records the language switch with the language before and after the change, sending the
        // same properties to both analytics helpers, then applies the selection through
        // LanguageHelper.
        HashMap<String, Object> sensorProps = new HashMap<>();
        sensorProps.put("scene", "user_main");
        sensorProps.put("click_note", "switch_language");
        // Read before userSelectLanguage runs, so it holds the language being replaced.
        sensorProps.put("before_language", LanguageUtils.getSensorLanguage());
        sensorProps.put("after_language", LanguageUtils.getFulLanguageWithI18n(lang));
        sensorProps.put("source_flag", "user_main_language");
        SensorsDataUtils.getInstance(mContext).collectClick(sensorProps);
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", sensorProps);

        LanguageHelper.getInstance().userSelectLanguage(mContext, lang, 4);
    }

}
