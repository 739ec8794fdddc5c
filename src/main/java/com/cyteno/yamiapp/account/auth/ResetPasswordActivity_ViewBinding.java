/*
 * Connects each view field of ResetPasswordActivity to the view with its id under a root view, and
 * clears those fields again on unbind. The two-argument constructor does the lookups. The
 * one-argument form uses the activity window's decor view as root, so it must run after the layout
 * has been set, as onCreate does before binding.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterward marks the bindings as cleared.
     */
    private ResetPasswordActivity target;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing under the
        // root or the view is not of the given class. A layout change that drops one of these ids
        // therefore fails at bind time.
        target.tvResetPassShow = Utils.findRequiredViewAsType(source, R.id.tv_reset_pass_show, "field 'tvResetPassShow'", BaseTextView.class);
        target.resetPasswordPsd = Utils.findRequiredViewAsType(source, R.id.reset_password_psd, "field 'resetPasswordPsd'", ClearEditText.class);
        target.emailLoginForm = Utils.findRequiredViewAsType(source, R.id.email_login_form, "field 'emailLoginForm'", TextInputLayout.class);
        target.emailError = Utils.findRequiredViewAsType(source, R.id.email_error, "field 'emailError'", BaseTextView.class);
        target.resetPasswordCode = Utils.findRequiredViewAsType(source, R.id.reset_password_code, "field 'resetPasswordCode'", ClearEditText.class);
        target.passwordLoginForm = Utils.findRequiredViewAsType(source, R.id.password_login_form, "field 'passwordLoginForm'", TextInputLayout.class);
        target.btnLgoinRegisterPass = Utils.findRequiredViewAsType(source, R.id.btn_lgoin_register_pass, "field 'btnLgoinRegisterPass'", CountDownTimerButton.class);
        target.btnResetPasswordResend = Utils.findRequiredViewAsType(source, R.id.btn_reset_password_resend, "field 'btnResetPasswordResend'", Button.class);
        target.tvCodeError = Utils.findRequiredViewAsType(source, R.id.code_error, "field 'tvCodeError'", BaseTextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", BaseTextView.class);
        target.btnForgetCancel = Utils.findRequiredViewAsType(source, R.id.btn_forget_cancel, "field 'btnForgetCancel'", Button.class);
        target.tvNewShow = Utils.findRequiredViewAsType(source, R.id.tv_new_show, "field 'tvNewShow'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second unbind throws instead of silently doing nothing. The reference is cleared
        // before the fields are, so this check holds on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Any code that reads
        // these fields afterward gets null.
        target.tvResetPassShow = null;
        target.resetPasswordPsd = null;
        target.emailLoginForm = null;
        target.emailError = null;
        target.resetPasswordCode = null;
        target.passwordLoginForm = null;
        target.btnLgoinRegisterPass = null;
        target.btnResetPasswordResend = null;
        target.tvCodeError = null;
        target.titleView = null;
        target.btnForgetCancel = null;
        target.tvNewShow = null;
    }
}
