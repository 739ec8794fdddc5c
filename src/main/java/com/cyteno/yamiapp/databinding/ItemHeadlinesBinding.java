/*
 * Binds the item_headlines layout: an AutoRelativeLayout root with an icon image, a content
 * container, and two text views for content and time. Inflating and binding follow one path,
 * inflate and then bind, and bind builds the object only when all four child views are present.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemHeadlinesBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvTime;

  /**
   * Private, so instances come only from bind, with views that passed its null checks.
   */
  private ItemHeadlinesBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivIcon, @NonNull AutoRelativeLayout rlContent,
      @NonNull BaseTextView tvContent, @NonNull BaseTextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container params, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_headlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadlinesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Views are looked up in the order iv_icon, rl_content, tv_content, tv_time. If rl_content and
    // tv_time are both absent, the message names only rl_content.
    missingId: {
      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      AutoRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the top element is another view type,
      // even when all four children exist.
      return new ItemHeadlinesBinding((AutoRelativeLayout) rootView, ivIcon, rlContent, tvContent,
          tvTime);
    }
    // id still holds the failing view's id, because each break comes right after the assignment
    // that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
