/*
 * Binds the edit-card screen's views to the fields of A6_2_Payment_EditCreditCard and forwards
 * clicks on three of them to its onClick. Each view is looked up by id in the given root and cast
 * to the field's type. The clickable views are kept here so unbind can detach their listeners.
 * unbind may run only once; it nulls every bound field on the activity and removes each listener.
 */
package com.cyteno.yamiapp.account.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class A6_2_Payment_EditCreditCard_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as already released.
   */
  private A6_2_Payment_EditCreditCard target;

  private View llPaymentAddressChooseView;

  private View paymentAddressChooseView;

  private View btnAddressSaveView;

  @UiThread
  public A6_2_Payment_EditCreditCard_ViewBinding(A6_2_Payment_EditCreditCard target) {
    // Searches the window's decor view, so the content view must be set first, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A6_2_Payment_EditCreditCard_ViewBinding(final A6_2_Payment_EditCreditCard target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up as View, cast for the field and given a debouncing
    // listener. The listener ignores a click that comes too soon after one it handled, and passes
    // the view to onClick, which switches on its id.
    view = Utils.findRequiredView(source, R.id.ll_payment_address_choose, "field 'llPaymentAddressChoose' and method 'onClick'");
    target.llPaymentAddressChoose = Utils.castView(view, R.id.ll_payment_address_choose, "field 'llPaymentAddressChoose'", AutoRelativeLayout.class);
    llPaymentAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_address_choose, "field 'mPaymentAddressChoose' and method 'onClick'");
    target.mPaymentAddressChoose = Utils.castView(view, R.id.payment_address_choose, "field 'mPaymentAddressChoose'", BaseTextView.class);
    paymentAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPaymentAddressDetail = Utils.findRequiredViewAsType(source, R.id.payment_address_detail, "field 'mPaymentAddressDetail'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_address_save, "field 'mBtnAddressSave' and method 'onClick'");
    target.mBtnAddressSave = Utils.castView(view, R.id.btn_address_save, "field 'mBtnAddressSave'", BaseTextView.class);
    btnAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws when the id is missing or the view has another type. The iv_toolbar_scan
    // view fills icontv_toolbar, which onCreate hides.
    target.mEtPaymentName = Utils.findRequiredViewAsType(source, R.id.et_payment_name, "field 'mEtPaymentName'", BaseEditText.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", BaseEditText.class);
    target.mEtExpireDate = Utils.findRequiredViewAsType(source, R.id.et_expire_date, "field 'mEtExpireDate'", BaseTextView.class);
    target.mLlExpireDate = Utils.findRequiredViewAsType(source, R.id.ll_expire_date, "field 'mLlExpireDate'", LinearLayout.class);
    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
    target.icontv_toolbar = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_scan, "field 'icontv_toolbar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A6_2_Payment_EditCreditCard target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPaymentAddressChoose = null;
    target.mPaymentAddressChoose = null;
    target.mPaymentAddressDetail = null;
    target.mBtnAddressSave = null;
    target.mEtPaymentName = null;
    target.mEtCardNumber = null;
    target.mEtExpireDate = null;
    target.mLlExpireDate = null;
    target.iv_bank = null;
    target.icontv_toolbar = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold. The toolbar icon got no listener, so there is none to remove for it.
    llPaymentAddressChooseView.setOnClickListener(null);
    llPaymentAddressChooseView = null;
    paymentAddressChooseView.setOnClickListener(null);
    paymentAddressChooseView = null;
    btnAddressSaveView.setOnClickListener(null);
    btnAddressSaveView = null;
  }
}
