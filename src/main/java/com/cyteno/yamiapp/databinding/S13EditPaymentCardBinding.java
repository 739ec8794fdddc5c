/*
 * Collects references to the views of the edit-payment-card layout for the screen that uses it.
 * Instances are made only through bind, either directly on an existing view tree or through the
 * inflate methods, which inflate the layout and then call bind. bind looks up 23 child views by id
 * in a set order, builds the binding only when all are present, and otherwise throws, naming the
 * first absent id. It holds the same fields as the add-card binding except cardInputWidget,
 * lineStripe, llBraintreeView and tvErrorTips.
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

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Final, with only a private constructor, so every instance has passed the checks in bind.
 */
public final class S13EditPaymentCardBinding implements ViewBinding {
  /**
   * Private, cast to AutoRelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView btnAddressSave;

  @NonNull
  public final BaseTextView btnChangePaymentMethod;

  @NonNull
  public final BaseEditText etCardNumber;

  /**
   * Typed BaseTextView, while the other et-prefixed fields here are BaseEditText.
   */
  @NonNull
  public final BaseTextView etExpireDate;

  @NonNull
  public final BaseEditText etPaymentName;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivPaymentEdit;

  @NonNull
  public final ImageView ivToolbarScan;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AutoLinearLayout llButtons;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final LinearLayout llExpireDate;

  @NonNull
  public final AutoRelativeLayout llPaymentAddressChoose;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final BaseTextView paymentAddressChoose;

  @NonNull
  public final BaseTextView paymentAddressDetail;

  @NonNull
  public final TextInputLayout rlName;

  @NonNull
  public final AutoRelativeLayout rlNum;

  @NonNull
  public final BaseTextView textView8;

  @NonNull
  public final AutoLinearLayout topView;

  @NonNull
  public final BaseTextView tvErrorMessage;

  private S13EditPaymentCardBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView btnAddressSave, @NonNull BaseTextView btnChangePaymentMethod,
      @NonNull BaseEditText etCardNumber, @NonNull BaseTextView etExpireDate,
      @NonNull BaseEditText etPaymentName, @NonNull ImageView ivBank,
      @NonNull ImageView ivPaymentEdit, @NonNull ImageView ivToolbarScan, @NonNull View line1,
      @NonNull View line2, @NonNull View lineTop, @NonNull AutoLinearLayout llButtons,
      @NonNull LinearLayout llErrorMessage, @NonNull LinearLayout llExpireDate,
      @NonNull AutoRelativeLayout llPaymentAddressChoose, @NonNull LinearLayout llTime,
      @NonNull BaseTextView paymentAddressChoose, @NonNull BaseTextView paymentAddressDetail,
      @NonNull TextInputLayout rlName, @NonNull AutoRelativeLayout rlNum,
      @NonNull BaseTextView textView8, @NonNull AutoLinearLayout topView,
      @NonNull BaseTextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnAddressSave = btnAddressSave;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.etCardNumber = etCardNumber;
    this.etExpireDate = etExpireDate;
    this.etPaymentName = etPaymentName;
    this.ivBank = ivBank;
    this.ivPaymentEdit = ivPaymentEdit;
    this.ivToolbarScan = ivToolbarScan;
    this.line1 = line1;
    this.line2 = line2;
    this.lineTop = lineTop;
    this.llButtons = llButtons;
    this.llErrorMessage = llErrorMessage;
    this.llExpireDate = llExpireDate;
    this.llPaymentAddressChoose = llPaymentAddressChoose;
    this.llTime = llTime;
    this.paymentAddressChoose = paymentAddressChoose;
    this.paymentAddressDetail = paymentAddressDetail;
    this.rlName = rlName;
    this.rlNum = rlNum;
    this.textView8 = textView8;
    this.topView = topView;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Gives back the exact view handed to bind, which after inflate is the inflated layout itself.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout gets no layout parameters from a container and
   * is not attached; the caller places getRoot in a hierarchy.
   */
  @NonNull
  public static S13EditPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only together with attachToParent false, since the attach step below
   * calls addView on parent.
   */
  @NonNull
  public static S13EditPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching it would return the parent
    // instead of the inflated layout; attaching is handled by the addView that follows.
    View root = inflater.inflate(R.layout.s1_3_edit_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static S13EditPaymentCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor call; only a complete
    // set of views reaches the return inside it.
    missingId: {
      // The order of the lookups fixes which id is named on failure; if both btn_address_save and
      // tv_error_message are absent, the message names only btn_address_save.
      id = R.id.btn_address_save;
      // findChildViewById looks only among the descendants of rootView, never at rootView itself.
      BaseTextView btnAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSave == null) {
        break missingId;
      }

      id = R.id.btn_change_payment_method;
      BaseTextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      BaseEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_expire_date;
      BaseTextView etExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.et_payment_name;
      BaseEditText etPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentName == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_payment_edit;
      ImageView ivPaymentEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentEdit == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_scan;
      ImageView ivToolbarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarScan == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      AutoLinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_error_message;
      LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_expire_date;
      LinearLayout llExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpireDate == null) {
        break missingId;
      }

      id = R.id.ll_payment_address_choose;
      AutoRelativeLayout llPaymentAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAddressChoose == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.payment_address_choose;
      BaseTextView paymentAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressChoose == null) {
        break missingId;
      }

      id = R.id.payment_address_detail;
      BaseTextView paymentAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressDetail == null) {
        break missingId;
      }

      id = R.id.rl_name;
      TextInputLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_num;
      AutoRelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.textView8;
      BaseTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.top_view;
      AutoLinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      BaseTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Reached after all 23 views were found; a root that is not an AutoRelativeLayout still
      // fails here with ClassCastException.
      return new S13EditPaymentCardBinding((AutoRelativeLayout) rootView, btnAddressSave,
          btnChangePaymentMethod, etCardNumber, etExpireDate, etPaymentName, ivBank, ivPaymentEdit,
          ivToolbarScan, line1, line2, lineTop, llButtons, llErrorMessage, llExpireDate,
          llPaymentAddressChoose, llTime, paymentAddressChoose, paymentAddressDetail, rlName, rlNum,
          textView8, topView, tvErrorMessage);
    }
    // id was last set before the lookup that failed, so getResourceName yields the full name of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
