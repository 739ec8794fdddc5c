/*
 * Binds the dialog_gift_list layout: a root AutoRelativeLayout with a BaseCheckBox, an
 * IconFontTextView, a RecyclerView and two BaseTextView children. Callers either inflate, which
 * creates the tree and passes its root on, or call bind on a tree they already have. bind checks
 * the five ids one after another and stops at the first missing one, so a binding that exists
 * always has all five fields set.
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

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogGiftListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseCheckBox cbCartSelect;

  @NonNull
  public final IconFontTextView itvDialogClose;

  @NonNull
  public final RecyclerView recycleViewDialogContent;

  @NonNull
  public final BaseTextView tvDialogOk;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogGiftListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseCheckBox cbCartSelect, @NonNull IconFontTextView itvDialogClose,
      @NonNull RecyclerView recycleViewDialogContent, @NonNull BaseTextView tvDialogOk,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.cbCartSelect = cbCartSelect;
    this.itvDialogClose = itvDialogClose;
    this.recycleViewDialogContent = recycleViewDialogContent;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false here even when the caller asks to attach, so parent only
    // supplies layout params; the root is added by hand on the next line, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_cart_select;
      BaseCheckBox cbCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelect == null) {
        break missingId;
      }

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

      id = R.id.tv_dialog_ok;
      BaseTextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        // With cb_cart_select, itv_dialog_close and recycle_view_dialog_content present but
        // tv_dialog_ok absent, the break leaves id equal to R.id.tv_dialog_ok, and tv_dialog_title
        // is not checked.
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogGiftListBinding((AutoRelativeLayout) rootView, cbCartSelect, itvDialogClose,
          recycleViewDialogContent, tvDialogOk, tvDialogTitle);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
