/*
 * ButterKnife view binder for A6_1_Payment_AddNewCreditCard. bind creates an InnerUnbinder, whose
 * constructor looks up required views in source and assigns them to the target's fields. It also
 * routes clicks on the edit, choose and save views to the single target.onClick. unbind reverses
 * all of that.
 */
package com.cyteno.yamiapp.activity.Account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class A6_1_Payment_AddNewCreditCard$$ViewBinder<T extends A6_1_Payment_AddNewCreditCard> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends A6_1_Payment_AddNewCreditCard> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View paymentAddressEditView;

    private View paymentAddressChooseView;

    private View addressSaveView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout.
     * Their message strings name the field, and for clickable views the method, that needed it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.payment_address_edit, "field 'mPaymentAddressEdit' and method 'onClick'");
      target.mPaymentAddressEdit = finder.castView(view, R.id.payment_address_edit, "field 'mPaymentAddressEdit'");
      paymentAddressEditView = view;
      // DebouncingOnClickListener ignores clicks that follow too closely after an accepted one, so
      // a double tap calls onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtPaymentName = finder.findRequiredViewAsType(source, R.id.et_payment_name, "field 'mEtPaymentName'", EditText.class);
      target.mEtCardNumber = finder.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
      target.mEtExpireDate = finder.findRequiredViewAsType(source, R.id.et_expire_date, "field 'mEtExpireDate'", EditText.class);
      view = finder.findRequiredView(source, R.id.payment_address_choose, "field 'mPaymentAddressChoose' and method 'onClick'");
      target.mPaymentAddressChoose = finder.castView(view, R.id.payment_address_choose, "field 'mPaymentAddressChoose'");
      paymentAddressChooseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mPaymentAddress = finder.findRequiredViewAsType(source, R.id.payment_address, "field 'mPaymentAddress'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_address_save, "field 'mBtnAddressSave' and method 'onClick'");
      target.mBtnAddressSave = finder.castView(view, R.id.btn_address_save, "field 'mBtnAddressSave'");
      addressSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field the constructor set, so the activity no longer holds references to
      // these views.
      target.mPaymentAddressEdit = null;
      target.mEtPaymentName = null;
      target.mEtCardNumber = null;
      target.mEtExpireDate = null;
      target.mPaymentAddressChoose = null;
      target.mPaymentAddress = null;
      target.mBtnAddressSave = null;

      paymentAddressEditView.setOnClickListener(null);
      paymentAddressEditView = null;
      paymentAddressChooseView.setOnClickListener(null);
      paymentAddressChooseView = null;
      addressSaveView.setOnClickListener(null);
      addressSaveView = null;

      this.target = null;
    }
  }
}
