/*
 * Binds one row of the push_notice_cancel_reason_item layout, a check box paired with a reason
 * label, so code can toggle and label each reason row through fields. inflate creates the row and
 * passes its root to bind. bind requires both children and throws a NullPointerException naming
 * the first one not found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class PushNoticeCancelReasonItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the row root to be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseCheckBox cbPushCancelReason;

  @NonNull
  public final BaseTextView tvPushCancelReason;

  private PushNoticeCancelReasonItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseCheckBox cbPushCancelReason, @NonNull BaseTextView tvPushCancelReason) {
    this.rootView = rootView;
    this.cbPushCancelReason = cbPushCancelReason;
    this.tvPushCancelReason = tvPushCancelReason;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNoticeCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNoticeCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_notice_cancel_reason_item, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNoticeCancelReasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // The check box is looked up before the label, so a row missing both reports
      // cb_push_cancel_reason.
      id = R.id.cb_push_cancel_reason;
      BaseCheckBox cbPushCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cbPushCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_push_cancel_reason;
      BaseTextView tvPushCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCancelReason == null) {
        break missingId;
      }

      return new PushNoticeCancelReasonItemBinding((AutoLinearLayout) rootView, cbPushCancelReason,
          tvPushCancelReason);
    }
    // Resource naming happens only on the failure path, so a successful bind does nothing beyond
    // the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
