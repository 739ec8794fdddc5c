/*
 * Gives typed access to the dialog_checkout_alert_gift_card layout: one IconFontTextView close
 * view and four BaseTextViews under an AutoRelativeLayout root. Both inflate overloads end in
 * bind. bind resolves all five views before the private constructor runs, so the public fields are
 * never null once an instance exists.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogCheckoutAlertGiftCardBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView tvClose;

  @NonNull
  public final BaseTextView tvDialogBuyGift;

  @NonNull
  public final BaseTextView tvDialogContent;

  @NonNull
  public final BaseTextView tvDialogRedeemGift;

  @NonNull
  public final BaseTextView tvDialogTitle;

  private DialogCheckoutAlertGiftCardBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView tvClose, @NonNull BaseTextView tvDialogBuyGift,
      @NonNull BaseTextView tvDialogContent, @NonNull BaseTextView tvDialogRedeemGift,
      @NonNull BaseTextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvDialogBuyGift = tvDialogBuyGift;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogRedeemGift = tvDialogRedeemGift;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutAlertGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutAlertGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching under control here, and the root is bound
    // whether or not it was added. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_checkout_alert_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutAlertGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the id variable outlives the block, so its last value tells which lookup failed. For
    // example, if tv_dialog_content and tv_dialog_title are both missing, the message names
    // tv_dialog_content because it is checked first.
    missingId: {
      id = R.id.tv_close;
      IconFontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_buy_gift;
      BaseTextView tvDialogBuyGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBuyGift == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      BaseTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_redeem_gift;
      BaseTextView tvDialogRedeemGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRedeemGift == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be an AutoRelativeLayout, or
      // the cast throws ClassCastException.
      return new DialogCheckoutAlertGiftCardBinding((AutoRelativeLayout) rootView, tvClose,
          tvDialogBuyGift, tvDialogContent, tvDialogRedeemGift, tvDialogTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
