/*
 * Binds A7_1_AccountUpdateActivity's view fields and click handlers as a ButterKnife Unbinder. The
 * constructors look up each required view by id under a source view, assign it to the matching
 * field, and connect tv_set_pwd_show and tv_save to target.onClick through debouncing listeners.
 * unbind undoes all of this once, nulling the fields and detaching both listeners.
 */
package com.cyteno.yamiapp.account.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class A7_1_AccountUpdateActivity_ViewBinding implements Unbinder {
  private A7_1_AccountUpdateActivity target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners.
   */
  private View view7f080db1;

  private View view7f080dce;

  @UiThread
  public A7_1_AccountUpdateActivity_ViewBinding(A7_1_AccountUpdateActivity target) {
    // Uses the window's decor view as the source, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A7_1_AccountUpdateActivity_ViewBinding(final A7_1_AccountUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted description appears in
    // that error message.
    target.mEtAccountDataInput = Utils.findRequiredViewAsType(source, R.id.et_account_data_input, "field 'mEtAccountDataInput'", BaseEditText.class);
    target.mIvAccountSecrecy = Utils.findRequiredViewAsType(source, R.id.iv_account_secrecy, "field 'mIvAccountSecrecy'", ImageView.class);
    target.mLlAccountSecrecy = Utils.findRequiredViewAsType(source, R.id.ll_account_secrecy, "field 'mLlAccountSecrecy'", LinearLayout.class);
    target.mIvAccountMale = Utils.findRequiredViewAsType(source, R.id.iv_account_male, "field 'mIvAccountMale'", ImageView.class);
    target.mLlAccountMale = Utils.findRequiredViewAsType(source, R.id.ll_account_male, "field 'mLlAccountMale'", LinearLayout.class);
    target.mIvAccountFemale = Utils.findRequiredViewAsType(source, R.id.iv_account_female, "field 'mIvAccountFemale'", ImageView.class);
    target.mLlAccountFemale = Utils.findRequiredViewAsType(source, R.id.ll_account_female, "field 'mLlAccountFemale'", LinearLayout.class);
    target.mLlAccountGender = Utils.findRequiredViewAsType(source, R.id.ll_account_gender, "field 'mLlAccountGender'", LinearLayout.class);
    target.mTvNicknameLimited = Utils.findRequiredViewAsType(source, R.id.tv_account_nickname_limited, "field 'mTvNicknameLimited'", BaseTextView.class);
    target.mEtSetPwd = Utils.findRequiredViewAsType(source, R.id.et_set_pwd, "field 'mEtSetPwd'", BaseEditText.class);
    // Looked up and cast in two steps so that the same View reference can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_set_pwd_show, "field 'mTvSetPwdShow' and method 'onClick'");
    target.mTvSetPwdShow = Utils.castView(view, R.id.tv_set_pwd_show, "field 'mTvSetPwdShow'", BaseTextView.class);
    view7f080dce = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSetPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'mLlSetPwd'", AutoLinearLayout.class);
    target.mListViewReport = Utils.findRequiredViewAsType(source, R.id.listview_comment_report, "field 'mListViewReport'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", BaseTextView.class);
    view7f080db1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewClearTextLine = Utils.findRequiredView(source, R.id.view_clearTextLine, "field 'viewClearTextLine'");
    target.tv_Tips = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tv_Tips'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A7_1_AccountUpdateActivity target = this.target;
    // A second unbind call fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call is rejected even if the
    // clearing below is interrupted.
    this.target = null;

    target.mEtAccountDataInput = null;
    target.mIvAccountSecrecy = null;
    target.mLlAccountSecrecy = null;
    target.mIvAccountMale = null;
    target.mLlAccountMale = null;
    target.mIvAccountFemale = null;
    target.mLlAccountFemale = null;
    target.mLlAccountGender = null;
    target.mTvNicknameLimited = null;
    target.mEtSetPwd = null;
    target.mTvSetPwdShow = null;
    target.mLlSetPwd = null;
    target.mListViewReport = null;
    target.tv_save = null;
    target.viewClearTextLine = null;
    target.tv_Tips = null;

    // Removing the listener stops the retained view from calling into the released activity.
    view7f080dce.setOnClickListener(null);
    view7f080dce = null;
    view7f080db1.setOnClickListener(null);
    view7f080db1 = null;
  }
}
