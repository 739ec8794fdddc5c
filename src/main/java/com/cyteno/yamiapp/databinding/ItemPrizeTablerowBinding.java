/*
 * Wraps the row layout item_prize_tablerow, holding its root AutoLinearLayout and four child views
 * so callers can reach them without doing their own lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child in a fixed order and fails on
 * the first ID that is absent. bind can also be called directly on a view inflated elsewhere, and
 * every field is set once in the private constructor.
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

public final class ItemPrizeTablerowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView itemEmail;

  @NonNull
  public final DreamImageView itemHeadImage;

  @NonNull
  public final BaseTextView itemName;

  @NonNull
  public final BaseTextView itemTime;

  private ItemPrizeTablerowBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView itemEmail, @NonNull DreamImageView itemHeadImage,
      @NonNull BaseTextView itemName, @NonNull BaseTextView itemTime) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemHeadImage = itemHeadImage;
    this.itemName = itemName;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeTablerowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it; attaching is
   * done separately by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemPrizeTablerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prize_tablerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeTablerowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error message.
    int id;
    // Lookups run in field order, so when several children are absent only the first one's ID
    // reaches the message; e.g. with item_email found and item_head_image missing, id still holds
    // R.id.item_head_image when the block is left.
    missingId: {
      id = R.id.item_email;
      BaseTextView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_head_image;
      DreamImageView itemHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      BaseTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      BaseTextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, if the layout's root
      // is not an AutoLinearLayout.
      return new ItemPrizeTablerowBinding((AutoLinearLayout) rootView, itemEmail, itemHeadImage,
          itemName, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
