/*
 * Wraps the filter popup layout, exposing the root RelativeLayout and two share text views.
 * inflate loads the layout and calls bind. bind takes the root itself as rlPopup, then finds the
 * article and order views by ID and throws naming the first one absent.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class FilterMoreWindowBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final AutoRelativeLayout rlPopup;

  @NonNull
  public final BaseTextView shareArticle;

  @NonNull
  public final BaseTextView shareOrder;

  private FilterMoreWindowBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout rlPopup, @NonNull BaseTextView shareArticle,
      @NonNull BaseTextView shareOrder) {
    this.rootView = rootView;
    this.rlPopup = rlPopup;
    this.shareArticle = shareArticle;
    this.shareOrder = shareOrder;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the new root; the following lines attach it only on
    // request.
    View root = inflater.inflate(R.layout.filter_more_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMoreWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is any other type, before any lookup happens.
      AutoRelativeLayout rlPopup = (AutoRelativeLayout) rootView;

      id = R.id.share_article;
      BaseTextView shareArticle = ViewBindings.findChildViewById(rootView, id);
      if (shareArticle == null) {
        break missingId;
      }

      // Reached only if share_article was found, so an exception naming share_order means the
      // first lookup passed.
      id = R.id.share_order;
      BaseTextView shareOrder = ViewBindings.findChildViewById(rootView, id);
      if (shareOrder == null) {
        break missingId;
      }

      return new FilterMoreWindowBinding((AutoRelativeLayout) rootView, rlPopup, shareArticle,
          shareOrder);
    }
    // id still holds the ID whose lookup returned null, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
