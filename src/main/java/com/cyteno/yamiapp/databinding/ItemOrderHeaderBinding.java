/*
 * Binds the item_order_header layout, an AutoRelativeLayout holding one text view, to a typed
 * field. The inflate methods create the tree and, when asked, append it to a parent before calling
 * bind. bind verifies the text view exists and throws with the id's resource name if it does not.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView tvHeader;

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the layout root rather than the parent because attachment is left to the
    // next step.
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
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

  private ItemOrderHeaderBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemOrderHeaderBinding bind(@NonNull View rootView) {
    // Remembers the looked-up id for the error path after the labeled block.
    int id;
    missingId: {
      id = R.id.tv_header;
      BaseTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout root; another root class raises
      // ClassCastException.
      return new ItemOrderHeaderBinding((AutoRelativeLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
