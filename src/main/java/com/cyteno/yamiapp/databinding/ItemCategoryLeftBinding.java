/*
 * Wraps the item_category_left layout, whose only view is a root TextView that is also exposed as
 * tvTitle. inflate builds it, and bind wraps a view given to it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class ItemCategoryLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryLeftBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the TextView itself and lets parent supply only layout
    // params. addView attaches it afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLeftBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this explicit null test and the cast
    // below. The cast throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ItemCategoryLeftBinding((TextView) rootView, tvTitle);
  }
}
