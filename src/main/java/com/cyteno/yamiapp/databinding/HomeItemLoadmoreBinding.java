/*
 * Binds the home_item_loadmore layout, whose root is itself a single BaseTextView, so there is
 * nothing to look up: bind casts the root and exposes it both through getRoot and as tvLoadmore.
 * The inflate overloads inflate the layout and delegate to bind.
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

public final class HomeItemLoadmoreBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView tvLoadmore;

  private HomeItemLoadmoreBinding(@NonNull BaseTextView rootView, @NonNull BaseTextView tvLoadmore) {
    this.rootView = rootView;
    this.tvLoadmore = tvLoadmore;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLoadmoreBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if another view type is passed
    // in.
    BaseTextView tvLoadmore = (BaseTextView) rootView;

    return new HomeItemLoadmoreBinding((BaseTextView) rootView, tvLoadmore);
  }
}
