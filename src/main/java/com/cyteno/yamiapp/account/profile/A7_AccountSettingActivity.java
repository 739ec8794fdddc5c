/*
 * Shows and edits the signed-in user's account profile: avatar, name, nickname, gender, birthday,
 * location, bio, invite code and inviter. fetchProfile loads the profile from the server, and
 * updateData fills every row, caches a few values and counts the fields still left blank. Local
 * pickers post their change through AccountSettingInteractor, and child screens report back
 * through onActivityResult. Most of these paths end by calling fetchProfile again, so the screen
 * is redrawn from server data. Avatar uploads arrive as an event bus message before they are saved
 * as the profile avatar URL. Invite-code config is loaded in onCreate and shared by the help popup
 * and the invite-code input popup.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.WheelPickerUtils;
import com.cyteno.linden.library.components.toast.SnackType;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.InviteCodePopWindow;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.invite.InviteInteractor;
import com.cyteno.yamiapp.account.invite.bean.InviteConfigBean;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.account.personal.UserProfile;
import com.cyteno.yamiapp.account.profile.bean.InviteSuccessEvent;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.activity.UploadAvatorDialog;
import com.cyteno.yamiapp.common.bean.UploadAvatorDetail;
import com.cyteno.yamiapp.common.bean.UploadAvatorItemDetail;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.UploadUtils;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.cyteno.yamiapp.post.user.PersonalProfileActivity;
import com.cyteno.yamiapp.setting.country.CountryActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

/**
 * Registered as an ARouter route. When onCreate calls inject, the generated Autowired class fills
 * caller from the launching intent.
 */
@Route(path = "/center/profile", extras = 1)
public class A7_AccountSettingActivity extends AFActivity {

    @BindView(R.id.account_setting_name_value)
    BaseTextView account_setting_name_value;
    @BindView(R.id.tv_account_setting_update)
    BaseTextView tv_account_setting_update;

    /**
     * Request codes for the child screens. onActivityResult matches only the email, username,
     * profile and location codes, and each of those triggers a refresh.
     */
    private static final int TAKE_PHOTOS = 1;
    private Uri mPhotoUri;
    private Uri mUritempFile;
    private Uri uritempFile;

    private PrettyTopBarFragment mTopBarFragment;

    @BindView(R.id.a7_iv_avatar)
    DreamImageView mA7IvAvatar;

    @BindView(R.id.a7_tv_username_content)
    BaseTextView mA7TvUsernameContent;
    @BindView(R.id.a7_tv_username_prompt)
    BaseTextView mA7TvUsernamePrompt;

    @BindView(R.id.a7_tv_phone_content)
    BaseTextView mA7TvPhoneContent;
    @BindView(R.id.a7_tv_phone_prompt)
    BaseTextView mA7TvPhonePrompt;


    @BindView(R.id.a7_tv_nickname_content)
    BaseTextView mA7TvNicknameContent;


    @BindView(R.id.a7_tv_gender_content)
    BaseTextView mA7TvGenderContent;
    @BindView(R.id.a7_tv_gender_prompt)
    BaseTextView mA7TvGenderPrompt;

    @BindView(R.id.account_setting_username)
    LinearLayout mAccountSettingUsername;
    @BindView(R.id.account_setting_realname)
    LinearLayout mAccountSettingRealname;
    @BindView(R.id.account_setting_gender)
    LinearLayout mAccountSettingGender;
    @BindView(R.id.account_setting_location)
    LinearLayout mAccountSettingLocation;

    @BindView(R.id.ll_account_setting_parent)
    AutoLinearLayout mLlAccountSettingParent;
    @BindView(R.id.ll_account_setting_favicon)
    LinearLayout mLlAccountSettingFavicon;
    @BindView(R.id.tv_account_setting_profile_update)
    BaseTextView tvAccountSettingProfileUpdate;
    @BindView(R.id.a7_iv_parent_avatar)
    CircularImageView mA7IvParentAvatar;
    @BindView(R.id.tv_parent_name)
    BaseTextView tvParentName;
    @BindView(R.id.tv_account_setting_parent_update)
    BaseTextView tvAccountSettingParrentUpdate;
    @BindView(R.id.ll_account_setting_profile)
    AutoLinearLayout mLlAccountSettingProfile;
    @BindView(R.id.tv_account_setting_profile)
    BaseTextView tvAccountSettingProfile;

    /**
     * These fields mirror the last profile passed to updateData. They are read later when
     * launching child screens and pickers.
     */
    private String mAvatar;
    private boolean isLastBinding = false;
    private String mUid;
    private String mName;
    private int mGender; // 性别, 0:未设置; 1:男; 2:女; 3:其他; 4:不愿透露
    private String mEmail;
    private int mEmail_verify_ﬂag = 0;
    private String mFirstName;
    private String mLastName;
    private String location;
    private String mOpenIdWeibo;
    private String mOpenIdWechat;
    private String mOpenIdFacebook;

