/*
 * Binds a list-item layout with an image, a title and a price under an AutoLinearLayout root,
 * giving callers typed references to those views. The inflate overloads inflate the item layout
 * and pass it to bind, which checks the required children in a fixed order and throws if any is
 * absent. One instance belongs to one inflated item view, so each item in a list needs its own
 * binding.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutAdapterRelationItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView divEssayItemRelation;

  /**
   * llEssayItem is the root itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final AutoLinearLayout llEssayItem;

  @NonNull
  public final BaseTextView tvEssayItemPrice;

  @NonNull
  public final BaseTextView tvEssayItemTitle;

  private LayoutAdapterRelationItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView divEssayItemRelation, @NonNull AutoLinearLayout llEssayItem,
      @NonNull BaseTextView tvEssayItemPrice, @NonNull BaseTextView tvEssayItemTitle) {
    this.rootView = rootView;
    this.divEssayItemRelation = divEssayItemRelation;
    this.llEssayItem = llEssayItem;
    this.tvEssayItemPrice = tvEssayItemPrice;
    this.tvEssayItemTitle = tvEssayItemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView below performs any attaching.
    View root = inflater.inflate(R.layout.layout_adapter_relation_item, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterRelationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, price, title, and the first one that fails decides which id
    // is reported.
    missingId: {
      id = R.id.div_essay_item_relation;
      DreamImageView divEssayItemRelation = ViewBindings.findChildViewById(rootView, id);
      if (divEssayItemRelation == null) {
        break missingId;
      }

      // No id lookup is done for the root; it must be an AutoLinearLayout or the cast throws
      // ClassCastException.
      AutoLinearLayout llEssayItem = (AutoLinearLayout) rootView;

      id = R.id.tv_essay_item_price;
      BaseTextView tvEssayItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_essay_item_title;
      BaseTextView tvEssayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayItemTitle == null) {
        break missingId;
      }

      return new LayoutAdapterRelationItemBinding((AutoLinearLayout) rootView, divEssayItemRelation,
          llEssayItem, tvEssayItemPrice, tvEssayItemTitle);
    }
    // If both the image and the price are found but the title is not, id still holds
    // R.id.tv_essay_item_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
