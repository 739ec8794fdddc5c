/*
 * Binds the views of the checkout address layout to typed fields so callers can reach them without
 * their own id lookups. Either inflate overload builds the layout and passes its root to bind, or
 * a caller hands bind an already inflated root. bind looks up each required child by id, stops at
 * the first one it cannot find, and throws an error naming that id. Only after every lookup
 * succeeds does it call the private constructor, so a live instance never holds a null view.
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

import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Each instance holds one root and the views below it, all fixed at construction. The views
 * themselves stay mutable, and callers change their text or visibility through these fields.
 */
public final class CheckoutLayoutAddressBinding implements ViewBinding {
  /**
   * The value getRoot returns. bind casts the same object into rlAddress, so both fields refer to
   * one view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseRadioButton cbAddressPromptButton;

  @NonNull
  public final IconFontTextView iconMsgCard;

  @NonNull
  public final ImageView igAddressVerifyWarningIcon;

  @NonNull
  public final AutoLinearLayout llAddressErrorContent;

  @NonNull
  public final AutoLinearLayout llAddressVerify;

  @NonNull
  public final LinearLayout llCheckoutBtn;

  @NonNull
  public final AutoLinearLayout llCreditCardErrorContent;

  @NonNull
  public final LinearLayout llOrderMsgAdd;

  @NonNull
  public final AutoLinearLayout llPromptBgView;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final AutoLinearLayout llVendorErrorContent;

  /**
   * Unlike the other fields, this one is never looked up by id. bind fills it with the root view
   * itself.
   */
  @NonNull
  public final AutoLinearLayout rlAddress;

  @NonNull
  public final AutoRelativeLayout rlAddressAdd;

  @NonNull
  public final AutoRelativeLayout rlAddressDetail;

  @NonNull
  public final AutoRelativeLayout rlOrderMsg;

  @NonNull
  public final BaseTextView tvAddressDetail;

  @NonNull
  public final BaseTextView tvAddressErrorContent;

  @NonNull
  public final BaseTextView tvAddressHead;

  @NonNull
  public final BaseTextView tvCreditCardErrorContent;

  @NonNull
  public final BaseTextView tvOrderMsgAdd;

  @NonNull
  public final BaseTextView tvOrderMsgContent;

  @NonNull
  public final BaseTextView tvOrderMsgTitle;

  /**
   * Typed as IconFontTextView, not BaseTextView like the other tv fields, so code that treats the
   * tv fields alike must allow for this type.
   */
  @NonNull
  public final IconFontTextView tvPartVendorErrorContent;

  @NonNull
  public final BaseTextView tvPromptTitle;

  @NonNull
  public final BaseTextView tvSelect;

  @NonNull
  public final BaseTextView tvUsername;