    private String mBirthday_year;
    private String mBirthday_month;
    private String mBirthday_date;
    private UploadAvatorDialog mUploadAvatorDialog;
    private LoadingAlertDialog mLoadingDialog;
    private String mDescription;

    private AccountInfoUpdateDialog accountInfoUpdateDialog;
    private static final int CHOOSE_PICTURE = 0;
    private static final int CROP_PHOTO = 2;

    private static final int PERMISSIONS_REQUEST_FROM_CAMERA = 3;
    private static final int PERMISSIONS_REQUEST_FROM_READ_STORAGE = 4;
    private static final int PERMISSIONS_REQUEST_TWO = 5;

    private static final int REQUEST_FROM_WEIBO = 6;
    private static final int REQUEST_FROM_FACEBOOK = 7;
    private static final int REQUEST_FROM_WECHAT = 8;

    private static final int REQUEST_FROM_BIND_THIRD = 9;
    private static final int SET_BINDING_PWD = 50;

    private static final int REQUEST_TO_VERIFY_EMAIL = 100;
    private static final int REQUEST_TO_AMEND_EMAIL = 101;
    private static final int REQUEST_TO_AMEND_USERNAME = 102;
    private static final int REQUEST_TO_AMEND_PROFILE = 103;
    private static final int REQUEST_TO_AMEND_PASSWORD = 104;
    private static final int REQUEST_TO_AMEND_LOCATION = 105;

    /**
     * Filled by ARouter injection and 0 when the intent omits it. A value of 1 makes onCreate open
     * the name dialog straight away.
     */
    @Autowired
    int caller;

    @BindView(R.id.ll_account_setting_invite)
    LinearLayout mLlAccountSettingInvite;
    @BindView(R.id.ll_account_setting_invite_code)
    LinearLayout mLlAccountSettingInviteCode;
    @BindView(R.id.tv_account_setting_invite_code)
    BaseTextView tvAccountSettingInviteCode;
    @BindView(R.id.tips_view)
    AutoLinearLayout tipsView;
    @BindView(R.id.tv_tips_num)
    BaseTextView tvTipsNum;
    @BindView(R.id.tv_invite_desc)
    BaseTextView tvInviteDesc;
    @BindView(R.id.tv_invite_button)
    BaseTextView tvInviteButton;
    @BindView(R.id.view_bottom_white)
    View viewBottomWhite;
    @BindView(R.id.iv_invite_help)
    ImageView ivInviteHelp;

    /**
     * Set only by a successful getInviteConfig call. While it is null, the help popup keeps its
     * layout text and its learn-more button only closes the popup.
     */
    private InviteConfigBean.InviteCodeBean inviteCodeBean;
    private InviteCodePopWindow inviteCodePopWindow;

    /**
     * Starts at 250dp when the help popup is built and is replaced by the measured body height
     * once layout has run.
     */
    private int realHeight;
    private BasePopupWindow mHelpPopWindow;
    private boolean isCLose = true;
    /**
     * Read from the intent in onCreate. When true, updateData opens the invite-code input after a
     * one-second delay, and the delayed task clears the flag so later refreshes do not open it
     * again.
     */
    private Boolean showInvteCode = false;

