/*
 * Runs the invite-friends screen: reward rules built from stored point values, the user's invite
 * count and earnings, a scrolling marquee of other users' earnings, and a share button. onCreate
 * binds the views and starts three independent loads: initData fetches invite stats and, in
 * parallel, the invite code, whose success then fetches the user profile that builds the share
 * URL; initUI fills static text; getMarquee fills the marquee. Sharing opens a dialog only once
 * that URL exists. When an EmailUpdateEvent carrying "verifyEmail" is delivered, initData runs
 * again, which refreshes the verify banner and rebuilds the share link.
 */
package com.cyteno.yamiapp.account.invite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.bean.MeaqueeData;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.account.personal.UserProfile;
import com.cyteno.yamiapp.account.profile.EmailVerificationPopWindow;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Opened through ARouter at this path; the companion Autowired class fills caller from the
 * launching Intent.
 */
@Route(path = "/center/invitation", extras = 1)
public class A8_InvitationActivity extends AFActivity implements View.OnClickListener {

    @BindView(R.id.marquee_view) MarqueeView marquee_view;
    @BindView(R.id.id_share) BaseTextView id_share;
    @BindView(R.id.invite_count) BaseTextView invite_count;
    @BindView(R.id.invite_earn_amount) BaseTextView invite_earn_amount;
    @BindView(R.id.invite_config) BaseTextView invite_config;
    @BindView(R.id.ll_email_verify) AutoLinearLayout llEmailVerify;
    @BindView(R.id.tv_email_verify) BaseTextView tvEmailVerify;

    /**
     * Set to this activity in onCreate; the network callbacks use it for toasts and popups.
     */
    Context mContext;
    /**
     * Null until getInviteCode succeeds with a non-empty code; GetUserDate and the share dialog
     * read it.
     */
    private String                    mInvite_code;
    private LoadingAlertDialog        mLoadingAlertDialog;
    private PrettyTopBarFragment      mTopBarFragment;
    /**
     * Loaded in onCreate from the stored register_point with a default of 5, and used as the share
     * dialog title's format argument.
     */
    private long                      recommend_friend_register;
    private String                    shareContent;
    private String                    shareTitle;
    private String                    shareUrl;
    private String                    mShareFullText;
    /**
     * Created in onCreate before any request starts, because GetUserDate writes into it; its keys
     * are fixed, so a repeat profile load overwrites the previous values.
     */
    private HashMap<String, Object>   QueryString;

    /**
     * Filled from the Intent extra by the ARouter injection in onCreate, and replaced with
     * "invite_friends" there when empty.
     */
    @Autowired public String caller;

    /**
     * Called after a share finishes; the success toast appears after the parent's handling has
     * run.
     */
    @Override public void onComplete() {
        super.onComplete();
        AFToastView.showToast(this, getResources().getString(R.string.share_success));
    }

