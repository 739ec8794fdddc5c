/*
 * Binds an order list selection layout whose root is a plain LinearLayout holding two buttons, an
 * AutoLinearLayout, a ListView and a RecyclerView. inflate creates the tree and passes it to bind.
 * bind resolves the five children by id in declaration order and builds the instance only if all
 * are found; otherwise it throws for the first id missing.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutOrderListSelectTitileBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is typed LinearLayout, so getRoot returns
   * LinearLayout and bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton btnSelectClearUp;

  @NonNull
  public final BaseButton btnSelectOk;

  @NonNull
  public final AutoLinearLayout llSelectList;

  @NonNull
  public final ListView orderHistoryList;

  @NonNull
  public final RecyclerView recycleviewSelectList;

  private LayoutOrderListSelectTitileBinding(@NonNull LinearLayout rootView,
      @NonNull BaseButton btnSelectClearUp, @NonNull BaseButton btnSelectOk,
      @NonNull AutoLinearLayout llSelectList, @NonNull ListView orderHistoryList,
      @NonNull RecyclerView recycleviewSelectList) {
    this.rootView = rootView;
    this.btnSelectClearUp = btnSelectClearUp;
    this.btnSelectOk = btnSelectOk;
    this.llSelectList = llSelectList;
    this.orderHistoryList = orderHistoryList;
    this.recycleviewSelectList = recycleviewSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListSelectTitileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout params are not applied, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListSelectTitileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so that its layout params are generated, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_order_list_select_titile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListSelectTitileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookup order sets which id is reported: with both btn_select_ok and recycleview_select_list
    // missing, the message names btn_select_ok because its check comes first.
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

      id = R.id.ll_select_list;
      AutoLinearLayout llSelectList = ViewBindings.findChildViewById(rootView, id);
      if (llSelectList == null) {
        break missingId;
      }

      id = R.id.order_history_list;
      ListView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.recycleview_select_list;
      RecyclerView recycleviewSelectList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewSelectList == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new LayoutOrderListSelectTitileBinding((LinearLayout) rootView, btnSelectClearUp,
          btnSelectOk, llSelectList, orderHistoryList, recycleviewSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
