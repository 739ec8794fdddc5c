/*
 * Inflates nine_image_item and binds its root AutoLinearLayout and one ImageView. Only the image
 * needs an id lookup; the root is reached by casting, so the layout's top view must be an
 * AutoLinearLayout or the cast throws ClassCastException.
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

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class NineImageItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView nineImageItem;

  @NonNull
  public final AutoLinearLayout rlOrderDetailList;

  private NineImageItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView nineImageItem,
      @NonNull AutoLinearLayout rlOrderDetailList) {
    this.rootView = rootView;
    this.nineImageItem = nineImageItem;
    this.rlOrderDetailList = rlOrderDetailList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters. The later addView does
    // the attaching and so calls into parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nine_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nine_image_item;
      ImageView nineImageItem = ViewBindings.findChildViewById(rootView, id);
      if (nineImageItem == null) {
        break missingId;
      }

      // No lookup happens here: rlOrderDetailList is the root view itself, so this field and
      // getRoot() return the same object.
      AutoLinearLayout rlOrderDetailList = (AutoLinearLayout) rootView;

      return new NineImageItemBinding((AutoLinearLayout) rootView, nineImageItem,
          rlOrderDetailList);
    }
    // This is reached only after a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
