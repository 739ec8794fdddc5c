/*
 * Binds the myfollowbuy_share_view layout. Its RelativeLayout root holds three images, two
 * BaseTextViews, a RelativeLayout and an embedded share item whose own views are exposed through a
 * nested MyfollowbuyShareViewItemBinding. bind looks up each child in order and hands the found
 * list_item view to the nested binding's bind. The outer binding is therefore complete only when
 * both the outer children and all of the item's children exist.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class MyfollowbuyShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView ivYamiLogo;

  /**
   * A nested binding rather than a view; its getRoot() is the list_item view found inside this
   * layout.
   */
  @NonNull
  public final MyfollowbuyShareViewItemBinding listItem;

  @NonNull
  public final RelativeLayout rvGoods;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final BaseTextView tvCoupon;

  @NonNull
  public final BaseTextView tvName;

  private MyfollowbuyShareViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBg, @NonNull ImageView ivYamiLogo,
      @NonNull MyfollowbuyShareViewItemBinding listItem, @NonNull RelativeLayout rvGoods,
      @NonNull ImageView topBg, @NonNull BaseTextView tvCoupon, @NonNull BaseTextView tvName) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.ivYamiLogo = ivYamiLogo;
    this.listItem = listItem;
    this.rvGoods = rvGoods;
    this.topBg = topBg;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfollowbuyShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfollowbuyShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so the returned view is the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.myfollowbuy_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfollowbuyShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.iv_yami_logo;
      ImageView ivYamiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivYamiLogo == null) {
        break missingId;
      }

      id = R.id.list_item;
      // Found as a plain View because it is handed whole to the nested binding rather than used
      // directly.
      View listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups. If a child inside the item is missing, the nested
      // bind throws its own exception naming that inner id, and rv_goods and later ids are never
      // checked.
      MyfollowbuyShareViewItemBinding binding_listItem = MyfollowbuyShareViewItemBinding.bind(listItem);

      id = R.id.rv_goods;
      RelativeLayout rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      BaseTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MyfollowbuyShareViewBinding((RelativeLayout) rootView, bottomBg, ivYamiLogo,
          binding_listItem, rvGoods, topBg, tvCoupon, tvName);
    }
    // id still holds the value assigned just before the failed lookup; an inner failure from the
    // nested bind never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
