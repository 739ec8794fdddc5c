/*
 * Wraps the search_lable_history_item layout, whose root is itself a single BaseTextView. The
 * binding therefore exposes only getRoot and needs no child lookups.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class SearchLableHistoryItemBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  private SearchLableHistoryItemBinding(@NonNull BaseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLableHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLableHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_lable_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLableHistoryItemBinding bind(@NonNull View rootView) {
    // No child view can be missing here, so the only checks are this explicit null test and the
    // cast below. The cast throws ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchLableHistoryItemBinding((BaseTextView) rootView);
  }
}
