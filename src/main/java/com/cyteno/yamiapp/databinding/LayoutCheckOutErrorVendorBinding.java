/*
 * Inflates the checkout error vendor layout and binds its vendor icon, vendor name text and
 * divider view. The inflate overloads lead to bind, which looks up the three children in a fixed
 * order and stops at the first one missing. So a layout lacking two of them reports only the
 * earlier one.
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

public final class LayoutCheckOutErrorVendorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView iconVendor;

  @NonNull
  public final BaseTextView tvErrorVendorName;

  @NonNull
  public final View viewLine;

  private LayoutCheckOutErrorVendorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView iconVendor, @NonNull BaseTextView tvErrorVendorName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconVendor = iconVendor;
    this.tvErrorVendorName = tvErrorVendorName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckOutErrorVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckOutErrorVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, with parent used only
    // for layout params. attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_check_out_error_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckOutErrorVendorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon_vendor;
      IconFontTextView iconVendor = ViewBindings.findChildViewById(rootView, id);
      if (iconVendor == null) {
        break missingId;
      }

      id = R.id.tv_error_vendor_name;
      BaseTextView tvErrorVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorVendorName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout; a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new LayoutCheckOutErrorVendorBinding((AutoRelativeLayout) rootView, iconVendor,
          tvErrorVendorName, viewLine);
    }
    // For example, with icon_vendor present but tv_error_vendor_name absent, id was last set to
    // R.id.tv_error_vendor_name, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
