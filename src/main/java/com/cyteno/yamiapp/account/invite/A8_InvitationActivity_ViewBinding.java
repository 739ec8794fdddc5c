/*
 * Connects the seven view fields of A8_InvitationActivity to the views with matching ids, and
 * clears them again on unbind. The single-argument constructor searches the window's decor view,
 * so the lookup covers the whole window.
 */
package com.cyteno.yamiapp.account.invite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class A8_InvitationActivity_ViewBinding implements Unbinder {
  private A8_InvitationActivity target;

  @UiThread
  public A8_InvitationActivity_ViewBinding(A8_InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8_InvitationActivity_ViewBinding(A8_InvitationActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name as a description, which identifies the field in the error
    // raised if the view is missing or has the wrong type.
    target.marquee_view = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marquee_view'", MarqueeView.class);
    target.id_share = Utils.findRequiredViewAsType(source, R.id.id_share, "field 'id_share'", BaseTextView.class);
    target.invite_count = Utils.findRequiredViewAsType(source, R.id.invite_count, "field 'invite_count'", BaseTextView.class);
    target.invite_earn_amount = Utils.findRequiredViewAsType(source, R.id.invite_earn_amount, "field 'invite_earn_amount'", BaseTextView.class);
    target.invite_config = Utils.findRequiredViewAsType(source, R.id.invite_config, "field 'invite_config'", BaseTextView.class);
    target.llEmailVerify = Utils.findRequiredViewAsType(source, R.id.ll_email_verify, "field 'llEmailVerify'", AutoLinearLayout.class);
    target.tvEmailVerify = Utils.findRequiredViewAsType(source, R.id.tv_email_verify, "field 'tvEmailVerify'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A8_InvitationActivity target = this.target;
    // A second unbind throws; target is cleared first, so the binding itself no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the views.
    target.marquee_view = null;
    target.id_share = null;
    target.invite_count = null;
    target.invite_earn_amount = null;
    target.invite_config = null;
    target.llEmailVerify = null;
    target.tvEmailVerify = null;
  }
}
