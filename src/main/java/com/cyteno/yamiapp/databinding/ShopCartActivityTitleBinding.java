/*
 * Binds the shop_cart_activity_title layout to typed fields: the AutoLinearLayout root, the same
 * root as rlActivityTitle, and two gift text views. Both inflate overloads end in bind, which
 * builds the object only when both text views are found by id.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartActivityTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout rlActivityTitle;

  @NonNull
  public final BaseTextView tvCartGiftCount;

  @NonNull
  public final BaseTextView tvCartGiftMore;

  private ShopCartActivityTitleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rlActivityTitle, @NonNull BaseTextView tvCartGiftCount,
      @NonNull BaseTextView tvCartGiftMore) {
    this.rootView = rootView;
    this.rlActivityTitle = rlActivityTitle;
    this.tvCartGiftCount = tvCartGiftCount;
    this.tvCartGiftMore = tvCartGiftMore;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params. The view is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_cart_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartActivityTitleBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception naming its id.
    int id;
    missingId: {
      // rlActivityTitle is the root view itself, not a looked-up child, so no id check applies and
      // it and getRoot return the same object. A root of another type throws ClassCastException
      // here.
      AutoLinearLayout rlActivityTitle = (AutoLinearLayout) rootView;

      // Id is set before each lookup, so a break leaves it naming the first absent view. For
      // example, with tv_cart_gift_count found and tv_cart_gift_more missing, the message names
      // tv_cart_gift_more.
      id = R.id.tv_cart_gift_count;
      BaseTextView tvCartGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_cart_gift_more;
      BaseTextView tvCartGiftMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCartGiftMore == null) {
        break missingId;
      }

      return new ShopCartActivityTitleBinding((AutoLinearLayout) rootView, rlActivityTitle,
          tvCartGiftCount, tvCartGiftMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
