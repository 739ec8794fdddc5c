/*
 * Binds the myfollowbuy_share_view_default_land layout with the same children, lookup order and
 * nested item binding as MyfollowbuyShareViewBinding. The difference is that tvCoupon and tvName
 * are typed as plain TextView instead of BaseTextView. bind walks the ids in order, delegates the
 * list_item subtree to MyfollowbuyShareViewItemBinding.bind, and throws naming the first missing
 * outer id. Every field is final and set once in the private constructor.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class MyfollowbuyShareViewDefaultLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ImageView ivYamiLogo;

  @NonNull
  public final MyfollowbuyShareViewItemBinding listItem;

  @NonNull
  public final RelativeLayout rvGoods;

  @NonNull
  public final ImageView topBg;

  /**
   * Only TextView methods are available on this field, unlike the BaseTextView field of the same
   * name in MyfollowbuyShareViewBinding.
   */
  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  private MyfollowbuyShareViewDefaultLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBg, @NonNull ImageView ivYamiLogo,
      @NonNull MyfollowbuyShareViewItemBinding listItem, @NonNull RelativeLayout rvGoods,
      @NonNull ImageView topBg, @NonNull TextView tvCoupon, @NonNull TextView tvName) {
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
  public static MyfollowbuyShareViewDefaultLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfollowbuyShareViewDefaultLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.myfollowbuy_share_view_default_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfollowbuyShareViewDefaultLandBinding bind(@NonNull View rootView) {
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
      View listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }
      // The item binding is built from the found view before rv_goods is searched, so an
      // incomplete item fails first with the inner binding's message.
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
      // The lookup is generic, so its result is cast to TextView on assignment; a view of an
      // unrelated type at this id would throw ClassCastException.
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MyfollowbuyShareViewDefaultLandBinding((RelativeLayout) rootView, bottomBg,
          ivYamiLogo, binding_listItem, rvGoods, topBg, tvCoupon, tvName);
    }
    // Example: if tv_name alone is absent, every earlier lookup succeeds, id ends as R.id.tv_name,
    // and the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
