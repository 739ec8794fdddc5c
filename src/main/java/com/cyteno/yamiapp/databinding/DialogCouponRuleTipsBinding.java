/*
 * Gives typed access to the dialog_coupon_rule_tips layout: two image views, a rule list and a
 * title under an AutoRelativeLayout root. inflate creates the layout and passes the root to bind,
 * and bind can also be called directly on a root inflated elsewhere. Either way, every field is
 * checked to be non-null before construction.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogCouponRuleTipsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleviewRuleList;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogCouponRuleTipsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleviewRuleList, @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recycleviewRuleList = recycleviewRuleList;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRuleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRuleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the flag below decides instead. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_coupon_rule_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRuleTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order back image, close image, rule list, title. If both images are
    // missing, only iv_back is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycleview_rule_list;
      RecyclerView recycleviewRuleList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewRuleList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The AutoRelativeLayout cast fails with
      // ClassCastException if the layout's root is of another type.
      return new DialogCouponRuleTipsBinding((AutoRelativeLayout) rootView, ivBack, ivClose,
          recycleviewRuleList, tvDialogTitle);
    }
    // Converts the id left over from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
