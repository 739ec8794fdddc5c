/*
 * Connects the views of Activity_Num_Safety's screen to its fields and routes clicks from four
 * rows to its onClick method, using ButterKnife's lookup helpers. The constructor resolves each
 * view by id under the given source and stores it on the target. For each clickable row it also
 * keeps the view in a field of its own. unbind may run only once: it nulls the target's view
 * fields and removes the four listeners, so the views no longer reach the activity.
 */
package com.cyteno.yamiapp.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Activity_Num_Safety_ViewBinding implements Unbinder {
  private Activity_Num_Safety target;

  private View editPwdView;

  private View editPhoneView;

  private View emailView;

  private View moreView;

  @UiThread
  public Activity_Num_Safety_ViewBinding(Activity_Num_Safety target) {
    // Without an explicit root, lookup runs over the whole window through the decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Num_Safety_ViewBinding(final Activity_Num_Safety target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the named class, and
    // the quoted text only names the member in that error message.
    target.mTvAccountWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_account_wechat_bind, "field 'mTvAccountWechatBind'", BaseTextView.class);
    target.mSwitchAccountWechatBind = Utils.findRequiredViewAsType(source, R.id.switch_account_wechat_bind, "field 'mSwitchAccountWechatBind'", BaseTextView.class);
    target.mTvAccountWeiboBind = Utils.findRequiredViewAsType(source, R.id.tv_account_weibo_bind, "field 'mTvAccountWeiboBind'", BaseTextView.class);
    target.mSwitchAccountWeiboBind = Utils.findRequiredViewAsType(source, R.id.switch_account_weibo_bind, "field 'mSwitchAccountWeiboBind'", BaseTextView.class);
    target.mTvAccountFacebookBind = Utils.findRequiredViewAsType(source, R.id.tv_account_facebook_bind, "field 'mTvAccountFacebookBind'", BaseTextView.class);
    target.mSwitchAccountFacebookBind = Utils.findRequiredViewAsType(source, R.id.switch_account_facebook_bind, "field 'mSwitchAccountFacebookBind'", BaseTextView.class);
    target.mTvAccountGoogleBind = Utils.findRequiredViewAsType(source, R.id.tv_account_google_bind, "field 'mTvAccountGoogleBind'", BaseTextView.class);
    target.mSwitchAccountGoogleBind = Utils.findRequiredViewAsType(source, R.id.switch_account_google_bind, "field 'mSwitchAccountGoogleBind'", BaseTextView.class);
    target.mTvAccountTwitterBind = Utils.findRequiredViewAsType(source, R.id.tv_account_twitter_bind, "field 'mTvAccountTwitterBind'", BaseTextView.class);
    // Unlike the switch fields above, which are looked up as BaseTextView, this one must be a real
    // Switch widget.
    target.mSwitchAccountTwitterBind = Utils.findRequiredViewAsType(source, R.id.switch_account_twitter_bind, "field 'mSwitchAccountTwitterBind'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_account_setting_edit_pwd, "field 'mLlAccountSettingEditPwd' and method 'onClick'");
    target.mLlAccountSettingEditPwd = Utils.castView(view, R.id.ll_account_setting_edit_pwd, "field 'mLlAccountSettingEditPwd'", LinearLayout.class);
    // The view is also kept in its own field so that unbind can detach the listener after the
    // target's field has been cleared.
    editPwdView = view;
    // The debouncing listener ignores clicks that follow in quick succession. Every clickable row
    // here passes its view to the same onClick, which has to tell the rows apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_setting_edit_phone, "field 'mLlAccountSettingEditPhone' and method 'onClick'");
    target.mLlAccountSettingEditPhone = Utils.castView(view, R.id.ll_account_setting_edit_phone, "field 'mLlAccountSettingEditPhone'", LinearLayout.class);
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonCenterPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_center_phone, "field 'tvPersonCenterPhone'", BaseTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", BaseTextView.class);
    target.tvEmailVerify = Utils.findRequiredViewAsType(source, R.id.tv_email_verify, "field 'tvEmailVerify'", BaseTextView.class);
    target.tvPhoneVerify = Utils.findRequiredViewAsType(source, R.id.tv_phone_verify, "field 'tvPhoneVerify'", BaseTextView.class);
    target.icon_arrow = Utils.findRequiredViewAsType(source, R.id.icon_arrow, "field 'icon_arrow'", ImageView.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.ll_google, "field 'llGoogle'", AutoLinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", AutoLinearLayout.class);
    target.llWebo = Utils.findRequiredViewAsType(source, R.id.ll_webo, "field 'llWebo'", AutoLinearLayout.class);
    target.llFacebook = Utils.findRequiredViewAsType(source, R.id.ll_facebook, "field 'llFacebook'", AutoLinearLayout.class);
    // These two rows get click handling only, and the target holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Num_Safety target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, so even if a later step fails, the binding still counts as
    // cleared.
    this.target = null;

    target.mTvAccountWechatBind = null;
    target.mSwitchAccountWechatBind = null;
    target.mTvAccountWeiboBind = null;
    target.mSwitchAccountWeiboBind = null;
    target.mTvAccountFacebookBind = null;
    target.mSwitchAccountFacebookBind = null;
    target.mTvAccountGoogleBind = null;
    target.mSwitchAccountGoogleBind = null;
    target.mTvAccountTwitterBind = null;
    target.mSwitchAccountTwitterBind = null;
    target.mLlAccountSettingEditPwd = null;
    target.mLlAccountSettingEditPhone = null;
    target.tvPersonCenterPhone = null;
    target.tvEmail = null;
    target.tvEmailVerify = null;
    target.tvPhoneVerify = null;
    target.icon_arrow = null;
    target.llGoogle = null;
    target.llWechat = null;
    target.llWebo = null;
    target.llFacebook = null;

    // Removing each listener lets go of the anonymous listener, which captures the target, so the
    // view no longer keeps the activity reachable.
    editPwdView.setOnClickListener(null);
    editPwdView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
