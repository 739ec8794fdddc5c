/*
 * Binds the views of the error item dialog layout to typed fields. Either inflate overload
 * inflates the layout and passes the root to bind, which finds five child views by ID, among them
 * a nested AutoLinearLayout, and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Helper class to simplify accessing the full ViewBinding API for dialog_layout_error_item.xml.
 */
public final class DialogLayoutErrorItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by ID below the root, so it is a separate view from rootView even though both have the
   * same type.
   */
  @NonNull
  public final AutoLinearLayout idBottomBtns;

  @NonNull
  public final RecyclerView recycleviewItemList;

  @NonNull
  public final BaseTextView tvDialogLeft;

  @NonNull
  public final BaseTextView tvDialogRight;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogLayoutErrorItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idBottomBtns, @NonNull RecyclerView recycleviewItemList,
      @NonNull BaseTextView tvDialogLeft, @NonNull BaseTextView tvDialogRight,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.idBottomBtns = idBottomBtns;
    this.recycleviewItemList = recycleviewItemList;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent shape the root's layout params
    // while the caller still decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_layout_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutErrorItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view that was not found, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.id_bottom_btns;
      AutoLinearLayout idBottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (idBottomBtns == null) {
        break missingId;
      }

      id = R.id.recycleview_item_list;
      RecyclerView recycleviewItemList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewItemList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_left;
      BaseTextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_right;
      BaseTextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is of another type.
      return new DialogLayoutErrorItemBinding((AutoLinearLayout) rootView, idBottomBtns,
          recycleviewItemList, tvDialogLeft, tvDialogRight, tvDialogTitle);
    }
    // getResourceName turns the int ID into its full resource name for the message; if
    // id_bottom_btns is absent, that name is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
