/*
 * Wires the fragment's view fields to views found under a source view, and clears them again
 * later. The constructor stores the target and looks up four required views by id, casting each
 * one to the type of its field. After that, unbind must be called once; it sets the target's four
 * fields and the stored target to null.
 */
package com.cyteno.yamiapp.account.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class InviteFriendBannerFragment_ViewBinding implements Unbinder {
  private InviteFriendBannerFragment target;

  @UiThread
  public InviteFriendBannerFragment_ViewBinding(InviteFriendBannerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted string names the field in that error.
    target.inviteCount = Utils.findRequiredViewAsType(source, R.id.invite_count, "field 'inviteCount'", BaseTextView.class);
    target.inviteEarnAmount = Utils.findRequiredViewAsType(source, R.id.invite_earn_amount, "field 'inviteEarnAmount'", BaseTextView.class);
    target.ivGetBg = Utils.findRequiredViewAsType(source, R.id.iv_get_bg, "field 'ivGetBg'", ImageView.class);
    target.idBanner = Utils.findRequiredViewAsType(source, R.id.id_Banner, "field 'idBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendBannerFragment target = this.target;
    // Because target is set to null below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCount = null;
    target.inviteEarnAmount = null;
    target.ivGetBg = null;
    target.idBanner = null;
  }
}
