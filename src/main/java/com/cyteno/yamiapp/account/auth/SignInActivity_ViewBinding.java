/*
 * Butter Knife binder that looks up each view the sign-in screen needs and stores it in a field of
 * SignInActivity, then nulls those fields again on unbind. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one accepts any root view. Both must
 * run on the UI thread after the layout is inflated, because every lookup is required. The target
 * reference doubles as the bound flag, so a binding can be unbound only once.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the search root, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class. It
    // throws, naming the quoted field, if the id is absent or the view has another type, so these
    // ids and classes must stay in step with the layout.
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.login_email_box, "field 'mEmailView'", ClearEditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.login_password_box, "field 'mPasswordView'", ClearEditText.class);
    target.mTvShowPwd = Utils.findRequiredViewAsType(source, R.id.password_display_flag, "field 'mTvShowPwd'", BaseTextView.class);
    target.emailErrorTip = Utils.findRequiredViewAsType(source, R.id.login_email_error, "field 'emailErrorTip'", BaseTextView.class);
    target.passwordErrorTip = Utils.findRequiredViewAsType(source, R.id.login_password_error, "field 'passwordErrorTip'", BaseTextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.btn_login_register, "field 'registerButton'", TextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login_button, "field 'loginButton'", BaseTextView.class);
    target.forgetPasswordButton = Utils.findRequiredViewAsType(source, R.id.btn_login_forget_password, "field 'forgetPasswordButton'", Button.class);
    target.wechatButton = Utils.findRequiredViewAsType(source, R.id.btn_login_wechat, "field 'wechatButton'", ImageView.class);
    target.weiboButton = Utils.findRequiredViewAsType(source, R.id.btn_login_weibo, "field 'weiboButton'", ImageView.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.btn_login_facebook, "field 'facebookButton'", ImageView.class);
    target.llWechatButton = Utils.findRequiredViewAsType(source, R.id.ll_login_wechat, "field 'llWechatButton'", LinearLayout.class);
    target.llWeiboButton = Utils.findRequiredViewAsType(source, R.id.ll_login_weibo, "field 'llWeiboButton'", LinearLayout.class);
    target.llFacebookButton = Utils.findRequiredViewAsType(source, R.id.ll_login_facebook, "field 'llFacebookButton'", LinearLayout.class);
    target.passWordForm = Utils.findRequiredViewAsType(source, R.id.password_login_form, "field 'passWordForm'", TextInputLayout.class);
    target.tvAgreement1 = Utils.findRequiredViewAsType(source, R.id.tv_agreement1, "field 'tvAgreement1'", BaseTextView.class);
    target.llGoogleLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_google, "field 'llGoogleLogin'", LinearLayout.class);
    target.rlButtomBtn = Utils.findRequiredViewAsType(source, R.id.rl_bottom_btn, "field 'rlButtomBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the views can be
    // collected once the window is gone.
    target.mEmailView = null;
    target.mPasswordView = null;
    target.mTvShowPwd = null;
    target.emailErrorTip = null;
    target.passwordErrorTip = null;
    target.btnLogin = null;
    target.registerButton = null;
    target.loginButton = null;
    target.forgetPasswordButton = null;
    target.wechatButton = null;
    target.weiboButton = null;
    target.facebookButton = null;
    target.llWechatButton = null;
    target.llWeiboButton = null;
    target.llFacebookButton = null;
    target.passWordForm = null;
    target.tvAgreement1 = null;
    target.llGoogleLogin = null;
    target.rlButtomBtn = null;
  }
}
