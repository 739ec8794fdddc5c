/*
 * Binds the empty-state layout, an icon above a title, to typed fields. inflate builds the view
 * tree and hands its root to bind. bind finds the icon and the title by ID, reuses the root as
 * llEmptyView, and throws naming the first ID it could not find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final AutoLinearLayout llEmptyView;

  @NonNull
  public final BaseTextView tvEmptyTitle;

  private LayoutEmptyBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull AutoLinearLayout llEmptyView, @NonNull BaseTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llEmptyView = llEmptyView;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. It is attached
    // manually below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the missing view's ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // The root is the empty-view container itself and is taken by cast, not by ID lookup. A root
      // of another type throws ClassCastException.
      AutoLinearLayout llEmptyView = (AutoLinearLayout) rootView;

      id = R.id.tv_empty_title;
      BaseTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((AutoLinearLayout) rootView, ivEmptyIcon, llEmptyView,
          tvEmptyTitle);
    }
    // Only a failed lookup gets here. If the title is absent, id is R.id.tv_empty_title and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
