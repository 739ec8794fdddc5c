/*
 * Binds the gift title layout, whose AutoLinearLayout root holds two text views. Inflation defers
 * to bind, which looks both views up in order and either returns a binding holding both or throws
 * naming the first absent id.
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

public final class LayoutItemGiftTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvGiftDes;

  @NonNull
  public final BaseTextView tvGiftIcon;

  private LayoutItemGiftTitleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvGiftDes, @NonNull BaseTextView tvGiftIcon) {
    this.rootView = rootView;
    this.tvGiftDes = tvGiftDes;
    this.tvGiftIcon = tvGiftIcon;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_gift_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGiftTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_gift_des;
      BaseTextView tvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes == null) {
        break missingId;
      }

      id = R.id.tv_gift_icon;
      BaseTextView tvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIcon == null) {
        break missingId;
      }

      // The root cast to AutoLinearLayout happens only after both lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than as a missing-id message.
      return new LayoutItemGiftTitleBinding((AutoLinearLayout) rootView, tvGiftDes, tvGiftIcon);
    }
    // Example: with tv_gift_des present and tv_gift_icon absent, the block breaks at the second
    // check and the message names tv_gift_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
