/*
 * Runs the account-security settings screen. It shows the user's email, phone and verification
 * badges, and lets the user link or unlink WeChat, Weibo, Facebook and Google sign-ins. onCreate
 * starts the profile and linked-account requests; their callbacks fill the views and dismiss one
 * shared loading dialog. Link buttons start a platform activity for a result, and onActivityResult
 * passes the returned user to bindAndLogin. Unlinking goes through a confirmation dialog, and
 * platform numbers 1 to 4 (WeChat, Weibo, Facebook, Google) are shared by bindingFlag, beforeFlag,
 * the server's open_flag values and getThirdInfoAccordingFlag.
 */
package com.cyteno.yamiapp.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;
import com.cyteno.yamiapp.account.auth.ResetPasswordActivity;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.account.personal.UserProfile;
import com.cyteno.yamiapp.account.profile.AmendPasswordActivity;
import com.cyteno.yamiapp.account.profile.EmailVerificationActivity;
import com.cyteno.yamiapp.account.profile.ProfileInteractor;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.account.profile.bean.ThirdDetail;
import com.cyteno.yamiapp.account.profile.bean.ThirdLoginDetailData;
import com.cyteno.yamiapp.account.profile.bean._User;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.platform.facebook.MyFacebookActivity;
import com.cyteno.yamiapp.common.platform.google.MyGoogleActivity;
import com.cyteno.yamiapp.common.platform.sinawb.WeiBoActivity;
import com.cyteno.yamiapp.common.platform.wechat.MyWechatActivity;
import com.cyteno.yamiapp.common.widget.IOSDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under /setting/safety, so other modules can open this screen by that
 * path.
 */
@Route(path = "/setting/safety", extras = 1)
public class Activity_Num_Safety extends AFActivity {

    /**
     * onActivityResult handles the email, location and phone codes the same way: each one only
     * refetches the profile. REQUEST_TO_AMEND_PASSWORD falls through to the default branch, which
     * reloads both the profile and the linked accounts.
     */
    private static final int REQUEST_TO_VERIFY_EMAIL = 100;
    private static final int REQUEST_TO_AMEND_EMAIL = 101;
    private static final int REQUEST_TO_AMEND_PASSWORD = 104;
    private static final int REQUEST_TO_AMEND_LOCATION = 105;
    private static final int REQUEST_TO_AMEND_PHONE = 106;
    /**
     * Request code for the password screen that setPassword opens. A RESULT_OK under this code
     * offers again to unlink the platform kept in beforeFlag.
     */
    private final static int SET_BINDING_PWD = 50;

    private PrettyTopBarFragment mTopBarFragment;

    @BindView(R.id.tv_email)
    BaseTextView tvEmail;

    @BindView(R.id.tv_email_verify)
    BaseTextView tvEmailVerify;

    @BindView(R.id.tv_person_center_phone)
    BaseTextView tvPersonCenterPhone;

    @BindView(R.id.tv_phone_verify)
    BaseTextView tvPhoneVerify;

    /**
     * Visible only while the email is unverified. Otherwise it is set INVISIBLE rather than GONE,
     * so the row layout keeps its space.
     */
    @BindView(R.id.icon_arrow)
    ImageView   icon_arrow;

    @BindView(R.id.ll_account_setting_edit_pwd)
    LinearLayout mLlAccountSettingEditPwd;

    @BindView(R.id.ll_account_setting_edit_phone)
    LinearLayout mLlAccountSettingEditPhone;

    // 微信绑定状态
    @BindView(R.id.switch_account_wechat_bind)
    BaseTextView mSwitchAccountWechatBind;
    /**
     * Shows the nickname when WeChat is linked and the platform name when it is not; handlleSwitch
     * writes both.
     */
    @BindView(R.id.tv_account_wechat_bind)
    BaseTextView mTvAccountWechatBind;

    // 微博绑定状态
    @BindView(R.id.switch_account_weibo_bind)
    BaseTextView mSwitchAccountWeiboBind;
    @BindView(R.id.tv_account_weibo_bind)
    BaseTextView mTvAccountWeiboBind;

    // 脸书绑定状态
    @BindView(R.id.switch_account_facebook_bind)
    BaseTextView mSwitchAccountFacebookBind;
    @BindView(R.id.tv_account_facebook_bind)
    BaseTextView mTvAccountFacebookBind;

