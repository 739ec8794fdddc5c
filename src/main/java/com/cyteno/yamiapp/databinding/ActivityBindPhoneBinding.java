/*
 * Binds the phone-binding layout to typed fields. The inflate overloads inflate
 * R.layout.activity_bind_phone and hand the root to bind. bind looks up eight child views by ID in
 * field order and constructs the binding only when every one is found. The first miss ends the
 * lookups with a NullPointerException naming its ID.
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
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton btnBindCancel;

  @NonNull
  public final BaseEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llPhoneNumber;

  /**
   * Not looked up: bind sets it to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final IconFontTextView tvCountry;

  @NonNull
  public final BaseTextView tvNext;

  @NonNull
  public final BaseTextView tvSubtitle;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView verifyPhoneError;

  /**
   * The constructor is private so that only bind creates instances, after all lookups have passed.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull BaseButton btnBindCancel, @NonNull BaseEditText etPhoneNumber,
      @NonNull LinearLayout llPhoneNumber, @NonNull LinearLayout llRootView,
      @NonNull IconFontTextView tvCountry, @NonNull BaseTextView tvNext,
      @NonNull BaseTextView tvSubtitle, @NonNull BaseTextView tvTitle,
      @NonNull BaseTextView verifyPhoneError) {
    this.rootView = rootView;
    this.btnBindCancel = btnBindCancel;
    this.etPhoneNumber = etPhoneNumber;
    this.llPhoneNumber = llPhoneNumber;
    this.llRootView = llRootView;
    this.tvCountry = tvCountry;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.verifyPhoneError = verifyPhoneError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, since inflating with true would return the parent
    // instead of the root that bind needs. Attaching happens on the next line, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its ID in id, so breaking out leaves id pointing at the first
    // missing view. For example, if tv_next is absent, four lookups succeed and the throw names
    // tv_next.
    missingId: {
      id = R.id.btn_bind_cancel;
      BaseButton btnBindCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBindCancel == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      BaseEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      // The root is cast rather than found, with no null check. id is left at
      // R.id.ll_phone_number, which does not matter because the next lookup overwrites it before
      // any break. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tv_country;
      IconFontTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      id = R.id.verify_phone_error;
      BaseTextView verifyPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneError == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBindCancel, etPhoneNumber,
          llPhoneNumber, llRootView, tvCountry, tvNext, tvSubtitle, tvTitle, verifyPhoneError);
    }
    // This line is reached only via a break. getResourceName expands the recorded id into its full
    // package:id/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
