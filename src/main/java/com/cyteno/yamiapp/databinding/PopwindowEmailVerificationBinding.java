/*
 * Binds the popwindow_email_verification layout to typed fields: a countdown button, a confirm
 * button, a code input inside its own container, the back icon, the title and several labels. The
 * inflate overloads create the layout and hand its root to bind, and bind can also be called on a
 * root that is already inflated. bind requires all thirteen child views to be found by id, and
 * otherwise throws naming the first missing one. The root view is exposed twice, through getRoot
 * and as activityEmailVerification.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * All fields are final and assigned once by the private constructor, so a binding always points at
 * the views of the single root it was built from.
 */
public final class PopwindowEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Not looked up by id: bind passes the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final AutoLinearLayout activityEmailVerification;

  /**
   * Typed as the app's CountDownTimerButton, so the view with this id in the layout must be of
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CountDownTimerButton btnSendResetEmail;

  @NonNull
  public final BaseButton btnVelidateEmailOk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AutoLinearLayout llVelidateEmailInput;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvVelidateDidNotCs;

  @NonNull
  public final BaseTextView tvVelidateDidNotReceviedEmail;

  @NonNull
  public final BaseTextView tvVelidateDidNotReceviedEmailDet;

  @NonNull
  public final BaseTextView tvVelidateDidNotReceviedUpdate;

  @NonNull
  public final BaseTextView tvVelidateEmailEmail;

  @NonNull
  public final BaseTextView tvVelidateEmailRemind;

  @NonNull
  public final BaseEditText velidateEmailInput;

  /**
   * Receives the root twice, as rootView and as activityEmailVerification; in bind both arguments
   * are the same object.
   */
  private PopwindowEmailVerificationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout activityEmailVerification,
      @NonNull CountDownTimerButton btnSendResetEmail, @NonNull BaseButton btnVelidateEmailOk,
      @NonNull ImageView ivBack, @NonNull AutoLinearLayout llVelidateEmailInput,
      @NonNull RelativeLayout topBar, @NonNull BaseTextView tvTitle,
      @NonNull BaseTextView tvVelidateDidNotCs,
      @NonNull BaseTextView tvVelidateDidNotReceviedEmail,
      @NonNull BaseTextView tvVelidateDidNotReceviedEmailDet,
      @NonNull BaseTextView tvVelidateDidNotReceviedUpdate,
      @NonNull BaseTextView tvVelidateEmailEmail, @NonNull BaseTextView tvVelidateEmailRemind,
      @NonNull BaseEditText velidateEmailInput) {
    this.rootView = rootView;
    this.activityEmailVerification = activityEmailVerification;
    this.btnSendResetEmail = btnSendResetEmail;
    this.btnVelidateEmailOk = btnVelidateEmailOk;
    this.ivBack = ivBack;
    this.llVelidateEmailInput = llVelidateEmailInput;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.tvVelidateDidNotCs = tvVelidateDidNotCs;
    this.tvVelidateDidNotReceviedEmail = tvVelidateDidNotReceviedEmail;
    this.tvVelidateDidNotReceviedEmailDet = tvVelidateDidNotReceviedEmailDet;
    this.tvVelidateDidNotReceviedUpdate = tvVelidateDidNotReceviedUpdate;
    this.tvVelidateEmailEmail = tvVelidateEmailEmail;
    this.tvVelidateEmailRemind = tvVelidateEmailRemind;
    this.velidateEmailInput = velidateEmailInput;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout parameters until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done separately, so
    // bind gets the layout root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order, so with both tv_title and velidate_email_input absent the
   * message names tv_title.
   */
  @NonNull
  public static PopwindowEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException instead of the missing-view exception below. The cast value becomes
      // activityEmailVerification.
      AutoLinearLayout rootView2 = (AutoLinearLayout) rootView;

      id = R.id.btn_send_reset_email;
      // If a view with this id has a different class, the implicit cast at this assignment throws
      // ClassCastException; the same holds for each lookup below.
      CountDownTimerButton btnSendResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendResetEmail == null) {
        break missingId;
      }

      id = R.id.btn_velidate_email_ok;
      BaseButton btnVelidateEmailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVelidateEmailOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_velidate_email_input;
      AutoLinearLayout llVelidateEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (llVelidateEmailInput == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_velidate_did_not_cs;
      BaseTextView tvVelidateDidNotCs = ViewBindings.findChildViewById(rootView, id);
      if (tvVelidateDidNotCs == null) {
        break missingId;
      }

      id = R.id.tv_velidate_did_not_recevied_email;
      BaseTextView tvVelidateDidNotReceviedEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVelidateDidNotReceviedEmail == null) {
        break missingId;
      }

      id = R.id.tv_velidate_did_not_recevied_email_det;
      BaseTextView tvVelidateDidNotReceviedEmailDet = ViewBindings.findChildViewById(rootView, id);
      if (tvVelidateDidNotReceviedEmailDet == null) {
        break missingId;
      }

      id = R.id.tv_velidate_did_not_recevied_update;
      BaseTextView tvVelidateDidNotReceviedUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVelidateDidNotReceviedUpdate == null) {
        break missingId;
      }

      id = R.id.tv_velidate_email_email;
      BaseTextView tvVelidateEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVelidateEmailEmail == null) {
        break missingId;
      }

      id = R.id.tv_velidate_email_remind;
      BaseTextView tvVelidateEmailRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvVelidateEmailRemind == null) {
        break missingId;
      }

      id = R.id.velidate_email_input;
      BaseEditText velidateEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (velidateEmailInput == null) {
        break missingId;
      }

      // The cast here repeats the earlier one on the same object, so getRoot and
      // activityEmailVerification receive identical references.
      return new PopwindowEmailVerificationBinding((AutoLinearLayout) rootView, rootView2,
          btnSendResetEmail, btnVelidateEmailOk, ivBack, llVelidateEmailInput, topBar, tvTitle,
          tvVelidateDidNotCs, tvVelidateDidNotReceviedEmail, tvVelidateDidNotReceviedEmailDet,
          tvVelidateDidNotReceviedUpdate, tvVelidateEmailEmail, tvVelidateEmailRemind,
          velidateEmailInput);
    }
    // Turns the numeric id into its resource name, so the message shows the layout id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
