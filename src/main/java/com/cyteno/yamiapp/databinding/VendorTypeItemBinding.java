/*
 * Binds the vendor_type_item layout: a title row with an icon and centered-drawable text, plus a
 * RecyclerView for child entries, under an AutoLinearLayout root. The inflate overloads create the
 * tree and hand it to bind. bind resolves the four children in field order and either returns a
 * complete binding or throws, naming the first absent ID.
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

import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoLinearLayout;

public final class VendorTypeItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView ivMore;

  @NonNull
  public final AutoLinearLayout llTitle;

  /**
   * Returned exactly as it is found; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rlChildList;

  @NonNull
  public final DrawableCenterText tvTitleName;

  private VendorTypeItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView ivMore, @NonNull AutoLinearLayout llTitle,
      @NonNull RecyclerView rlChildList, @NonNull DrawableCenterText tvTitleName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llTitle = llTitle;
    this.rlChildList = rlChildList;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterward via addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vendor_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorTypeItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // id is assigned before each lookup so a break reports the right view. For example, if iv_more
    // and ll_title are found but rl_child_list is missing, id is R.id.rl_child_list when the block
    // exits.
    missingId: {
      id = R.id.iv_more;
      IconFontTextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_child_list;
      RecyclerView rlChildList = ViewBindings.findChildViewById(rootView, id);
      if (rlChildList == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      DrawableCenterText tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Requires the root to be an AutoLinearLayout; otherwise the cast throws ClassCastException
      // even though all children were found.
      return new VendorTypeItemBinding((AutoLinearLayout) rootView, ivMore, llTitle, rlChildList,
          tvTitleName);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
