/*
 * Screen that mails a code to the account address and checks the code the user types. Sending
 * starts a countdown on the send button, and the countdown resets if the request fails. The user
 * can swap the shown address through AmendEmailPopWindow. A successful check stores a flag, posts
 * two EventBus events, can open phone binding, and closes the screen with RESULT_OK. Any click,
 * handled or not, is then reported to the analytics auto-tracker.
 */
package com.cyteno.yamiapp.account.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.AuthInteractor;
import com.cyteno.yamiapp.account.auth.BindPhoneActivity;
import com.cyteno.yamiapp.account.profile.bean.EmailUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;

import org.greenrobot.eventbus.EventBus;

/**
 * Verifies the account email with a code mailed to it. Extras: "user_email" (shown address),
 * "from" (passed on), "needVerifyPhone" (after the email, continue with phone binding).
 * The screen version of EmailVerificationPopWindow; it uses the same layout.
 */
@Route(path = "/center/profile-email", extras = 1)
public class EmailVerificationActivity extends AFActivity implements View.OnClickListener {

    private BaseEditText velidateEmailInput;
    private CountDownTimerButton btnSendResetEmail;
    private Button btnVelidateEmailOk;
    private BaseTextView tvVelidateEmailEmail;
    /**
     * The address on screen. It is replaced when the user amends it in the pop-up.
     */
    private String mEmail;
    private String from;
    private boolean needVerifyPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_email_verification);
        from = getIntent().getStringExtra("from");
        needVerifyPhone = getIntent().getBooleanExtra("needVerifyPhone", false);
        // There are three sources, tried in order: the "user_email" extra, then the "email" extra,
        // then the signed-in user's stored email. Each fallback runs only when the previous value
        // is empty.
        mEmail = getIntent().getStringExtra("user_email");
        if (Validator.stringIsEmpty(mEmail)) {
            mEmail = getIntent().getStringExtra("email");
        }
        if (Validator.stringIsEmpty(mEmail)) {
            mEmail = Y.Auth.getUserData().getEmail();
        }
        initView();
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        velidateEmailInput = findViewById(R.id.velidate_email_input);
        btnSendResetEmail = findViewById(R.id.btn_send_reset_email);
        btnVelidateEmailOk = findViewById(R.id.btn_velidate_email_ok);
        tvVelidateEmailEmail = findViewById(R.id.tv_velidate_email_email);
        BaseTextView tvDidNotReceived = findViewById(R.id.tv_velidate_did_not_recevied_update);
        // Top padding equal to the status bar height pushes the root content below the status bar.
        findViewById(R.id.activity_email_verification).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        ivBack.setOnClickListener(this);
        btnSendResetEmail.setOnClickListener(this);
        btnVelidateEmailOk.setOnClickListener(this);
        tvDidNotReceived.setOnClickListener(this);
        // The confirm button starts dimmed, at alpha 75 of 255, and cannot be clicked. The text
        // watcher below turns it on once the code field has any text.
        btnVelidateEmailOk.getBackground().setAlpha(75);
        btnVelidateEmailOk.setClickable(false);
        tvVelidateEmailEmail.setText(mEmail);

        // The hint and the link text are joined, and the colour span covers only the update_email
        // part. With a 20-character first string and a 12-character second string, characters 20
        // to 32 are coloured.
        SpannableString spannableString = new SpannableString(getString(R.string.did_not_recevied_email_update)
                + getString(R.string.update_email));
        int start = getString(R.string.did_not_recevied_email_update).length();
        spannableString.setSpan(new ForegroundColorSpan(UiUtils.getColor(R.color.email_bule)), start,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDidNotReceived.setText(spannableString);

        velidateEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character, even a space, enables the button. verifyEmail trims the code and
                // checks it again, so a blank code still gets the empty-code toast.
                boolean hasText = s.toString().length() > 0;
                btnVelidateEmailOk.getBackground().setAlpha(hasText ? 255 : 75);
                btnVelidateEmailOk.setClickable(hasText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void sendVerifyEmail() {
        // The countdown starts before the request so the button is blocked at once. A failed send
        // resets it so the user can try again.
        btnSendResetEmail.startCountDown();
        AuthInteractor.getInstance().sendVerifyEmail(this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean result) {
                AFToastView.make(true, getString(R.string.account_sent_verification_mail_success));
            }

            @Override
            public void handleFailure(String reason) {
                AFToastView.make(false, reason);
                btnSendResetEmail.ResetButton();
            }
        });
    }

    private void verifyEmail() {
        String code = velidateEmailInput.getText().toString().trim();
        if (Validator.stringIsEmpty(code)) {
            AFToastView.make(false, getString(R.string.verification_code_empty));
            return;
        }
        // An empty trimmed code is refused above and never reaches this request.
        AuthInteractor.getInstance().verifyEmail(code, this, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean result) {
                AFToastView.make(true, getString(R.string.email_verify_sucess));
                Y.Store.save("email_verify_flag", (long) 1);
                UiUtils.hideSoftInput(EmailVerificationActivity.this, velidateEmailInput);
                // Both events are posted before the screen finishes. One is the email-specific
                // update and the other is the general verification event.
                EventBus.getDefault().post(new EmailUpdateEvent("verifyEmail"));
                EventBus.getDefault().post(new UserVerifyEvent("email_verified", ""));
                // Phone binding is started before finish(), so it opens as this screen closes. The
                // "from" extra is passed on unchanged.
                if (needVerifyPhone) {
                    Intent intent = new Intent(EmailVerificationActivity.this, BindPhoneActivity.class);
                    intent.putExtra("from", from);
                    startActivity(intent);
                }
                // RESULT_OK is set on every success, whether or not phone binding follows.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void handleFailure(String reason) {
                // On failure the screen stays open with the code still entered, so the user can
                // correct it.
                AFToastView.make(false, reason);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_reset_email) {
            sendVerifyEmail();
        } else if (id == R.id.btn_velidate_email_ok) {
            verifyEmail();
        } else if (id == R.id.tv_velidate_did_not_recevied_update) {
            // String.valueOf turns a null address into the text "null" instead of passing null to
            // the pop-up.
            AmendEmailPopWindow amendEmailPopWindow = new AmendEmailPopWindow(this, String.valueOf(mEmail));
            amendEmailPopWindow.setEmainDismissListener(new AmendEmailPopWindow.EmainDismissListener() {
                @Override
                public void onDismissWithEmail(String email) {
                    // The amended address replaces both the field and the shown text.
                    // sendVerifyEmail takes no address argument.
                    mEmail = email;
                    tvVelidateEmailEmail.setText(email);
                }
            });
            amendEmailPopWindow.showAtBottom(v.getRootView());
        } else if (id == R.id.iv_back) {
            // Hides the keyboard, as the success path also does, then closes without setting a
            // result.
            UiUtils.hideSoftInput(this, velidateEmailInput);
            finish();
        }
        // Runs after every branch, including clicks on ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
