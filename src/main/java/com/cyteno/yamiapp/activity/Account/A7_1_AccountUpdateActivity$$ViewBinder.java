/*
 * Connects an A7_1_AccountUpdateActivity to its inflated layout. bind creates an InnerUnbinder
 * whose constructor looks up each view by id and stores it in the activity's fields. It also
 * attaches click listeners to the three gender rows, and those listeners forward to the activity's
 * onClick. The unbinder keeps the three rows so unbind can detach their listeners, nulls every
 * field, and may be called only once.
 */
package com.cyteno.yamiapp.activity.Account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class A7_1_AccountUpdateActivity$$ViewBinder<T extends com.cyteno.yamiapp.activity.Account.A7_1_AccountUpdateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.cyteno.yamiapp.activity.Account.A7_1_AccountUpdateActivity> implements Unbinder {
    protected T target;

    /**
     * The secrecy row is kept only so unbind can remove its click listener; the next two view
     * fields keep the male and female rows for the same reason.
     */
    private View view2131755286;

    private View view2131755288;

    private View view2131755290;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws an exception naming the quoted field when the id is missing
      // from source, so a layout lacking any of these ids cannot be bound.
      target.mEtAccountDataInput = finder.findRequiredViewAsType(source, R.id.et_account_data_input, "field 'mEtAccountDataInput'", ClearEditText.class);
      target.mIvAccountSecrecy = finder.findRequiredViewAsType(source, R.id.iv_account_secrecy, "field 'mIvAccountSecrecy'", ImageView.class);
      // One lookup serves both the field and the onClick binding; castView then narrows it to
      // LinearLayout and fails with the field description if the view is another type.
      View view = finder.findRequiredView(source, R.id.ll_account_secrecy, "field 'mLlAccountSecrecy' and method 'onClick'");
      target.mLlAccountSecrecy = (LinearLayout) finder.castView(view, R.id.ll_account_secrecy, "field 'mLlAccountSecrecy'");
      view2131755286 = view;
      // The debouncing listener ignores further clicks until its posted re-enable step runs, then
      // passes the clicked view to target.onClick, which picks the gender from the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountMale = finder.findRequiredViewAsType(source, R.id.iv_account_male, "field 'mIvAccountMale'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_account_male, "field 'mLlAccountMale' and method 'onClick'");
      target.mLlAccountMale = (LinearLayout) finder.castView(view, R.id.ll_account_male, "field 'mLlAccountMale'");
      view2131755288 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mIvAccountFemale = finder.findRequiredViewAsType(source, R.id.iv_account_female, "field 'mIvAccountFemale'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_account_female, "field 'mLlAccountFemale' and method 'onClick'");
      target.mLlAccountFemale = (LinearLayout) finder.castView(view, R.id.ll_account_female, "field 'mLlAccountFemale'");
      view2131755290 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mLlAccountGender = finder.findRequiredViewAsType(source, R.id.ll_account_gender, "field 'mLlAccountGender'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEtAccountDataInput = null;
      target.mIvAccountSecrecy = null;
      target.mLlAccountSecrecy = null;
      target.mIvAccountMale = null;
      target.mLlAccountMale = null;
      target.mIvAccountFemale = null;
      target.mLlAccountFemale = null;
      target.mLlAccountGender = null;

      // Listeners are removed before the references are dropped, so the rows no longer hold
      // anonymous listeners that refer to the activity.
      view2131755286.setOnClickListener(null);
      view2131755286 = null;
      view2131755288.setOnClickListener(null);
      view2131755288 = null;
      view2131755290.setOnClickListener(null);
      view2131755290 = null;

      this.target = null;
    }
  }
}
