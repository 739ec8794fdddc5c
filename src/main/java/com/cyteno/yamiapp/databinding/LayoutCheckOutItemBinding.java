/*
 * Inflates the checkout item layout and binds its item image, exposing the root linear layout both
 * through getRoot and as llItem. bind looks up only the image by id; the root needs no lookup
 * because it is the layout's outermost view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutCheckOutItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivCheckOutItemImg;

  /**
   * Same object as rootView, set in bind from the root itself, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final AutoLinearLayout llItem;

  private LayoutCheckOutItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivCheckOutItemImg, @NonNull AutoLinearLayout llItem) {
    this.rootView = rootView;
    this.ivCheckOutItemImg = ivCheckOutItemImg;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root. Attaching is left to the next
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_check_out_item_img;
      DreamImageView ivCheckOutItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckOutItemImg == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, so llItem can never be reported
      // missing, only fail the cast.
      AutoLinearLayout llItem = (AutoLinearLayout) rootView;

      return new LayoutCheckOutItemBinding((AutoLinearLayout) rootView, ivCheckOutItemImg, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
