/*
 * Binds the four required child views of one item layout to final fields. The top view is an
 * AutoRelativeLayout, and fo_good_item is a separate AutoRelativeLayout found beneath it. inflate
 * creates the tree and delegates to bind, which checks each ID in turn and builds the object only
 * when all are present; otherwise it throws with the name of the first missing ID.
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

public final class FollowBuyGoodLaunchItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout foGoodItem;

  @NonNull
  public final ImageView foGoodItemImageView;

  @NonNull
  public final BaseTextView foGoodItemPriceView;

  @NonNull
  public final ImageView foGoodItemToggleView;

  @NonNull
  public static FollowBuyGoodLaunchItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBuyGoodLaunchItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps root as the inflated top view, which the cast in bind relies on.
    final View root = inflater.inflate(R.layout.follow_buy_good_launch_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private FollowBuyGoodLaunchItemBinding(@NonNull final AutoRelativeLayout rootView,
      @NonNull final AutoRelativeLayout foGoodItem, @NonNull final ImageView foGoodItemImageView,
      @NonNull final BaseTextView foGoodItemPriceView,
      @NonNull final ImageView foGoodItemToggleView) {
    this.rootView = rootView;
    this.foGoodItem = foGoodItem;
    this.foGoodItemImageView = foGoodItemImageView;
    this.foGoodItemPriceView = foGoodItemPriceView;
    this.foGoodItemToggleView = foGoodItemToggleView;
  }

  @NonNull
  public static FollowBuyGoodLaunchItemBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return, leaving id at the last ID tried; if fo_good_item_price_view is
    // absent, the message names that resource.
    missingId: {
      id = R.id.fo_good_item;
      // The search is among the views under rootView, so this result is a different view from the
      // top view.
      AutoRelativeLayout foGoodItem = ViewBindings.findChildViewById(rootView, id);
      if (foGoodItem == null) {
        break missingId;
      }

      id = R.id.fo_good_item_image_view;
      ImageView foGoodItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (foGoodItemImageView == null) {
        break missingId;
      }

      id = R.id.fo_good_item_price_view;
      BaseTextView foGoodItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (foGoodItemPriceView == null) {
        break missingId;
      }

      id = R.id.fo_good_item_toggle_view;
      ImageView foGoodItemToggleView = ViewBindings.findChildViewById(rootView, id);
      if (foGoodItemToggleView == null) {
        break missingId;
      }

      // The top view must be an AutoRelativeLayout, or the cast throws ClassCastException.
      return new FollowBuyGoodLaunchItemBinding((AutoRelativeLayout) rootView, foGoodItem,
          foGoodItemImageView, foGoodItemPriceView, foGoodItemToggleView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
