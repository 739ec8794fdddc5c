/*
 * Inflates activity_forget_password, or binds a view already inflated from it, and keeps its
 * RelativeLayout root plus six required child views in final fields. The inflate overloads both
 * lead to bind. bind checks each id in order and builds the binding only when none is missing, and
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseButton btnForgetCancel;

  @NonNull
  public final BaseTextView emailError;

  @NonNull
  public final TextInputLayout emailForgetPassForm;

  @NonNull
  public final BaseTextView emailSignInButton;

  @NonNull
  public final ClearEditText forgetPassEmail;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Reached only from bind, after all six views were found, so every field it assigns is non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseButton btnForgetCancel, @NonNull BaseTextView emailError,
      @NonNull TextInputLayout emailForgetPassForm, @NonNull BaseTextView emailSignInButton,
      @NonNull ClearEditText forgetPassEmail, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.btnForgetCancel = btnForgetCancel;
    this.emailError = emailError;
    this.emailForgetPassForm = emailForgetPassForm;
    this.emailSignInButton = emailSignInButton;
    this.forgetPassEmail = forgetPassEmail;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller is responsible for adding getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes become params for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A true flag needs a non-null parent. If bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_forget_cancel is checked first, so if it and top_view are both absent, only
      // btn_forget_cancel appears in the message.
      id = R.id.btn_forget_cancel;
      BaseButton btnForgetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetCancel == null) {
        break missingId;
      }

      id = R.id.email_error;
      BaseTextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_forget_pass_form;
      TextInputLayout emailForgetPassForm = ViewBindings.findChildViewById(rootView, id);
      if (emailForgetPassForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      BaseTextView emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.forget_pass_email;
      ClearEditText forgetPassEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassEmail == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast comes last: a root that is not a RelativeLayout fails here with
      // ClassCastException after every child id was found.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, btnForgetCancel,
          emailError, emailForgetPassForm, emailSignInButton, forgetPassEmail, topView);
    }
    // id still holds the id of the failed lookup, because each check breaks out right after that
    // id was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
