/*
 * Gives typed access to the two children of the album test item layout, a plain View named btnLine
 * and a DreamImageView, under an AutoRelativeLayout root. Both inflate methods build
 * R.layout.item_album_test and delegate to bind, which throws if either child is absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAlbumTestBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final View btnLine;

  @NonNull
  public final DreamImageView ivIcon;

  private ItemAlbumTestBinding(@NonNull AutoRelativeLayout rootView, @NonNull View btnLine,
      @NonNull DreamImageView ivIcon) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. Attaching happens in the next
    // step, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_album_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // btn_line is checked first, so if both IDs were missing, the error names btn_line.
      id = R.id.btn_line;
      View btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast only at this point, after both lookups, so a wrong root type shows up as
      // a ClassCastException rather than the missing-view message.
      return new ItemAlbumTestBinding((AutoRelativeLayout) rootView, btnLine, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
