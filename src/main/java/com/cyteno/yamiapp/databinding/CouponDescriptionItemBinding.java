/*
 * Typed holder for a coupon description row: an AutoLinearLayout root with one BaseTextView child,
 * reached through inflate or bind.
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

public final class CouponDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView idDes;

  private CouponDescriptionItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView idDes) {
    this.rootView = rootView;
    this.idDes = idDes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build the root's layout params but does not
    // attach the root. Attaching is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDescriptionItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.id_des;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a bare view
      // fails here and reports id_des.
      BaseTextView idDes = ViewBindings.findChildViewById(rootView, id);
      if (idDes == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout throws ClassCastException at this cast.
      return new CouponDescriptionItemBinding((AutoLinearLayout) rootView, idDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
