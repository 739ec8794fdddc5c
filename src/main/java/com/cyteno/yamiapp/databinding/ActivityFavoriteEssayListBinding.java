/*
 * Wraps the activity_favorite_essay_list layout, which exposes no child views: inflate builds it,
 * and bind only checks and casts the root before storing it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityFavoriteEssayListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public static ActivityFavoriteEssayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteEssayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_essay_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private ActivityFavoriteEssayListBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityFavoriteEssayListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case bind rejects with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AutoLinearLayout.
    return new ActivityFavoriteEssayListBinding((AutoLinearLayout) rootView);
  }
}
