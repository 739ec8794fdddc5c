/*
 * Binds the product detail attribute row: an AutoLinearLayout root with two BaseTextView children,
 * tvAttrInfo and tvAttrName. Both inflate overloads lead to bind, which resolves tv_attr_info and
 * then tv_attr_name. It either returns a holder with both fields non-null or throws an exception
 * naming the first id it could not find.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DetailDesAttributeItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvAttrInfo;

  @NonNull
  public final BaseTextView tvAttrName;

  private DetailDesAttributeItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvAttrInfo, @NonNull BaseTextView tvAttrName) {
    this.rootView = rootView;
    this.tvAttrInfo = tvAttrInfo;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDesAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's declared layout params are not applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDesAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build the root's layout params. The explicit addView attaches the root
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_des_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDesAttributeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The info view is checked before the name view. If both are missing, the error names
    // tv_attr_info, because the first break ends the block before tv_attr_name is searched.
    missingId: {
      id = R.id.tv_attr_info;
      BaseTextView tvAttrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrInfo == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      BaseTextView tvAttrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrName == null) {
        break missingId;
      }

      // Both lookups succeeded. The root cast throws ClassCastException if the layout's root is
      // not an AutoLinearLayout.
      return new DetailDesAttributeItemBinding((AutoLinearLayout) rootView, tvAttrInfo,
          tvAttrName);
    }
    // Reached only after a break, with id left at the missing view, and the message uses that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
