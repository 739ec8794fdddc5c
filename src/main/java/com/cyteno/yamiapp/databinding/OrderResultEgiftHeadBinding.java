/*
 * Binds the views of the order_result_egift_head layout, whose root is an AutoLinearLayout, to
 * typed public fields. inflate builds the layout and hands its root to bind. bind looks up six
 * required children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. None of the six public fields is the root
 * itself; each comes from a lookup.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class OrderResultEgiftHeadBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is never looked up by id, only cast from the view given to bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseButton btnEgiftOrderResultBackHome;

  @NonNull
  public final BaseButton btnEgiftOrderResultCheckOrder;

  @NonNull
  public final DreamImageView ivEgiftOrderResult;

  @NonNull
  public final AutoLinearLayout llEgiftButton;

  @NonNull
  public final BaseTextView tvEgiftOrderStatus;

  @NonNull
  public final BaseTextView tvOrderTip;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private OrderResultEgiftHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseButton btnEgiftOrderResultBackHome,
      @NonNull BaseButton btnEgiftOrderResultCheckOrder,
      @NonNull DreamImageView ivEgiftOrderResult, @NonNull AutoLinearLayout llEgiftButton,
      @NonNull BaseTextView tvEgiftOrderStatus, @NonNull BaseTextView tvOrderTip) {
    this.rootView = rootView;
    this.btnEgiftOrderResultBackHome = btnEgiftOrderResultBackHome;
    this.btnEgiftOrderResultCheckOrder = btnEgiftOrderResultCheckOrder;
    this.ivEgiftOrderResult = ivEgiftOrderResult;
    this.llEgiftButton = llEgiftButton;
    this.tvEgiftOrderStatus = tvEgiftOrderStatus;
    this.tvOrderTip = tvOrderTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderResultEgiftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderResultEgiftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. That way bind receives
    // the layout root, not the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.order_result_egift_head, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderResultEgiftHeadBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.btn_egift_order_result_back_home;
      BaseButton btnEgiftOrderResultBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnEgiftOrderResultBackHome == null) {
        break missingId;
      }

      id = R.id.btn_egift_order_result_check_order;
      BaseButton btnEgiftOrderResultCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEgiftOrderResultCheckOrder == null) {
        break missingId;
      }

      id = R.id.iv_egift_order_result;
      DreamImageView ivEgiftOrderResult = ViewBindings.findChildViewById(rootView, id);
      if (ivEgiftOrderResult == null) {
        break missingId;
      }

      id = R.id.ll_egift_button;
      // A view of another class under ll_egift_button throws ClassCastException at this assignment
      // instead of breaking out.
      AutoLinearLayout llEgiftButton = ViewBindings.findChildViewById(rootView, id);
      if (llEgiftButton == null) {
        break missingId;
      }

      id = R.id.tv_egift_order_status;
      BaseTextView tvEgiftOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEgiftOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      BaseTextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      // rootView is cast only here, after all six lookups succeed. A root of the wrong type is
      // therefore reported only once every child has been found.
      return new OrderResultEgiftHeadBinding((AutoLinearLayout) rootView,
          btnEgiftOrderResultBackHome, btnEgiftOrderResultCheckOrder, ivEgiftOrderResult,
          llEgiftButton, tvEgiftOrderStatus, tvOrderTip);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message. This line
    // is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
