/*
 * Gives typed access to the views of the item_flashsale layout, which include a CountdownView and
 * several price and label text views. inflate builds the layout and passes its root to bind. bind
 * finds eleven child ids in order and constructs the binding. The root is held only in rootView;
 * no named field shares it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemFlashsaleBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the only field that holds the root view.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CountdownView cvTime;

  @NonNull
  public final AutoFrameLayout flIcon;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final IconFontTextView ivShopcar;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final AutoRelativeLayout rlPrice;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvDiscount;

  @NonNull
  public final BaseTextView tvItemSoldOut;

  @NonNull
  public final BaseTextView tvNowPrice;

  @NonNull
  public final BaseTextView tvOldPrice;

  /**
   * The constructor is private. bind calls it only after all eleven lookups have returned
   * non-null.
   */
  private ItemFlashsaleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CountdownView cvTime, @NonNull AutoFrameLayout flIcon,
      @NonNull DreamImageView ivIcon, @NonNull IconFontTextView ivShopcar,
      @NonNull AutoRelativeLayout rlContent, @NonNull AutoRelativeLayout rlPrice,
      @NonNull BaseTextView tvContent, @NonNull BaseTextView tvDiscount,
      @NonNull BaseTextView tvItemSoldOut, @NonNull BaseTextView tvNowPrice,
      @NonNull BaseTextView tvOldPrice) {
    this.rootView = rootView;
    this.cvTime = cvTime;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.ivShopcar = ivShopcar;
    this.rlContent = rlContent;
    this.rlPrice = rlPrice;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvItemSoldOut = tvItemSoldOut;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. Inflation
   * itself never attaches, so bind always receives the layout's root.
   */
  @NonNull
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flashsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashsaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The first lookup that returns null breaks out of this block. That skips the return and leads
    // to the throw, with id still naming the failed view.
    missingId: {
      id = R.id.cv_time;
      CountdownView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      AutoFrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopcar;
      IconFontTextView ivShopcar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopcar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      AutoRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_price;
      AutoRelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      BaseTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_sold_out;
      BaseTextView tvItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      BaseTextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      BaseTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A missing child is therefore
      // always reported before a root of the wrong type causes a ClassCastException.
      return new ItemFlashsaleBinding((AutoRelativeLayout) rootView, cvTime, flIcon, ivIcon,
          ivShopcar, rlContent, rlPrice, tvContent, tvDiscount, tvItemSoldOut, tvNowPrice,
          tvOldPrice);
    }
    // For example, if tv_discount is missing, seven lookups succeed first and the message names
    // tv_discount. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
