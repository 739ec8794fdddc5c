/*
 * Binds the item_payment_method_list layout, whose root is a SwipeMenuLayout, to typed fields for
 * sixteen views found beneath it plus the root. inflate builds the tree and hands it to bind. bind
 * looks up the sixteen ids, takes the root itself as swipeLayout, and returns a binding only if
 * every lookup succeeds; otherwise it throws, naming the first missing id. rootView and
 * swipeLayout are the same object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class ItemPaymentMethodListBinding implements ViewBinding {
  /**
   * The same object as swipeLayout. getRoot returns it typed as SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final BaseTextView addrInfoLocation;

  @NonNull
  public final BaseTextView addrInfoUsername;

  @NonNull
  public final BaseTextView addrInfoZipcode;

  @NonNull
  public final BaseCheckBox cbPaymentOption;

  @NonNull
  public final ImageView ivPaymentCellCreditCard;

  @NonNull
  public final ImageView ivPaymentEdit;

  /**
   * Typed as plain View, so any class of view carrying this id is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llWaringTips;

  @NonNull
  public final AutoRelativeLayout paymentCardSummaryView;

  @NonNull
  public final AutoRelativeLayout paymentCellContainer;

  /**
   * Not looked up by id. bind assigns the root here, so this is identical to rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final BaseTextView tvPaymentCellExpFull;

  @NonNull
  public final BaseTextView tvPaymentCellTail;

  @NonNull
  public final BaseTextView tvPaymentDelete;

  @NonNull
  public final BaseTextView tvPhone;

  @NonNull
  public final BaseTextView tvWaringTips;

  @NonNull
  public final AutoLinearLayout userAddressDataView;

  /**
   * Private, so bind is the only entry point. Many parameters share the BaseTextView or
   * AutoRelativeLayout type, so the argument order in bind must match this one; swapping two would
   * compile but wire the wrong views.
   */
  private ItemPaymentMethodListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull BaseTextView addrInfoLocation, @NonNull BaseTextView addrInfoUsername,
      @NonNull BaseTextView addrInfoZipcode, @NonNull BaseCheckBox cbPaymentOption,
      @NonNull ImageView ivPaymentCellCreditCard, @NonNull ImageView ivPaymentEdit,
      @NonNull View line1, @NonNull LinearLayout llWaringTips,
      @NonNull AutoRelativeLayout paymentCardSummaryView,
      @NonNull AutoRelativeLayout paymentCellContainer, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull BaseTextView tvPaymentCellExpFull, @NonNull BaseTextView tvPaymentCellTail,
      @NonNull BaseTextView tvPaymentDelete, @NonNull BaseTextView tvPhone,
      @NonNull BaseTextView tvWaringTips, @NonNull AutoLinearLayout userAddressDataView) {
    this.rootView = rootView;
    this.addrInfoLocation = addrInfoLocation;
    this.addrInfoUsername = addrInfoUsername;
    this.addrInfoZipcode = addrInfoZipcode;
    this.cbPaymentOption = cbPaymentOption;
    this.ivPaymentCellCreditCard = ivPaymentCellCreditCard;
    this.ivPaymentEdit = ivPaymentEdit;
    this.line1 = line1;
    this.llWaringTips = llWaringTips;
    this.paymentCardSummaryView = paymentCardSummaryView;
    this.paymentCellContainer = paymentCellContainer;
    this.swipeLayout = swipeLayout;
    this.tvPaymentCellExpFull = tvPaymentCellExpFull;
    this.tvPaymentCellTail = tvPaymentCellTail;
    this.tvPaymentDelete = tvPaymentDelete;
    this.tvPhone = tvPhone;
    this.tvWaringTips = tvWaringTips;
    this.userAddressDataView = userAddressDataView;
  }

  /**
   * Returns the stored root, the same instance every field was resolved under.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since the inflater is never told to attach.
    // Attaching happens through addView below, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding only when all sixteen lookups succeed. Each lookup casts to its declared
   * type, so a view with the right id but the wrong class throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public static ItemPaymentMethodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error below, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.addr_info_location;
      BaseTextView addrInfoLocation = ViewBindings.findChildViewById(rootView, id);
      if (addrInfoLocation == null) {
        break missingId;
      }

      id = R.id.addr_info_username;
      BaseTextView addrInfoUsername = ViewBindings.findChildViewById(rootView, id);
      if (addrInfoUsername == null) {
        break missingId;
      }

      id = R.id.addr_info_zipcode;
      BaseTextView addrInfoZipcode = ViewBindings.findChildViewById(rootView, id);
      if (addrInfoZipcode == null) {
        break missingId;
      }

      id = R.id.cb_payment_option;
      BaseCheckBox cbPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (cbPaymentOption == null) {
        break missingId;
      }

      id = R.id.iv_payment_cell_credit_card;
      ImageView ivPaymentCellCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCellCreditCard == null) {
        break missingId;
      }

      id = R.id.iv_payment_edit;
      ImageView ivPaymentEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentEdit == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_waring_tips;
      LinearLayout llWaringTips = ViewBindings.findChildViewById(rootView, id);
      if (llWaringTips == null) {
        break missingId;
      }

      id = R.id.payment_card_summary_view;
      AutoRelativeLayout paymentCardSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardSummaryView == null) {
        break missingId;
      }

      id = R.id.payment_cell_container;
      AutoRelativeLayout paymentCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCellContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so its order matters: a root that is not a SwipeMenuLayout
      // throws ClassCastException only after the first ten lookups succeed. If any of those ten is
      // missing, the missing-id error wins instead.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_payment_cell_exp_full;
      BaseTextView tvPaymentCellExpFull = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCellExpFull == null) {
        break missingId;
      }

      id = R.id.tv_payment_cell_tail;
      BaseTextView tvPaymentCellTail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCellTail == null) {
        break missingId;
      }

      id = R.id.tv_payment_delete;
      BaseTextView tvPaymentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDelete == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      BaseTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_waring_tips;
      BaseTextView tvWaringTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWaringTips == null) {
        break missingId;
      }

      id = R.id.user_address_data_view;
      AutoLinearLayout userAddressDataView = ViewBindings.findChildViewById(rootView, id);
      if (userAddressDataView == null) {
        break missingId;
      }

      // Reached only after every lookup and the root cast have succeeded. The root is passed
      // twice, once as rootView and once as swipeLayout.
      return new ItemPaymentMethodListBinding((SwipeMenuLayout) rootView, addrInfoLocation,
          addrInfoUsername, addrInfoZipcode, cbPaymentOption, ivPaymentCellCreditCard,
          ivPaymentEdit, line1, llWaringTips, paymentCardSummaryView, paymentCellContainer,
          swipeLayout, tvPaymentCellExpFull, tvPaymentCellTail, tvPaymentDelete, tvPhone,
          tvWaringTips, userAddressDataView);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so a missing line1
    // is reported by a name ending in id/line1.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. For example, if addr_info_location and
    // tv_phone are both absent, the message names addr_info_location.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
