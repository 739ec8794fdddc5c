/*
 * Binds the item_groups_user_prize layout, a linear container holding a circular image and three
 * text views, to typed fields. Both inflate overloads create the view tree and delegate to bind,
 * which resolves the four children in a fixed order. It fails fast on the first one that is
 * absent, so a binding never holds a null view.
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
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemGroupsUserPrizeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final CircularImageView dvHead;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvName;

  @NonNull
  public final BaseTextView tvTime;

  @NonNull
  public static ItemGroupsUserPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsUserPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent generate layout params while the returned view
    // is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_groups_user_prize, parent, false);
    // When true, parent must be non-null; the root is added after any existing children.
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

  private ItemGroupsUserPrizeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CircularImageView dvHead, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvName, @NonNull BaseTextView tvTime) {
    this.rootView = rootView;
    this.dvHead = dvHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGroupsUserPrizeBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress; the labeled block relies on it to report the failing id.
    int id;
    missingId: {
      id = R.id.dv_head;
      CircularImageView dvHead = ViewBindings.findChildViewById(rootView, id);
      if (dvHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires the root to be an
      // AutoLinearLayout.
      return new ItemGroupsUserPrizeBinding((AutoLinearLayout) rootView, dvHead, tvContent, tvName,
          tvTime);
    }
    // If both tv_content and tv_name were missing, only tv_content would be reported, because the
    // checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
