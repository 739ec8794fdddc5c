/*
 * Holds direct references to the views of the add-payment-card layout so screen code can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an existing view tree to bind; both paths end in bind, which looks up
 * 27 child views by id and builds the binding through the private constructor only if every one is
 * present. The instance keeps no other state, and all of its fields are final, so the references
 * never change after bind returns.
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
import com.stripe.android.view.CardInputWidget;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The class is final and has no public constructor, so instances come only from bind or from the
 * inflate methods that call it.
 */
public final class S13AddPaymentCardBinding implements ViewBinding {
  /**
   * Typed as AutoRelativeLayout because bind casts the supplied root to that type; it is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView btnAddressSave;

  @NonNull
  public final BaseTextView btnChangePaymentMethod;

  /**
   * The edit-card binding has no matching field, so code shared by both screens cannot rely on
   * this widget.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final BaseEditText etCardNumber;

  /**
   * Declared as BaseTextView, unlike etCardNumber and etPaymentName, which are BaseEditText.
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
  public final View lineStripe;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AutoLinearLayout llBraintreeView;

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

  @NonNull
  public final BaseTextView tvErrorTips;

  /**
   * Private so that bind is the only way in, and bind calls this only after every lookup returned
   * a non-null view.
   */
  private S13AddPaymentCardBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView btnAddressSave, @NonNull BaseTextView btnChangePaymentMethod,
      @NonNull CardInputWidget cardInputWidget, @NonNull BaseEditText etCardNumber,
      @NonNull BaseTextView etExpireDate, @NonNull BaseEditText etPaymentName,
      @NonNull ImageView ivBank, @NonNull ImageView ivPaymentEdit, @NonNull ImageView ivToolbarScan,
      @NonNull View line1, @NonNull View line2, @NonNull View lineStripe, @NonNull View lineTop,
      @NonNull AutoLinearLayout llBraintreeView, @NonNull AutoLinearLayout llButtons,
      @NonNull LinearLayout llErrorMessage, @NonNull LinearLayout llExpireDate,
      @NonNull AutoRelativeLayout llPaymentAddressChoose, @NonNull LinearLayout llTime,
      @NonNull BaseTextView paymentAddressChoose, @NonNull BaseTextView paymentAddressDetail,
      @NonNull TextInputLayout rlName, @NonNull AutoRelativeLayout rlNum,
      @NonNull BaseTextView textView8, @NonNull AutoLinearLayout topView,
      @NonNull BaseTextView tvErrorMessage, @NonNull BaseTextView tvErrorTips) {
    this.rootView = rootView;
    this.btnAddressSave = btnAddressSave;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.cardInputWidget = cardInputWidget;
    this.etCardNumber = etCardNumber;
    this.etExpireDate = etExpireDate;
    this.etPaymentName = etPaymentName;
    this.ivBank = ivBank;
    this.ivPaymentEdit = ivPaymentEdit;
    this.ivToolbarScan = ivToolbarScan;
    this.line1 = line1;
    this.line2 = line2;
    this.lineStripe = lineStripe;
    this.lineTop = lineTop;
    this.llBraintreeView = llBraintreeView;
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
    this.tvErrorTips = tvErrorTips;
  }

  /**
   * Returns the view that was passed to bind; after inflate, that is the newly inflated layout,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to create the root's layout
   * parameters, and nothing is attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static S13AddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to create layout parameters for the root; attaching
   * is done separately, and only when attachToParent is true.
   */
  @NonNull
  public static S13AddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so it returns the inflated
    // layout rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.s1_3_add_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if a child id is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static S13AddPaymentCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Success returns from inside the labeled block, so the code after it runs only when a lookup
    // failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; for example, a tree lacking both btn_address_save and tv_error_tips names only
      // btn_address_save.
      id = R.id.btn_address_save;
      // ViewBindings.findChildViewById searches the children of rootView, so each view must sit
      // below the root; the root's own id is never matched.
      BaseTextView btnAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSave == null) {
        break missingId;
      }

      id = R.id.btn_change_payment_method;
      BaseTextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      // This lookup, along with line_stripe, ll_braintreeView and tv_error_tips further down, is
      // where this binding asks for more than the edit-card binding does; a tree lacking
      // cardInputWidget fails here even if it holds every view the edit-card binding needs.
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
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

      id = R.id.line_stripe;
      View lineStripe = ViewBindings.findChildViewById(rootView, id);
      if (lineStripe == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_braintreeView;
      AutoLinearLayout llBraintreeView = ViewBindings.findChildViewById(rootView, id);
      if (llBraintreeView == null) {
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

      id = R.id.tv_error_tips;
      BaseTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast still throws ClassCastException if
      // the root is not an AutoRelativeLayout.
      return new S13AddPaymentCardBinding((AutoRelativeLayout) rootView, btnAddressSave,
          btnChangePaymentMethod, cardInputWidget, etCardNumber, etExpireDate, etPaymentName,
          ivBank, ivPaymentEdit, ivToolbarScan, line1, line2, lineStripe, lineTop, llBraintreeView,
          llButtons, llErrorMessage, llExpireDate, llPaymentAddressChoose, llTime,
          paymentAddressChoose, paymentAddressDetail, rlName, rlNum, textView8, topView,
          tvErrorMessage, tvErrorTips);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partly filled binding, keeps every public field
    // non-null as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
