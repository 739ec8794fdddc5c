/*
 * Binds a dialog layout that shows a titled list. An AutoRelativeLayout root holds a close icon, a
 * RecyclerView and a title text view. inflate builds the tree from R.layout.dialog_relation_item
 * and bind resolves the three children by ID before constructing the binding. Callers are expected
 * to give recycleviewDialogItems its adapter and layout manager through the public field; the
 * binding itself sets neither.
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

public final class DialogRelationItemBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to AutoRelativeLayout. A root of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView itvDialogItemClose;

  @NonNull
  public final RecyclerView recycleviewDialogItems;

  @NonNull
  public final BaseTextView tvDialogItemsTitle;

  @NonNull
  public static DialogRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached. If attachToParent is true it is appended to parent, which
   * must then be non-null.
   */
  @NonNull
  public static DialogRelationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_relation_item, parent, false);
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

  private DialogRelationItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvDialogItemClose,
      @NonNull RecyclerView recycleviewDialogItems, @NonNull BaseTextView tvDialogItemsTitle) {
    this.rootView = rootView;
    this.itvDialogItemClose = itvDialogItemClose;
    this.recycleviewDialogItems = recycleviewDialogItems;
    this.tvDialogItemsTitle = tvDialogItemsTitle;
  }

  @NonNull
  public static DialogRelationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is itv_dialog_item_close, recycleview_dialog_items, tv_dialog_items_title.
    // For example, if the list and the title are both absent, id holds recycleview_dialog_items at
    // the break, so that is the name reported.
    missingId: {
      id = R.id.itv_dialog_item_close;
      IconFontTextView itvDialogItemClose = ViewBindings.findChildViewById(rootView, id);
      if (itvDialogItemClose == null) {
        break missingId;
      }

      // The found view must actually be a RecyclerView. Otherwise the typed assignment from the
      // generic lookup fails with ClassCastException, not with the missing-view error.
      id = R.id.recycleview_dialog_items;
      RecyclerView recycleviewDialogItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDialogItems == null) {
        break missingId;
      }

      id = R.id.tv_dialog_items_title;
      BaseTextView tvDialogItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemsTitle == null) {
        break missingId;
      }

      return new DialogRelationItemBinding((AutoRelativeLayout) rootView, itvDialogItemClose,
          recycleviewDialogItems, tvDialogItemsTitle);
    }
    // Reached only by a break, with id set to the first ID that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
