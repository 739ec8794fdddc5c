/*
 * Gives typed access to the four views of the dialog_check_out_shipping_info layout: a close icon,
 * a content list, a title and a divider view. inflate creates the layout and hands its root to
 * bind, while bind can also wrap a root that was inflated elsewhere. bind checks every view before
 * it constructs the object, so a returned binding never holds a null field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogCheckOutShippingInfoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView itvDialogClose;

  @NonNull
  public final RecyclerView recycleViewDialogContent;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public final View viewDialogLine;

  private DialogCheckOutShippingInfoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvDialogClose,
      @NonNull RecyclerView recycleViewDialogContent, @NonNull BaseTextView tvDialogTitle,
      @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.itvDialogClose = itvDialogClose;
    this.recycleViewDialogContent = recycleViewDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckOutShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckOutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call and applied afterwards, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_check_out_shipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckOutShippingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in this fixed order, and the first absent one ends the block. If the title
    // and the divider are both missing, only tv_dialog_title is named.
    missingId: {
      id = R.id.itv_dialog_close;
      IconFontTextView itvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (itvDialogClose == null) {
        break missingId;
      }

      id = R.id.recycle_view_dialog_content;
      RecyclerView recycleViewDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_line;
      View viewDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoRelativeLayout, and any other root type
      // throws ClassCastException here.
      return new DialogCheckOutShippingInfoBinding((AutoRelativeLayout) rootView, itvDialogClose,
          recycleViewDialogContent, tvDialogTitle, viewDialogLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