    // 推特绑定状态
    @BindView(R.id.switch_account_twitter_bind)
    Switch mSwitchAccountTwitterBind;
    @BindView(R.id.tv_account_twitter_bind)
    BaseTextView mTvAccountTwitterBind;

    //谷歌绑定状态
    @BindView(R.id.switch_account_google_bind)
    BaseTextView mSwitchAccountGoogleBind;
    @BindView(R.id.tv_account_google_bind)
    BaseTextView mTvAccountGoogleBind;

    /**
     * Platform rows whose visibility oauthFlag sets from the server's sign-in configuration.
     */
    @BindView(R.id.ll_facebook)
    AutoLinearLayout llFacebook;
    @BindView(R.id.ll_webo)
    AutoLinearLayout llWebo;
    @BindView(R.id.ll_google)
    AutoLinearLayout llGoogle;
    @BindView(R.id.ll_wechat)
    AutoLinearLayout llWechat;

    private LoadingAlertDialog mLoadingAlertDialog;
    private String mEmail;
    private String mPhone;

    /**
     * A value of 0 means the email is unverified. This decides both the badge in updateData and
     * whether tapping the email row opens verification.
     */
    private int mEmail_verify_ﬂag = 0;

    //绑定flag : 1 -微信、2 -微博, 3 -Facebook，4 google
    private static final int REQUEST_FROM_WECHAT = 8;
    /**
     * These request codes (6 to 9) differ from the platform numbers 1 to 4. bindingFlag records
     * which platform a pending link belongs to.
     */
    private static final int REQUEST_FROM_WEIBO = 6;
    private static final int REQUEST_FROM_FACEBOOK = 7;
    private static final int REQUEST_FROM_GOOGLE = 9;
    /**
     * Written by handlleSwitch and read by removeBindndingDialog. It stays false until the first
     * linked-account response arrives.
     */
    private boolean isLastBinding = false;
    /**
     * Kept across the trip to the password screen, so the SET_BINDING_PWD result unlinks the same
     * platform the user first tapped.
     */
    private int beforeFlag = 1 ; //操作之前的序号
    /**
     * Read by showErrorDialog to name the platform when a link attempt fails.
     */
    private int bindingFlag = 1 ; //正在绑定的序号

