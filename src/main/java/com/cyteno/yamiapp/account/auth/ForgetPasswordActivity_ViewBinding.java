/*
 * Assigns ForgetPasswordActivity's four annotated view fields by id from a source root and clears
 * them on unbind. No click listeners are attached here; the activity sets its own in onCreate.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Defaulting to the decor view requires the activity's content view to be set first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.forget_pass_email, "field 'mEmailView'", ClearEditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.email_sign_in_button, "field 'btnSend'", BaseTextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.email_error, "field 'tvError'", BaseTextView.class);
    target.btnForgetCancel = Utils.findRequiredViewAsType(source, R.id.btn_forget_cancel, "field 'btnForgetCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailView = null;
    target.btnSend = null;
    target.tvError = null;
    target.btnForgetCancel = null;
  }
}
