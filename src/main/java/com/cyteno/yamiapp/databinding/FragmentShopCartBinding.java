/*
 * Binds the shopping-cart layout, rooted at an AutoLinearLayout, to one object holding twenty-five
 * typed child references: twenty-four views and one nested binding for the invite-tips section.
 * inflate builds the tree and passes it to bind. bind resolves every id in a fixed order, stops at
 * the first absent one and throws with its resource name, and calls the private constructor only
 * when all are found. So any existing FragmentShopCartBinding has every field set, and callers
 * read them directly after placing getRoot().
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentShopCartBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout alTopbar;

  /**
   * Typed as plain View, so any view class with this id is accepted, unlike the other fields whose
   * lookups cast to a specific widget type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final BaseTextView btnShopCartCheckOut;

  @NonNull
  public final BaseTextView btnShopCartDelete;

  @NonNull
  public final BaseCheckBox cbSelectAll;

  @NonNull
  public final AutoFrameLayout flHead;

  @NonNull
  public final AutoFrameLayout flToolbarZips;

  @NonNull
  public final IconFontTextView itvCartClose;

  @NonNull
  public final IconFontTextView itvCartShippingQues;

  @NonNull
  public final AutoLinearLayout llFoBottomTip;

  @NonNull
  public final AutoLinearLayout llGiftPriceBottomTip;

  @NonNull
  public final AutoLinearLayout llPriceTotal;

  @NonNull
  public final AutoLinearLayout llShips;

  @NonNull
  public final AutoRelativeLayout llShopcartFoot;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final BaseTextView tvCartNextAction;

  @NonNull
  public final BaseTextView tvFoBottomTip;

  @NonNull
  public final IconFontTextView tvFoBottomTipClose;

  @NonNull
  public final IconFontTextView tvFoIcon;

  @NonNull
  public final BaseTextView tvGiftPriceBottomTip;

  @NonNull
  public final IconFontTextView tvGiftPriceBottomTipClose;

  @NonNull
  public final BaseTextView tvGiftPriceTagBottom;

  @NonNull
  public final BaseTextView tvShopCartDiscount;

  @NonNull
  public final BaseTextView tvShopCartSubtotal;

  /**
   * Holds the binding of the included section rather than its root view; bind builds it from the
   * view found under R.id.view_invite_tips.
   */
  @NonNull
  public final ViewInviteTipsBinding viewInviteTips;

  private FragmentShopCartBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout alTopbar, @NonNull View bottomLine,
      @NonNull BaseTextView btnShopCartCheckOut, @NonNull BaseTextView btnShopCartDelete,
      @NonNull BaseCheckBox cbSelectAll, @NonNull AutoFrameLayout flHead,
      @NonNull AutoFrameLayout flToolbarZips, @NonNull IconFontTextView itvCartClose,
      @NonNull IconFontTextView itvCartShippingQues, @NonNull AutoLinearLayout llFoBottomTip,
      @NonNull AutoLinearLayout llGiftPriceBottomTip, @NonNull AutoLinearLayout llPriceTotal,
      @NonNull AutoLinearLayout llShips, @NonNull AutoRelativeLayout llShopcartFoot,
      @NonNull XRecyclerView recyclerView, @NonNull BaseTextView tvCartNextAction,
      @NonNull BaseTextView tvFoBottomTip, @NonNull IconFontTextView tvFoBottomTipClose,
      @NonNull IconFontTextView tvFoIcon, @NonNull BaseTextView tvGiftPriceBottomTip,
      @NonNull IconFontTextView tvGiftPriceBottomTipClose,
      @NonNull BaseTextView tvGiftPriceTagBottom, @NonNull BaseTextView tvShopCartDiscount,
      @NonNull BaseTextView tvShopCartSubtotal, @NonNull ViewInviteTipsBinding viewInviteTips) {
    this.rootView = rootView;
    this.alTopbar = alTopbar;
    this.bottomLine = bottomLine;
    this.btnShopCartCheckOut = btnShopCartCheckOut;
    this.btnShopCartDelete = btnShopCartDelete;
    this.cbSelectAll = cbSelectAll;
    this.flHead = flHead;
    this.flToolbarZips = flToolbarZips;
    this.itvCartClose = itvCartClose;
    this.itvCartShippingQues = itvCartShippingQues;
    this.llFoBottomTip = llFoBottomTip;
    this.llGiftPriceBottomTip = llGiftPriceBottomTip;
    this.llPriceTotal = llPriceTotal;
    this.llShips = llShips;
    this.llShopcartFoot = llShopcartFoot;
    this.recyclerView = recyclerView;
    this.tvCartNextAction = tvCartNextAction;
    this.tvFoBottomTip = tvFoBottomTip;
    this.tvFoBottomTipClose = tvFoBottomTipClose;
    this.tvFoIcon = tvFoIcon;
    this.tvGiftPriceBottomTip = tvGiftPriceBottomTip;
    this.tvGiftPriceBottomTipClose = tvGiftPriceBottomTipClose;
    this.tvGiftPriceTagBottom = tvGiftPriceTagBottom;
    this.tvShopCartDiscount = tvShopCartDiscount;
    this.tvShopCartSubtotal = tvShopCartSubtotal;
    this.viewInviteTips = viewInviteTips;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; when
    // attachToParent is true the view is added here and parent must be non-null, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the id names in alphabetical order and only the first absent one is
      // reported: if both fl_head and tv_fo_icon were missing, the exception would name fl_head
      // and tv_fo_icon would never be searched. findChildViewById searches the root's descendants,
      // not the root itself.
      id = R.id.al_topbar;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class fails with ClassCastException instead of the missing-view exception.
      AutoLinearLayout alTopbar = ViewBindings.findChildViewById(rootView, id);
      if (alTopbar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Declared as View, so this check fails only when the id is absent.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_shop_cart_check_out;
      BaseTextView btnShopCartCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCartCheckOut == null) {
        break missingId;
      }

      id = R.id.btn_shop_cart_delete;
      BaseTextView btnShopCartDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCartDelete == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      BaseCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.fl_head;
      AutoFrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_toolbar_zips;
      AutoFrameLayout flToolbarZips = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarZips == null) {
        break missingId;
      }

      id = R.id.itv_cart_close;
      IconFontTextView itvCartClose = ViewBindings.findChildViewById(rootView, id);
      if (itvCartClose == null) {
        break missingId;
      }

      id = R.id.itv_cart_shipping_ques;
      IconFontTextView itvCartShippingQues = ViewBindings.findChildViewById(rootView, id);
      if (itvCartShippingQues == null) {
        break missingId;
      }

      id = R.id.ll_fo_bottom_tip;
      AutoLinearLayout llFoBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llFoBottomTip == null) {
        break missingId;
      }

      id = R.id.ll_gift_price_bottom_tip;
      AutoLinearLayout llGiftPriceBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPriceBottomTip == null) {
        break missingId;
      }

      id = R.id.ll_price_total;
      AutoLinearLayout llPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = R.id.ll_ships;
      AutoLinearLayout llShips = ViewBindings.findChildViewById(rootView, id);
      if (llShips == null) {
        break missingId;
      }

      id = R.id.ll_shopcart_foot;
      AutoRelativeLayout llShopcartFoot = ViewBindings.findChildViewById(rootView, id);
      if (llShopcartFoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Must be an XRecyclerView; a plain RecyclerView with this id would fail the cast.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cart_next_action;
      BaseTextView tvCartNextAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNextAction == null) {
        break missingId;
      }

      id = R.id.tv_fo_bottom_tip;
      BaseTextView tvFoBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFoBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_fo_bottom_tip_close;
      IconFontTextView tvFoBottomTipClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFoBottomTipClose == null) {
        break missingId;
      }

      id = R.id.tv_fo_icon;
      IconFontTextView tvFoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFoIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_bottom_tip;
      BaseTextView tvGiftPriceBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_bottom_tip_close;
      IconFontTextView tvGiftPriceBottomTipClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceBottomTipClose == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_tag_bottom;
      BaseTextView tvGiftPriceTagBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTagBottom == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_discount;
      BaseTextView tvShopCartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_subtotal;
      BaseTextView tvShopCartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartSubtotal == null) {
        break missingId;
      }

      id = R.id.view_invite_tips;
      // Found as a plain View since only its presence is checked here; its children are resolved
      // by the nested binding built next.
      View viewInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteTips == null) {
        break missingId;
      }
      // Any exception from ViewInviteTipsBinding.bind propagates as is, outside the missingId
      // reporting, and no FragmentShopCartBinding is built.
      ViewInviteTipsBinding binding_viewInviteTips = ViewInviteTipsBinding.bind(viewInviteTips);

      // The root cast assumes the layout's top element is an AutoLinearLayout. Argument order must
      // match the constructor because many parameters share a type: swapping the two BaseTextView
      // buttons would compile but put each view in the other's field.
      return new FragmentShopCartBinding((AutoLinearLayout) rootView, alTopbar, bottomLine,
          btnShopCartCheckOut, btnShopCartDelete, cbSelectAll, flHead, flToolbarZips, itvCartClose,
          itvCartShippingQues, llFoBottomTip, llGiftPriceBottomTip, llPriceTotal, llShips,
          llShopcartFoot, recyclerView, tvCartNextAction, tvFoBottomTip, tvFoBottomTipClose,
          tvFoIcon, tvGiftPriceBottomTip, tvGiftPriceBottomTipClose, tvGiftPriceTagBottom,
          tvShopCartDiscount, tvShopCartSubtotal, binding_viewInviteTips);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
