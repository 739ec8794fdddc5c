/*
 * Binds the single required child view of a small LinearLayout-rooted layout. inflate builds the
 * tree and calls bind. bind either returns an instance holding that view and the top view, or
 * throws with the missing ID's name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class FollowbuyEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView tvShopping;

  @NonNull
  public static FollowbuyEmptyItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowbuyEmptyItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps root as the layout's own top view; attaching happens below only when requested,
    // and then parent must be non-null.
    final View root = inflater.inflate(R.layout.followbuy_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FollowbuyEmptyItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final BaseTextView tvShopping) {
    this.rootView = rootView;
    this.tvShopping = tvShopping;
  }

  @NonNull
  public static FollowbuyEmptyItemBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one lookup, a missing tv_shopping is always the ID reported below.
      id = R.id.tv_shopping;
      BaseTextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new FollowbuyEmptyItemBinding((LinearLayout) rootView, tvShopping);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
