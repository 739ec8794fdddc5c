/*
 * Wraps one inflated search-topic row and exposes its icon, container, relative container and
 * three text views as typed final fields, so callers reach each view without searching the tree
 * again. Either inflate overload builds the tree from the layout resource and hands its root to
 * bind. bind resolves every required child by id and throws as soon as one is absent. The root
 * plays two roles: getRoot returns it, and it is also the llAll field. The constructor is private,
 * so instances come only from inflate or bind and cannot change once built.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutSearchTopicItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind also stores in
   * llAll.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivSearchTopicItemIcon;

  @NonNull
  public final AutoLinearLayout llAll;

  @NonNull
  public final AutoRelativeLayout rlSearchTopicItem;

  @NonNull
  public final BaseTextView tvSearchTopicItemNum;

  @NonNull
  public final BaseTextView tvSearchTopicItemTitle;

  @NonNull
  public final BaseTextView tvSearchTopicTitle;

  private LayoutSearchTopicItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivSearchTopicItemIcon, @NonNull AutoLinearLayout llAll,
      @NonNull AutoRelativeLayout rlSearchTopicItem, @NonNull BaseTextView tvSearchTopicItemNum,
      @NonNull BaseTextView tvSearchTopicItemTitle, @NonNull BaseTextView tvSearchTopicTitle) {
    this.rootView = rootView;
    this.ivSearchTopicItemIcon = ivSearchTopicItemIcon;
    this.llAll = llAll;
    this.rlSearchTopicItem = rlSearchTopicItem;
    this.tvSearchTopicItemNum = tvSearchTopicItemNum;
    this.tvSearchTopicItemTitle = tvSearchTopicItemTitle;
    this.tvSearchTopicTitle = tvSearchTopicTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params and bind receives
    // the inflated root rather than the parent. Attaching is done below instead, which means a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopicItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left by break, it still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_search_topic_item_icon;
      DreamImageView ivSearchTopicItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTopicItemIcon == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself; the cast throws
      // ClassCastException if the layout's root is not an AutoLinearLayout.
      AutoLinearLayout llAll = (AutoLinearLayout) rootView;

      id = R.id.rl_search_topic_item;
      AutoRelativeLayout rlSearchTopicItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTopicItem == null) {
        break missingId;
      }

      id = R.id.tv_search_topic_item_num;
      BaseTextView tvSearchTopicItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTopicItemNum == null) {
        break missingId;
      }

      id = R.id.tv_search_topic_item_title;
      BaseTextView tvSearchTopicItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTopicItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_topic_title;
      BaseTextView tvSearchTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTopicTitle == null) {
        break missingId;
      }

      return new LayoutSearchTopicItemBinding((AutoLinearLayout) rootView, ivSearchTopicItemIcon,
          llAll, rlSearchTopicItem, tvSearchTopicItemNum, tvSearchTopicItemTitle,
          tvSearchTopicTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing title view
    // produces a message naming tv_search_topic_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
