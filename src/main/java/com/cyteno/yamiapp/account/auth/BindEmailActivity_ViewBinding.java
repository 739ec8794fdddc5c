/*
 * Looks up the views of the email-binding screen under a root view, stores each in the matching
 * field of the activity, and hooks four of them (back, password-show, forgot-password and bind
 * button) to the activity's single onClick handler. Every lookup is required, so the layout must
 * be inflated first, and a missing id or a view of another type throws during construction. unbind
 * undoes this once: it nulls the activity's fields and detaches the four listeners, and a second
 * call throws.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class BindEmailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BindEmailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view; the next three fields
   * serve the same purpose for their views.
   */
  private View ivBindEmailBackClick;

  private View tvBindEmailPwdShowClick;

  private View tvBindEmailForgetPwdClick;

  private View btnBindEmailClick;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is not found.
    // castView then checks the type, so a clickable view is fetched once and serves as both the
    // field and the listener host.
    view = Utils.findRequiredView(source, R.id.iv_bind_email_back, "field 'mIvBindEmailBack' and method 'onClick'");
    target.mIvBindEmailBack = Utils.castView(view, R.id.iv_bind_email_back, "field 'mIvBindEmailBack'", Button.class);
    ivBindEmailBackClick = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap gives one onClick call. All four clickable views share onClick, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBindEmailAvator = Utils.findRequiredViewAsType(source, R.id.iv_bind_email_avator, "field 'mIvBindEmailAvator'", DreamImageView.class);
    target.mTvBindEmailName = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_name, "field 'mTvBindEmailName'", BaseTextView.class);
    target.mEtBindEmailEmail = Utils.findRequiredViewAsType(source, R.id.et_bind_email_email, "field 'mEtBindEmailEmail'", ClearEditText.class);
    target.mLlBindEmailEmail = Utils.findRequiredViewAsType(source, R.id.ll_bind_email_email, "field 'mLlBindEmailEmail'", AutoLinearLayout.class);
    target.mEtBindEmailPwd = Utils.findRequiredViewAsType(source, R.id.et_bind_email_pwd, "field 'mEtBindEmailPwd'", BaseEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_email_pwd_show, "field 'mTvBindEmailPwdShow' and method 'onClick'");
    target.mTvBindEmailPwdShow = Utils.castView(view, R.id.tv_bind_email_pwd_show, "field 'mTvBindEmailPwdShow'", BaseTextView.class);
    tvBindEmailPwdShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBindEmailPwd = Utils.findRequiredViewAsType(source, R.id.ll_bind_email_pwd, "field 'mLlBindEmailPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_email_forget_pwd, "field 'mTvBindEmailForgetPwd' and method 'onClick'");
    target.mTvBindEmailForgetPwd = Utils.castView(view, R.id.tv_bind_email_forget_pwd, "field 'mTvBindEmailForgetPwd'", BaseTextView.class);
    tvBindEmailForgetPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_email, "field 'mBtnBindEmail' and method 'onClick'");
    target.mBtnBindEmail = Utils.castView(view, R.id.btn_bind_email, "field 'mBtnBindEmail'", Button.class);
    btnBindEmailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActivityUpdateEmail = Utils.findRequiredViewAsType(source, R.id.activity_update_email, "field 'mActivityUpdateEmail'", AutoLinearLayout.class);
    target.mTvBindEmailerror = Utils.findRequiredViewAsType(source, R.id.login_email_error, "field 'mTvBindEmailerror'", BaseTextView.class);
    target.mTvBindPwderror = Utils.findRequiredViewAsType(source, R.id.login_pwd_error, "field 'mTvBindPwderror'", BaseTextView.class);
    target.tvAgreementTerms = Utils.findRequiredViewAsType(source, R.id.tv_agreement_terms, "field 'tvAgreementTerms'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw rather
    // than run on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBindEmailBack = null;
    target.mIvBindEmailAvator = null;
    target.mTvBindEmailName = null;
    target.mEtBindEmailEmail = null;
    target.mLlBindEmailEmail = null;
    target.mEtBindEmailPwd = null;
    target.mTvBindEmailPwdShow = null;
    target.mLlBindEmailPwd = null;
    target.mTvBindEmailForgetPwd = null;
    target.mBtnBindEmail = null;
    target.mActivityUpdateEmail = null;
    target.mTvBindEmailerror = null;
    target.mTvBindPwderror = null;
    target.tvAgreementTerms = null;

    // Listeners are reached through the saved views rather than the activity's fields, so clearing
    // those fields above does not stop this step from working.
    ivBindEmailBackClick.setOnClickListener(null);
    ivBindEmailBackClick = null;
    tvBindEmailPwdShowClick.setOnClickListener(null);
    tvBindEmailPwdShowClick = null;
    tvBindEmailForgetPwdClick.setOnClickListener(null);
    tvBindEmailForgetPwdClick = null;
    btnBindEmailClick.setOnClickListener(null);
    btnBindEmailClick = null;
  }
}
