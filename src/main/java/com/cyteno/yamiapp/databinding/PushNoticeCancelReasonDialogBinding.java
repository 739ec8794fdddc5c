/*
 * Gives typed access to the push_notice_cancel_reason_dialog layout: a RecyclerView of reasons, a
 * close icon, a title, a subtitle and an OK text view, all under an AutoRelativeLayout root. The
 * inflate overloads create the layout and route its root through bind. bind finds each required
 * child in turn and builds the binding only when none is missing; otherwise it throws with the id
 * of the first absent view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PushNoticeCancelReasonDialogBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Only a reference to the list is kept. No adapter or layout manager is set here, so the caller
   * must supply both before any items show.
   */
  @NonNull
  public final RecyclerView recycleviewItemList;

  @NonNull
  public final IconFontTextView tvCheckItemClose;

  @NonNull
  public final BaseTextView tvDialogSubtitle;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public final BaseTextView tvOk;

  private PushNoticeCancelReasonDialogBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView recycleviewItemList, @NonNull IconFontTextView tvCheckItemClose,
      @NonNull BaseTextView tvDialogSubtitle, @NonNull BaseTextView tvDialogTitle,
      @NonNull BaseTextView tvOk) {
    this.rootView = rootView;
    this.recycleviewItemList = recycleviewItemList;
    this.tvCheckItemClose = tvCheckItemClose;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNoticeCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNoticeCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent's layout params are
    // applied before any manual addView.
    View root = inflater.inflate(R.layout.push_notice_cancel_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNoticeCancelReasonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // The list is checked first. If it is absent, the later ids are never looked up.
      id = R.id.recycleview_item_list;
      RecyclerView recycleviewItemList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewItemList == null) {
        break missingId;
      }

      id = R.id.tv_check_item_close;
      IconFontTextView tvCheckItemClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      BaseTextView tvDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BaseTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned non-null, which is what allows the fields
      // to be marked NonNull.
      return new PushNoticeCancelReasonDialogBinding((AutoRelativeLayout) rootView,
          recycleviewItemList, tvCheckItemClose, tvDialogSubtitle, tvDialogTitle, tvOk);
    }
    // Only the first missing view reaches the message. id still holds that view's id because each
    // step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
