/*
 * Holds typed references to the views of the search selection layout: two buttons, the root list
 * container and a RecyclerView. inflate inflates the layout and delegates to bind, which resolves
 * each child by ID. bind throws NullPointerException naming the first child it cannot find, so a
 * returned binding has every field set.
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

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutSearchSelectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseButton btnSelectClearUp;

  @NonNull
  public final BaseButton btnSelectOk;

  @NonNull
  public final AutoLinearLayout llSelectList;

  @NonNull
  public final RecyclerView recycleviewSelectList;

  private LayoutSearchSelectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseButton btnSelectClearUp, @NonNull BaseButton btnSelectOk,
      @NonNull AutoLinearLayout llSelectList, @NonNull RecyclerView recycleviewSelectList) {
    this.rootView = rootView;
    this.btnSelectClearUp = btnSelectClearUp;
    this.btnSelectOk = btnSelectOk;
    this.llSelectList = llSelectList;
    this.recycleviewSelectList = recycleviewSelectList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params. Attaching happens through addView after inflation,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutSearchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select_clear_up;
      BaseButton btnSelectClearUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectClearUp == null) {
        break missingId;
      }

      id = R.id.btn_select_ok;
      BaseButton btnSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOk == null) {
        break missingId;
      }

      // No lookup here because the root view is itself the list container, and
      // ViewBindings.findChildViewById searches only the root's descendants. The same
      // AutoLinearLayout is therefore stored both as rootView and as llSelectList.
      AutoLinearLayout llSelectList = (AutoLinearLayout) rootView;

      id = R.id.recycleview_select_list;
      RecyclerView recycleviewSelectList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewSelectList == null) {
        break missingId;
      }

      return new LayoutSearchSelectBinding((AutoLinearLayout) rootView, btnSelectClearUp,
          btnSelectOk, llSelectList, recycleviewSelectList);
    }
    // Reached only by a break. id is the last ID set, the one whose lookup returned null, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
