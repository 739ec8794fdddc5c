/*
 * Connects the views of the card-editing screen to the fields of the activity, looking each one up
 * by id. It also sends clicks on the address-edit text and on the save button to the activity's
 * onClick. bind creates an InnerUnbinder, and its constructor does every lookup and listener setup
 * right away. The returned Unbinder later clears those fields and removes both listeners, and it
 * can be used only once.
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

public class A6_2_Payment_EditCreditCard$$ViewBinder<T extends A6_2_Payment_EditCreditCard> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends A6_2_Payment_EditCreditCard> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings are already
     * released.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener that was attached to this view.
     */
    private View viewPaymentAddressEdit;

    private View viewBtnAddressSave;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPaymentAddressChoose = finder.findRequiredViewAsType(source, R.id.payment_address_choose, "field 'mPaymentAddressChoose'", TextView.class);
      // Fetched as a plain View first because the same view gets both a field and a listener. The
      // description names both, so an error for a missing id says what needed it.
      View view = finder.findRequiredView(source, R.id.payment_address_edit, "field 'mPaymentAddressEdit' and method 'onClick'");
      target.mPaymentAddressEdit = (TextView) finder.castView(view, R.id.payment_address_edit, "field 'mPaymentAddressEdit'");
      viewPaymentAddressEdit = view;
      // The debouncing listener drops a second click that comes in before the first has been
      // handled, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mPaymentAddress = finder.findRequiredViewAsType(source, R.id.payment_address, "field 'mPaymentAddress'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_address_save, "field 'mBtnAddressSave' and method 'onClick'");
      target.mBtnAddressSave = (Button) finder.castView(view, R.id.btn_address_save, "field 'mBtnAddressSave'");
      viewBtnAddressSave = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mEtPaymentName = finder.findRequiredViewAsType(source, R.id.et_payment_name, "field 'mEtPaymentName'", EditText.class);
      target.mEtCardNumber = finder.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNumber'", EditText.class);
      target.mEtExpireDate = finder.findRequiredViewAsType(source, R.id.et_expire_date, "field 'mEtExpireDate'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPaymentAddressChoose = null;
      target.mPaymentAddressEdit = null;
      target.mPaymentAddress = null;
      target.mBtnAddressSave = null;
      target.mEtPaymentName = null;
      target.mEtCardNumber = null;
      target.mEtExpireDate = null;

      // Removing the listeners stops these views from keeping a reference to the activity after
      // unbind.
      viewPaymentAddressEdit.setOnClickListener(null);
      viewPaymentAddressEdit = null;
      viewBtnAddressSave.setOnClickListener(null);
      viewBtnAddressSave = null;

      this.target = null;
    }
  }
}