    // 微信、微博、脸书、谷歌的open_id
    private String mOpenIdWechat;
    /**
     * Filled from each link record in handlleSwitch and read by removeBind through
     * getThirdInfoAccordingFlag(flag, 1).
     */
    private String mOpenIdWeibo;
    private String mOpenIdFacebook;
    private String mOpenIdGoogle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initSwitch and the requests, because their listeners
        // and callbacks write to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_safety);
        ButterKnife.bind(this);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.personal_genneral_setting_title);
        mTopBarFragment.setButtomRedLineGone(true);
        initSwitch();
        // The profile and linked-account requests run side by side. Only fetchProfile shows the
        // loading dialog, and whichever callback finishes first dismisses it.
        fetchProfile();
        getThirdDetail();
        setTrackName("user_profile");

        oauthFlag();
    }

    private void initSwitch() {
        // Each button's tag holds the linked state that handlleSwitch sets. A null tag, before the
        // first response, counts as linked, so an early tap opens the unlink dialog instead of a
        // link flow.
        mSwitchAccountWechatBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果bind
                if (v.getTag() == null || (Boolean) v.getTag() == true) {
                    removeBindndingDialog(1);
                } else {
                    // Only WeChat checks that its app is installed. Without it, the user gets a
                    // toast, the button is reset to its connect look, and no activity starts.
                    final boolean isInstalledWechat = Validator.isWeixinAvilible(Activity_Num_Safety.this); // 判断是否安装微信
                    if (!isInstalledWechat) {
                        AFToastView.showToast(UiUtils.getContext(),mContext.getResources().getString(R.string.do_not_have_wechat));
                        mSwitchAccountWechatBind.setText(getResources().getString(R.string.personal_connect));
                        mSwitchAccountWechatBind.setBackground(getResources().getDrawable(R.drawable.shape_red_15r_bg));
                    } else {
                        // Set before launching, so a later binding failure names the correct
                        // platform.
                        bindingFlag = 1 ;
                        Intent intent = new Intent(Activity_Num_Safety.this, MyWechatActivity.class);
                        startActivityForResult(intent, REQUEST_FROM_WECHAT);
                        // The analytics event is recorded when the link flow starts, not when the
                        // link succeeds.
                        MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_account.binding", "channel", "wechat");
                    }
                }

            }
        });

        mSwitchAccountWeiboBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null || (Boolean) v.getTag() == true) {
                    removeBindndingDialog(2);
                } else {
                    bindingFlag = 2 ;
                    Intent intent = new Intent(Activity_Num_Safety.this, WeiBoActivity.class);
                    startActivityForResult(intent, REQUEST_FROM_WEIBO);
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_account.binding", "channel", "weibo");
                }
            }
        });

        mSwitchAccountFacebookBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null || (Boolean) v.getTag() == true) {
                    removeBindndingDialog(3);
                } else {
                    bindingFlag = 3 ;
                    Intent intent = new Intent(Activity_Num_Safety.this, MyFacebookActivity.class);
                    startActivityForResult(intent, REQUEST_FROM_FACEBOOK);
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_account.binding", "channel", "facebook");
                }
            }
        });

        mSwitchAccountGoogleBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null || (Boolean) v.getTag()) {
                    removeBindndingDialog(4);
                } else {
                    bindingFlag = 4 ;
                    Intent intent = new Intent(Activity_Num_Safety.this, MyGoogleActivity.class);
                    startActivityForResult(intent, REQUEST_FROM_GOOGLE);
                    MixpanelCollectUtils.getInstance(mContext).collectCommonOneParamsEvent("event_account.binding", "channel", "google");
                }
            }
        });

    }

    /**
     * Public entry point also used after activity results. It shows the loading dialog, and on
     * success updateData fills the views before the dialog is hidden.
     */
    public void fetchProfile() {

        judgeBeforeFetchData();

        PersonalCenterInteractor.getInstance().getUserProfile(mContext, this,
                new BusinessCallback<UserProfile>() {
                    @Override
                    public void handleFailure(String reason) {
                        hideProgress();

                        AFToastView.make(false, reason.toString());

                    }

                    @Override
                    public void handleSuccess(UserProfile result) {
                        updateData(result);
                        hideProgress();
                    }
                });

    }

    /**
     * A null user, such as a result with no "third_user_info" extra, does nothing. On success,
     * both reloads reuse the already-showing dialog, and their callbacks hide it.
     */
    private void bindAndLogin(_User userInfo) {
        if (userInfo == null) return;
        judgeBeforeFetchData();//显示loading

        userInfo.setSource_flag(3);
        ProfileInteractor.getInstance().doThirdBinding(userInfo, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String error) {
                // On failure the link list is reloaded so the buttons show the server state again,
                // and then the error dialog names the platform from bindingFlag.
                hideProgress();
                getThirdDetail();
                showErrorDialog();

            }

            @Override
            public void handleSuccess(Boolean result) {
                getThirdDetail();
                fetchProfile();
                // The success toast appears only when the server returns true; the data is
                // refreshed either way.
                if (result) {
                    AFToastView.make(true, mContext.getString(R.string.bind_success));
                }
            }
        });
    }


    /**
     * A null profile leaves every view unchanged. Otherwise the avatar is cached in preferences,
     * email, phone and the verify flag are stored, and the main screen is told to update its
     * bottom bar.
     */
    public void updateData(UserProfile data) {
        if (data == null) {
            return;
        }

        SharePreferenceUtils.putString(UiUtils.getContext(), "profile.avatar", data.getAvatar());

        mEmail = data.getEmail();
        mPhone = data.getPhone();
        mEmail_verify_ﬂag = data.getEmail_verify_flag();

        // The phone badge shows only when a phone exists and phone_verify_flag is not 1. For
        // example, phone "123" with flag 0 shows it, while an empty phone hides it whatever the
        // flag is.
        tvPhoneVerify.setVisibility(!Validator.stringIsEmpty(mPhone) && data.getPhone_verify_flag() != 1 ? View.VISIBLE : View.GONE);

        MainActivityUpdateEvent mainActivityUpdateEvent = new MainActivityUpdateEvent("bottom_bar_update");
        EventBus.getDefault().post(mainActivityUpdateEvent);

        tvEmail.setText(mEmail);

        // Flag 0 shows the "unauthorized" badge and the arrow. Any other value hides the badge and
        // makes the arrow invisible.
        if (mEmail_verify_ﬂag == 0) {
            tvEmailVerify.setVisibility(View.VISIBLE);
            icon_arrow.setVisibility(View.VISIBLE);
            tvEmailVerify.setText(mContext.getResources().getString(R.string.email_unauthorized));

        } else {
            tvEmailVerify.setVisibility(View.GONE);
            icon_arrow.setVisibility(View.INVISIBLE);
        }

        // A null or empty phone shows the add-phone prompt; otherwise getPhoneStr supplies the
        // displayed text.
        tvPersonCenterPhone.setText(data.getPhone() == null || data.getPhone().isEmpty() ? getResources().getString(R.string.invite_phone_add) : data.getPhoneStr());
    }


    /**
     * EventBus subscriber. A "verifyEmail" message (any letter case) only changes the badge text;
     * the stored verify flag stays as it was until the next fetchProfile.
     */
    @Subscribe
    public void MessageEvent(EmailUpdateEvent event) {
        if ("verifyEmail".equalsIgnoreCase(event.getMessage())) {
            tvEmailVerify.setText(mContext.getResources().getString(R.string.email_authorized));
        }
    }

    /**
     * Handles the four clickable rows. The link buttons use their own listeners from initSwitch.
     */
    @OnClick({R.id.ll_more,R.id.ll_account_setting_edit_phone, R.id.ll_account_setting_edit_pwd, R.id.ll_email})
    public void onClick(final View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_account_setting_edit_pwd:
                intent = new Intent(this, AmendPasswordActivity.class);
                startActivityForResult(intent, REQUEST_TO_AMEND_PASSWORD);
                break;
            case R.id.ll_account_setting_edit_phone:
                intent = new Intent(this, BindPhoneActivity.class);
                // Passes the current phone, which may be null before the profile has loaded.
                intent.putExtra("phoneNumber", mPhone);
                startActivityForResult(intent, REQUEST_TO_AMEND_PHONE);
                overridePendingTransition(R.anim.from_bottom_in, R.anim.alpha_out);
                break;
            case R.id.ll_email:
                // The email row does something only while the email is unverified; a tap on a
                // verified email is ignored.
                if (mEmail_verify_ﬂag == 0) {
                    intent = new Intent(this, EmailVerificationActivity.class);
                    intent.putExtra("user_email", String.valueOf(mEmail));
                    startActivityForResult(intent, REQUEST_TO_VERIFY_EMAIL);
                }
                else
                    return;
                break;
            case R.id.ll_more:
                // Opens by route and not for a result, so this screen refreshes nothing when the
                // user comes back.
                ARouter.getInstance().build("/center/flutter_account_security_more_activity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every callback can
     * call it.
     */
    private void hideProgress() {
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Creates the dialog lazily and shows it only if it is not already showing, so overlapping
     * requests share one dialog.
     */
    private void judgeBeforeFetchData() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(this);
        }
        if (!mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.showProgess("", false);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A password set after the last-link prompt re-offers the unlink, titled with the
            // platform name. Confirm calls removeBind(beforeFlag); any other result code refreshes
            // nothing.
            case SET_BINDING_PWD : {
                // 设置绑定密码
                if (resultCode == RESULT_OK) {
                    IOSDialog.OnCloseListener mOnCloseListener = new IOSDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                removeBind(beforeFlag);
                            }
                            dialog.dismiss();
                        }
                    };
                    new IOSDialog(Activity_Num_Safety.this, R.style.dialog_ios, mOnCloseListener)
                            .setTitle(mContext.getResources().getString(R.string.reset_success_unbind,getThirdInfoAccordingFlag(beforeFlag,2)))
                            .setPositiveButton(getResources().getString(R.string.btn_ok))
                            .setNegativeButton(mContext.getResources().getString(R.string.btn_cancel))
                            .show();
                }
            }
            break;
            case REQUEST_TO_VERIFY_EMAIL:
            case REQUEST_TO_AMEND_EMAIL:
            case REQUEST_TO_AMEND_LOCATION:
            case REQUEST_TO_AMEND_PHONE:
                fetchProfile();
                break;
            // A RESULT_OK from a platform activity carries the signed-in user to bind. Cancelling
            // reloads the profile and the links so the buttons show the server state.
            case REQUEST_FROM_WECHAT :
            case REQUEST_FROM_WEIBO :
            case REQUEST_FROM_FACEBOOK :
            case REQUEST_FROM_GOOGLE :
                if (resultCode == RESULT_OK) {
                    _User userInfo = data.getParcelableExtra("third_user_info");
                    bindAndLogin(userInfo);
                } else {
                    getThirdDetail();
                    fetchProfile();
                }
                break;
            // A password change and any code not listed above reload both the linked accounts and
            // the profile.
            case REQUEST_TO_AMEND_PASSWORD:
            default:
                getThirdDetail();
                fetchProfile();
                break;
        }
    }

    /**
     * Shows no loading dialog of its own, but hides the shared one when it completes. On success,
     * handlleSwitch redraws every platform button.
     */
    private void getThirdDetail() {
        ProfileInteractor.getInstance().getThirdDetails(Activity_Num_Safety.this, new BusinessCallback<ThirdLoginDetailData>() {
            @Override
            public void handleSuccess(ThirdLoginDetailData result) {
                handlleSwitch(result);
                hideProgress();

            }

            @Override
            public void handleFailure(String reason) {
                hideProgress();
                AFToastView.make(true, reason);
            }
        });

    }

    /**
     * Rebuilds the platform rows from the server's link records: it fills names and open ids, then
     * sets each button's text, background and tag from the open flags found.
     */
    private void handlleSwitch(ThirdLoginDetailData result) {
        StringBuilder builder = new StringBuilder();
        String open_flag_string = "";
        ArrayList<ThirdDetail> third_details = result.getThird_details();
        // For example, a single record with open_flag 3 sets isLastBinding to true, a single
        // record with flag 5 sets it to false, and two records or none also set it to false.
        if (third_details.size() == 1) {
            //唯一一条记录的open_flag为5时，不算作最后一个绑定
            if (result.getThird_details().get(0).getOpen_flag() != 5) {
                //最后一个绑定的解绑
                isLastBinding = true;
            } else {
                isLastBinding = false;
            }
        } else {
            isLastBinding = false;
        }
        for (ThirdDetail thirdDetail : third_details) {
            int openFlag = thirdDetail.getOpen_flag();
            String nickName = thirdDetail.getNick_name();
            String email = thirdDetail.getEmail();
            // Joins flags with commas: records with flags 1 and 4 give "1,4,". Flags outside 1 to
            // 4, such as 5, only add to this string.
            builder.append(openFlag + ",");
            open_flag_string = builder.toString();
            switch (openFlag) {
                //微信
                case 1:
                    mOpenIdWechat = thirdDetail.getOpen_id();
                    mTvAccountWechatBind.setText(nickName);
                    break;
                case 2:
                    mOpenIdWeibo = thirdDetail.getOpen_id();
                    mTvAccountWeiboBind.setText(nickName);
                    break;
                case 3:
                    mOpenIdFacebook = thirdDetail.getOpen_id();
                    mTvAccountFacebookBind.setText(nickName);
                    break;
                case 4:
                    mOpenIdGoogle = thirdDetail.getOpen_id();
                    // Google shows the account email rather than a nickname.
                    mTvAccountGoogleBind.setText(email);
                    break;
            }
        }



        //微信
        if (open_flag_string.contains("1")) {
            // The check above looks for the digit inside the joined string, so "1,4," marks WeChat
            // and Google as linked. A linked button gets disconnect text, a gray background and
            // tag true.
            mSwitchAccountWechatBind.setText(getResources().getString(R.string.personal_disconnect));
            mSwitchAccountWechatBind.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_round_15r_bg));
            mSwitchAccountWechatBind.setTag(true);
        } else {
            // The loop writes names only for linked records, so an unlinked row has its label
            // reset to the platform name here. Its tag is set to false, which makes the next tap
            // start a link flow.
            mSwitchAccountWechatBind.setText(getResources().getString(R.string.personal_connect));
            mSwitchAccountWechatBind.setBackground(getResources().getDrawable(R.drawable.shape_red_15r_bg));
            mSwitchAccountWechatBind.setTag(false);
            mTvAccountWechatBind.setText(UiUtils.getString(mContext, R.string.wechat));
        }

        //微薄
        if (open_flag_string.contains("2")) {
            mSwitchAccountWeiboBind.setText(getResources().getString(R.string.personal_disconnect));
            mSwitchAccountWeiboBind.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_round_15r_bg));
            mSwitchAccountWeiboBind.setTag(true);
        } else {
            mSwitchAccountWeiboBind.setText(getResources().getString(R.string.personal_connect));
            mSwitchAccountWeiboBind.setBackground(getResources().getDrawable(R.drawable.shape_red_15r_bg));
            mSwitchAccountWeiboBind.setTag(false);
            mTvAccountWeiboBind.setText(UiUtils.getString(mContext, R.string.weibo));
        }


        //facebook
        if (open_flag_string.contains("3")) {
            mSwitchAccountFacebookBind.setText(getResources().getString(R.string.personal_disconnect));
            mSwitchAccountFacebookBind.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_round_15r_bg));
            mSwitchAccountFacebookBind.setTag(true);
        } else {
            mSwitchAccountFacebookBind.setText(getResources().getString(R.string.personal_connect));
            mSwitchAccountFacebookBind.setBackground(getResources().getDrawable(R.drawable.shape_red_15r_bg));
            mSwitchAccountFacebookBind.setTag(false);
            mTvAccountFacebookBind.setText(UiUtils.getString(mContext, R.string.facebook));
        }

        //google
        if (open_flag_string.contains("4")) {
            mSwitchAccountGoogleBind.setText(getResources().getString(R.string.personal_disconnect));
            mSwitchAccountGoogleBind.setBackground(getResources().getDrawable(R.drawable.shape_gray_button_round_15r_bg));
            mSwitchAccountGoogleBind.setTag(true);
        } else {
            mSwitchAccountGoogleBind.setText(getResources().getString(R.string.personal_connect));
            mSwitchAccountGoogleBind.setBackground(getResources().getDrawable(R.drawable.shape_red_15r_bg));
            mSwitchAccountGoogleBind.setTag(false);
            mTvAccountGoogleBind.setText(UiUtils.getString(mContext, R.string.google));
        }
    }

    private void removeBindndingDialog(int flag) {
        // Stored first, so that if the user goes off to set a password, the SET_BINDING_PWD result
        // knows which platform to unlink.
        beforeFlag = flag ;
        long pwdType = Y.Store.loadL("pwd_type", 0L);
        // When the only countable link is being removed and the stored pwd_type is 0, the user is
        // asked to set a password first. Otherwise a plain confirmation names the platform.
        if (isLastBinding && pwdType == 0) {
            IOSDialog.OnCloseListener mOnCloseListener = new IOSDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        setPassword();
                    } else {
                        // Cancelling reloads the links so each button is redrawn from the server
                        // state.
                        getThirdDetail();
                    }
                    dialog.dismiss();
                }
            };
            new IOSDialog(Activity_Num_Safety.this, R.style.dialog_ios, mOnCloseListener)
                    .setTitle(mContext.getResources().getString(R.string.personal_disconnect))
                    .setContent(mContext.getResources().getString(R.string.set_password_first))
                    .setPositiveButton(getResources().getString(R.string.setting))
                    .setNegativeButton(mContext.getResources().getString(R.string.btn_cancel))
                    .show();
        }
        else {
            String thirdInfoAccordingFlag = getThirdInfoAccordingFlag(flag, 2);
            String content = String.format(mContext.getResources().getString(R.string.remove_bind_reminder),thirdInfoAccordingFlag);
            IOSDialog.OnCloseListener mOnCloseListener = new IOSDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // Confirming unlinks the platform this dialog was opened for.
                        removeBind(flag);
                    } else {
                        getThirdDetail();
                    }
                    dialog.dismiss();
                }
            };
            new IOSDialog(Activity_Num_Safety.this, R.style.dialog_ios, mOnCloseListener)
                    .setTitle(content)
                    .setPositiveButton(getResources().getString(R.string.personal_disconnect))
                    .setNegativeButton(mContext.getResources().getString(R.string.btn_cancel))
                    .show();
        }
    }

    /**
     *
     * @param flag 1 -微信、2 -微博, 3 -Facebook，4 google
     * @param flagType 1 openId 2 name
     */
    private String getThirdInfoAccordingFlag(int flag, int flagType) {
        // The result stays empty for a flag outside 1 to 4 or a flagType other than 1 or 2. In
        // openId mode it returns the id handlleSwitch stored, which is null for a platform that
        // was never listed.
        String result = "";
        if (flagType == 1) {
            switch (flag) {
                case 1:
                    result = mOpenIdWechat;
                    break;
                case 2:
                    result = mOpenIdWeibo;
                    break;
                case 3:
                    result = mOpenIdFacebook;
                    break;
                case 4:
                    result = mOpenIdGoogle;
                    break;

            }
        } else if (flagType == 2) {
            switch (flag) {
                case 1:
                    result =  mContext.getResources().getString(R.string.wechat);
                    break;
                case 2:
                    result = mContext.getResources().getString(R.string.weibo);
                    break;
                case 3:
                    result = mContext.getResources().getString(R.string.facebook);
                    break;
                case 4:
                    result = mContext.getResources().getString(R.string.google);
                    break;

            }
        }
        return result;
    }

    /**
     * Sends the open id with the platform number as text; for example, Facebook sends "3". Both
     * outcomes hide the dialog, show a toast and reload the links.
     */
    private void removeBind(int flag) {
        judgeBeforeFetchData();
        String openId = getThirdInfoAccordingFlag(flag, 1);
        ProfileInteractor.getInstance().removeThirdBinding(openId, String.valueOf(flag), this, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String error) {
                hideProgress();
                AFToastView.make(false, error);
                getThirdDetail();

            }

            @Override
            public void handleSuccess(Boolean result) {
                hideProgress();
                AFToastView.make(true, mContext.getResources().getString(R.string.remove_binding_sucess));
                getThirdDetail();
            }
        });
    }


    /**
     * Asks the password screen for set mode and passes the email from getUserData(). The result
     * returns under SET_BINDING_PWD.
     */
    private void setPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("email", Y.Auth.getUserData().getEmail());
        intent.putExtra("setPwd", true);
        intent.putExtra("IsAmend", true);
        startActivityForResult(intent, SET_BINDING_PWD);
    }

    /**
     * Formats binding_exists_tips with the platform name from bindingFlag in both placeholders.
     * The single button only dismisses the dialog.
     */
    private void showErrorDialog() {
        String containerString = getThirdInfoAccordingFlag(bindingFlag, 2);
        String content = mContext.getString(R.string.binding_exists_tips, containerString, containerString);
        IOSDialog.OnCloseListener mOnCloseListener = new IOSDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        };
        new IOSDialog(Activity_Num_Safety.this, R.style.dialog_ios, mOnCloseListener)
                .setTitle(content)
                .setPositiveButton(getResources().getString(R.string.button_ok))
                .show();
    }


    @Override
    public void onBackPressed() {
        // Checks the framework fragment manager, not the support manager that holds the top bar.
        // It pops one entry when there is any; otherwise the superclass handles the press.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    private void oauthFlag() {
        // WeChat visibility is set from VerifyUtils before the request, so the row is already
        // correct while the response is pending.
        llWechat.setVisibility(VerifyUtils.isShowWechat() ? View.VISIBLE : View.GONE);
        SystemConfigInteractor.getInstance().oauthFlag(this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {

                // Each row shows only when its key is present and equal to 1. A missing key or any
                // other value hides it, and WeChat also needs VerifyUtils.isShowWechat.
                if (result.has("oauth_google_flag") && result.get("oauth_google_flag").getAsInt() == 1) {
                    llGoogle.setVisibility(View.VISIBLE);
                } else {
                    llGoogle.setVisibility(View.GONE);

                }
                if (VerifyUtils.isShowWechat() && result.has("oauth_wechat_flag") && result.get("oauth_wechat_flag").getAsInt() == 1) {
                    llWechat.setVisibility(View.VISIBLE);
                } else {
                    llWechat.setVisibility(View.GONE);
                }
                if (result.has("oauth_weibo_flag") && result.get("oauth_weibo_flag").getAsInt() == 1) {
                    llWebo.setVisibility(View.VISIBLE);
                } else {
                    llWebo.setVisibility(View.GONE);
                }
                if (result.has("oauth_facebook_flag") && result.get("oauth_facebook_flag").getAsInt() == 1) {
                    llFacebook.setVisibility(View.VISIBLE);
                } else {
                    llFacebook.setVisibility(View.GONE);
                }

            }

            @Override
            public void handleFailure(String error) {
                // A failed request hides only the Google row. The other rows keep their layout
                // default, and WeChat keeps the value set before the request.
                llGoogle.setVisibility(View.GONE);
            }
        });
    }
}
