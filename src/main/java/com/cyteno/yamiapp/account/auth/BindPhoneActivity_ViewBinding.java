/*
 * Binds the phone-entry screen's views under a root view to the activity's fields and routes
 * clicks on cancel, country and next to the activity's onClick. Every view is required, so a
 * missing id or wrong type throws during construction. unbind can run once: it nulls the fields,
 * detaches the three listeners, and throws if called again.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private BindPhoneActivity target;

  /**
   * Saved, like the two fields after it, only so unbind can detach the click listener.
   */
  private View btnBindCancelClick;

  private View tvCountryClick;

  private View tvNextClick;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view is the root, so setContentView must have run first; BindPhoneActivity calls
    // ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_bind_cancel, "field 'btnBindCancel' and method 'onClick'");
    target.btnBindCancel = Utils.castView(view, R.id.btn_bind_cancel, "field 'btnBindCancel'", BaseButton.class);
    btnBindCancelClick = view;
    // Debounced so a fast double tap on cancel produces one onClick call, since the first cancel
    // may open the interception dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", BaseTextView.class);
    tvCountryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", BaseTextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'llRootView'", LinearLayout.class);
    target.verifyPhoneError = Utils.findRequiredViewAsType(source, R.id.verify_phone_error, "field 'verifyPhoneError'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the views are cleared, so a second call fails at the check above.
    this.target = null;

    target.btnBindCancel = null;
    target.llPhoneNumber = null;
    target.tvCountry = null;
    target.etPhoneNumber = null;
    target.tvNext = null;
    target.llRootView = null;
    target.verifyPhoneError = null;

    btnBindCancelClick.setOnClickListener(null);
    btnBindCancelClick = null;
    tvCountryClick.setOnClickListener(null);
    tvCountryClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
  }
}