    /**
     * The result code is not checked, so a child screen that returns cancelled still causes a full
     * profile refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        switch (requestCode) {
            case REQUEST_TO_VERIFY_EMAIL:
            case REQUEST_TO_AMEND_EMAIL:
            case REQUEST_TO_AMEND_USERNAME:
            case REQUEST_TO_AMEND_PROFILE:
                // 修改用户信息
                fetchProfile();
                break;
            // 头像选图/拍照/裁剪的结果交给上传对话框处理
            case 801:
            case 802:
            case 803:
            case 808:
            case 809:
                // Any result in this group, including the camera and crop results, goes to the
                // upload dialog, which starts the upload. Success then arrives at
                // onMessageEvent(UploadMessageEvent).
                if (mUploadAvatorDialog != null)
                    mUploadAvatorDialog.handleImage(this, requestCode, resultCode, result);
                break;
            case REQUEST_TO_AMEND_LOCATION:
                fetchProfile();
                break;
        }
        // super runs after the switch for every request code, including codes this switch does not
        // match.
        super.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public void onBackPressed() {
        // Pops the platform fragment manager's back stack before leaving the screen. The top bar
        // fragment lives in the support manager instead.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds the views, and binding must happen
        // before any view field is touched below.
        setContentView(R.layout.a7_account_setting);
        ButterKnife.bind(this);
        // Injection must run before the caller check at the end of this method, otherwise caller
        // would still be 0.
        ARouter.getInstance().inject(this);

        showInvteCode = getIntent().getBooleanExtra("showInvteCode", false);
        // 以 V7 包的方式获取 Fragment 管理器
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.personal_genneral_title);

        // Created once and reused for every avatar change, so onActivityResult can hand image
        // results to the same instance.
        mUploadAvatorDialog = new UploadAvatorDialog(this, null);

        mA7IvAvatar.makeCircular();

        tvInviteButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        tvInviteButton.getPaint().setAntiAlias(true);//抗锯齿

        // The loading dialog is hidden in both fetchProfile callbacks, so this pairs with the call
        // on the next line.
        showThisLoading();
        fetchProfile();
        getInviteConfig();
        setTrackName("user_profile");


        // Opens the name dialog with "user_main" as the source tag, instead of the tags used by
        // the two name click targets.
        if (caller == 1) {
            showUpdateFirstNameDialog("user_main");
        }
    }

    //获取邀请好友的
    private void getInviteConfig() {
        // Fetches the "invite_code_v2" config. A failure is ignored, which leaves inviteCodeBean
        // null and the invite description at its layout text.
        InviteInteractor.getInstance().invite_configV2(
                "invite_code_v2"
                , this, new BusinessCallback<InviteConfigBean>() {
                    @Override
                    public void handleFailure(String failureMessage) {
                    }

                    @Override
                    public void handleSuccess(InviteConfigBean successObject) {
                        if (successObject != null && successObject.getInvite_code_v2() != null) {
                            inviteCodeBean = successObject.getInvite_code_v2();
                            // If the invite-code popup was opened before the config arrived, it is
                            // handed the bean now so it does not keep a null one.
                            if (inviteCodePopWindow != null) {
                                inviteCodePopWindow.setInviteCodeBean(inviteCodeBean);
                            }
                            tvInviteDesc.setText(successObject.getInvite_code_v2().getBind_summary());
                        }
                    }
                });
    }


    /**
     * Saves the first uploaded image URL as the profile avatar. An empty or missing body stops
     * here with a failure toast.
     */
    private void editAvatar(UploadAvatorDetail uploadAvatorDetail) {
        showThisLoading();
        ArrayList<UploadAvatorItemDetail> body = uploadAvatorDetail.getBody();

        if (body == null || body.size() == 0) {
            hideThisLoading();
            AFToastView.make(false, mContext.getResources().getString(R.string.update_avatar_failed));
            return;
        }
        final String avatarUrl = body.get(0).getUrl();
        Map<String, Object> user_details = new HashMap<String, Object>();
        user_details.put("avatar", avatarUrl);
        AccountSettingInteractor.getInstance().updateUserwithPoints(user_details, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject itemmapJson) {
                mA7IvAvatar.setImageURI(Uri.parse(avatarUrl));
                mA7IvAvatar.makeCircular();
                // The loading dialog is not hidden here because the fetchProfile below hides it in
                // both of its callbacks.
                AFToastView.make(true, mContext.getResources().getString(R.string.update_avatar_sucess));
                // Notifies other screens through Y.Bus that the profile changed, in addition to
                // this screen's own refresh.
                Y.Bus.emit(new _UserProfileEvent("user_info_update"));
                fetchProfile();
            }

            @Override
            public void handleFailure(String failureMessage) {
                hideThisLoading();
                AFToastView.make(false, failureMessage);

            }
        });


    }

    /**
     * Sends the picked date string as-is. On success it writes the date straight into the birthday
     * row instead of refetching.
     */
    private void editBirthday(final String birthday) {
        showThisLoading();
        Map<String, Object> user_details = new HashMap<String, Object>();
        user_details.put("birthday", birthday);
        AccountSettingInteractor.getInstance().updateUserwithPoints(user_details, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject itemmapJson) {
                hideThisLoading();
                mA7TvUsernameContent.setText(birthday);
                // Grey replaces the red that updateData uses for a missing birthday. The
                // remaining-steps count is left as last computed until the next refresh.
                mA7TvUsernameContent.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
            }

            @Override
            public void handleFailure(String failureMessage) {
                hideThisLoading();
                AFToastView.make(false, failureMessage);

            }
        });
    }

    /**
     * Safe to call when no dialog exists yet or it is already hidden, which lets every callback
     * call it without checks.
     */
    private void hideThisLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismissProgressDialog();
        }
    }

    /**
     * Creates the dialog lazily and skips showing it when it is already visible, so overlapping
     * loads share one dialog.
     */
    private void showThisLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingAlertDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.showProgess("", false);
        }
    }

    /**
     * Receives upload results from UploadUtils. Only the exact message "sucess" leads to
     * editAvatar, and calling equals on the literal keeps a null message harmless.
     */
    @Subscribe
    public void onMessageEvent(UploadUtils.UploadMessageEvent event) {
        if ("sucess".equals(event.getMessage())) {
            editAvatar(event.getAvatarDetail());

        }
    }


    /**
     * One handler for all clickable rows, dispatched by view id. Rows that open a child screen use
     * startActivityForResult so onActivityResult can refresh the screen.
     */
    @OnClick({R.id.ll_account_name, R.id.ll_account_setting_favicon, R.id.account_setting_username, R.id.account_setting_realname, R.id.account_setting_gender, R.id.account_setting_location,
            R.id.tv_account_setting_update, R.id.iv_invite_help, R.id.ll_account_setting_profile, R.id.tv_account_setting_invite_code, R.id.tv_invite_button})
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_account_name:
                // Both this row and the update link open the same name dialog. They differ only in
                // the source tag sent to analytics and to the dialog.
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_name_click");
                showUpdateFirstNameDialog("user_profile_right_arrow");
                break;

            case R.id.tv_account_setting_update:
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagNormal, "update_name_click");
                showUpdateFirstNameDialog("user_profile");

                break;
            case R.id.ll_account_setting_favicon:
                if (mUploadAvatorDialog != null)
                    mUploadAvatorDialog.showChoosePicDialog(CHOOSE_PICTURE);
                break;
            case R.id.account_setting_username:
                // Passes the current username so the edit screen can prefill it.
                // REQUEST_TO_AMEND_USERNAME brings a refresh when it returns.
                intent = new Intent(this, A7_1_AccountUpdateActivity.class);
                intent.putExtra("nickname", mName);
                startActivityForResult(intent, REQUEST_TO_AMEND_USERNAME);
                break;
            case R.id.account_setting_gender:

                initGenderSelect();
                break;

            case R.id.account_setting_realname:
                // This row id opens the birthday picker; the birthday value is shown in
                // mA7TvUsernameContent.
                selectBirthday();
                break;
            case R.id.account_setting_location:
                // Passes the current country name and an "editLocation" caller. The location
                // request code triggers a refresh on return.
                intent = new Intent(this, CountryActivity.class);
                intent.putExtra("location", location);
                intent.putExtra("caller", "editLocation");
                startActivityForResult(intent, REQUEST_TO_AMEND_LOCATION);
                break;


            case R.id.tv_account_setting_invite_code:
                SensorsDataUtils.getInstance(this).collectClick("user_profile", "invite_code_copy");

                // Copies whatever the invite code view currently shows, which updateData sets from
                // the profile's invite code.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvAccountSettingInviteCode.getText().toString()));
                AFToastView.show(SnackType.SUCCESS, getString(R.string.invite_code_copy_success));
                break;

            case R.id.ll_account_setting_profile:
                intent = new Intent(this, PersonalProfileActivity.class);
                intent.putExtra("caller", "account_setting");
                // mUid and mDescription come from the last updateData call. mDescription is never
                // null because updateData turns an empty description into "".
                intent.putExtra("user_id", mUid);
                intent.putExtra("user_profile_content", mDescription);
                startActivityForResult(intent, REQUEST_TO_AMEND_PROFILE);
                break;

            case R.id.tv_invite_button:
                // The page URL is built from the H5 service base path, a language path segment
                // from LanguageUtils and "/center/invitation".
                String invite_help_url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/invitation";
                ARouter.getInstance().build("/activity/WebContentActivity")
                        .withString("content_url", invite_help_url)
                        .withString("caller", "immediately_inviting")
                        .withString("title", getResources().getString(R.string.invite_head_title))
                        .withBoolean("show_cart_menu", false)
                        .withBoolean("show_share_action", false)
                        .navigation();
                break;
            case R.id.iv_invite_help:
                showInviteHelp(view);

        }
    }


    /**
     * Builds a new bottom popup on every tap. Its content is created lazily in onCreateContentView
     * from the invite config cached at that moment.
     */
    private void showInviteHelp(View view) {
        mHelpPopWindow = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.dialog_invite_code_rules);

                BaseTextView tvTitle = view.findViewById(R.id.tv_title);
                BaseTextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
                BaseTextView tvContent = view.findViewById(R.id.tv_content);
                ImageView ivClose = view.findViewById(R.id.iv_close);
                BaseTextView tvLearnMore = view.findViewById(R.id.tv_button);
                AutoLinearLayout llBody = view.findViewById(R.id.ll_body);

                // The 250dp value is a fallback until the posted runnable reads the body's real
                // height after layout.
                realHeight = UiUtils.dp2px(250);
                llBody.post(new Runnable() {
                    @Override
                    public void run() {
                        realHeight = llBody.getHeight();
                    }
                });

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHelpPopWindow.dismiss();
                    }
                });


                // Without config the title, content and button keep the text from the dialog
                // layout. The subtitle view is never filled here.
                if (inviteCodeBean != null) {
                    tvTitle.setText(inviteCodeBean.getTitle());
                    tvContent.setText(inviteCodeBean.getContent());
                    tvLearnMore.setText(inviteCodeBean.getLearn_more_button());

                }

                tvLearnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHelpPopWindow.dismiss();


                        // The default invitation URL is used unless the config supplies a
                        // non-empty learn_more_link. Navigation happens only when the config
                        // exists.
                        String learnMoreUrl = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/invitation";
                        if (inviteCodeBean != null && !Validator.isEmpty(inviteCodeBean.getLearn_more_link())) {
                            learnMoreUrl = inviteCodeBean.getLearn_more_link();
                        }
                        if (inviteCodeBean != null) {
                            ARouter.getInstance().build("/activity/WebContentActivity")
                                    .withString("content_url", learnMoreUrl)
                                    .withString("caller", "user_main.invite_friends")
                                    .withString("title", getResources().getString(R.string.invite_head_title))
                                    .withBoolean("show_cart_menu", false)
                                    .withBoolean("show_share_action", false)
                                    .navigation();
                        }

                    }
                });
                return view;
            }
        };
        mHelpPopWindow.setPopupGravity(Gravity.BOTTOM);
        mHelpPopWindow.setPopupAnimationStyle(R.style.BottomDialog);
        mHelpPopWindow.showPopupWindow();
    }


    /**
     * Options are built in code order 1 to 4, so option index equals gender code minus 1. Code 0,
     * meaning unset, is not offered.
     */
    private void initGenderSelect() {

        mGenderPicker = new OptionPicker(this, new String[]{
                genderString(1),
                genderString(2),
                genderString(3),
                genderString(4)
        });


        mGenderPicker.setTitleText(UiUtils.getString(R.string.account_gender));
        mGenderPicker.setTitleTextColor(UiUtils.getColor(R.color.black));

        mGenderPicker.setTopLineColor(UiUtils.getColor(R.color.common_main_blue));
        mGenderPicker.setTopLineHeight(1);

        mGenderPicker.setCancelTextColor(UiUtils.getColor(R.color.common_main_blue));
        mGenderPicker.setCancelText(UiUtils.getString(R.string.cancel));

        mGenderPicker.setSubmitTextColor(UiUtils.getColor(R.color.common_main_blue));
        mGenderPicker.setSubmitText(UiUtils.getString(R.string.btn_ok));

        mGenderPicker.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));

        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(UiUtils.getColor(R.color.all_line));
        mGenderPicker.setDividerConfig(config);
        // For example, mGender 3 selects index 2, the "other" label. When gender is unset (0), the
        // picker keeps its default selection.
        if (mGender > 0) {
            mGenderPicker.setSelectedIndex(mGender - 1);
        }


        mGenderPicker.setTextSize(20);
        mGenderPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_gender_popup_save");
                selectGender(option);
                // Set before dismiss() so the dismiss listener, which also fires after a pick,
                // does not log a close event.
                isSelectedGender = true;
                mGenderPicker.dismiss();
            }
        });
        mGenderPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isSelectedGender) {
                    SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_gender_popup_close");
                }
            }
        });
        mGenderPicker.show();
    }

    /**
     * Rebuilt each time the gender row is tapped. The field lets the listeners dismiss the current
     * picker.
     */
    private OptionPicker mGenderPicker;

    /**
     * Seeds the wheel with the birthday row's current text. When the birthday is missing, that
     * text is the red prompt that updateData writes.
     */
    private void selectBirthday() {
        String selectedDate = mA7TvUsernameContent.getText().toString().trim();
        WheelPickerUtils.getDataSelectWheel(this,
                selectedDate,
                mContext.getResources().getString(R.string.select_birthday),
                UiUtils.getString(R.string.btn_ok),
                UiUtils.getString(R.string.cancel),
                new WheelPickerUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String birthday) {
                        SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_birth_popup_save");
                        // The picked date is converted to milliseconds and compared with now, so a
                        // date after today is rejected. The picker then reopens until a past or
                        // current date is chosen.
                        long time = DataUtils.getMillionSecondsTime(birthday);
                        long nowtime = System.currentTimeMillis();

                        // Set for both accepted and rejected picks, so neither one logs a close
                        // event when the wheel dismisses.
                        isSelectedBirthday = true;
                        if (time <= nowtime) {
                            editBirthday(birthday);
                        } else {
                            AFToastView.make(false, mContext.getResources().getString(R.string.select_birthday_remind));
                            selectBirthday();
                        }
                    }

                    @Override
                    public void onTimeDismiss() {
                        if (!isSelectedBirthday) {
                            SensorsDataUtils.getInstance(mContext).collectClickSourceNote(sourceFlagArrow, "update_birth_popup_close");
                        }
                    }
                });
    }


    /**
     * Maps a displayed label back to its gender code by comparing against the same resources
     * genderString uses. The "select" label and any unknown text both give 0.
     */
    private int genderInt(String gender) {
        if (gender.equals(getString(R.string.account_male))) {
            return 1;
        } else if (gender.equals(getString(R.string.account_female))) {
            return 2;
        } else if (gender.equals(getString(R.string.account_select))) {
            return 0;
        } else if (gender.equals(getString(R.string.account_other))) {
            return 3;
        } else if (gender.equals(getString(R.string.account_not_to_say))) {
            return 4;
        }
        return 0;

    }

    /**
     * Reverse of genderInt. Codes outside 0 to 4 fall back to the "select" label, the same label
     * used for 0.
     */
    private String genderString(int gender) {
        switch (gender) {
            case 1:
                return getString(R.string.account_male);
            case 2:
                return getString(R.string.account_female);
            case 0:
                return getString(R.string.account_select);
            case 3:
                return getString(R.string.account_other);
            case 4:
                return getString(R.string.account_not_to_say);
            default:
                return getString(R.string.account_select);
        }
    }

    /**
     * 调用服务器进行性别编辑
     */
    private void selectGender(String genderString) {
        // The code is sent to the server as a string. A successful save refetches the profile, so
        // the gender text, its colour and the remaining-steps count are all redrawn.
        int gender = genderInt(genderString);
        Map<String, Object> user_details = new HashMap<String, Object>();
        user_details.put("gender", String.valueOf(gender));
        AccountSettingInteractor.getInstance().updateUserwithPoints(user_details, this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject itemmapJson) {
                fetchProfile();
            }

            @Override
            public void handleFailure(String failureMessage) {
                AFToastView.make(false, failureMessage);
            }
        });

    }

    /*****Profile 相关 ***************/
    public void fetchProfile() {
        // Loads the profile and hands it to updateData. Both callbacks hide the loading dialog,
        // which is why callers that showed it never hide it themselves.
        PersonalCenterInteractor.getInstance().getUserProfile(
                mContext,
                this,
                new BusinessCallback<UserProfile>() {
                    @Override
                    public void handleFailure(String failureMsg) {
                        hideThisLoading();
                        AFToastView.make(false, failureMsg.toString());

                    }

                    @Override
                    public void handleSuccess(UserProfile data) {
                        hideThisLoading();
                        updateData(data);
                    }
                });


    }

    /**
     * Source tags for analytics. The arrow tag marks actions started from the row arrows and
     * pickers, and the normal tag marks the inline update link.
     */
    private String sourceFlagArrow = "user_profile_right_arrow";
    private String sourceFlagNormal = "user_profile";


    /**
     * Skips all work once the activity is finishing or destroyed, because the network callback can
     * arrive after the user has left.
     */
    public void updateData(UserProfile userProfile) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        FrescoUtils.showAvatar(this.mA7IvAvatar, PhotoUtils.getAvatar(userProfile.getAvatar()));
        // Besides filling the views, this caches the avatar in shared preferences and the gender
        // in Y.Store, and it posts a bottom bar update to the main activity.
        SharePreferenceUtils.putString(UiUtils.getContext(), "profile.avatar", userProfile.getAvatar());
        mName = userProfile.getUsername();
        mAvatar = userProfile.getAvatar();
        mUid = String.valueOf(userProfile.getUid());
        mGender = userProfile.getGender();
        mEmail = userProfile.getEmail();
        mEmail_verify_ﬂag = userProfile.getEmail_verify_flag();
        location = userProfile.getCountryName();
        Y.Store.saveL("user_gender", mGender);
        EventBus.getDefault().post(new MainActivityUpdateEvent("bottom_bar_update"));
        mBirthday_date = userProfile.getBirthday_date();
        mBirthday_year = userProfile.getBirthday_year();
        mBirthday_month = userProfile.getBirthday_month();
        // mDescription is kept non-null because it is passed to PersonalProfileActivity. The view
        // text set from it may be replaced by a prompt further down.
        mDescription = Validator.stringIsEmpty(userProfile.getDescription()) ? "" : userProfile.getDescription();
        tvAccountSettingProfileUpdate.setText(mDescription);

        // 显示name
        account_setting_name_value.setText(userProfile.getFirstLastName());
        mFirstName = userProfile.getFirstname();
        mLastName = userProfile.getLastname();
        // When the name dialog already exists, it gets the fresh first and last names so it does
        // not show stale values.
        if (accountInfoUpdateDialog != null) {
            accountInfoUpdateDialog.setName(mFirstName, mLastName);
        }

        //姓名是否修改
        boolean name_confirm = userProfile.isName_confirm();
        // The update link appears only while the server reports the name as unconfirmed. The same
        // flag also controls the inviter row's update text.
        tv_account_setting_update.setVisibility(name_confirm ? View.GONE : View.VISIBLE);

        String message = UiUtils.getString(mContext,
                R.string.account_name_alert_title);
        String str1 = "<font color='#ED0000'><u>" + UiUtils.getString(mContext,
                R.string.account_name_alert_update_your_name) + "</u></font>";


        // The alert title and the red underlined link are joined by a separator that LanguageUtils
        // chooses between a space and an HTML line break.
        tv_account_setting_update.setText(Html.fromHtml(message + LanguageUtils.getStringWithLanguage(" ", "<br/>") + str1));

        tvAccountSettingParrentUpdate.setVisibility(userProfile.isName_confirm() ? View.GONE : View.VISIBLE);

        if (!userProfile.isName_confirm()) {
            SensorsDataUtils.getInstance(mContext).collectExposure("user_profile", "update_name_show");
        }

        // The year-month-date text is overwritten further down by a red prompt when the profile's
        // birthday date is empty.
        mA7TvUsernameContent.setText(mBirthday_year + "-" + mBirthday_month + "-" + mBirthday_date);

        mA7TvPhoneContent.setText(Validator.stringIsEmpty(location) ?
                mContext.getResources().getString(R.string.did_not_choose) :
                location);

        tvAccountSettingProfileUpdate.setTextColor(UiUtils.getColor(Validator.stringIsEmpty(userProfile.getDescription())
                ? R.color.common_main_red
                : R.color.common_minor_info_grey));
        mA7TvNicknameContent.setText(mName);

        mA7TvGenderContent.setText(genderString(mGender));
        // The count grows by one for each empty field among birthday date, country name and
        // description, and by one more when gender is 0, so it ranges from 0 to 4. For example, a
        // profile with birthday and country set, no description and gender 0 gives 2.
        int tipsNums = 0;
        // 判断用户生日 地区 个性签名 性别是否完善
        if (Validator.isEmpty(userProfile.getBirthday_date())) {
            tipsNums++;
            mA7TvUsernameContent.setText(getResources().getString(R.string.opportunity_receive));
            mA7TvUsernameContent.setTextColor(getResources().getColor(R.color.common_main_red));

        } else {
            mA7TvUsernameContent.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
        }

        if (Validator.isEmpty(userProfile.getCountryName())) {
            tipsNums++;
            mA7TvPhoneContent.setText(getResources().getString(R.string.more_local_for_you));
            mA7TvPhoneContent.setTextColor(getResources().getColor(R.color.common_main_red));

        } else {
            mA7TvPhoneContent.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
        }

        if (Validator.isEmpty(userProfile.getDescription())) {
            tipsNums++;
            tvAccountSettingProfileUpdate.setText(getResources().getString(R.string.love_life));
        }

        if (mGender == 0) {
            tipsNums++;
            mA7TvGenderContent.setTextColor(UiUtils.getColor(R.color.common_main_red));
        } else {
            mA7TvGenderContent.setTextColor(UiUtils.getColor(R.color.common_minor_info_grey));
        }

        // The number is both the plural selector and the format argument. A count of 0 hides the
        // tips view instead.
        tvTipsNum.setText(getResources().getQuantityString(R.plurals.only_steps, tipsNums, tipsNums));
        if (tipsNums == 0) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }


        // The invite rows are only ever made visible here, never hidden, so they stay shown once
        // any profile has had a non-empty code.
        tvAccountSettingInviteCode.setText(userProfile.getInvite_code());
        if (!Validator.isEmpty(userProfile.getInvite_code())) {
            mLlAccountSettingInvite.setVisibility(View.VISIBLE);
            mLlAccountSettingInviteCode.setVisibility(View.VISIBLE);
            viewBottomWhite.setVisibility(View.VISIBLE);
        }


        // A positive parent id shows the inviter's avatar and name, shortened to 16 by Converter,
        // and removes the click listener so the code cannot be entered again.
        if (userProfile.getParent_id() > 0) {
            mLlAccountSettingParent.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(PhotoUtils.getCdnServiceImage(userProfile.getParent_avatar(), 4))
                    .placeholder(R.mipmap.user_avatar_default)
                    .error(R.mipmap.user_avatar_default)
                    .into(mA7IvParentAvatar);
            tvParentName.setText(Converter.subStringByChar(userProfile.getParent_name(), 16));
            viewBottomWhite.setVisibility(View.GONE);
            tvAccountSettingParrentUpdate.setVisibility(View.INVISIBLE);
            tvParentName.setVisibility(View.VISIBLE);
            mA7IvParentAvatar.setVisibility(View.VISIBLE);
            mLlAccountSettingParent.setOnClickListener(null);

        } else if (userProfile.getIs_new() != 0 && userProfile.getEdu_event() != 1) {
            // A new user whose edu_event is not 1 gets a tappable row that opens the invite-code
            // input. All other users have the row hidden.
            mLlAccountSettingParent.setVisibility(View.VISIBLE);
            tvParentName.setVisibility(View.GONE);
            viewBottomWhite.setVisibility(View.GONE);
            mA7IvParentAvatar.setVisibility(View.GONE);
            tvAccountSettingParrentUpdate.setVisibility(View.VISIBLE);
            mLlAccountSettingParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInviteCodeInput(v);
                }
            });


        } else {
            mLlAccountSettingParent.setVisibility(View.GONE);
            viewBottomWhite.setVisibility(View.GONE);
        }


        // The same count is saved in Y.Store and posted as UserInfoUpdateEvent so other screens
        // can show how many fields remain.
        Y.Store.save("user_info_complete", tipsNums);
        UserInfoUpdateEvent event = new UserInfoUpdateEvent("update_userinfo");
        event.setNums(tipsNums);
        EventBus.getDefault().post(event);

        if (showInvteCode) {
            // The one-second delay lets the screen settle before the popup opens. The runnable
            // checks again whether the activity is still alive before it shows anything.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInvteCode = false;
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    showInviteCodeInput(mLlAccountSettingParent);
                }
            }, 1000);
        }
    }

    /**
     * Creates a new popup on each call and stores it so a late getInviteConfig can still pass it
     * the bean. The keyboard is shown at once for typing the code.
     */
    private void showInviteCodeInput(View view) {
        inviteCodePopWindow = new InviteCodePopWindow(A7_AccountSettingActivity.this, inviteCodeBean);
        inviteCodePopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        UiUtils.showKeyBoard(mContext);
        inviteCodePopWindow.setOnSuccessListener(new InviteCodePopWindow.OnSuccessListener() {
            @Override
            public void onSuccess() {
                // On a successful bind, the shared helper shows its success popup and refetches
                // the profile when that popup reports success.
                InviteFriendsHelper.getInstance().showInvitePopWithSuccess(
                        A7_AccountSettingActivity.this,
                        "setting",
                        new BusinessCallback<Boolean>() {
                            @Override
                            public void handleFailure(String failureMessage) {

                            }

                            @Override
                            public void handleSuccess(Boolean successObject) {
                                fetchProfile();
                            }
                        });

            }
        });

        // Dismissal also refetches, so the inviter row is updated even when the success path did
        // not run.
        inviteCodePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                fetchProfile();
            }
        });
    }
    /**
     * These flags separate a saved pick from a plain close in the analytics sent when the birthday
     * and gender pickers dismiss.
     */
    boolean isSelectedBirthday = false;
    boolean isSelectedGender = false;

    /**
     * Builds the dialog with the current first and last names and keeps it in a field so
     * updateData can refresh those names. A successful update refetches the profile.
     */
    private void showUpdateFirstNameDialog(String from) {
        accountInfoUpdateDialog = new AccountInfoUpdateDialog(this, from, mFirstName, mLastName);
        accountInfoUpdateDialog.setNameUpdateListner(new AccountInfoUpdateDialog.NameUpdateListner() {
            @Override
            public void updateSuccess() {
                fetchProfile();
            }
        });

    }

    public static class MessageEvent {
        private String message;

        public MessageEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Handles invite success only when the message is "setting", the same tag this screen passes
     * to the helper. The message must be non-null, because equals is called on it.
     */
    @Subscribe
    public void onMessageEvent(InviteSuccessEvent event) {
        if (event.getMessage().equals("setting")) {
            InviteFriendsHelper.getInstance().showInvitePopWithSuccess(
                    this,
                    event.getMessage(),
                    new BusinessCallback<Boolean>() {
                        @Override
                        public void handleFailure(String failureMessage) {

                        }

                        @Override
                        public void handleSuccess(Boolean successObject) {
                            fetchProfile();
                        }
                    });
        }
    }


}
