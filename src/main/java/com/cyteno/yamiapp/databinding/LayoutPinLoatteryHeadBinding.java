/*
 * Wraps an inflated layout_pin_loattery_head view and its two required children, an
 * AutoFrameLayout and a BaseTextView. Both inflate overloads lead into bind, which finds each
 * child by id. bind aborts on the first one absent and otherwise returns a binding whose fields
 * never hold null.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutPinLoatteryHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout barOrderHeadFragment;

  @NonNull
  public final BaseTextView tvPinSucessDes;

  private LayoutPinLoatteryHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout barOrderHeadFragment, @NonNull BaseTextView tvPinSucessDes) {
    this.rootView = rootView;
    this.barOrderHeadFragment = barOrderHeadFragment;
    this.tvPinSucessDes = tvPinSucessDes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinLoatteryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinLoatteryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is separate so bind receives the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pin_loattery_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinLoatteryHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // bar_order_head_fragment is checked before tv_pin_sucess_des, so if both are missing the
      // exception names bar_order_head_fragment.
      id = R.id.bar_order_head_fragment;
      AutoFrameLayout barOrderHeadFragment = ViewBindings.findChildViewById(rootView, id);
      if (barOrderHeadFragment == null) {
        break missingId;
      }

      id = R.id.tv_pin_sucess_des;
      BaseTextView tvPinSucessDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPinSucessDes == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; the unchecked cast comes after both lookups, so a
      // wrong type raises ClassCastException only once both children are found.
      return new LayoutPinLoatteryHeadBinding((AutoLinearLayout) rootView, barOrderHeadFragment,
          tvPinSucessDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
