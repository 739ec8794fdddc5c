/*
 * Binds the search_bottom_tag_item layout, an AutoRelativeLayout with an IconFontTextView and a
 * BaseTextView, to typed fields. The inflate overloads build the view tree and pass it to bind.
 * bind finds the two children by ID in turn and returns the holder only when both exist. Otherwise
 * it throws with the resource name of the missing view.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class SearchBottomTagItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView iconVendorTag;

  @NonNull
  public final BaseTextView tvBottomTagName;

  private SearchBottomTagItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView iconVendorTag,
      @NonNull BaseTextView tvBottomTagName) {
    this.rootView = rootView;
    this.iconVendorTag = iconVendorTag;
    this.tvBottomTagName = tvBottomTagName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBottomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBottomTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned root is the inflated view, not the parent.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_bottom_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBottomTagItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID for the message below. If
    // icon_vendor_tag is absent, tv_bottom_tag_name is never looked up.
    missingId: {
      id = R.id.icon_vendor_tag;
      IconFontTextView iconVendorTag = ViewBindings.findChildViewById(rootView, id);
      if (iconVendorTag == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tag_name;
      BaseTextView tvBottomTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTagName == null) {
        break missingId;
      }

      return new SearchBottomTagItemBinding((AutoRelativeLayout) rootView, iconVendorTag,
          tvBottomTagName);
    }
    // For example, a missing tv_bottom_tag_name yields a message ending in that entry's full
    // resource name, raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
