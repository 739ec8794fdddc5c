/*
 * Exposes the single image of the item_order_goods_imgs layout through a typed field, with the
 * AutoRelativeLayout root available from getRoot. Either inflate overload builds the tree and
 * hands it to bind. bind refuses to construct an instance unless the image is found and throws a
 * NullPointerException carrying the id's resource name otherwise.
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

public final class ItemOrderGoodsImgsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivIcon;

  @NonNull
  public static ItemOrderGoodsImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated root so bind can search it; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_order_goods_imgs, parent, false);
    // Manual attachment; calling this with a null parent and true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private ItemOrderGoodsImgsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemOrderGoodsImgsBinding bind(@NonNull View rootView) {
    // Last id looked up; read after the labeled block to build the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Cast succeeds only when the layout's top element is an AutoRelativeLayout.
      return new ItemOrderGoodsImgsBinding((AutoRelativeLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
