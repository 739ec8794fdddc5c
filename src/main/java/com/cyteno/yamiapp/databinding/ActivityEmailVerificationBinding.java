/*
 * Binds the email verification layout, whose root is an AutoLinearLayout, to typed fields for its
 * buttons, texts and input. Both inflate overloads end in bind. bind takes the root itself as one
 * field and then looks up twelve child views in a fixed order. The first view absent stops the
 * lookups and throws a NullPointerException naming its id. Otherwise everything goes to the
 * private constructor. All fields are final, so a binding keeps pointing at the same view tree for
 * its whole life.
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

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CountDownTimerButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Always the same object as rootView and getRoot(), because bind fills both from the one root
   * view.
   */
  @NonNull
  public final AutoLinearLayout activityEmailVerification;

  @NonNull
  public final BaseButton btnCancel;

  /**
   * Declared as CountDownTimerButton instead of BaseButton, so the lookup in bind casts to that
   * type and fails with ClassCastException if the layout holds a different class under this id.
   */
  @NonNull
  public final CountDownTimerButton btnSendResetEmail;

  @NonNull
  public final BaseButton btnVelidateEmailOk;

  @NonNull
  public final AutoLinearLayout llVelidateEmailInput;

  @NonNull
  public final RelativeLayout topView;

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
   * Only bind calls this, so every field is non-null and already part of the inflated tree.
   */
  private ActivityEmailVerificationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout activityEmailVerification, @NonNull BaseButton btnCancel,
      @NonNull CountDownTimerButton btnSendResetEmail, @NonNull BaseButton btnVelidateEmailOk,
      @NonNull AutoLinearLayout llVelidateEmailInput, @NonNull RelativeLayout topView,
      @NonNull BaseTextView tvTitle, @NonNull BaseTextView tvVelidateDidNotCs,
      @NonNull BaseTextView tvVelidateDidNotReceviedEmail,
      @NonNull BaseTextView tvVelidateDidNotReceviedEmailDet,
      @NonNull BaseTextView tvVelidateDidNotReceviedUpdate,
      @NonNull BaseTextView tvVelidateEmailEmail, @NonNull BaseTextView tvVelidateEmailRemind,
      @NonNull BaseEditText velidateEmailInput) {
    this.rootView = rootView;
    this.activityEmailVerification = activityEmailVerification;
    this.btnCancel = btnCancel;
    this.btnSendResetEmail = btnSendResetEmail;
    this.btnVelidateEmailOk = btnVelidateEmailOk;
    this.llVelidateEmailInput = llVelidateEmailInput;
    this.topView = topView;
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
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added to parent below. Parent only supplies
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // The root is taken by a cast and not by a lookup, since findChildViewById searches only
      // children. The cast throws ClassCastException before any lookup if the root is not an
      // AutoLinearLayout.
      AutoLinearLayout activityEmailVerification = (AutoLinearLayout) rootView;

      id = R.id.btn_cancel;
      // The generic lookup is cast to BaseButton at this assignment. A view with this id but of
      // another type throws ClassCastException instead of breaking out.
      BaseButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send_reset_email;
      CountDownTimerButton btnSendResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendResetEmail == null) {
        break missingId;
      }

      id = R.id.btn_velidate_email_ok;
      BaseButton btnVelidateEmailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVelidateEmailOk == null) {
        break missingId;
      }

      id = R.id.ll_velidate_email_input;
      AutoLinearLayout llVelidateEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (llVelidateEmailInput == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // The three did-not-receive texts are separate ids looked up one after another. If the first
      // is missing, the other two are never checked.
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

      // The root is passed twice, as the private root and as activityEmailVerification, both from
      // the same cast.
      return new ActivityEmailVerificationBinding((AutoLinearLayout) rootView,
          activityEmailVerification, btnCancel, btnSendResetEmail, btnVelidateEmailOk,
          llVelidateEmailInput, topView, tvTitle, tvVelidateDidNotCs, tvVelidateDidNotReceviedEmail,
          tvVelidateDidNotReceviedEmailDet, tvVelidateDidNotReceviedUpdate, tvVelidateEmailEmail,
          tvVelidateEmailRemind, velidateEmailInput);
    }
    // Converts the numeric id into its full package:type/entry name. For example, if top_view is
    // the first missing view, the message ends in id/top_view, and none of the texts after it are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
