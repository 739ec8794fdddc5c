/*
 * Binds the views of the coupon list item layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload ends in bind, which can also be called on a view that
 * is already inflated. bind resolves nine child views by id and passes them with the root to the
 * private constructor. Every field is final, so a binding never changes after bind returns.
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
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCouponlistItemBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final BaseCheckBox cbCouponSelect;

  @NonNull
  public final BaseButton idArrowButton;

  @NonNull
  public final RecyclerView idBottomDescription;

  @NonNull
  public final BaseTextView idDes;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idExpandArrow;

  @NonNull
  public final AutoLinearLayout idLeft;

  @NonNull
  public final BaseTextView idTimeDes;

  @NonNull
  public final BaseTextView idTitle;

  @NonNull
  public final BaseTextView tvCouponStatue;

  /**
   * Private, so bind is the only way to build an instance. It stores references to views already
   * in the tree and creates none.
   */
  private ActivityCouponlistItemBinding(@NonNull AutoFrameLayout rootView,
      @NonNull BaseCheckBox cbCouponSelect, @NonNull BaseButton idArrowButton,
      @NonNull RecyclerView idBottomDescription, @NonNull BaseTextView idDes,
      @NonNull View idExpandArrow, @NonNull AutoLinearLayout idLeft,
      @NonNull BaseTextView idTimeDes, @NonNull BaseTextView idTitle,
      @NonNull BaseTextView tvCouponStatue) {
    this.rootView = rootView;
    this.cbCouponSelect = cbCouponSelect;
    this.idArrowButton = idArrowButton;
    this.idBottomDescription = idBottomDescription;
    this.idDes = idDes;
    this.idExpandArrow = idExpandArrow;
    this.idLeft = idLeft;
    this.idTimeDes = idTimeDes;
    this.idTitle = idTitle;
    this.tvCouponStatue = tvCouponStatue;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so parent only
    // supplies layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_couponlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.cb_coupon_select;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to BaseCheckBox at this assignment, so a view with this id but of another
      // type throws ClassCastException instead of leaving the block.
      BaseCheckBox cbCouponSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCouponSelect == null) {
        break missingId;
      }

      id = R.id.id_arrow_button;
      BaseButton idArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (idArrowButton == null) {
        break missingId;
      }

      id = R.id.id_bottom_description;
      RecyclerView idBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (idBottomDescription == null) {
        break missingId;
      }

      id = R.id.id_des;
      BaseTextView idDes = ViewBindings.findChildViewById(rootView, id);
      if (idDes == null) {
        break missingId;
      }

      id = R.id.id_expand_arrow;
      View idExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (idExpandArrow == null) {
        break missingId;
      }

      id = R.id.id_left;
      AutoLinearLayout idLeft = ViewBindings.findChildViewById(rootView, id);
      if (idLeft == null) {
        break missingId;
      }

      id = R.id.id_time_des;
      BaseTextView idTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (idTimeDes == null) {
        break missingId;
      }

      id = R.id.id_title;
      BaseTextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_statue;
      BaseTextView tvCouponStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not an AutoFrameLayout throws
      // ClassCastException, and only after all nine lookups succeed.
      return new ActivityCouponlistItemBinding((AutoFrameLayout) rootView, cbCouponSelect,
          idArrowButton, idBottomDescription, idDes, idExpandArrow, idLeft, idTimeDes, idTitle,
          tvCouponStatue);
    }
    // Turns the numeric id into its full package:type/entry name. For example, if the arrow button
    // is the first view missing, the message names id/id_arrow_button, and the views after it in
    // the order above are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
