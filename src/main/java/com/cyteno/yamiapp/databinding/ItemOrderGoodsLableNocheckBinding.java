/*
 * Gives typed access to the six views of the item_order_goods_lable_nocheck layout: an image, a
 * divider and four text views under an AutoRelativeLayout root. Callers obtain an instance by
 * inflating the layout through one of the inflate methods or by binding a root they already have.
 * bind checks the children one after another in a set order and returns an instance only when
 * every lookup succeeds. It throws a NullPointerException naming the first absent id otherwise.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemOrderGoodsLableNocheckBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final View line;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvRound;

  @NonNull
  public final BaseTextView tvTag;

  @NonNull
  public final BaseTextView tvVendorName;

  @NonNull
  public static ItemOrderGoodsLableNocheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsLableNocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root, which bind needs; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_order_goods_lable_nocheck, parent, false);
    // parent must be non-null when this is true; the root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private ItemOrderGoodsLableNocheckBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView icIcon, @NonNull View line, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvRound, @NonNull BaseTextView tvTag,
      @NonNull BaseTextView tvVendorName) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.line = line;
    this.tvContent = tvContent;
    this.tvRound = tvRound;
    this.tvTag = tvTag;
    this.tvVendorName = tvVendorName;
  }

  @NonNull
  public static ItemOrderGoodsLableNocheckBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which view was missing.
    int id;
    missingId: {
      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      // Typed as plain View, so any view class in the layout satisfies this lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_round;
      BaseTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      BaseTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Last in the order, so this id is reported only when all five earlier views were found.
      id = R.id.tv_vendor_name;
      BaseTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // All six views resolved; the root must be an AutoRelativeLayout or the cast throws
      // ClassCastException.
      return new ItemOrderGoodsLableNocheckBinding((AutoRelativeLayout) rootView, icIcon, line,
          tvContent, tvRound, tvTag, tvVendorName);
    }
    // getResourceName yields the package:type/name string of the failing id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
