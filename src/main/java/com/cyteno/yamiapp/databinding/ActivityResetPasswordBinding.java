/*
 * Binds the activity_reset_password layout, whose root is a RelativeLayout, to typed fields. These
 * cover its buttons, one of them a CountDownTimerButton, two TextInputLayouts, two ClearEditText
 * inputs, several BaseTextViews and three container layouts. inflate inflates the layout and
 * forwards the root to bind. bind resolves fifteen child IDs one after another in the order the
 * fields are declared and builds the binding only if all are present. The first ID that is not
 * found stops the lookups, and bind throws NullPointerException naming that resource. A binding
 * therefore always holds non-null references to every listed view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Not exposed as a public field; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseButton btnForgetCancel;

  /**
   * The layout must declare a CountDownTimerButton or subclass for this ID; bind's typed
   * assignment rejects any other class with ClassCastException.
   */
  @NonNull
  public final CountDownTimerButton btnLgoinRegisterPass;

  @NonNull
  public final BaseButton btnResetPasswordResend;

  @NonNull
  public final BaseTextView codeError;

  @NonNull
  public final BaseTextView emailError;

  @NonNull
  public final TextInputLayout emailLoginForm;

  @NonNull
  public final TextInputLayout passwordLoginForm;

  @NonNull
  public final ClearEditText resetPasswordCode;

  @NonNull
  public final ClearEditText resetPasswordPsd;

  @NonNull
  public final LinearLayout rlCode;

  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final BaseTextView titleView;

  /**
   * Found by ID among the root's children, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final BaseTextView tvNewShow;

  @NonNull
  public final BaseTextView tvResetPassShow;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseButton btnForgetCancel,
      @NonNull CountDownTimerButton btnLgoinRegisterPass,
      @NonNull BaseButton btnResetPasswordResend, @NonNull BaseTextView codeError,
      @NonNull BaseTextView emailError, @NonNull TextInputLayout emailLoginForm,
      @NonNull TextInputLayout passwordLoginForm, @NonNull ClearEditText resetPasswordCode,
      @NonNull ClearEditText resetPasswordPsd, @NonNull LinearLayout rlCode,
      @NonNull LinearLayout rlEmail, @NonNull BaseTextView titleView,
      @NonNull RelativeLayout topView, @NonNull BaseTextView tvNewShow,
      @NonNull BaseTextView tvResetPassShow) {
    this.rootView = rootView;
    this.btnForgetCancel = btnForgetCancel;
    this.btnLgoinRegisterPass = btnLgoinRegisterPass;
    this.btnResetPasswordResend = btnResetPasswordResend;
    this.codeError = codeError;
    this.emailError = emailError;
    this.emailLoginForm = emailLoginForm;
    this.passwordLoginForm = passwordLoginForm;
    this.resetPasswordCode = resetPasswordCode;
    this.resetPasswordPsd = resetPasswordPsd;
    this.rlCode = rlCode;
    this.rlEmail = rlEmail;
    this.titleView = titleView;
    this.topView = topView;
    this.tvNewShow = tvNewShow;
    this.tvResetPassShow = tvResetPassShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller is responsible for
    // placing getRoot into a hierarchy, e.g. via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the method always returns the layout's own root rather
    // than the parent, which bind needs to find the children.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either by returning the finished binding or by a break carrying
    // the failing ID in id.
    missingId: {
      id = R.id.btn_forget_cancel;
      BaseButton btnForgetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetCancel == null) {
        break missingId;
      }

      id = R.id.btn_lgoin_register_pass;
      CountDownTimerButton btnLgoinRegisterPass = ViewBindings.findChildViewById(rootView, id);
      if (btnLgoinRegisterPass == null) {
        break missingId;
      }

      id = R.id.btn_reset_password_resend;
      BaseButton btnResetPasswordResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPasswordResend == null) {
        break missingId;
      }

      id = R.id.code_error;
      BaseTextView codeError = ViewBindings.findChildViewById(rootView, id);
      if (codeError == null) {
        break missingId;
      }

      id = R.id.email_error;
      BaseTextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      TextInputLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.password_login_form;
      TextInputLayout passwordLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginForm == null) {
        break missingId;
      }

      id = R.id.reset_password_code;
      // ClearEditText is checked by type at this assignment, so a plain EditText under this ID
      // fails with ClassCastException, not with the missing-view message.
      ClearEditText resetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCode == null) {
        break missingId;
      }

      id = R.id.reset_password_psd;
      ClearEditText resetPasswordPsd = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordPsd == null) {
        break missingId;
      }

      id = R.id.rl_code;
      LinearLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_email;
      LinearLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.title_view;
      BaseTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_new_show;
      BaseTextView tvNewShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNewShow == null) {
        break missingId;
      }

      id = R.id.tv_reset_pass_show;
      BaseTextView tvResetPassShow = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassShow == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout's root is not a RelativeLayout,
      // and only after all fifteen children were found.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, btnForgetCancel,
          btnLgoinRegisterPass, btnResetPasswordResend, codeError, emailError, emailLoginForm,
          passwordLoginForm, resetPasswordCode, resetPasswordPsd, rlCode, rlEmail, titleView,
          topView, tvNewShow, tvResetPassShow);
    }
    // For example, if every view before tv_new_show is found but tv_new_show is absent, id equals
    // R.id.tv_new_show here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced; callers
    // catching it can read the resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
