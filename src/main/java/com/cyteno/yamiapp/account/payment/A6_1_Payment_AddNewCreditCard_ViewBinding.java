/*
 * Wires the add-card screen's views into the fields of A6_1_Payment_AddNewCreditCard and routes
 * clicks on four of them to its onClick. The constructor looks up each view by id in the given
 * root, casts it to the field's declared type and assigns it. The clickable views are also kept
 * here so unbind can detach their listeners. unbind may be called only once, after construction,
 * on the UI thread; it nulls every bound field on the activity and removes each listener.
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

public class A6_1_Payment_AddNewCreditCard_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private A6_1_Payment_AddNewCreditCard target;

  /**
   * These views are kept only so unbind can remove the listeners attached here. Each is the same
   * object as the matching activity field.
   */
  private View paymentAddressChooseView;

  private View llPaymentAddressChooseView;

  private View btnAddressSaveView;

  private View ivToolbarScanView;

  @UiThread
  public A6_1_Payment_AddNewCreditCard_ViewBinding(A6_1_Payment_AddNewCreditCard target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A6_1_Payment_AddNewCreditCard_ViewBinding(final A6_1_Payment_AddNewCreditCard target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type. The
    // quoted text only names the field in that error.
    target.mEtPaymentName = Utils.findRequiredViewAsType(source, R.id.et_payment_name, "field 'mEtPaymentName'", BaseEditText.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", BaseEditText.class);
    target.mEtExpireDate = Utils.findRequiredViewAsType(source, R.id.et_expire_date, "field 'mEtExpireDate'", BaseTextView.class);
    // Clickable views are found as plain View, cast for the field, then given a listener. The
    // debouncing listener ignores a click that arrives right after one it already handled. Every
    // listener forwards to the same onClick, which tells the views apart by id.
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
    view = Utils.findRequiredView(source, R.id.ll_payment_address_choose, "field 'mllPaymentAddressChoose' and method 'onClick'");
    target.mllPaymentAddressChoose = Utils.castView(view, R.id.ll_payment_address_choose, "field 'mllPaymentAddressChoose'", AutoRelativeLayout.class);
    llPaymentAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mll_expire_date = Utils.findRequiredViewAsType(source, R.id.ll_expire_date, "field 'mll_expire_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_address_save, "field 'mBtnAddressSave' and method 'onClick'");
    target.mBtnAddressSave = Utils.castView(view, R.id.btn_address_save, "field 'mBtnAddressSave'", BaseTextView.class);
    btnAddressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_scan, "field 'iv_toolbar_scan' and method 'onClick'");
    target.iv_toolbar_scan = Utils.castView(view, R.id.iv_toolbar_scan, "field 'iv_toolbar_scan'", ImageView.class);
    ivToolbarScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A6_1_Payment_AddNewCreditCard target = this.target;
    // A second call fails fast instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPaymentName = null;
    target.mEtCardNumber = null;
    target.mEtExpireDate = null;
    target.mPaymentAddressChoose = null;
    target.mPaymentAddressDetail = null;
    target.mllPaymentAddressChoose = null;
    target.mll_expire_date = null;
    target.mBtnAddressSave = null;
    target.iv_toolbar_scan = null;
    target.iv_bank = null;

    // Clearing the listeners drops the views' references to the activity, which the anonymous
    // listener classes hold.
    paymentAddressChooseView.setOnClickListener(null);
    paymentAddressChooseView = null;
    llPaymentAddressChooseView.setOnClickListener(null);
    llPaymentAddressChooseView = null;
    btnAddressSaveView.setOnClickListener(null);
    btnAddressSaveView = null;
    ivToolbarScanView.setOnClickListener(null);
    ivToolbarScanView = null;
  }
}
