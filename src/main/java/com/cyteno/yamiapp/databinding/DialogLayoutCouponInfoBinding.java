/*
 * Binds the coupon-info dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_layout_coupon_info and passes its root to bind. bind finds the container, the
 * close icon and the title by ID and stores them in final fields, so callers reach them without
 * further lookups. bind can also be called on a tree inflated elsewhere, as long as its root is an
 * AutoRelativeLayout that holds all three IDs.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogLayoutCouponInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to this type, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout idContainer;

  @NonNull
  public final IconFontTextView tvCheckItemClose;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public static DialogLayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters. The view is then
   * added by hand when attachToParent is true, and in that case parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static DialogLayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  private DialogLayoutCouponInfoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout idContainer, @NonNull IconFontTextView tvCheckItemClose,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.idContainer = idContainer;
    this.tvCheckItemClose = tvCheckItemClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogLayoutCouponInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves the block, id
    // therefore names the first missing view. For example, if tv_check_item_close is absent, the
    // block exits at that lookup and the message names it, not tv_dialog_title.
    missingId: {
      id = R.id.id_Container;
      AutoLinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.tv_check_item_close;
      IconFontTextView tvCheckItemClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogLayoutCouponInfoBinding((AutoRelativeLayout) rootView, idContainer,
          tvCheckItemClose, tvDialogTitle);
    }
    // getResourceName turns the int ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
