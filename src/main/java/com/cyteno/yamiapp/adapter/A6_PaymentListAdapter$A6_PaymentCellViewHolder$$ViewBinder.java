/*
 * Binds the payment row holder's widget fields to views found by resource id in a row, and clears
 * them again on unbind. bind creates an InnerUnbinder, whose constructor does all the lookups. Its
 * unbind sets the same fields to null and then drops its own reference to the holder, so each
 * unbinder can be unbound only once.
 */
package com.cyteno.yamiapp.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.ui.widget.SwipeLayout;

public class A6_PaymentListAdapter$A6_PaymentCellViewHolder$$ViewBinder<T extends A6_PaymentListAdapter.A6_PaymentCellViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the holder from bind until unbind; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends A6_PaymentListAdapter.A6_PaymentCellViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is optional, so a row layout that lacks one of these ids leaves that field
      // null instead of failing the bind.
      target.mPaymentCheckmark = finder.findOptionalViewAsType(source, R.id.cb_payment_option, "field 'mPaymentCheckmark'", RadioButton.class);
      // Bound as a plain View, so no type is checked or cast here; the same holds for the
      // container lookup at the end.
      target.mPaymentCardSummary = finder.findOptionalView(source, R.id.payment_card_summary_view);
      target.mPaymentCellCardIcon = finder.findOptionalViewAsType(source, R.id.iv_payment_cell_credit_card, "field 'mPaymentCellCardIcon'", ImageView.class);
      target.mPaymentCellCardTail = finder.findOptionalViewAsType(source, R.id.tv_payment_cell_tail, "field 'mPaymentCellCardTail'", TextView.class);
      target.mPaymentCellUsername = finder.findOptionalViewAsType(source, R.id.tv_payment_username, "field 'mPaymentCellUsername'", TextView.class);
      target.mPaymentCellExpDate = finder.findOptionalViewAsType(source, R.id.tv_payment_cell_exp_full, "field 'mPaymentCellExpDate'", TextView.class);
      target.mAddrInfoUsername = finder.findOptionalViewAsType(source, R.id.addr_info_username, "field 'mAddrInfoUsername'", TextView.class);
      target.mAddrInfoLocation = finder.findOptionalViewAsType(source, R.id.addr_info_location, "field 'mAddrInfoLocation'", TextView.class);
      target.mAddrInfoZipcode = finder.findOptionalViewAsType(source, R.id.addr_info_zipcode, "field 'mAddrInfoZipcode'", TextView.class);
      target.mPaymentActionEdit = finder.findOptionalViewAsType(source, R.id.iv_payment_edit, "field 'mPaymentActionEdit'", ImageView.class);
      target.mPaymentActionDelete = finder.findOptionalViewAsType(source, R.id.tv_payment_delete, "field 'mPaymentActionDelete'", TextView.class);
      target.mPaymentFrontView = finder.findOptionalViewAsType(source, R.id.ll_payment_card, "field 'mPaymentFrontView'", SwipeLayout.class);
      target.mPaymentActionNew = finder.findOptionalViewAsType(source, R.id.tv_payment_cell_add_new_payment, "field 'mPaymentActionNew'", TextView.class);
      target.mPaymentCellContainer = finder.findOptionalView(source, R.id.payment_cell_container);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPaymentCheckmark = null;
      target.mPaymentCardSummary = null;
      target.mPaymentCellCardIcon = null;
      target.mPaymentCellCardTail = null;
      target.mPaymentCellUsername = null;
      target.mPaymentCellExpDate = null;
      target.mAddrInfoUsername = null;
      target.mAddrInfoLocation = null;
      target.mAddrInfoZipcode = null;
      target.mPaymentActionEdit = null;
      target.mPaymentActionDelete = null;
      target.mPaymentFrontView = null;
      target.mPaymentActionNew = null;
      target.mPaymentCellContainer = null;

      // Clearing the target last is what makes a later unbind hit the check above.
      this.target = null;
    }
  }
}
