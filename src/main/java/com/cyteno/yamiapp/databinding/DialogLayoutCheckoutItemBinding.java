/*
 * Binds the views of the checkout item dialog layout to typed fields. Both inflate overloads
 * inflate the layout and pass the root to bind, which finds four child views by ID and builds the
 * binding only if all of them exist; otherwise it throws naming the first missing ID.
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

/**
 * Helper class to simplify accessing the full ViewBinding API for dialog_layout_checkout_item.xml.
 */
public final class DialogLayoutCheckoutItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleviewItemList;

  @NonNull
  public final IconFontTextView tvCheckItemClose;

  @NonNull
  public final BaseTextView tvDialogQty;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogLayoutCheckoutItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView recycleviewItemList, @NonNull IconFontTextView tvCheckItemClose,
      @NonNull BaseTextView tvDialogQty, @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.recycleviewItemList = recycleviewItemList;
    this.tvCheckItemClose = tvCheckItemClose;
    this.tvDialogQty = tvDialogQty;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCheckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params for the root, and
    // addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_checkout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCheckoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; on the first null result the labeled block is left with id still
    // holding that view's ID.
    missingId: {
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

      id = R.id.tv_dialog_qty;
      BaseTextView tvDialogQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQty == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not an AutoRelativeLayout.
      return new DialogLayoutCheckoutItemBinding((AutoRelativeLayout) rootView, recycleviewItemList,
          tvCheckItemClose, tvDialogQty, tvDialogTitle);
    }
    // For example, if both the list and the title are missing, the list is checked first, so its
    // resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
