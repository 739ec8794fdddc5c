/*
 * Wraps one inflated activity_verify_address_list view tree, whose root is a swipe-menu layout,
 * and exposes its named views as typed final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every required child by id and hands them to the private
 * constructor, which is the only way an instance is built. Fields are set once, so a binding stays
 * tied to the tree it was bound to. A layout that drops or renames one of these views shows up
 * only when bind runs.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVerifyAddressListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final BaseCheckBox cbAddressRecommendedOption;

  @NonNull
  public final View idBottomLine;

  @NonNull
  public final AutoLinearLayout llAddressDetail;

  @NonNull
  public final AutoLinearLayout llAddressInfo;

  @NonNull
  public final AutoRelativeLayout rlRecommendedConvert;

  /**
   * The root view itself, cast rather than looked up, so it is the same object getRoot() returns.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final BaseTextView tvAddrCellAddressRecommendedPart1;

  @NonNull
  public final BaseTextView tvAddrCellAddressRecommendedPart2;

  @NonNull
  public final BaseTextView tvAddrCellPhoneNum;

  @NonNull
  public final BaseTextView tvAddrCellRecommendedTitle;

  private ActivityVerifyAddressListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BaseCheckBox cbAddressRecommendedOption, @NonNull View idBottomLine,
      @NonNull AutoLinearLayout llAddressDetail, @NonNull AutoLinearLayout llAddressInfo,
      @NonNull AutoRelativeLayout rlRecommendedConvert, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull BaseTextView tvAddrCellAddressRecommendedPart1,
      @NonNull BaseTextView tvAddrCellAddressRecommendedPart2,
      @NonNull BaseTextView tvAddrCellPhoneNum, @NonNull BaseTextView tvAddrCellRecommendedTitle) {
    this.rootView = rootView;
    this.cbAddressRecommendedOption = cbAddressRecommendedOption;
    this.idBottomLine = idBottomLine;
    this.llAddressDetail = llAddressDetail;
    this.llAddressInfo = llAddressInfo;
    this.rlRecommendedConvert = rlRecommendedConvert;
    this.swipeLayout = swipeLayout;
    this.tvAddrCellAddressRecommendedPart1 = tvAddrCellAddressRecommendedPart1;
    this.tvAddrCellAddressRecommendedPart2 = tvAddrCellAddressRecommendedPart2;
    this.tvAddrCellPhoneNum = tvAddrCellPhoneNum;
    this.tvAddrCellRecommendedTitle = tvAddrCellRecommendedTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached for the
   * caller to add.
   */
  @NonNull
  public static ActivityVerifyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching is done by hand
    // below, so bind always receives the inflated root and not the parent. attachToParent true
    // with a null parent fails at addView, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_verify_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAddressListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when the labeled block is left early, it still
    // holds the id of the view that was not found.
    int id;
    // Views are checked in field order and the first absent one ends the search; later views are
    // never looked up, so only one missing id is ever reported.
    missingId: {
      id = R.id.cb_address_recommended_option;
      BaseCheckBox cbAddressRecommendedOption = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressRecommendedOption == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      View idBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      AutoLinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      AutoLinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_recommended_convert;
      AutoRelativeLayout rlRecommendedConvert = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendedConvert == null) {
        break missingId;
      }

      // No lookup happens here: the root is taken as the swipe layout. A root of any other type
      // throws ClassCastException rather than the missing-view error.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_addr_cell_address_recommended_part1;
      BaseTextView tvAddrCellAddressRecommendedPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellAddressRecommendedPart1 == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_address_recommended_part2;
      BaseTextView tvAddrCellAddressRecommendedPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellAddressRecommendedPart2 == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_phone_num;
      BaseTextView tvAddrCellPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_recommended_title;
      BaseTextView tvAddrCellRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellRecommendedTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityVerifyAddressListBinding((SwipeMenuLayout) rootView,
          cbAddressRecommendedOption, idBottomLine, llAddressDetail, llAddressInfo,
          rlRecommendedConvert, swipeLayout, tvAddrCellAddressRecommendedPart1,
          tvAddrCellAddressRecommendedPart2, tvAddrCellPhoneNum, tvAddrCellRecommendedTitle);
    }
    // Turns the int id into its full resource name for the message. For example, if
    // tv_addr_cell_phone_num is absent, the message ends in the package:id/tv_addr_cell_phone_num
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
