/*
 * Runs the phone-verification screen. On creation it reads the phone number from the intent,
 * requests a code at once through sendCode, and asks the server through checkTime whether a resend
 * lock is active. Both paths drive a CountDownTimer that rewrites tvSubtitle every second; when
 * the timer ends, part of the subtitle becomes a link that calls sendCode again. Completing the
 * code in vetVerifyCode triggers verifyPhone, which on success returns RESULT_OK, closes the
 * screen and posts a UserVerifyEvent carrying the "from" extra. The two timers are kept in fields
 * so onDestroy can cancel them.
 */
package com.cyteno.yamiapp.account.auth;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.toast.SnackType;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.VerifyEditText;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.payment.textwatcher.PhoneNumberTextWatcher;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneVerifyActivity extends AFActivity {


    @BindView(R.id.btn_bind_cancel)
    BaseButton btnBindCancel;
    @BindView(R.id.tv_subtitle)
    BaseTextView tvSubtitle;
    @BindView(R.id.tv_phone_number)
    BaseTextView tvPhoneNumber;
    @BindView(R.id.tv_update_phone)
    BaseTextView tvUpdatePhone;


    @BindView(R.id.vet_verify_code)
    VerifyEditText vetVerifyCode;
    @BindView(R.id.verify_code_error)
    BaseTextView verifyCodeError;


    /**
     * Number that is shown and also sent with both the code request and the verification. initView
     * replaces it with the "phoneNumber" intent extra, so it becomes null if that extra is absent.
     */
    private String phoneNumber = "";
    /**
     * Milliseconds left until the resend lock ends. sendCode computes it from the server's time in
     * seconds, and it sets the length of countDownTimer.
     */
    private long time;
    /**
     * Timer for the resend lock after a successful code request; each successful request builds a
     * new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Timer started by checkTime only when the server reports a lock time still in the future.
     */
    private CountDownTimer checkTimer;
    /**
     * Intent extra passed unchanged into the UserVerifyEvent posted after a successful
     * verification.
     */
    private String from;

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_verify);
        setEdgeToEdge(findViewById(R.id.ll_rootView));
        // Views must be bound before initView, because initView writes to the bound fields and
        // then calls sendCode.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so this lock-time request goes out right after the code request
        // made by sendCode.
        checkTime();

    }

    /**
     * Asks the server for the resend lock time and treats res as Unix seconds, so res * 1000 is
     * compared with the current millis. For example, a lock ending 90 seconds from now gives a
     * 90000 ms timer whose subtitle shows the time left as formatted by
     * DataUtils.getTimeWithCount. A null, past or equal time starts nothing, and failures are
     * ignored.
     */
    private void checkTime() {
        AuthInteractor.getInstance().verifyTime(this, new BusinessCallback<Long>() {
            @Override
            public void handleSuccess(Long res) {
                if (res != null && res * 1000 > System.currentTimeMillis()) {
                    checkTimer = new CountDownTimer(res * 1000 - System.currentTimeMillis(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The resource string must hold a format slot for the formatted
                            // remaining time.
                            String message = String.format(getResources().getString(R.string.invite_phone_more),
                                    DataUtils.getTimeWithCount(millisUntilFinished));
                            tvSubtitle.setText(message);
                        }

                        @Override
                        public void onFinish() {
                            String getRequestCode = getResources().getString(R.string.invite_phone_request_code);
                            SpannableString spannableStringBuilder = new SpannableString(getRequestCode);
                            // The link text must appear inside the full request string; if indexOf
                            // returns -1, setSpan receives a negative start and throws.
                            int start = getRequestCode.indexOf(getResources().getString(R.string.invite_phone_request));
                            int end = start + getResources().getString(R.string.invite_phone_request).length();
                            // Only the matched range is clickable; tapping it requests a fresh
                            // code, which starts a new countdown through sendCode.
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(@NonNull View view) {
                                    sendCode();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setUnderlineText(true);
                                    ds.setColor(UiUtils.getColor(R.color.common_main_red));
                                }
                            }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            // Without LinkMovementMethod the ClickableSpan would be drawn but
                            // would never receive taps.
                            tvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
                            tvSubtitle.setText(spannableStringBuilder);
                        }
                    };
                    checkTimer.start();
                }
            }

            @Override
            public void handleFailure(String failureMessage) {

            }
        });

    }

    @Override
    protected boolean ifNeedSelfRootView() {
        return true;
    }

    public void initView() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        from = getIntent().getStringExtra("from");
        // The watcher is attached before setText, so the initial number already passes through
        // PhoneNumberTextWatcher.
        tvPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(tvPhoneNumber));
        tvPhoneNumber.setText(phoneNumber);

        //下划线
        tvUpdatePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 消除锯齿
        tvUpdatePhone.getPaint().setAntiAlias(true);


        // complete starts verification once the widget reports the code as entered, and any typed
        // character hides the previous error message.
        vetVerifyCode.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String context) {
                verifyPhone();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    verifyCodeError.setVisibility(View.GONE);
                }

            }
        });
        // A code is requested every time the screen is created, without waiting for a tap.
        sendCode();
    }


    @Override
    public void finish() {
        // Hides the keyboard on every closing path, including cancel, change number and successful
        // verification.
        UiUtils.hideSoftInput(mContext, vetVerifyCode);
        super.finish();
    }


    @OnClick({R.id.btn_bind_cancel, R.id.tv_update_phone})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both ids share one branch, so each closes the screen without setting a result and the
        // caller receives the default canceled result.
        switch (view.getId()) {
            case R.id.btn_bind_cancel:
            case R.id.tv_update_phone:
                finish();
                overridePendingTransition(0, R.anim.to_right_out);
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Builds the resend timer from the current time value but does not start it; sendCode starts
     * it. Ticks show whole seconds, so a tick at 44500 ms prints 44 through millisUntilFinished /
     * 1000.
     */
    private void initTimer() {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSubtitle.setText(String.format(getResources().getString(R.string.invite__phone_repick_code), millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                String getRequestCode = getResources().getString(R.string.invite_phone_request_code);
                SpannableString spannableStringBuilder = new SpannableString(getRequestCode);
                int start = getRequestCode.indexOf(getResources().getString(R.string.invite_phone_request));
                int end = start + getResources().getString(R.string.invite_phone_request).length();
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(@NonNull View view) {
                        sendCode();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                        ds.setColor(UiUtils.getColor(R.color.common_main_red));
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
                // Unlike the checkTime version, this one clears the tap highlight, so pressing the
                // link draws no background.
                tvSubtitle.setHighlightColor(Color.TRANSPARENT);
                tvSubtitle.setText(spannableStringBuilder);
            }
        };
    }

    /**
     * Requests a code for phoneNumber. In both outcomes, focus moves to the code field and the
     * keyboard opens. On success, res is the unlock time in seconds: now plus 60 s gives time of
     * about 60000 ms, and a fresh timer is built and started. If that time has already passed,
     * CountDownTimer finishes at once and the resend link appears.
     */
    private void sendCode() {
        AuthInteractor.getInstance().sendVerifyPhone(phoneNumber, this, new BusinessCallback<Long>() {
            @Override
            public void handleSuccess(Long res) {
                vetVerifyCode.setFocusable(true);
                vetVerifyCode.requestFocus();
                UiUtils.showKeyBoard(mContext);
                time = res * 1000 - System.currentTimeMillis();
                initTimer();
                if (countDownTimer != null)
                    countDownTimer.start();
            }

            @Override
            public void handleFailure(String failureMessage) {
                vetVerifyCode.setFocusable(true);
                vetVerifyCode.requestFocus();
                UiUtils.showKeyBoard(mContext);
                // code requested too soon: show the remaining wait time instead
                if (failureMessage.equals("50007")) {
                    checkTime();
                } else {
                    // Any other failure clears the partial input and shows the server message in
                    // red in the error view.
                    vetVerifyCode.clearContent();
                    verifyCodeError.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    verifyCodeError.setText(failureMessage);
                }
            }
        });
    }


    /**
     * Shows a grey verifying status in the error view while the request runs. The status is then
     * replaced by a red failure message, or the screen closes on success.
     */
    private void verifyPhone() {
        verifyCodeError.setVisibility(View.VISIBLE);
        verifyCodeError.setText(getResources().getString(R.string.invite_phone_verifying));
        verifyCodeError.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        // Sends the full entered code together with the same phoneNumber that received it.
        AuthInteractor.getInstance().verifyPhone(phoneNumber, vetVerifyCode.getContent(), this, new BusinessCallback<Boolean>() {

            @Override
            public void handleSuccess(Boolean res) {
                verifyCodeError.setVisibility(View.GONE);
                // RESULT_OK is set before finish so the caller receives it; the success toast and
                // the UserVerifyEvent follow.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, R.anim.from_bottom_out);
                AFToastView.finishShowWithMultiPage(SnackType.SUCCESS, getResources().getString(R.string.invite_bind_phone), 3);
                EventBus.getDefault().post(new UserVerifyEvent("phone_verified", from));
            }

            @Override
            public void handleFailure(String failureMessage) {
                // Clearing the content lets the user retype a full code, which fires complete
                // again.
                vetVerifyCode.clearContent();
                verifyCodeError.setTextColor(UiUtils.getColor(R.color.common_main_red));
                verifyCodeError.setText(failureMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Either timer would keep ticking against this activity's views until cancelled, so both
        // are stopped here. Either may be null if its request never succeeded.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (checkTimer != null) {
            checkTimer.cancel();
        }
        super.onDestroy();
    }
}
