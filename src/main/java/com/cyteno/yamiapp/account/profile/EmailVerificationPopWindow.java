/*
 * A full-screen popup that lets the signed-in user confirm their email with a code, ask for the
 * code again, change the address, or close. The constructor sizes the window to the screen, binds
 * the views and disables the confirm button until text is entered. showAtBottom re-reads the email
 * from Y.Auth user data and stores the parent view that later anchors AmendEmailPopWindow. onClick
 * sends each tap to resending, verifying, amending or closing. A successful verification stores
 * "email_verify_flag" as 1, which EmailVerifyTipsFragment.Init reads to hide its banner, and posts
 * EmailUpdateEvent and UserVerifyEvent on the default EventBus.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.AuthInteractor;
import com.cyteno.yamiapp.account.invite.InviteCodeSuccessDialog;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;
import com.zhy.autolayout.AutoLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class EmailVerificationPopWindow extends PopupWindow implements View.OnClickListener {

    private View mView;
    private ImageView ivBack;
    private BaseEditText velidateEmailInput;
    private CountDownTimerButton btnSendResetEmail;
    private Button btnVelidateEmailOk;
    private RelativeLayout top_bar;
    private Context mContext;
    private AutoLinearLayout activity_email_verification;
    private BaseTextView tv_velidate_email_email;
    /**
     * Address shown in the label. It is set in initView and showAtBottom, and replaced when
     * AmendEmailPopWindow reports a new one. It is also passed to the next amend popup.
     */
    private String mEmail;
    /**
     * Null until showAtBottom runs. The amend popup is anchored on it, so the popup must be shown
     * through showAtBottom before that link can be tapped.
     */
    private View parentView;
    private boolean isEduInvite = false;
    /**
     * When isEduInvite is set, only the first back press per instance shows the interception
     * dialog; once this is false, back closes the popup.
     */
    private boolean isFirstBack = true;

    public EmailVerificationPopWindow(Context context) {
        super(context);
        this.mContext = context;

        // Inflated with a null root, so the layout's own root size is ignored; the window size is
        // set explicitly below.
        mView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_email_verification, null);


        this.setContentView(mView);
        // Full screen width and real screen height, together with setClippingEnabled(false), let
        // the window cover the status bar area; initView pads the content to make up for it.
        this.setWidth(UiUtils.getScreenWidth());
        this.setHeight(UiUtils.getRealStockScreenHeight());
        // Focusable so the code field can receive keyboard input.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(null);
        // initView must run first because initEvent attaches the watcher to the input field that
        // initView looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        velidateEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even spaces only, enables the confirm button at full alpha
                // (255); empty text dims it to 75 of 255 and makes it unclickable. verifyEmail
                // trims the text and still rejects input made of spaces only.
                if (s.toString().length() > 0) {
                    btnVelidateEmailOk.getBackground().setAlpha(255);
                    btnVelidateEmailOk.setClickable(true);
                } else {
                    btnVelidateEmailOk.getBackground().setAlpha(75);
                    btnVelidateEmailOk.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView() {
        ivBack = (ImageView) mView.findViewById(R.id.iv_back);
        velidateEmailInput =
                (BaseEditText) mView.findViewById(R.id.velidate_email_input);
        btnSendResetEmail = mView.findViewById(R.id.btn_send_reset_email);
        btnVelidateEmailOk = mView.findViewById(R.id.btn_velidate_email_ok);
        top_bar = mView.findViewById(R.id.top_bar);
        activity_email_verification = mView.findViewById(R.id.activity_email_verification);
        tv_velidate_email_email = mView.findViewById(R.id.tv_velidate_email_email);
        ivBack.setOnClickListener(this);
        btnSendResetEmail.setOnClickListener(this);
        btnVelidateEmailOk.setOnClickListener(this);
        // Starts in the disabled look, because the watcher only fires on the first edit and the
        // field begins empty.
        btnVelidateEmailOk.getBackground().setAlpha(75);
        btnVelidateEmailOk.setClickable(false);
        // Top padding equals the status bar height so the content sits below the status bar the
        // window overlaps.
        activity_email_verification.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        this.mEmail = Y.Auth.getUserData().getEmail();
        tv_velidate_email_email.setText(this.mEmail);

        mTvVelidateDidNotReceviedUpdate = mView.findViewById(R.id.tv_velidate_did_not_recevied_update);
        mTvVelidateDidNotReceviedUpdate.setOnClickListener(this);
        // The full text is the "not received" string followed by the "update email" string. The
        // span runs from the length of the first string to the end, so only the appended part is
        // colored; if the first part is 20 chars and the second 6, chars 20 to 26 are colored.
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.did_not_recevied_email_update)
                + mContext.getString(R.string.update_email));
        SpannableString spannableString2 = new SpannableString(mContext.getString(R.string.did_not_recevied_email_update));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UiUtils.getColor(R.color.email_bule));
        spannableString.setSpan(foregroundColorSpan, spannableString2.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvVelidateDidNotReceviedUpdate.setText(spannableString);
    }

    private BaseTextView mTvVelidateDidNotReceviedUpdate;

    private void sendVerifyEmail() {
        // The countdown starts before the request is sent. A failure resets the button so the user
        // can try again right away; a success lets the countdown run on.
        btnSendResetEmail.startCountDown();
        // mContext is cast to LifecycleProvider, so the Context given to the constructor must
        // implement it or this throws ClassCastException.
        AuthInteractor.getInstance().sendVerifyEmail((LifecycleProvider) mContext, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean result) {
                AFToastView.make(true, mContext.getString(R.string.account_sent_verification_mail_success));
            }

            @Override
            public void handleFailure(String reason) {
                AFToastView.make(false, reason);
                btnSendResetEmail.ResetButton();
            }
        });
    }

    // 拦截弹窗
    private void showInerceptionDialog() {
        // Cancel hides the keyboard and closes the popup. OK does nothing and leaves it open;
        // because isFirstBack is already false, the next back press closes it.
        InviteFriendsHelper.getInstance().showEduInviteInterceptionDialog(mContext, new InviteCodeSuccessDialog.DialogOnClickListener() {
            @Override
            public void clickCancel() {
                UiUtils.hideSoftInput(mContext, velidateEmailInput);
                dismiss();
            }

            @Override
            public void clickOk() {

            }
        });
    }

    private void verifyEmail() {
        // The code is trimmed. Empty input is rejected with a toast before any request is made.
        String code = velidateEmailInput.getText().toString().trim();
        if (Validator.stringIsEmpty(code)) {
            AFToastView.make(false, mContext.getString(R.string.verification_code_empty));
            return;
        }
        AuthInteractor.getInstance().verifyEmail(code, (LifecycleProvider) mContext, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean result) {
                AFToastView.make(true, mContext.getString(R.string.email_verify_sucess));
                // Stored as a long, matching the long default that EmailVerifyTipsFragment.Init
                // loads and compares against 0.
                Y.Store.save("email_verify_flag", (long) 1);
                // The keyboard is hidden while the input view is still attached, before the window
                // is dismissed.
                UiUtils.hideSoftInput(mContext, velidateEmailInput);
                dismiss();
                EmailUpdateEvent emailUpdateEvent = new EmailUpdateEvent("verifyEmail");
                // Both events are posted after dismissal. UserVerifyEvent carries "eduInvite" only
                // if setIsEduInvite was called, otherwise an empty string.
                EventBus.getDefault().post(emailUpdateEvent);
                // 通知邮箱验证成功
                EventBus.getDefault().post(new UserVerifyEvent("email_verified", isEduInvite ? "eduInvite" : ""));
            }

            @Override
            public void handleFailure(String reason) {
                AFToastView.make(false, reason);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatch uses the clicked view's id. The analytics call after the switch runs for every
        // click, including ids with no matching case.
        switch (v.getId()) {
            case R.id.btn_send_reset_email:
                sendVerifyEmail();
                break;

            case R.id.btn_velidate_email_ok:
                verifyEmail();
                break;

            case R.id.tv_velidate_did_not_recevied_update:
                // String.valueOf turns a null mEmail into the text "null" rather than passing
                // null.
                AmendEmailPopWindow amendEmailPopWindow = new AmendEmailPopWindow(mContext, String.valueOf(this.mEmail));
                amendEmailPopWindow.setEmainDismissListener(new AmendEmailPopWindow.EmainDismissListener() {
                    @Override
                    public void onDismissWithEmail(String email) {
                        // Keeps the field and label in step with the address chosen in the amend
                        // popup, so the next amend popup opens with it.
                        mEmail = email;
                        tv_velidate_email_email.setText(email);
                    }
                });
                amendEmailPopWindow.showAtBottom(parentView);
                break;

            case R.id.iv_back:
                // Intercepts only the first back press and only when the popup was opened for an
                // edu invite.
                if (isEduInvite && isFirstBack) {
                    isFirstBack = false;
                    showInerceptionDialog();
                } else {
                    UiUtils.hideSoftInput(mContext, velidateEmailInput);
                    dismiss();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One-way switch with no reset. It must be called before the user presses back for the
     * interception to apply.
     */
    public void setIsEduInvite() {
        isEduInvite = true;
    }

    public void showAtBottom(View parent) {
        // Re-reads the user's email on every show, so a reused instance shows the current address
        // rather than the one read at construction.
        this.mEmail = Y.Auth.getUserData().getEmail();
        tv_velidate_email_email.setText(this.mEmail);
        this.parentView = parent;
        // Bottom-centered with zero offsets. With the full-screen size, the popup covers the whole
        // screen.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
}
