/*
 * Runs the general settings screen. On creation it binds the views, shows the version label with
 * an environment suffix, and calls initData to fit the logout button, profile hint, email row and
 * certificates entry to the current login state. A version check can then mark the label with a
 * red dot and enable the store jump. EventBus subscribers refresh parts of the screen when the
 * email is verified, the profile is updated or the auth token changes, and onResume rereads
 * whether notifications are enabled. One click handler sends each row to an ARouter destination, a
 * share dialog, the cache-clearing dialog or a logout confirmation.
 */
package com.cyteno.yamiapp.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.AppEnv;
import com.cyteno.linden.service.config.CheckVersionModel;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.account.personal.UserProfile;
import com.cyteno.yamiapp.account.profile.UserInfoUpdateEvent;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.fragment.PrettyTopBarFragment;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.share.utils.ShareButtomDialog;

import java.io.File;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

/**
 * Registered with ARouter under this path, so other screens can open it by path instead of by
 * class.
 */
@Route(path = "/center/setting")
public class GeneralSettingActivity extends AFActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate and stay null until that call
     * has run.
     */
    @BindView(R.id.tv_exit)
    BaseTextView tvExit;
    @BindView(R.id.setting_version_view)
    BaseTextView settingVersionView;
    @BindView(R.id.tv_share)
    BaseTextView tvShare;
    @BindView(R.id.tv_relevant)
    BaseTextView tvRelevant;
    @BindView(R.id.tv_email)
    BaseTextView tvEmail;
    @BindView(R.id.tv_email_verify)
    BaseTextView tvEmailVerify;
    @BindView(R.id.notification_state_view)
    BaseTextView notificationStateView;
    @BindView(R.id.ll_login_no)
    LinearLayout llLoginNo;
    @BindView(R.id.ll_person_center)
    LinearLayout llPersonCenter;
    @BindView(R.id.tv_person_center)
    BaseTextView tvPersonCenter;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.setting_version)
    LinearLayout settingVersion;
    @BindView(R.id.tv_clean)
    BaseTextView tvClean;
    @BindView(R.id.tv_hide)
    BaseTextView tvHide;
    @BindView(R.id.notification_state_view_arrow)
    ImageView ivNotificationArrow;
    private BaseTextView tv_change_laguage;
    private BaseTextView tv_ok;
    private BaseTextView tv_cancel;
    private NormalPopupWindow popWindow;
    private boolean language = true;
    private PrettyTopBarFragment mTopBarFragment;
    private int showActivity = 3;
    private ShareButtomDialog shareButtomDialog;
    /**
     * Kept in a field so the listeners created inside showClearCacheDialog can dismiss the dialog
     * that holds them.
     */
    private BaseBottomDialog clearCacheDialog;
    /**
     * Status from the last successful version check; it starts at 0, so tapping the version row
     * before the check answers does nothing, and only 2 opens the store.
     */
    private int VersionState = 0;
    /**
     * Refreshed in every onResume, so the label changes after the user toggles notifications in
     * system settings and comes back.
     */
    private boolean areNotificationsEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind and findFragmentById, because both look
        // up views and the fragment in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_setting);
        ButterKnife.bind(this);
        setTrackName("misc_setting");
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.setting);
        String versionName = AFLocaleHelper.getVisionName();
        // The suffix comes from getAppEnv, so a build on TST shows for example "V1.2.3T", while
        // any environment not listed there shows just "V1.2.3".
        settingVersionView.setText("V" + versionName + getAppEnv());

        // The text view and its row both get a long-click listener, so a long press on either one
        // opens the device-id popup.
        settingVersionView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyDeviceId();
                // Returning false leaves the long press unconsumed, so the framework can still
                // deliver the normal click handled in onViewClicked when the finger lifts.
                return false;
            }
        });
        settingVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyDeviceId();
                return false;
            }
        });

        initData();
    }

    private void copyDeviceId() {
        // The popup builds its content in onCreateContentView, so the identifiers are read when
        // the window is created, not stored on the activity.
        BasePopupWindow window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View contentView = createPopupById(R.layout.popwindow_copy_deviceid);
                // Declared final because the copy listeners below are anonymous classes that read
                // these views.
                final BaseTextView tv_sensor_device_id = contentView.findViewById(R.id.tv_sensor_device_id);
                BaseTextView tv_sensor_device_id_copy = contentView.findViewById(R.id.tv_sensor_device_id_copy);
                final BaseTextView tv_yami_device_id = contentView.findViewById(R.id.tv_yami_device_id);
                BaseTextView tv_yami_device_id_copy = contentView.findViewById(R.id.tv_yami_device_id_copy);
                ImageView id_dialog_close = contentView.findViewById(R.id.id_dialog_close);

                id_dialog_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // Two identifiers are shown: the anonymous id of the Sensors Data analytics SDK
                // and the visitor id from AFLocaleHelper.
                String sensorDeviceId = SensorsDataAPI.sharedInstance().getAnonymousId();
                String yamiDeviceId = AFLocaleHelper.getVisitorId();
                tv_sensor_device_id.setText(sensorDeviceId);
                tv_yami_device_id.setText(yamiDeviceId);
                tv_sensor_device_id_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies whatever text the view currently shows, not a value read again
                        // from the SDK.
                        Validator.getCopyString(tv_sensor_device_id.getText().toString());
                        AFToastView.make(true, GeneralSettingActivity.this.getResources().getString(R.string.copy_order_num_success));
                    }
                });
                tv_yami_device_id_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Validator.getCopyString(tv_yami_device_id.getText().toString());
                        AFToastView.make(true, GeneralSettingActivity.this.getResources().getString(R.string.copy_order_num_success));
                    }
                });

                return contentView;
            }

        };
        // Anchored to the bottom of the screen and animated with the same style as the bottom
        // dialogs.
        window.setPopupGravity(Gravity.BOTTOM);
        window.setPopupAnimationStyle(R.style.BottomDialog);
        window.showPopupWindow();
    }

    /**
     * Deletes a file or directory tree depth first and returns true only when every entry and the
     * root were removed. A null path, or one that is neither a file nor a directory, returns
     * false.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // Children must go first, because File.delete fails on a non-empty directory. For
                // cache/a/b.txt the order is b.txt, then a, then cache itself.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    // Stops at the first failure, so the remaining siblings and every parent
                    // directory are left in place.
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else
            return false;
    }

    /**
     * Runs from onCreate and again on every token change, so each branch sets both the visible and
     * the hidden state rather than assuming the layout defaults.
     */
    private void initData() {
        if (Y.Auth.isLoggedIn()) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }

        // profile not complete yet: show the hint on the personal center entry
        if (Y.Store.load("user_info_complete", 10L) > 0L) {
            tvPersonCenter.setText(UiUtils.getString(mContext, R.string.personal_center_complete_tips));
        } else {
            tvPersonCenter.setText("");
        }

        // Starts the asynchronous version check; its result lands in VersionState and may add the
        // red dot later.
        checkVersionInfo();
        // logged in: load the email from the profile, otherwise show the email hint
        if (Validator.isLogin()) {
            fetchProfile();
        } else {
            tvEmail.setText(UiUtils.getString(mContext, R.string.personal_email_pwd));
            tvEmailVerify.setVisibility(View.GONE);
        }
        // The certificates entry is shown only when the app locale is Chinese; its click handler
        // relies on this to stay unreachable otherwise.
        tvRelevant.setVisibility(Validator.isAppChineseLocale() ? View.VISIBLE : View.GONE);
    }

    private void showClearCacheDialog() {
        clearCacheDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        // The dialog reuses a layout whose text view carries a language-change id,
                        // and it replaces the text with the clear-cache question.
                        TextView tv_change_language = (BaseTextView) v.findViewById(R.id.tv_change_laguage);
                        BaseTextView tv_ok = (BaseTextView) v.findViewById(R.id.tv_ok);
                        BaseTextView tv_cancel = (BaseTextView) v.findViewById(R.id.tv_cancel);
                        tv_change_language.setText(mContext.getResources().getString(R.string.clear_cache_ensure));
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearCacheDialog.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses the application context so the cache directories are
                                // resolved the same way whatever screen is on top.
                                clearAllCache(getApplicationContext());
                                AFToastView.make(true, getString(R.string.clear_cache_sucess));
                                clearCacheDialog.dismiss();
                            }
                        });
                    }
                }).setLayoutRes(R.layout.dialog_bottom_clear)
                .show();
    }

    @Subscribe
    public void MessageEvent(EmailUpdateEvent event) {
        String message = event.getMessage();
        if (Validator.isLogin() && "verifyEmail".equalsIgnoreCase(message)) {
            tvEmailVerify.setText(mContext.getResources().getString(R.string.email_authorized));
            tvEmailVerify.setVisibility(View.VISIBLE);
        }
    }

    public void checkVersionInfo() {
        String versionName = AFLocaleHelper.getAppVersionName(mContext);
        // The request is tied to this activity, and failures are silently ignored, so the label
        // just stays without a dot.
        SystemConfigInteractor.getInstance().checkVersionInfo(versionName, this, new BusinessCallback<CheckVersionModel>() {
            @Override
            public void handleSuccess(CheckVersionModel model) {
                int statusTemp = model.getStatus();
                // status 2: a newer version is available, mark it with a red dot
                if (statusTemp == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_circle_red);
                    // setCompoundDrawables needs explicit bounds. The box is made 10 px wider than
                    // the drawable's minimum width, and its top is moved 10 px up so the dot sits
                    // higher beside the text.
                    drawable.setBounds(0, -10, drawable.getMinimumWidth() + 10, drawable.getMinimumHeight());
                    settingVersionView.setCompoundDrawables(null, null, drawable, null);
                    settingVersionView.setCompoundDrawablePadding(10);
                }
                VersionState = statusTemp;
            }

            @Override
            public void handleFailure(String message) {
            }
        });
    }

    /**
     * Clears internal cache, and external cache only when external storage is mounted, since
     * otherwise there is no external cache directory to delete.
     */
    public void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    @Subscribe
    public void onMessageEvent(UserInfoUpdateEvent event) {
        String message = event.getMessage();
        if ("update_userinfo".equals(message) && event.getNums() == 0) {
            tvPersonCenter.setText("");
        }
    }

    public void fetchProfile() {
        // Called only while logged in. The result fills the email row and decides whether the
        // unverified label appears.
        PersonalCenterInteractor.getInstance().getUserProfile(mContext, this, new BusinessCallback<UserProfile>() {
            @Override
            public void handleSuccess(UserProfile profile) {
                tvEmail.setVisibility(View.VISIBLE);
                tvEmailVerify.setVisibility(View.VISIBLE);
                tvEmail.setText(profile.getEmail());
                // A flag of 0 means unverified and shows the label; any other value hides it.
                if (profile.getEmail_verify_flag() == 0) {
                    tvEmailVerify.setVisibility(View.VISIBLE);
                    tvEmailVerify.setText(mContext.getResources().getString(R.string.email_unauthorized));
                } else {
                    tvEmailVerify.setVisibility(View.GONE);
                }
            }

            @Override
            public void handleFailure(String message) {
                // The server message is shown as an error toast, and the email row keeps its
                // previous text.
                AFToastView.make(false, message);
            }
        });
    }

    public String getAppEnv() {
        AppEnv appEnv = Y.Config.getAppEnv();
        // Maps each known non-release environment to a single-letter suffix for the version label.
        // Anything else, including release, gets an empty suffix.
        switch (appEnv) {
            case DEV:
                return "D";
            case ENG:
                return "E";
            case TST:
                return "T";
            case UAT:
                return "U";
            case GQC:
                return "S";
            default:
                return "";
        }
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // Only token changes rebuild the screen, for example after signing in from the account
        // page this screen opened.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            initData();
        }
    }

    @Override
    protected void onResume() {
        // Read on every resume, before super.onResume, so the label is always current when the
        // screen appears.
        areNotificationsEnabled = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        if (areNotificationsEnabled) {
            notificationStateView.setText(getString(R.string.notification_open));
        } else {
            notificationStateView.setText(getString(R.string.notification_closed));
        }
        super.onResume();
    }

    @OnClick({R.id.ll_person_center, R.id.ll_msg, R.id.tv_exit, R.id.setting_version_view, R.id.ll_email, R.id.tv_account, R.id.tv_share, R.id.tv_version_name, R.id.ll_login_no, R.id.tv_clean, R.id.tv_hide, R.id.tv_relevant})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.ll_person_center:
                if (!Validator.isLogin()) {
                    // Logged-out users are sent to the sign-in page; logged-in users go to their
                    // profile.
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                } else {
                    ARouter.getInstance().build("/center/profile").navigation();
                }
                break;
            case R.id.ll_msg:
                // The tapped view id travels as "type", so the subscription screen can tell the
                // message entry from the email entry below, which reaches the same route.
                ARouter.getInstance().build("/center/subscribe").withInt("type", view.getId()).navigation();
                break;
            case R.id.ll_email:
                // 无登录 ==> 引导登陆
                if (!Validator.isLogin()) {
                    ARouter.getInstance().build("/center/flutter_account_sign_activity").navigation();
                    break;
                }
                ARouter.getInstance().build("/center/subscribe").withInt("type", view.getId()).navigation();
                break;
            case R.id.ll_login_no:
                ARouter.getInstance().build("/setting/safety").navigation();
                break;
            case R.id.tv_share:
                // The share dialog is rebuilt on each tap with the recommendation text and a
                // Google Play link made from this app's package name and the current language
                // parameter.
                shareButtomDialog = new ShareButtomDialog(this, 10023);
                shareButtomDialog.setTitle(getResources().getString(R.string.my_recommendation_title));
                shareButtomDialog.setShareContentType(10);
                shareButtomDialog.setContent(UiUtils.getString(mContext, R.string.my_recommendation));
                shareButtomDialog.setCollectData("misc_setting", "app", "", "");
                shareButtomDialog.setUrl("https://play.google.com/store/apps/details?id=" + getPackageName() + "&language=" + LanguageUtils.languageInUrlParams());
                shareButtomDialog.showDialog();
                // Logs a screen-view event under the share sub-page for analytics.
                SensorsDataUtils.getInstance(mContext).collectViewScreen("misc_setting" + ".share");
                break;
            case R.id.tv_version_name:
            case R.id.setting_version_view:
                // The version row opens the store only when the last check reported status 2,
                // meaning a newer version exists; otherwise the tap is ignored.
                if (VersionState == 2) {
                    SkipUitils.skipToGooglePlay(mContext);
                }
                break;
            case R.id.tv_account:
                // Unlike the version row, this entry always opens the store and logs a rate-app
                // view.
                SkipUitils.skipToGooglePlay(mContext);
                SensorsDataUtils.getInstance(mContext).collectViewScreen("misc_setting" + ".rate-app");
                break;
            case R.id.tv_clean:
                showClearCacheDialog();
                break;
            case R.id.tv_hide:
                // Opens the agreement page in the in-app web view, localized through the URL
                // language segment, with the cart and share actions turned off.
                ARouter.getInstance().build("/activity/WebContentActivity")
                        .withString("content_url", Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/account/agreement")
                        .withString("title", UiUtils.getString(mContext, R.string.regist_conditions))
                        .withBoolean("show_cart_menu", false)
                        .withBoolean("show_share_action", false)
                        .navigation();
                MixpanelCollectUtils.getInstance(mContext).viewPage("misc_setting.terms");
                break;
            case R.id.tv_relevant:
                // Opens the certificates page in the in-app web view; the row is only visible in
                // Chinese locale, see initData.
                ARouter.getInstance().build("/activity/WebContentActivity")
                        .withString("content_url", Y.Config.getIMAGEServicePath() + "/statics/libraries/cyteno/Certificates/index.html?_ymb_iasm_=1&_ymb_stbc_=1")
                        .withString("title", UiUtils.getString(mContext, R.string.general_setting_relevant))
                        .withBoolean("show_cart_menu", false)
                        .withBoolean("show_share_action", false)
                        .navigation();
                break;
            case R.id.tv_exit:
                Resources resources = getResources();
                String message = resources.getString(R.string.user_logout_question); // 提示文本
                String ok = resources.getString(R.string.user_logout);
                // Asks for confirmation first. The cancel button has no listener, so it only
                // dismisses the dialog.
                new AlertDialog.Builder(GeneralSettingActivity.this).setTitle(ok)
                        .setMessage(message)
                        .setNegativeButton(Html.fromHtml("<font color='#ED0000'>" + UiUtils.getString(R.string.btn_cancel) + "<font>"), null)
                        .setPositiveButton(Html.fromHtml("<font color='#ED0000'>" + UiUtils.getString(R.string.btn_ok) + "<font>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On a successful sign-out the stored invite code is cleared and
                                // the screen closes; a failed sign-out leaves the user on this
                                // screen with no message.
                                Y.Auth.signout(GeneralSettingActivity.this, new BusinessCallback<IAuth.Event>() {
                                    @Override
                                    public void handleSuccess(IAuth.Event event) {
                                        Y.Store.save("friend_invite_code", "");
                                        finish();
                                    }

                                    @Override
                                    public void handleFailure(String message) {
                                    }
                                });
                            }
                        }).create().show();
                break;
        }
    }
}
