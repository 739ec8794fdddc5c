/*
 * Binds the views of the layout_search_essay_item layout, whose root is an AutoLinearLayout, to
 * typed non-null fields. inflate creates the tree and passes it to bind. bind finds each child by
 * id, reuses the root itself for llAll, and either returns the binding or throws with the resource
 * name of the first child it could not find.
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

public final class LayoutSearchEssayItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivSearchAllItemIcon;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root.
   */
  @NonNull
  public final AutoLinearLayout llAll;

  @NonNull
  public final AutoLinearLayout llSearchAllItem;

  @NonNull
  public final BaseTextView tvSearchAllItemTitle;

  @NonNull
  public final BaseTextView tvViewMore;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private LayoutSearchEssayItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivSearchAllItemIcon, @NonNull AutoLinearLayout llAll,
      @NonNull AutoLinearLayout llSearchAllItem, @NonNull BaseTextView tvSearchAllItemTitle,
      @NonNull BaseTextView tvViewMore) {
    this.rootView = rootView;
    this.ivSearchAllItemIcon = ivSearchAllItemIcon;
    this.llAll = llAll;
    this.llSearchAllItem = llSearchAllItem;
    this.tvSearchAllItemTitle = tvSearchAllItemTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEssayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEssayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding the root happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_essay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEssayItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to that lookup's resource id. Lookups run in
    // field order, so a missing iv_search_all_item_icon is reported before a missing tv_view_more.
    missingId: {
      id = R.id.iv_search_all_item_icon;
      DreamImageView ivSearchAllItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAllItemIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if it is not an AutoLinearLayout, this throws
      // ClassCastException instead of the missing-id error.
      AutoLinearLayout llAll = (AutoLinearLayout) rootView;

      id = R.id.ll_search_all_item;
      AutoLinearLayout llSearchAllItem = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAllItem == null) {
        break missingId;
      }

      id = R.id.tv_search_all_item_title;
      BaseTextView tvSearchAllItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAllItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      BaseTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutSearchEssayItemBinding((AutoLinearLayout) rootView, ivSearchAllItemIcon,
          llAll, llSearchAllItem, tvSearchAllItemTitle, tvViewMore);
    }
    // The failed numeric id is turned into its resource name so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