  @NonNull
  public final BaseTextView tvVendorErrorContent;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOrderMsgLine;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned non-null. Many parameters share a type, so passing two BaseTextView
   * arguments in swapped order would still compile but bind each field to the wrong view.
   */
  private CheckoutLayoutAddressBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseRadioButton cbAddressPromptButton, @NonNull IconFontTextView iconMsgCard,
      @NonNull ImageView igAddressVerifyWarningIcon,
      @NonNull AutoLinearLayout llAddressErrorContent, @NonNull AutoLinearLayout llAddressVerify,
      @NonNull LinearLayout llCheckoutBtn, @NonNull AutoLinearLayout llCreditCardErrorContent,
      @NonNull LinearLayout llOrderMsgAdd, @NonNull AutoLinearLayout llPromptBgView,
      @NonNull LinearLayout llUsername, @NonNull AutoLinearLayout llVendorErrorContent,
      @NonNull AutoLinearLayout rlAddress, @NonNull AutoRelativeLayout rlAddressAdd,
      @NonNull AutoRelativeLayout rlAddressDetail, @NonNull AutoRelativeLayout rlOrderMsg,
      @NonNull BaseTextView tvAddressDetail, @NonNull BaseTextView tvAddressErrorContent,
      @NonNull BaseTextView tvAddressHead, @NonNull BaseTextView tvCreditCardErrorContent,
      @NonNull BaseTextView tvOrderMsgAdd, @NonNull BaseTextView tvOrderMsgContent,
      @NonNull BaseTextView tvOrderMsgTitle,
      @NonNull IconFontTextView tvPartVendorErrorContent, @NonNull BaseTextView tvPromptTitle,
      @NonNull BaseTextView tvSelect, @NonNull BaseTextView tvUsername,
      @NonNull BaseTextView tvVendorErrorContent, @NonNull View viewOrderMsgLine) {
    // Each argument goes to the field of the same name. Keeping this order in step with the
    // parameter list keeps each field paired with its view.
    this.rootView = rootView;
    this.cbAddressPromptButton = cbAddressPromptButton;
    this.iconMsgCard = iconMsgCard;
    this.igAddressVerifyWarningIcon = igAddressVerifyWarningIcon;
    this.llAddressErrorContent = llAddressErrorContent;
    this.llAddressVerify = llAddressVerify;
    this.llCheckoutBtn = llCheckoutBtn;
    this.llCreditCardErrorContent = llCreditCardErrorContent;
    this.llOrderMsgAdd = llOrderMsgAdd;
    this.llPromptBgView = llPromptBgView;
    this.llUsername = llUsername;
    this.llVendorErrorContent = llVendorErrorContent;
    this.rlAddress = rlAddress;
    this.rlAddressAdd = rlAddressAdd;
    this.rlAddressDetail = rlAddressDetail;
    this.rlOrderMsg = rlOrderMsg;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressErrorContent = tvAddressErrorContent;
    this.tvAddressHead = tvAddressHead;
    this.tvCreditCardErrorContent = tvCreditCardErrorContent;
    this.tvOrderMsgAdd = tvOrderMsgAdd;
    this.tvOrderMsgContent = tvOrderMsgContent;
    this.tvOrderMsgTitle = tvOrderMsgTitle;
    this.tvPartVendorErrorContent = tvPartVendorErrorContent;
    this.tvPromptTitle = tvPromptTitle;
    this.tvSelect = tvSelect;
    this.tvUsername = tvUsername;
    this.tvVendorErrorContent = tvVendorErrorContent;
    this.viewOrderMsgLine = viewOrderMsgLine;
  }

  /**
   * Returns the root stored at construction, typed as AutoLinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach, for a caller that will
   * place the root itself.
   */
  @NonNull
  public static CheckoutLayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent must be given whenever attachToParent is true, because the body calls addView on it.
   * With a null parent that call throws.
   */
  @NonNull
  public static CheckoutLayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view. A non-null parent still lets
    // LayoutInflater build layout params suited to that parent. Attaching is done by hand below,
    // so it happens before bind runs and its outcome does not depend on whether bind succeeds.
    View root = inflater.inflate(R.layout.checkout_layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, even when the root was
    // already added to the parent above.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as one from inflate. The root must be an
   * AutoLinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static CheckoutLayoutAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it. Only
    // a lookup chain that runs to the end reaches the return inside.
    missingId: {
      // id is set before each lookup so that, at any break, it holds the id of the view just found
      // missing.
      id = R.id.cb_address_prompt_Button;
      BaseRadioButton cbAddressPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressPromptButton == null) {
        break missingId;
      }

      id = R.id.icon_msg_card;
      IconFontTextView iconMsgCard = ViewBindings.findChildViewById(rootView, id);
      if (iconMsgCard == null) {
        break missingId;
      }

      id = R.id.ig_address_verify_warning_icon;
      ImageView igAddressVerifyWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (igAddressVerifyWarningIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_error_content;
      AutoLinearLayout llAddressErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (llAddressErrorContent == null) {
        break missingId;
      }

      id = R.id.ll_address_verify;
      AutoLinearLayout llAddressVerify = ViewBindings.findChildViewById(rootView, id);
      if (llAddressVerify == null) {
        break missingId;
      }

      id = R.id.ll_checkout_btn;
      LinearLayout llCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.ll_credit_card_error_content;
      AutoLinearLayout llCreditCardErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardErrorContent == null) {
        break missingId;
      }

      id = R.id.ll_order_msg_add;
      LinearLayout llOrderMsgAdd = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMsgAdd == null) {
        break missingId;
      }

      id = R.id.ll_prompt_bg_view;
      AutoLinearLayout llPromptBgView = ViewBindings.findChildViewById(rootView, id);
      if (llPromptBgView == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.ll_vendor_error_content;
      AutoLinearLayout llVendorErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (llVendorErrorContent == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, and id is left unchanged. A failure at the
      // next lookup therefore still reports rl_address_add correctly.
      AutoLinearLayout rlAddress = (AutoLinearLayout) rootView;

      id = R.id.rl_address_add;
      AutoRelativeLayout rlAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressAdd == null) {
        break missingId;
      }

      id = R.id.rl_address_detail;
      AutoRelativeLayout rlAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressDetail == null) {
        break missingId;
      }

      id = R.id.rl_order_msg;
      AutoRelativeLayout rlOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      BaseTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_error_content;
      BaseTextView tvAddressErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_address_head;
      BaseTextView tvAddressHead = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHead == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_error_content;
      BaseTextView tvCreditCardErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_order_msg_add;
      BaseTextView tvOrderMsgAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsgAdd == null) {
        break missingId;
      }

      id = R.id.tv_order_msg_content;
      BaseTextView tvOrderMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_order_msg_title;
      BaseTextView tvOrderMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_part_vendor_error_content;
      IconFontTextView tvPartVendorErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPartVendorErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      BaseTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      BaseTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vendor_error_content;
      BaseTextView tvVendorErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorErrorContent == null) {
        break missingId;
      }

      id = R.id.view_order_msg_line;
      View viewOrderMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderMsgLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlAddress.
      return new CheckoutLayoutAddressBinding((AutoLinearLayout) rootView,
          cbAddressPromptButton, iconMsgCard, igAddressVerifyWarningIcon, llAddressErrorContent,
          llAddressVerify, llCheckoutBtn, llCreditCardErrorContent, llOrderMsgAdd, llPromptBgView,
          llUsername, llVendorErrorContent, rlAddress, rlAddressAdd, rlAddressDetail, rlOrderMsg,
          tvAddressDetail, tvAddressErrorContent, tvAddressHead, tvCreditCardErrorContent,
          tvOrderMsgAdd, tvOrderMsgContent, tvOrderMsgTitle, tvPartVendorErrorContent,
          tvPromptTitle, tvSelect, tvUsername, tvVendorErrorContent, viewOrderMsgLine);
    }
    // Reached only through a break. For example, if tv_select is absent, every lookup before it
    // succeeded, the later ones never ran, and id still holds R.id.tv_select. getResourceName then
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so a layout lacking several views fails on one at a
    // time, in the order the lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
