/*
 * Binds the item_hotlist_category layout: it holds its root and direct references to seven child
 * views, so callers never look them up by ID again. Both inflate methods end in bind, and callers
 * can also hand an already inflated view straight to bind. bind finds every child before it calls
 * the private constructor, so an instance never exists with one of these views missing.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemHotlistCategoryBinding implements ViewBinding {
  /**
   * bind casts the passed view to this class, so a layout whose root is of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout flIcon;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final IconFontTextView ivShopCar;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvMarketPrice;

  @NonNull
  public final BaseTextView tvNum;

  @NonNull
  public final BaseTextView tvPromotionPrice;

  private ItemHotlistCategoryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout flIcon, @NonNull DreamImageView ivIcon,
      @NonNull IconFontTextView ivShopCar, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvMarketPrice, @NonNull BaseTextView tvNum,
      @NonNull BaseTextView tvPromotionPrice) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivShopCar = ivShopCar;
    this.tvContent = tvContent;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvPromotionPrice = tvPromotionPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotlistCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotlistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params and the root is added
    // by hand below; when attachToParent is true, parent must not be null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.item_hotlist_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotlistCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // missing in this order. For example, if fl_icon is found but iv_icon is not, id holds
    // R.id.iv_icon.
    missingId: {
      id = R.id.fl_icon;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException.
      AutoFrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopCar;
      IconFontTextView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      BaseTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      BaseTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      BaseTextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      return new ItemHotlistCategoryBinding((AutoRelativeLayout) rootView, flIcon, ivIcon,
          ivShopCar, tvContent, tvMarketPrice, tvNum, tvPromotionPrice);
    }
    // The numeric ID becomes its resource name so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
