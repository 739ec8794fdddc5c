/*
 * Binds the adapter_pin_item layout, whose root is an AutoFrameLayout, to typed references: an
 * image, a title, a content row, an icon-font tag and three BaseTextViews, two of them for an
 * original and a promoted price. inflate creates the tree and passes it to bind. bind resolves the
 * seven children by id in a fixed order and builds the binding only if all of them are present;
 * otherwise it throws with the name of the first absent id.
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
import com.zhy.autolayout.AutoLinearLayout;

/**
 * All seven view fields are set once by the private constructor and are non-null, because bind is
 * its only caller and calls it only after every check passes.
 */
public final class AdapterPinItemBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView homeNewArrivalsImg;

  @NonNull
  public final BaseTextView homeNewArrivalsTitle;

  @NonNull
  public final AutoLinearLayout rlContent;

  @NonNull
  public final IconFontTextView tvDetailTagsPin;

  @NonNull
  public final BaseTextView tvFalshSaleOriginPrice;

  @NonNull
  public final BaseTextView tvFalshSalePromotePrice;

  @NonNull
  public final BaseTextView tvHotList;

  private AdapterPinItemBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView homeNewArrivalsImg, @NonNull BaseTextView homeNewArrivalsTitle,
      @NonNull AutoLinearLayout rlContent, @NonNull IconFontTextView tvDetailTagsPin,
      @NonNull BaseTextView tvFalshSaleOriginPrice, @NonNull BaseTextView tvFalshSalePromotePrice,
      @NonNull BaseTextView tvHotList) {
    this.rootView = rootView;
    this.homeNewArrivalsImg = homeNewArrivalsImg;
    this.homeNewArrivalsTitle = homeNewArrivalsTitle;
    this.rlContent = rlContent;
    this.tvDetailTagsPin = tvDetailTagsPin;
    this.tvFalshSaleOriginPrice = tvFalshSaleOriginPrice;
    this.tvFalshSalePromotePrice = tvFalshSalePromotePrice;
    this.tvHotList = tvHotList;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce the root's layout params; attaching happens separately
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_pin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, on a break, it still names the view that was
    // not found; for example, a tree lacking rl_content passes the first two checks, breaks on the
    // third and never searches the last four.
    missingId: {
      id = R.id.home_new_arrivals_img;
      DreamImageView homeNewArrivalsImg = ViewBindings.findChildViewById(rootView, id);
      if (homeNewArrivalsImg == null) {
        break missingId;
      }

      id = R.id.home_new_arrivals_title;
      BaseTextView homeNewArrivalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNewArrivalsTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      AutoLinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_pin;
      IconFontTextView tvDetailTagsPin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsPin == null) {
        break missingId;
      }

      id = R.id.tv_falsh_sale_origin_price;
      BaseTextView tvFalshSaleOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFalshSaleOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_falsh_sale_promote_price;
      BaseTextView tvFalshSalePromotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFalshSalePromotePrice == null) {
        break missingId;
      }

      id = R.id.tv_hot_list;
      BaseTextView tvHotList = ViewBindings.findChildViewById(rootView, id);
      if (tvHotList == null) {
        break missingId;
      }

      return new AdapterPinItemBinding((AutoFrameLayout) rootView, homeNewArrivalsImg,
          homeNewArrivalsTitle, rlContent, tvDetailTagsPin, tvFalshSaleOriginPrice,
          tvFalshSalePromotePrice, tvHotList);
    }
    // Reports the missing view by its resource name rather than the raw integer, and does so as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
