/*
 * Holds typed references to the views of item_groups_order_detail_goods. Its AutoRelativeLayout
 * root holds an icon image, an icon-font view, and text views for content, item count, price and a
 * QR-code button. inflate creates the layout detached, adds it to a parent if asked, and passes it
 * to bind. bind finds each child by id and builds the binding only when all six are present. A
 * missing child ends bind with a NullPointerException naming the first missing id, so the ids and
 * view types here must match the layout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemGroupsOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final IconFontTextView ivShoppingcar;

  @NonNull
  public final BaseTextView tvBtnQrcode;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvItemCount;

  @NonNull
  public final BaseTextView tvPrice;

  /**
   * Private; bind is the only caller, and only after every lookup has returned a view.
   */
  private ItemGroupsOrderDetailGoodsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivIcon, @NonNull IconFontTextView ivShoppingcar,
      @NonNull BaseTextView tvBtnQrcode, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvItemCount, @NonNull BaseTextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShoppingcar = ivShoppingcar;
    this.tvBtnQrcode = tvBtnQrcode;
    this.tvContent = tvContent;
    this.tvItemCount = tvItemCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false followed by addView keeps root as the layout's own root for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_groups_order_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. For
    // example, a missing tv_item_count is reported even though tv_price was never checked.
    missingId: {
      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shoppingcar;
      // findChildViewById infers its return type from this variable, so the view must be an
      // IconFontTextView. Any other class fails at this assignment with ClassCastException.
      IconFontTextView ivShoppingcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingcar == null) {
        break missingId;
      }

      id = R.id.tv_btn_qrcode;
      BaseTextView tvBtnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQrcode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      BaseTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be an AutoRelativeLayout.
      return new ItemGroupsOrderDetailGoodsBinding((AutoRelativeLayout) rootView, ivIcon,
          ivShoppingcar, tvBtnQrcode, tvContent, tvItemCount, tvPrice);
    }
    // Reached only through a break, so id is the first failed lookup and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
