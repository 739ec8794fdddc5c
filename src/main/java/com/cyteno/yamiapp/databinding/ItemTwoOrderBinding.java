/*
 * Holds typed references into the item_two_order layout: a FrameLayout, an ImageView and five
 * BaseTextViews under an AutoRelativeLayout root. Both inflate overloads produce the tree and
 * defer to bind, which resolves the seven children by id in a fixed order. It returns a binding
 * only when all seven are found; otherwise it throws with the first missing id's name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemTwoOrderBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final BaseTextView idButtonPay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BaseTextView tvNum;

  @NonNull
  public final BaseTextView tvOrdernum;

  @NonNull
  public final BaseTextView tvState;

  @NonNull
  public final BaseTextView tvTime;

  /**
   * Private, so every instance comes from bind with all seven children already checked for null.
   */
  private ItemTwoOrderBinding(@NonNull AutoRelativeLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull BaseTextView idButtonPay, @NonNull ImageView ivIcon, @NonNull BaseTextView tvNum,
      @NonNull BaseTextView tvOrdernum, @NonNull BaseTextView tvState, @NonNull BaseTextView tvTime) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.idButtonPay = idButtonPay;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
    this.tvOrdernum = tvOrdernum;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from one and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the attach step runs separately below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_two_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoOrderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run fl_icon, id_button_pay, iv_icon, tv_num, tv_ordernum, tv_state, tv_time; a null
    // at tv_state, for example, leaves the block with id set to R.id.tv_state, and tv_time is
    // never searched.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.id_button_pay;
      BaseTextView idButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (idButtonPay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      BaseTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ordernum;
      BaseTextView tvOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      BaseTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout makes this cast throw ClassCastException instead
      // of the NullPointerException below.
      return new ItemTwoOrderBinding((AutoRelativeLayout) rootView, flIcon, idButtonPay, ivIcon,
          tvNum, tvOrdernum, tvState, tvTime);
    }
    // Resolves the stored id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
