/*
 * Wraps the item_groups_head_list layout, whose root is itself a DreamImageView with no child
 * views to look up; inflate creates that view and bind only checks and casts it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class ItemGroupsHeadListBinding implements ViewBinding {
  @NonNull
  private final DreamImageView rootView;

  private ItemGroupsHeadListBinding(@NonNull DreamImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DreamImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind always gets the image view itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_groups_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsHeadListBinding bind(@NonNull View rootView) {
    // With no children there is no lookup to fail, so the only check is an explicit null test on
    // the argument, reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemGroupsHeadListBinding((DreamImageView) rootView);
  }
}
