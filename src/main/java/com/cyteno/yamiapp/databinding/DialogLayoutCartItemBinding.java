/*
 * Binds the dialog_layout_cart_item layout: a root AutoRelativeLayout with a RecyclerView, an
 * IconFontTextView and two BaseTextView children. Callers get a binding either from inflate, which
 * creates the view tree, or from bind on an existing tree. bind checks the four ids in order and
 * throws on the first one not found, so a returned binding never has a null field.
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

public final class DialogLayoutCartItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleviewItemList;

  @NonNull
  public final IconFontTextView tvCheckItemClose;

  @NonNull
  public final BaseTextView tvDialogInfo;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogLayoutCartItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView recycleviewItemList, @NonNull IconFontTextView tvCheckItemClose,
      @NonNull BaseTextView tvDialogInfo, @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.recycleviewItemList = recycleviewItemList;
    this.tvCheckItemClose = tvCheckItemClose;
    this.tvDialogInfo = tvDialogInfo;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone and carries no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_cart_item, parent, false);
    // Setting attachToParent with a null parent throws at parent.addView, so that combination
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCartItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycleview_item_list;
      // Lookups run in field order; a failure here skips the other three, since nothing after the
      // break inside the block runs.
      RecyclerView recycleviewItemList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewItemList == null) {
        break missingId;
      }

      id = R.id.tv_check_item_close;
      IconFontTextView tvCheckItemClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info;
      BaseTextView tvDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoRelativeLayout; otherwise it throws
      // ClassCastException.
      return new DialogLayoutCartItemBinding((AutoRelativeLayout) rootView, recycleviewItemList,
          tvCheckItemClose, tvDialogInfo, tvDialogTitle);
    }
    // With the RecyclerView and the close icon found but tv_dialog_info missing, id equals
    // R.id.tv_dialog_info here, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
