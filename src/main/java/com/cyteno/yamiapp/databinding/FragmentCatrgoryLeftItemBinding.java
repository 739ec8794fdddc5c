/*
 * Binds the fragment_catrgory_left_item layout, an AutoLinearLayout row with an icon and a text
 * view. inflate inflates detached, adds the root to the parent only on request, and calls bind.
 * bind looks up the two child ids in order and throws a NullPointerException naming the first one
 * missing. The root is exposed twice, through getRoot and as llCategoryLeftItem, and both are the
 * same object.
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

public final class FragmentCatrgoryLeftItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivCategoryLeftIcon;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final AutoLinearLayout llCategoryLeftItem;

  @NonNull
  public final BaseTextView tvCategoryLeft;

  private FragmentCatrgoryLeftItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivCategoryLeftIcon, @NonNull AutoLinearLayout llCategoryLeftItem,
      @NonNull BaseTextView tvCategoryLeft) {
    this.rootView = rootView;
    this.ivCategoryLeftIcon = ivCategoryLeftIcon;
    this.llCategoryLeftItem = llCategoryLeftItem;
    this.tvCategoryLeft = tvCategoryLeft;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatrgoryLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatrgoryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_catrgory_left_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatrgoryLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_category_left_icon;
      DreamImageView ivCategoryLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryLeftIcon == null) {
        break missingId;
      }

      // The root itself fills this field, so it is taken by cast with no lookup and id is left
      // unchanged; a root of another type throws ClassCastException.
      AutoLinearLayout llCategoryLeftItem = (AutoLinearLayout) rootView;

      id = R.id.tv_category_left;
      BaseTextView tvCategoryLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLeft == null) {
        break missingId;
      }

      return new FragmentCatrgoryLeftItemBinding((AutoLinearLayout) rootView,
          ivCategoryLeftIcon, llCategoryLeftItem, tvCategoryLeft);
    }
    // Example: if tv_category_left is missing, the icon lookup passed and id was last set to
    // R.id.tv_category_left, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
