/*
 * Connects the checkout_layout_item_detail layout to typed fields, one for each required child
 * view plus the root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id in a fixed order and passes the results to the private constructor.
 * If any child is absent it throws a NullPointerException naming the first missing id. A returned
 * binding therefore always has every field filled, and none of the references change afterwards.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Final holder of view references; an instance is only obtainable through bind, directly or via
 * inflate, so every field below has passed a non-null lookup before the object exists.
 */
public final class CheckoutLayoutItemDetailBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to AutoRelativeLayout; it is the same instance stored in
   * rlItemAll.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so callers may cache these
   * references for the binding's lifetime but cannot swap a view out.
   */
  @NonNull
  public final IconFontTextView itvCardMsgArrow;

  @NonNull
  public final IconFontTextView itvCheckoutShipArrow;

  @NonNull
  public final AutoLinearLayout llCheckItemSelfShip;

  @NonNull
  public final AutoLinearLayout llCheckItemShip;

  @NonNull
  public final LinearLayout llSelfTransport;

  @NonNull
  public final AutoLinearLayout llSellerName;

  @NonNull
  public final AutoLinearLayout llTotal;

  @NonNull
  public final LinearLayout llTransport;

  @NonNull
  public final AutoLinearLayout llVendorNotice;

  /**
   * Only located here; this class sets neither an adapter nor a layout manager on it, so the owner
   * must do that before items can appear.
   */
  @NonNull
  public final RecyclerView recycleviewItemList;

  @NonNull
  public final AutoRelativeLayout rlBottomBody;

  @NonNull
  public final AutoRelativeLayout rlCardMsg;

  /**
   * Unlike the other fields this is not a descendant lookup but the root itself, so writing to it
   * affects the whole layout.
   */
  @NonNull
  public final AutoRelativeLayout rlItemAll;

  @NonNull
  public final BaseCheckBox shipCheckbox;

  @NonNull
  public final BaseCheckBox shipSelfCheckbox;

  @NonNull
  public final BaseTextView tvCardMsgAdd;

  @NonNull
  public final BaseTextView tvCardMsgContent;

  @NonNull
  public final BaseTextView tvCardMsgTitle;

  @NonNull
  public final BaseTextView tvCheckoutFreeUse;

  @NonNull
  public final BaseTextView tvCheckoutOrderTitle;

  @NonNull
  public final BaseTextView tvCheckoutSelfShippingAddress;

  @NonNull
  public final BaseTextView tvCheckoutSelfShippingName;

  @NonNull
  public final BaseTextView tvCheckoutSelfShippingTitle;

  @NonNull
  public final BaseTextView tvCheckoutShippingDeliveryTime;

  @NonNull
  public final BaseTextView tvCheckoutShippingName;

  @NonNull
  public final BaseTextView tvCheckoutShippingTitle;

  @NonNull
  public final BaseTextView tvCheckoutVendorQty;

  @NonNull
  public final BaseTextView tvOrderConsolidation;

  @NonNull
  public final BaseTextView tvOrderNo;

  @NonNull
  public final BaseTextView tvReminder;

  @NonNull
  public final BaseTextView tvVendorNotice;

  @NonNull
  public final View viewCardMsgLine;

  @NonNull
  public final View viewCheckoutItemLine;

  /**
   * Stores the arguments as given, with no checks of its own; bind guarantees they are non-null
   * and that rootView and rlItemAll are the same object.
   */
  private CheckoutLayoutItemDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvCardMsgArrow, @NonNull IconFontTextView itvCheckoutShipArrow,
      @NonNull AutoLinearLayout llCheckItemSelfShip, @NonNull AutoLinearLayout llCheckItemShip,
      @NonNull LinearLayout llSelfTransport, @NonNull AutoLinearLayout llSellerName,
      @NonNull AutoLinearLayout llTotal, @NonNull LinearLayout llTransport,
      @NonNull AutoLinearLayout llVendorNotice, @NonNull RecyclerView recycleviewItemList,
      @NonNull AutoRelativeLayout rlBottomBody, @NonNull AutoRelativeLayout rlCardMsg,
      @NonNull AutoRelativeLayout rlItemAll, @NonNull BaseCheckBox shipCheckbox,
      @NonNull BaseCheckBox shipSelfCheckbox, @NonNull BaseTextView tvCardMsgAdd,
      @NonNull BaseTextView tvCardMsgContent, @NonNull BaseTextView tvCardMsgTitle,
      @NonNull BaseTextView tvCheckoutFreeUse, @NonNull BaseTextView tvCheckoutOrderTitle,
      @NonNull BaseTextView tvCheckoutSelfShippingAddress,
      @NonNull BaseTextView tvCheckoutSelfShippingName,
      @NonNull BaseTextView tvCheckoutSelfShippingTitle,
      @NonNull BaseTextView tvCheckoutShippingDeliveryTime,
      @NonNull BaseTextView tvCheckoutShippingName, @NonNull BaseTextView tvCheckoutShippingTitle,
      @NonNull BaseTextView tvCheckoutVendorQty, @NonNull BaseTextView tvOrderConsolidation,
      @NonNull BaseTextView tvOrderNo, @NonNull BaseTextView tvReminder,
      @NonNull BaseTextView tvVendorNotice, @NonNull View viewCardMsgLine,
      @NonNull View viewCheckoutItemLine) {
    this.rootView = rootView;
    this.itvCardMsgArrow = itvCardMsgArrow;
    this.itvCheckoutShipArrow = itvCheckoutShipArrow;
    this.llCheckItemSelfShip = llCheckItemSelfShip;
    this.llCheckItemShip = llCheckItemShip;
    this.llSelfTransport = llSelfTransport;
    this.llSellerName = llSellerName;
    this.llTotal = llTotal;
    this.llTransport = llTransport;
    this.llVendorNotice = llVendorNotice;
    this.recycleviewItemList = recycleviewItemList;
    this.rlBottomBody = rlBottomBody;
    this.rlCardMsg = rlCardMsg;
    this.rlItemAll = rlItemAll;
    this.shipCheckbox = shipCheckbox;
    this.shipSelfCheckbox = shipSelfCheckbox;
    this.tvCardMsgAdd = tvCardMsgAdd;
    this.tvCardMsgContent = tvCardMsgContent;
    this.tvCardMsgTitle = tvCardMsgTitle;
    this.tvCheckoutFreeUse = tvCheckoutFreeUse;
    this.tvCheckoutOrderTitle = tvCheckoutOrderTitle;
    this.tvCheckoutSelfShippingAddress = tvCheckoutSelfShippingAddress;
    this.tvCheckoutSelfShippingName = tvCheckoutSelfShippingName;
    this.tvCheckoutSelfShippingTitle = tvCheckoutSelfShippingTitle;
    this.tvCheckoutShippingDeliveryTime = tvCheckoutShippingDeliveryTime;
    this.tvCheckoutShippingName = tvCheckoutShippingName;
    this.tvCheckoutShippingTitle = tvCheckoutShippingTitle;
    this.tvCheckoutVendorQty = tvCheckoutVendorQty;
    this.tvOrderConsolidation = tvOrderConsolidation;
    this.tvOrderNo = tvOrderNo;
    this.tvReminder = tvReminder;
    this.tvVendorNotice = tvVendorNotice;
    this.viewCardMsgLine = viewCardMsgLine;
    this.viewCheckoutItemLine = viewCheckoutItemLine;
  }

  /**
   * Satisfies ViewBinding, letting generic code obtain the top-level view without knowing this
   * class's fields.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent, the layout root's own layout_
   * attributes have nothing to be resolved against, so the caller must attach the returned root
   * and supply layout params itself.
   */
  @NonNull
  public static CheckoutLayoutItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step dereferences it;
   * a null parent with false is allowed.
   */
  @NonNull
  public static CheckoutLayoutItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // bind needs that root. Parent is still passed so layout params can be generated for the root.
    View root = inflater.inflate(R.layout.checkout_layout_item_detail, parent, false);
    // Attaching happens only after inflation succeeds and before the lookups, so a missing child
    // in bind still throws after root was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and an AutoRelativeLayout. Example: if
   * all twelve lookups before rlItemAll succeed but the root is a plain LinearLayout, the cast
   * there throws ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static CheckoutLayoutItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's resource id.
    int id;
    // Lookups run in declaration order, and the first null ends the block, so the thrown message
    // names only that first missing view even when several are absent.
    missingId: {
      id = R.id.itv_card_msg_arrow;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but an incompatible class throws ClassCastException here instead of breaking out.
      IconFontTextView itvCardMsgArrow = ViewBindings.findChildViewById(rootView, id);
      if (itvCardMsgArrow == null) {
        break missingId;
      }

      id = R.id.itv_checkout_ship_arrow;
      IconFontTextView itvCheckoutShipArrow = ViewBindings.findChildViewById(rootView, id);
      if (itvCheckoutShipArrow == null) {
        break missingId;
      }

      id = R.id.ll_check_item_self_ship;
      AutoLinearLayout llCheckItemSelfShip = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItemSelfShip == null) {
        break missingId;
      }

      id = R.id.ll_check_item_ship;
      AutoLinearLayout llCheckItemShip = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItemShip == null) {
        break missingId;
      }

      id = R.id.ll_self_transport;
      LinearLayout llSelfTransport = ViewBindings.findChildViewById(rootView, id);
      if (llSelfTransport == null) {
        break missingId;
      }

      id = R.id.ll_seller_name;
      AutoLinearLayout llSellerName = ViewBindings.findChildViewById(rootView, id);
      if (llSellerName == null) {
        break missingId;
      }

      id = R.id.ll_total;
      AutoLinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_transport;
      LinearLayout llTransport = ViewBindings.findChildViewById(rootView, id);
      if (llTransport == null) {
        break missingId;
      }

      id = R.id.ll_vendor_notice;
      AutoLinearLayout llVendorNotice = ViewBindings.findChildViewById(rootView, id);
      if (llVendorNotice == null) {
        break missingId;
      }

      // A null here means recycleview_item_list is absent; all eleven views above it were already
      // found.
      id = R.id.recycleview_item_list;
      RecyclerView recycleviewItemList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewItemList == null) {
        break missingId;
      }

      id = R.id.rl_bottom_body;
      AutoRelativeLayout rlBottomBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBody == null) {
        break missingId;
      }

      id = R.id.rl_card_msg;
      AutoRelativeLayout rlCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCardMsg == null) {
        break missingId;
      }

      // No lookup is needed because the root is the view itself; this cast is where a wrong root
      // type fails, after the preceding lookups.
      AutoRelativeLayout rlItemAll = (AutoRelativeLayout) rootView;

      id = R.id.ship_checkbox;
      BaseCheckBox shipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shipCheckbox == null) {
        break missingId;
      }

      id = R.id.ship_self_checkbox;
      BaseCheckBox shipSelfCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shipSelfCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_add;
      BaseTextView tvCardMsgAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgAdd == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_content;
      BaseTextView tvCardMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_card_msg_title;
      BaseTextView tvCardMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMsgTitle == null) {
        break missingId;
      }

      // From here to the end the pattern repeats for text and line views; adding a view means
      // adding an id assignment, a lookup, a null check and a constructor argument in matching
      // order.
      id = R.id.tv_checkout_free_use;
      BaseTextView tvCheckoutFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFreeUse == null) {
        break missingId;
      }

      id = R.id.tv_checkout_order_title;
      BaseTextView tvCheckoutOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout_self_shipping_address;
      BaseTextView tvCheckoutSelfShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutSelfShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_checkout_self_shipping_name;
      BaseTextView tvCheckoutSelfShippingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutSelfShippingName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_self_shipping_title;
      BaseTextView tvCheckoutSelfShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutSelfShippingTitle == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which is what lets the code after the block
      // report the right resource when this check breaks out.
      id = R.id.tv_checkout_shipping_delivery_time;
      BaseTextView tvCheckoutShippingDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_checkout_shipping_name;
      BaseTextView tvCheckoutShippingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_shipping_title;
      BaseTextView tvCheckoutShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout_vendor_qty;
      BaseTextView tvCheckoutVendorQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutVendorQty == null) {
        break missingId;
      }

      id = R.id.tv_order_consolidation;
      BaseTextView tvOrderConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConsolidation == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      BaseTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      BaseTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_vendor_notice;
      BaseTextView tvVendorNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorNotice == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class with this id is accepted; these last two
      // lookups cannot fail on type, only on absence.
      id = R.id.view_card_msg_line;
      View viewCardMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCardMsgLine == null) {
        break missingId;
      }

      id = R.id.view_checkout_item_line;
      View viewCheckoutItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutItemLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again and passed
      // alongside rlItemAll, so getRoot() and rlItemAll return one instance.
      return new CheckoutLayoutItemDetailBinding((AutoRelativeLayout) rootView, itvCardMsgArrow,
          itvCheckoutShipArrow, llCheckItemSelfShip, llCheckItemShip, llSelfTransport,
          llSellerName, llTotal, llTransport, llVendorNotice, recycleviewItemList, rlBottomBody,
          rlCardMsg, rlItemAll, shipCheckbox, shipSelfCheckbox, tvCardMsgAdd, tvCardMsgContent,
          tvCardMsgTitle, tvCheckoutFreeUse, tvCheckoutOrderTitle, tvCheckoutSelfShippingAddress,
          tvCheckoutSelfShippingName, tvCheckoutSelfShippingTitle, tvCheckoutShippingDeliveryTime,
          tvCheckoutShippingName, tvCheckoutShippingTitle, tvCheckoutVendorQty,
          tvOrderConsolidation, tvOrderNo, tvReminder, tvVendorNotice, viewCardMsgLine,
          viewCheckoutItemLine);
    }
    // Resolves the numeric id stored at the break into its resource name, such as the one for
    // tv_order_no, so the message is readable. An id the resources do not know would throw here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a missing view, so callers catching only
    // ClassCastException or other exceptions will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
