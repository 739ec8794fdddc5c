/*
 * Wraps the layout_add_oos_item layout, whose AutoLinearLayout root is also exposed as
 * llSearchEmpty and holds one looked-up BaseTextView. inflate builds the tree, and bind checks
 * that one child, throwing with its id name when it is absent.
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

public final class LayoutAddOosItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The same object as rootView; bind sets it by casting the root, not by searching.
   */
  @NonNull
  public final AutoLinearLayout llSearchEmpty;

  @NonNull
  public final BaseTextView tvTellUsYouWant;

  private LayoutAddOosItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llSearchEmpty, @NonNull BaseTextView tvTellUsYouWant) {
    this.rootView = rootView;
    this.llSearchEmpty = llSearchEmpty;
    this.tvTellUsYouWant = tvTellUsYouWant;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to attachToParent, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_add_oos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOosItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The root stands in for this view, so no id check happens; if the root is not an
      // AutoLinearLayout, this cast throws ClassCastException before any lookup.
      AutoLinearLayout llSearchEmpty = (AutoLinearLayout) rootView;

      id = R.id.tv_tell_us_you_want;
      BaseTextView tvTellUsYouWant = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsYouWant == null) {
        break missingId;
      }

      return new LayoutAddOosItemBinding((AutoLinearLayout) rootView, llSearchEmpty,
          tvTellUsYouWant);
    }
    // Reached only when tv_tell_us_you_want is absent, since it is the one id this method assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
