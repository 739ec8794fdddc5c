/*
 * Binds the item_home_hot_share layout: an AutoFrameLayout root with two image views for icon and
 * title, a plain ImageView tag, two containers, and name and description texts. bind walks the
 * seven ids in order and builds the binding only when all of them are found. The inflate overloads
 * feed it a freshly inflated root. Each view is resolved once, so later access is a field read
 * rather than a view search.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The constructor sets every field once and nothing reassigns them, so an instance never changes
 * which views it points to.
 */
public final class ItemHomeHotShareBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final DreamImageView ivTitle;

  /**
   * Declared as the platform ImageView rather than DreamImageView, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final AutoRelativeLayout rlTitle;

  @NonNull
  public final BaseTextView tvDescription;

  @NonNull
  public final BaseTextView tvName;

  private ItemHomeHotShareBinding(@NonNull AutoFrameLayout rootView, @NonNull DreamImageView ivIcon,
      @NonNull DreamImageView ivTitle, @NonNull ImageView ivVipTag,
      @NonNull AutoRelativeLayout rlContent, @NonNull AutoRelativeLayout rlTitle,
      @NonNull BaseTextView tvDescription, @NonNull BaseTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.ivVipTag = ivVipTag;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachToRoot is false, so root stays this item's
    // AutoFrameLayout and bind can cast it.
    View root = inflater.inflate(R.layout.item_home_hot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The seven lookups run in field order. If iv_vip_tag and tv_name are both absent, the
    // exception names iv_vip_tag, because the break at the third lookup skips the rest.
    missingId: {
      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      DreamImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.rl_content;
      AutoRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      AutoRelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to AutoFrameLayout throws ClassCastException if the layout's root has another
      // type.
      return new ItemHomeHotShareBinding((AutoFrameLayout) rootView, ivIcon, ivTitle, ivVipTag,
          rlContent, rlTitle, tvDescription, tvName);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
