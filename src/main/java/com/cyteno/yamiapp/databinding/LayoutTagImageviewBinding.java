/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent and not a view of its own. Its only inflate overload requires a parent. bind then
 * finds the image view and the tag frame under whatever view it is given.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class LayoutTagImageviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final FrameLayout tagsGroup;

  private LayoutTagImageviewBinding(@NonNull View rootView, @NonNull ImageView imageview,
      @NonNull FrameLayout tagsGroup) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tagsGroup = tagsGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so the check fails early with a
    // message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, so the two children are searched for
    // under parent, which becomes rootView.
    inflater.inflate(R.layout.layout_tag_imageview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTagImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.tagsGroup;
      FrameLayout tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so only the two child lookups can fail.
      return new LayoutTagImageviewBinding(rootView, imageview, tagsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
