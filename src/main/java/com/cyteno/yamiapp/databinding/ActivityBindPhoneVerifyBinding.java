/*
 * Binds the phone-verification layout to typed fields. The inflate overloads inflate
 * R.layout.activity_bind_phone_verify and pass the root to bind. bind finds eight child views by
 * ID in field order and builds the binding only if all exist. The first missing one aborts the
 * lookups with a NullPointerException that names it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.VerifyEditText;
import com.cyteno.yamiapp.R;

public final class ActivityBindPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton btnBindCancel;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final BaseTextView tvPhoneNumber;

  @NonNull
  public final BaseTextView tvPhoneTitle;

  @NonNull
  public final BaseTextView tvSubtitle;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUpdatePhone;

  @NonNull
  public final BaseTextView verifyCodeError;

  /**
   * Its lookup runs last, so it is reached only when the seven earlier views were all found.
   */
  @NonNull
  public final VerifyEditText vetVerifyCode;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityBindPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull BaseButton btnBindCancel, @NonNull LinearLayout llRootView,
      @NonNull BaseTextView tvPhoneNumber, @NonNull BaseTextView tvPhoneTitle,
      @NonNull BaseTextView tvSubtitle, @NonNull BaseTextView tvTitle,
      @NonNull BaseTextView tvUpdatePhone, @NonNull BaseTextView verifyCodeError,
      @NonNull VerifyEditText vetVerifyCode) {
    this.rootView = rootView;
    this.btnBindCancel = btnBindCancel;
    this.llRootView = llRootView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUpdatePhone = tvUpdatePhone;
    this.verifyCodeError = verifyCodeError;
    this.vetVerifyCode = vetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, since inflating with attachToRoot true would return
    // the parent, not the root that bind expects. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bind_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each search, so on a break it names the missing view. If
    // tv_update_phone were absent, the lookups from btn_bind_cancel through tv_title would pass,
    // and the throw would report tv_update_phone.
    missingId: {
      id = R.id.btn_bind_cancel;
      BaseButton btnBindCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBindCancel == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check, leaving id at R.id.btn_bind_cancel until
      // the next line replaces it. A root of another type fails here with a ClassCastException.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tv_phone_number;
      BaseTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      BaseTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      BaseTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_phone;
      BaseTextView tvUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePhone == null) {
        break missingId;
      }

      id = R.id.verify_code_error;
      BaseTextView verifyCodeError = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeError == null) {
        break missingId;
      }

      id = R.id.vet_verify_code;
      VerifyEditText vetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (vetVerifyCode == null) {
        break missingId;
      }

      // Both rootView and llRootView receive the root, so getRoot and llRootView return the same
      // view.
      return new ActivityBindPhoneVerifyBinding((LinearLayout) rootView, btnBindCancel, llRootView,
          tvPhoneNumber, tvPhoneTitle, tvSubtitle, tvTitle, tvUpdatePhone, verifyCodeError,
          vetVerifyCode);
    }
    // Only a break reaches this line. getResourceName renders the recorded id as package:id/entry,
    // so a missing vet_verify_code reports an ID ending in ":id/vet_verify_code".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
