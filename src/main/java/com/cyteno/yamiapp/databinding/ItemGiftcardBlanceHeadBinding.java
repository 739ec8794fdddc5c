/*
 * Holds typed references to the views of the item_giftcard_blance_head layout. Its
 * AutoRelativeLayout root holds a balance text, purchase and add buttons, two containers, and a
 * radio group with four radio buttons. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the binding only if every lookup succeeds. If any child is
 * missing, bind throws a NullPointerException naming the first absent id, so a layout edit that
 * renames or drops one of these ids fails on the first bind.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemGiftcardBlanceHeadBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseButton btnGiftCardPurchase;

  @NonNull
  public final AutoLinearLayout llGiftBtn;

  @NonNull
  public final AutoLinearLayout llTopBalance;

  @NonNull
  public final BaseRadioButton rbGiftCardBalanceAll;

  @NonNull
  public final BaseRadioButton rbGiftCardBalanceExpire;

  @NonNull
  public final BaseRadioButton rbGiftCardBalanceGainned;

  @NonNull
  public final BaseRadioButton rbGiftCardBalanceUsed;

  @NonNull
  public final RadioGroup rgGiftCardBalance;

  @NonNull
  public final BaseButton tvGiftCardAdd;

  @NonNull
  public final BaseTextView tvGiftCardBalance;

  /**
   * Private, so every instance comes from bind with all eleven references non-null.
   */
  private ItemGiftcardBlanceHeadBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseButton btnGiftCardPurchase, @NonNull AutoLinearLayout llGiftBtn,
      @NonNull AutoLinearLayout llTopBalance, @NonNull BaseRadioButton rbGiftCardBalanceAll,
      @NonNull BaseRadioButton rbGiftCardBalanceExpire,
      @NonNull BaseRadioButton rbGiftCardBalanceGainned,
      @NonNull BaseRadioButton rbGiftCardBalanceUsed, @NonNull RadioGroup rgGiftCardBalance,
      @NonNull BaseButton tvGiftCardAdd, @NonNull BaseTextView tvGiftCardBalance) {
    this.rootView = rootView;
    this.btnGiftCardPurchase = btnGiftCardPurchase;
    this.llGiftBtn = llGiftBtn;
    this.llTopBalance = llTopBalance;
    this.rbGiftCardBalanceAll = rbGiftCardBalanceAll;
    this.rbGiftCardBalanceExpire = rbGiftCardBalanceExpire;
    this.rbGiftCardBalanceGainned = rbGiftCardBalanceGainned;
    this.rbGiftCardBalanceUsed = rbGiftCardBalanceUsed;
    this.rgGiftCardBalance = rgGiftCardBalance;
    this.tvGiftCardAdd = tvGiftCardAdd;
    this.tvGiftCardBalance = tvGiftCardBalance;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftcardBlanceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftcardBlanceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the view passed to bind is always the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_giftcard_blance_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftcardBlanceHeadBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Lookups run in a fixed order. The first null breaks out of the labelled block with id still
    // naming that view.
    missingId: {
      id = R.id.btn_gift_card_purchase;
      BaseButton btnGiftCardPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftCardPurchase == null) {
        break missingId;
      }

      id = R.id.ll_gift_btn;
      AutoLinearLayout llGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_balance;
      AutoLinearLayout llTopBalance = ViewBindings.findChildViewById(rootView, id);
      if (llTopBalance == null) {
        break missingId;
      }

      // The four radio buttons are searched from the root, not from rgGiftCardBalance.
      // findChildViewById searches the whole tree below the root, so they need not be direct
      // children of it.
      id = R.id.rb_gift_card_balance_all;
      BaseRadioButton rbGiftCardBalanceAll = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCardBalanceAll == null) {
        break missingId;
      }

      id = R.id.rb_gift_card_balance_expire;
      BaseRadioButton rbGiftCardBalanceExpire = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCardBalanceExpire == null) {
        break missingId;
      }

      id = R.id.rb_gift_card_balance_gainned;
      BaseRadioButton rbGiftCardBalanceGainned = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCardBalanceGainned == null) {
        break missingId;
      }

      id = R.id.rb_gift_card_balance_used;
      BaseRadioButton rbGiftCardBalanceUsed = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCardBalanceUsed == null) {
        break missingId;
      }

      id = R.id.rg_gift_card_balance;
      // The group is looked up separately from its buttons, so a missing group fails here even
      // when all four buttons were found.
      RadioGroup rgGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_add;
      // The declared type BaseButton is what the view must be. findChildViewById infers its return
      // type from this variable, so a different class fails at the assignment.
      BaseButton tvGiftCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardAdd == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_balance;
      BaseTextView tvGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoRelativeLayout. Another root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ItemGiftcardBlanceHeadBinding((AutoRelativeLayout) rootView, btnGiftCardPurchase,
          llGiftBtn, llTopBalance, rbGiftCardBalanceAll, rbGiftCardBalanceExpire,
          rbGiftCardBalanceGainned, rbGiftCardBalanceUsed, rgGiftCardBalance, tvGiftCardAdd,
          tvGiftCardBalance);
    }
    // For example, if rb_gift_card_balance_used is absent, id equals that resource when the break
    // fires, and the message ends with its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