    /**
     * get user data
     */
    private void GetUserDate(final int register_point) {
        // handleFailure is empty, so a failed profile load leaves shareUrl as it was, which is
        // null on the first load.
        PersonalCenterInteractor.getInstance().getUserProfile(mContext, this, new BusinessCallback<UserProfile>() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void handleSuccess(UserProfile user) {
                // A null profile leaves the query map, shareUrl and mShareFullText untouched.
                if (user != null) {
                    QueryString.put("invite_code", mInvite_code);
                    QueryString.put("invite_name", user.getUsername());
                    QueryString.put("invite_avatar", user.getAvatar());
                    QueryString.put("invite_award", register_point);


                    // Carries only the code and award, both as strings, and is encoded into the
                    // separate info parameter.
                    Map<String, String> map = new HashMap<>();
                    map.put("invite_code", mInvite_code);
                    map.put("invite_award", String.valueOf(register_point));

                    // The share link is built only once both the invite code and the profile have
                    // arrived, so shareUrl stays null until this callback succeeds; tapping share
                    // earlier shows an error instead of opening the dialog.
                    shareUrl = Y.Config.getH5ServicePath() + getResources().getString(R.string.invite_share) + "language=" + UiUtils.languageString();
                    // Example layout of the result: H5 path + invite_share text + "language=" +
                    // language + "&data=" + URL-encoded safe Base64 of the QueryString JSON +
                    // "&info=" + URL-encoded safe Base64 of the map JSON.
                    String data = GsonUtils.toJson(QueryString);
                    shareUrl += "&data=" + URLEncoder.encode(Converter.safeBase64(data));
                    shareUrl += "&info=" + URLEncoder.encode(Converter.safeBase64(GsonUtils.toJson(map)));
                    mShareFullText = shareContent + shareUrl;
                }
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void ShowShareDialog() {
        if (shareUrl == null) {
            AFToastView.showToast(mContext, getResources().getString(R.string.something_wrong));
            return;
        }
        String[] names;
        Integer[] drawbles;
        // names and drawbles are parallel arrays, so label i must keep icon i: six entries when
        // WeChat sharing is shown, four (Weibo, email, message, link) otherwise.
        if (VerifyUtils.isShowWechatShare()) {
            names = new String[] {getResources().getString(R.string.invite_weichat),
                    getResources().getString(R.string.invite_moment),
                    getResources().getString(R.string.invite_weibo),
                    getResources().getString(R.string.invite_email),
                    getResources().getString(R.string.invite_message),
                    getResources().getString(R.string.invite_link)
            };
            drawbles = new Integer[] { R.mipmap.wechat_share,
                    R.mipmap.wechat_friend_circle_share,
                    R.mipmap.weibo_share, R.mipmap.email_share,
                    R.mipmap.invite_icon_mess,
                    R.mipmap.share_link
            };
        } else {
            names = new String[] {
                    getResources().getString(R.string.invite_weibo),
                    getResources().getString(R.string.invite_email),
                    getResources().getString(R.string.invite_message),
                    getResources().getString(R.string.invite_link)
            };
            drawbles = new Integer[] { R.mipmap.weibo_share, R.mipmap.email_share,
                    R.mipmap.invite_icon_mess, R.mipmap.share_link
            };
        }
        // The dialog gets the code, content and built URL set below, all before showDialog is
        // called.
        ShareButtomDialog mShareDialog = new ShareButtomDialog(A8_InvitationActivity.this,
                names, drawbles, 10008, 3);
        mShareDialog.setShareContentType(10);
        mShareDialog.setIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.share_default_img));
        // The title takes the stored register points, so a stored value of 5 is formatted into the
        // title as 5.
        mShareDialog.setTitle(getResources().getString(R.string.invite_share_title, recommend_friend_register));
        mShareDialog.setContent(shareContent);
        mShareDialog.setShareId(mInvite_code);
        mShareDialog.setUrl(shareUrl);
        mShareDialog.showDialog();
    }

    private void getMarquee() {
        PersonalCenterInteractor.getInstance().getMarquee(8, this, new BusinessCallback<MeaqueeData>() {
            @Override
            public void handleSuccess(MeaqueeData result) {
                // One item view is inflated per entry and queued; the marquee is configured and
                // started only when there is at least one entry, and an empty list hides it.
                if (result.getBody().size() > 0) {
                    for (MeaqueeData.MarqueeItem item : result.getBody()) {
                        View view = LayoutInflater.from(A8_InvitationActivity.this).inflate(R.layout.a8_0_invatation_main_item, null);
                        DreamImageView sliceImage = view.findViewById(R.id.div_compose_sucess_avatar);
                        FrescoUtils.showAvatar(sliceImage, PhotoUtils.getCdnServiceImage(item.getUser_avatar(), 4));
                        sliceImage.makeCircular();
                        BaseTextView tv_text = view.findViewById(R.id.tv_text);
                        // Text reads user name, a space, the "earnd" string, then the amount with
                        // no separator, for example "Ann " + that string + "12".
                        tv_text.setText(item.getUser_name()+ " " + getString(R.string.earnd) + item.getEarn_point_amount());
                        marquee_view.addViewInQueue(view);
                    }
                    // The scroll settings are applied after every item is queued and before
                    // startScroll, so scrolling begins with the full set.
                    marquee_view.setScrollSpeed(8);
                    marquee_view.setScrollDirection(2);
                    marquee_view.setViewMargin(20);
                    marquee_view.startScroll();
                    marquee_view.setVisibility(View.VISIBLE);
                } else {
                    marquee_view.setVisibility(View.GONE);
                }
            }

            // On failure the marquee keeps the visibility it has in the layout.
            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    private void initData() {
        PersonalCenterInteractor.getInstance().Invite_info(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String msg) {
                AFToastView.make(false, msg);
            }

            @Override
            public void handleSuccess(JsonObject result) {
                // Missing fields fall back to safe defaults: no invite_count gives 0 and no
                // invite_earn_amount gives "0", so the screen shows a zero count and " $0".
                int count = result.get("body").getAsJsonObject().has("invite_count") ? result.get("body").getAsJsonObject().get("invite_count").getAsInt() : 0;
                String amount = result.get("body").getAsJsonObject().has("invite_earn_amount") ? result.get("body").getAsJsonObject().get("invite_earn_amount").getAsString() : "0";
                // The amount is shown in bold after a dollar sign via HTML, for example amount
                // "12.5" yields label + "<strong> $12.5</strong>".
                Spanned msg1 = Html.fromHtml(getResources().getString(R.string.invite_earn_amount) + "<strong> $" + amount + "</strong>");

                invite_count.setText(String.format(getResources().getString(R.string.invite_count), count));
                invite_earn_amount.setText(msg1);
                long verify = Y.Store.load("email_verify_flag", 0L);
                // The banner is shown only when the stored email_verify_flag is 0 and at least one
                // invite exists: flag 0 with count 3 shows it, flag 1 or count 0 hides it.
                llEmailVerify.setVisibility((verify!=0 || count<=0) ? View.GONE : View.VISIBLE);

            }
        });

        // Starts the code request immediately rather than after invite_info returns, so both
        // requests run in parallel; the stored long, default 5, is cast to int.
        int register_point = (int) Y.Store.loadL(ConstantSet.register_point, 5L);
        getInviteCode(register_point);
    }

    private void initUI() {
        // Both point values default to 5 when nothing is stored, which gives the texts below
        // sensible numbers before any server data arrives.
        int inviter_point = (int) Y.Store.loadL(ConstantSet.inviter_point, 5L);
        int register_point = (int) Y.Store.loadL(ConstantSet.register_point, 5L);
        String invite_config_temp = String.format(getResources().getString(R.string.invite_config), register_point, inviter_point);
        String invite_config_nolimit = getString(R.string.invite_config_nolimit);
        invite_config_temp = invite_config_temp + "\n" + invite_config_nolimit;
        invite_config.setText(invite_config_temp);

        // These views are looked up from the content root by id rather than through the bound
        // fields.
        View content = this.getWindow().getDecorView().findViewById(android.R.id.content);
        BaseTextView invite_tips_2 = content.findViewById(R.id.invite_tips_2);
        // The second format argument is the points times 100, so 5 register points give 5 and 500.
        String invite_tips_2_temp = String.format(getResources().getString(R.string.invite_tips_2), register_point, register_point * 100);
        invite_tips_2.setText(invite_tips_2_temp);
        BaseTextView invite_tips_3 = content.findViewById(R.id.invite_tips_3);
        String invite_tips_3_temp = String.format(getResources().getString(R.string.invite_tips_3), inviter_point, inviter_point * 100);
        invite_tips_3.setText(invite_tips_3_temp);

        // This local shadows the bound id_share field but is found by the same id.
        BaseTextView id_share = content.findViewById(R.id.id_share);
        String invite_button = String.format(getResources().getString(R.string.invite_button), register_point);
        id_share.setText(invite_button);
    }

    /**
     * Matching ignores case; any other message is ignored, so only an email verification re-runs
     * the stats, banner and share link loads.
     */
    @Subscribe public void MessageEvent(EmailUpdateEvent event) {
        if ("verifyEmail".equalsIgnoreCase(event.getMessage())) {
            initData();
        }
    }

    /**
     * Chains to GetUserDate only after mInvite_code is set, so the share URL always carries a
     * code; an empty code shows an error and leaves the previous code and URL in place.
     */
    public void getInviteCode(final int register_point) {
        InviteInteractor.getInstance().getInviteCode_new(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleFailure(String msg) {
                AFToastView.showToast(mContext, msg);
            }

            @Override
            public void handleSuccess(JsonObject result) {
                String invite_code = result.get("body").getAsJsonObject().get("invite_code").getAsString();
                if (Validator.isEmpty(invite_code)) {
                    AFToastView.showToast(mContext, mContext.getResources().getString(R.string.something_wrong));
                    return;
                }
                mInvite_code = invite_code;
                GetUserDate(register_point);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The share button opens the dialog, and the email banner opens the verification popup
        // anchored at the tapped view.
        switch (v.getId()) {
            case R.id.id_share: {
                ShowShareDialog();
            }
            break;
            case R.id.ll_email_verify:
                EmailVerificationPopWindow pop = new EmailVerificationPopWindow(mContext);
                pop.showAtBottom(v);
                break;
        }
        // Runs after the handling and for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Order matters: the layout must exist before injection, the top-bar lookup and binding, and
     * QueryString must be created before initData can start the chain that writes into it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8_0_invatation_main);
        mContext = this;
        ARouter.getInstance().inject(this);
        // The top bar comes from the layout; its right-hand action opens the invitation records
        // screen.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(mContext.getResources().getString(R.string.invite_head_title));
        mTopBarFragment.setNextString(mContext.getResources().getString(R.string.invite_head_title_right), UiUtils.getColor(R.color.common_main_info_dark_grey));
        mTopBarFragment.setNextAction(getString(R.string.invite_head_title_right), new PrettyTopBarFragment.Action() {
            @Override public void handle() {
                Intent intent_temp = new Intent(A8_InvitationActivity.this, A8_InvitationRecordsActivity.class);
                startActivity(intent_temp);
            }
        });

        ButterKnife.bind(this);
        DataCollectionUtils.collecPageView(this, "InviteFriends");

        QueryString = new HashMap<>();
        recommend_friend_register = Y.Store.loadL(ConstantSet.register_point, 5L);
        shareContent = String.format(getResources().getString(R.string.invite_detail));
        shareTitle = String.format(getResources().getString(R.string.invite_title), recommend_friend_register);
        // Underlines the email verify text and smooths its edges.
        tvEmailVerify.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvEmailVerify.getPaint().setAntiAlias(true);
        llEmailVerify.setOnClickListener(this);
        initData();
        initUI();
        getMarquee();
        id_share.setOnClickListener(this);

        // Runs after injection, so an empty or absent caller extra is logged as "invite_friends"
        // in the click event's location.
        if (Validator.stringIsEmpty(caller)) {
            caller = "invite_friends";
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("click_note", "invite_friends");
        params.put("location", caller);
        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_click", params);
        this.setTrackName("user_invite");
    }
}
