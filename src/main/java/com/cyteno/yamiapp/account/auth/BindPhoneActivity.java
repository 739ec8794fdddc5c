/*
 * Asks for a phone number, prefilled from the launching intent, and sends it for verification. On
 * success, or on the one error code handled specially, it opens the verification screen for a
 * result and closes itself when that screen returns RESULT_OK. The number is edited without its
 * "+1-" prefix and rebuilt as "+1-" plus digits before sending. Cancel may show an interception
 * dialog once for certain entry sources before the screen closes. Errors show in a text view under
 * the field, which also turns red, and typing clears both.
 */
package com.cyteno.yamiapp.account.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.InviteCodeSuccessDialog;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.payment.textwatcher.PhoneNumberTextWatcher;

import java.util.Arrays;

@Route(path = "/bind/phone", extras = 0b1)
public class BindPhoneActivity extends AFActivity {
    /**
     * onActivityResult matches this code to close this screen once verification succeeds.
     */
    public static final int REQUEST_CODE_TO_BIND_SUCCESS = 101;
    @BindView(R.id.btn_bind_cancel)
    BaseButton btnBindCancel;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @BindView(R.id.tv_country)
    BaseTextView tvCountry;
    @BindView(R.id.et_phone_number)
    BaseEditText etPhoneNumber;
    @BindView(R.id.tv_next)
    BaseTextView tvNext;
    @BindView(R.id.ll_rootView)
    LinearLayout llRootView;
    @BindView(R.id.verify_phone_error)
    BaseTextView verifyPhoneError;

    private String phoneNumber = "";
    /**
     * Lets the interception dialog show at most once; after it turns false, the next cancel
     * finishes directly.
     */
    private boolean isFirstBack=true;
    /**
     * Entry source from the intent; it decides whether cancel may be intercepted and is forwarded
     * to the verification screen.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // The root is looked up directly because the bound fields stay empty until
        // ButterKnife.bind runs on the next line. initView must come after bind because it uses
        // those fields.
        setEdgeToEdge(findViewById(R.id.ll_rootView));
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (!Validator.stringIsEmpty(phoneNumber)) {
            // Example: "+1-5551234567" becomes "5551234567", the form that toNext prefixes again.
            phoneNumber = phoneNumber.replace("+1-", "");
        }
        from = getIntent().getStringExtra("from");
        llRootView.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            // Compares the root's old bottom (i7) with its new bottom (i3) and skips layouts where
            // either is zero. If getScreenHeight returns 1800, the threshold is 600: a bottom
            // moving from 1800 to 1000 shrinks by 800 and sets the black input background. Growing
            // back by more than 600 sets grey.
            if (i7 != 0 && i3!=0 && (i7 - i3) > UiUtils.getScreenHeight()/3) {
                llPhoneNumber.setBackground(getResources().getDrawable(R.drawable.shape_input_black_bg));
            } else if (i7 != 0 && i3!=0 && (i3 - i7) > UiUtils.getScreenHeight()/3) {
                llPhoneNumber.setBackground(getResources().getDrawable(R.drawable.shape_input_grey_bg));
            }
        });
        etPhoneNumber.setText(phoneNumber);
        etPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(etPhoneNumber) {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                super.onTextChanged(s, i, i1, i2);
                // Any edit hides the error text and undoes the red background that toNext sets.
                verifyPhoneError.setVisibility(View.GONE);
                llPhoneNumber.setBackground(getResources().getDrawable(R.drawable.shape_input_black_bg));

            }
        });
        if (!Validator.stringIsEmpty(phoneNumber) && phoneNumber.length() <= 10) {
            etPhoneNumber.setText(phoneNumber);
        }
        etPhoneNumber.setFocusable(true);
        etPhoneNumber.setFocusableInTouchMode(true);
        etPhoneNumber.requestFocus();
        tvNext.setTypeface(UiUtils.getButtonStyle());
    }

    /**
     * 弹拦截的弹框
     */
    private void interceptionDialog() {
        InviteFriendsHelper.getInstance().showEduInviteInterceptionDialog(this, new InviteCodeSuccessDialog.DialogOnClickListener() {
            @Override
            public void clickOk() {

            }

            @Override
            public void clickCancel() {
                finish();
            }

        });
    }

    @OnClick({R.id.btn_bind_cancel, R.id.tv_next, R.id.tv_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_cancel:
                String[] strArr={"eduInvite","sign","popInvite"};
                // Interception happens only on the first cancel, only for these three sources, and
                // only when the helper has a popup; otherwise cancel closes at once.
                if(isFirstBack&& Arrays.asList(strArr).contains(from)){
                    if(InviteFriendsHelper.getInstance().breakPopup!=null){
                        isFirstBack=false;
                        interceptionDialog();
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
                break;
            case R.id.tv_next:
                toNext();
                break;
        }
    }

    private void toNext() {
        if (Validator.stringIsEmpty(etPhoneNumber.getText().toString())) {
            verifyPhoneError.setVisibility(View.VISIBLE);
            llPhoneNumber.setBackground(getResources().getDrawable(R.drawable.shape_input_red_bg));
            verifyPhoneError.setText(getResources().getString(R.string.invite_phone_empty));
            return;
        }
        // Strips the formatting characters: "(555) 123-4567" becomes "+1-5551234567".
        String phone = "+1-" + etPhoneNumber.getText().toString().replace(")", "").replace("(", "").replace(" ", "").replace("-", "");
        AuthInteractor.getInstance().sendVerifyPhone(phone, this, new BusinessCallback<Long>() {
            @Override
            public void handleSuccess(Long response) {
                Intent intent = new Intent(BindPhoneActivity.this, BindPhoneVerifyActivity.class);
                intent.putExtra("phoneNumber", phone);
                intent.putExtra("from", from);
                // The response is read as seconds, converted to milliseconds, and turned into time
                // left from now; a value 60 seconds ahead passes 60000.
                intent.putExtra("time", response*1000-System.currentTimeMillis());
                startActivityForResult(intent, REQUEST_CODE_TO_BIND_SUCCESS);
            }

            @Override
            public void handleFailure(String errorMessage) {
                // 50007: open the verification page anyway, without a new countdown time
                if(errorMessage.equals("50007")){
                    Intent intent = new Intent(BindPhoneActivity.this, BindPhoneVerifyActivity.class);
                    intent.putExtra("phoneNumber", phone);
                    intent.putExtra("from", from);
                    startActivityForResult(intent, REQUEST_CODE_TO_BIND_SUCCESS);
                    return;
                }
                verifyPhoneError.setVisibility(View.VISIBLE);
                llPhoneNumber.setBackground(getResources().getDrawable(R.drawable.shape_input_red_bg));
                verifyPhoneError.setText(errorMessage);
            }
        });


    }

    @Override
    public void finish() {
        // Hides the keyboard tied to the phone field before finishing. The exit then uses the
        // slide-out animation with no enter animation.
        UiUtils.hideSoftInput(mContext, etPhoneNumber);
        super.finish();
        overridePendingTransition(0, R.anim.from_bottom_out);
    }

    @Override
    protected boolean ifNeedSelfRootView() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful verification closes this screen; other results leave the user here to
        // edit the number.
        if (requestCode == REQUEST_CODE_TO_BIND_SUCCESS && resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
