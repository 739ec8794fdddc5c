/*
 * Holds direct references to the views of the address list row layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the two inflate methods, which
 * build the row from R.layout.item_address_list, or from bind when a root view already exists.
 * Both inflate paths end in bind, which resolves every child by ID and passes them all to the
 * private constructor. Each reference is final, so the set of views is fixed for the life of the
 * binding. The root must be a SwipeMenuLayout, and every listed child ID must be present under it,
 * or bind throws.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

/**
 * The constructor is private, so instances come only from bind, and getRoot returns the same
 * SwipeMenuLayout that swipeLayout holds.
 */
public final class ItemAddressListBinding implements ViewBinding {
  /**
   * The row's outermost view, kept private and exposed through getRoot; bind stores this same
   * object in swipeLayout as well.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final BaseCheckBox cbAddressOption;

  @NonNull
  public final BaseCheckBox cbDefault;

  @NonNull
  public final ImageView igAddressVerifyWarningIcon;

  @NonNull
  public final ImageView ivAddressRevised;

  @NonNull
  public final ImageView ivAddressRevisedCheckout;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final AutoLinearLayout llAddressInfo;

  @NonNull
  public final AutoLinearLayout llAddressVerify;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AutoRelativeLayout rlConvert;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it and getRoot always
   * refer to one object.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final BaseTextView tvAddrCellAddressPart1;

  @NonNull
  public final BaseTextView tvAddrCellAddressPart2;

  @NonNull
  public final BaseTextView tvAddrCellCountry;

  @NonNull
  public final BaseTextView tvAddrCellPhone;

  @NonNull
  public final BaseTextView tvAddrCellUsername;

  @NonNull
  public final BaseTextView tvAddrDelete;

  @NonNull
  public final BaseTextView tvDefault;

  @NonNull
  public final BaseTextView tvItemTips;

  @NonNull
  public final BaseTextView tvSelect;

  @NonNull
  public final BaseTextView tvSelectCheckout;

  @NonNull
  public final View viewLine;

  private ItemAddressListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BaseCheckBox cbAddressOption, @NonNull BaseCheckBox cbDefault,
      @NonNull ImageView igAddressVerifyWarningIcon, @NonNull ImageView ivAddressRevised,
      @NonNull ImageView ivAddressRevisedCheckout, @NonNull LinearLayout llAddressDetail,
      @NonNull AutoLinearLayout llAddressInfo, @NonNull AutoLinearLayout llAddressVerify,
      @NonNull RelativeLayout rlBottom, @NonNull AutoRelativeLayout rlConvert,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull BaseTextView tvAddrCellAddressPart1,
      @NonNull BaseTextView tvAddrCellAddressPart2, @NonNull BaseTextView tvAddrCellCountry,
      @NonNull BaseTextView tvAddrCellPhone, @NonNull BaseTextView tvAddrCellUsername,
      @NonNull BaseTextView tvAddrDelete, @NonNull BaseTextView tvDefault,
      @NonNull BaseTextView tvItemTips, @NonNull BaseTextView tvSelect,
      @NonNull BaseTextView tvSelectCheckout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbAddressOption = cbAddressOption;
    this.cbDefault = cbDefault;
    this.igAddressVerifyWarningIcon = igAddressVerifyWarningIcon;
    this.ivAddressRevised = ivAddressRevised;
    this.ivAddressRevisedCheckout = ivAddressRevisedCheckout;
    this.llAddressDetail = llAddressDetail;
    this.llAddressInfo = llAddressInfo;
    this.llAddressVerify = llAddressVerify;
    this.rlBottom = rlBottom;
    this.rlConvert = rlConvert;
    this.swipeLayout = swipeLayout;
    this.tvAddrCellAddressPart1 = tvAddrCellAddressPart1;
    this.tvAddrCellAddressPart2 = tvAddrCellAddressPart2;
    this.tvAddrCellCountry = tvAddrCellCountry;
    this.tvAddrCellPhone = tvAddrCellPhone;
    this.tvAddrCellUsername = tvAddrCellUsername;
    this.tvAddrDelete = tvAddrDelete;
    this.tvDefault = tvDefault;
    this.tvItemTips = tvItemTips;
    this.tvSelect = tvSelect;
    this.tvSelectCheckout = tvSelectCheckout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // The return type is SwipeMenuLayout rather than plain View, so callers can use that class's
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are dropped, and it gets the
    // default params of whatever container it is later added to. Use the three-argument form when
    // the row is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, even when attachToParent is true. The parent
    // is passed only so the root's layout params are built for it, and the addView below does the
    // attaching. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated rows go through the same child checks as rows bound
    // from an existing view.
    return bind(root);
  }

  /**
   * Resolves the 21 child IDs in a fixed order and stops at the first one not found. The labeled
   * block lets each failure jump past the constructor call to the error path, with id still
   * holding the ID that failed.
   */
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup because only its last value survives the break. If both
      // cb_default and tv_select were absent, the block would stop at cb_default, the second
      // lookup, and only that name would be reported.
      id = R.id.cb_address_option;
      BaseCheckBox cbAddressOption = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressOption == null) {
        break missingId;
      }

      id = R.id.cb_default;
      BaseCheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.ig_address_verify_warning_icon;
      ImageView igAddressVerifyWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (igAddressVerifyWarningIcon == null) {
        break missingId;
      }

      id = R.id.iv_address_revised;
      ImageView ivAddressRevised = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressRevised == null) {
        break missingId;
      }

      id = R.id.iv_address_revised_checkout;
      ImageView ivAddressRevisedCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressRevisedCheckout == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_address_info;
      AutoLinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.ll_address_verify;
      AutoLinearLayout llAddressVerify = ViewBindings.findChildViewById(rootView, id);
      if (llAddressVerify == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_convert;
      AutoRelativeLayout rlConvert = ViewBindings.findChildViewById(rootView, id);
      if (rlConvert == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a SwipeMenuLayout fails
      // here with a ClassCastException instead of the missing-view error, even after the first ten
      // lookups succeeded.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_addr_cell_address_part1;
      BaseTextView tvAddrCellAddressPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellAddressPart1 == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_address_part2;
      BaseTextView tvAddrCellAddressPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellAddressPart2 == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_country;
      BaseTextView tvAddrCellCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellCountry == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_phone;
      BaseTextView tvAddrCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellPhone == null) {
        break missingId;
      }

      id = R.id.tv_addr_cell_username;
      BaseTextView tvAddrCellUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrCellUsername == null) {
        break missingId;
      }

      id = R.id.tv_addr_delete;
      BaseTextView tvAddrDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDelete == null) {
        break missingId;
      }

      id = R.id.tv_default;
      BaseTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_item_tips;
      BaseTextView tvItemTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTips == null) {
        break missingId;
      }

      id = R.id.tv_select;
      BaseTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_checkout;
      BaseTextView tvSelectCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCheckout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all 21 lookups returned views, and the root is cast a second
      // time for the rootView argument.
      return new ItemAddressListBinding((SwipeMenuLayout) rootView, cbAddressOption, cbDefault,
          igAddressVerifyWarningIcon, ivAddressRevised, ivAddressRevisedCheckout, llAddressDetail,
          llAddressInfo, llAddressVerify, rlBottom, rlConvert, swipeLayout, tvAddrCellAddressPart1,
          tvAddrCellAddressPart2, tvAddrCellCountry, tvAddrCellPhone, tvAddrCellUsername,
          tvAddrDelete, tvDefault, tvItemTips, tvSelect, tvSelectCheckout, viewLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the view in the layout rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time notice
    // of this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
