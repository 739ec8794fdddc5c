/*
 * Binds the activity_myfollowbuy_item_goods layout, whose LinearLayout root must hold a
 * RecyclerView with id rl_goods and a BaseTextView with id tv_all. inflate builds the tree and
 * calls bind; bind looks up both children and throws if either is missing, so both fields are
 * non-null in every returned instance.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ActivityMyfollowbuyItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final BaseTextView tvAll;

  /**
   * Called only from bind, after both lookups succeeded.
   */
  private ActivityMyfollowbuyItemGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlGoods, @NonNull BaseTextView tvAll) {
    this.rootView = rootView;
    this.rlGoods = rlGoods;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfollowbuyItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowbuyItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_myfollowbuy_item_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfollowbuyItemGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // rl_goods is checked before tv_all, so when both are missing the message names rl_goods.
    missingId: {
      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_all;
      BaseTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be one; otherwise this throws
      // ClassCastException.
      return new ActivityMyfollowbuyItemGoodsBinding((LinearLayout) rootView, rlGoods, tvAll);
    }
    // id holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
