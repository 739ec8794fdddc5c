/*
 * Binds the amend-password layout to typed fields so code can reach its views without repeated
 * lookups. Either inflate overload inflates R.layout.activity_amend_password and passes the root
 * to bind. bind looks up each required child by ID in a fixed order and builds the binding only if
 * all of them are found. A missing view stops the lookups and raises a NullPointerException naming
 * its ID, so no half-filled binding is ever returned.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAmendPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to AutoLinearLayout without a check,
   * so a layout whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Every public field is final and was found non-null in bind before construction, so callers can
   * use them without null checks.
   */
  @NonNull
  public final CountDownTimerButton btnAmendCode;

  @NonNull
  public final BaseButton btnBack;

  @NonNull
  public final BaseTextView btnSave;

  @NonNull
  public final TextInputLayout passwordLoginForm;

  @NonNull
  public final ClearEditText resetPasswordCode;

  @NonNull
  public final AutoLinearLayout rlCode;

  @NonNull
  public final AutoLinearLayout rlCurrPassword;

  @NonNull
  public final TextInputLayout tiNewPwd;

  @NonNull
  public final BaseTextView titleView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ClearEditText tvCurrentPwd;

  @NonNull
  public final BaseTextView tvCurrentShow;

  @NonNull
  public final BaseTextView tvEditEmailForgetPwd;

  @NonNull
  public final ClearEditText tvNewPwd;

  @NonNull
  public final BaseTextView tvNewShow;

  @NonNull
  public final BaseTextView tvResetPassShow;

  @NonNull
  public final BaseTextView tvResetPassShowEmail;

  /**
   * The constructor is private so that bind is the only path to an instance, which keeps the
   * non-null guarantee on every field.
   */
  private ActivityAmendPasswordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CountDownTimerButton btnAmendCode, @NonNull BaseButton btnBack,
      @NonNull BaseTextView btnSave, @NonNull TextInputLayout passwordLoginForm,
      @NonNull ClearEditText resetPasswordCode, @NonNull AutoLinearLayout rlCode,
      @NonNull AutoLinearLayout rlCurrPassword, @NonNull TextInputLayout tiNewPwd,
      @NonNull BaseTextView titleView, @NonNull RelativeLayout topBar,
      @NonNull ClearEditText tvCurrentPwd, @NonNull BaseTextView tvCurrentShow,
      @NonNull BaseTextView tvEditEmailForgetPwd, @NonNull ClearEditText tvNewPwd,
      @NonNull BaseTextView tvNewShow, @NonNull BaseTextView tvResetPassShow,
      @NonNull BaseTextView tvResetPassShowEmail) {
    this.rootView = rootView;
    this.btnAmendCode = btnAmendCode;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.passwordLoginForm = passwordLoginForm;
    this.resetPasswordCode = resetPasswordCode;
    this.rlCode = rlCode;
    this.rlCurrPassword = rlCurrPassword;
    this.tiNewPwd = tiNewPwd;
    this.titleView = titleView;
    this.topBar = topBar;
    this.tvCurrentPwd = tvCurrentPwd;
    this.tvCurrentShow = tvCurrentShow;
    this.tvEditEmailForgetPwd = tvEditEmailForgetPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvNewShow = tvNewShow;
    this.tvResetPassShow = tvResetPassShow;
    this.tvResetPassShowEmail = tvResetPassShowEmail;
  }

  /**
   * Returns the view that was passed to bind, already cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to generate LayoutParams from, so layout_
   * attributes on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityAmendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. Inflating with true would
    // return the parent rather than the new root, and bind needs the root. Passing parent still
    // lets its LayoutParams be generated.
    View root = inflater.inflate(R.layout.activity_amend_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmendPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if rl_code is absent, the first five views are found, id equals R.id.rl_code, and
    // the later lookups never run.
    missingId: {
      id = R.id.btn_amend_code;
      // findChildViewById returns null when no matching view exists, and that null is the only
      // failure signal checked here.
      CountDownTimerButton btnAmendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAmendCode == null) {
        break missingId;
      }

      id = R.id.btn_back;
      BaseButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BaseTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.password_login_form;
      TextInputLayout passwordLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginForm == null) {
        break missingId;
      }

      id = R.id.reset_password_code;
      ClearEditText resetPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCode == null) {
        break missingId;
      }

      id = R.id.rl_code;
      AutoLinearLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_curr_password;
      AutoLinearLayout rlCurrPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrPassword == null) {
        break missingId;
      }

      id = R.id.ti_new_pwd;
      TextInputLayout tiNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tiNewPwd == null) {
        break missingId;
      }

      id = R.id.title_view;
      BaseTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_current_pwd;
      ClearEditText tvCurrentPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPwd == null) {
        break missingId;
      }

      id = R.id.tv_current_show;
      BaseTextView tvCurrentShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentShow == null) {
        break missingId;
      }

      id = R.id.tv_edit_email_forget_pwd;
      BaseTextView tvEditEmailForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmailForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      ClearEditText tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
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

      id = R.id.tv_reset_pass_show_email;
      BaseTextView tvResetPassShowEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassShowEmail == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded. The root is passed through
      // as its own field, not as a looked-up child.
      return new ActivityAmendPasswordBinding((AutoLinearLayout) rootView, btnAmendCode, btnBack,
          btnSave, passwordLoginForm, resetPasswordCode, rlCode, rlCurrPassword, tiNewPwd,
          titleView, topBar, tvCurrentPwd, tvCurrentShow, tvEditEmailForgetPwd, tvNewPwd,
          tvNewShow, tvResetPassShow, tvResetPassShowEmail);
    }
    // This line is reached only through a break. getResourceName turns the recorded id into
    // package:id/entry form, so a missing tv_new_pwd reports "Missing required view with ID:
    // <package>:id/tv_new_pwd".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
