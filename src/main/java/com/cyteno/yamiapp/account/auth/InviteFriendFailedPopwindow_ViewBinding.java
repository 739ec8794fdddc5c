/*
 * Connects an InviteFriendFailedPopwindow to its inflated layout. The constructor looks up the
 * close icon, OK text and failure message views in the source view and stores them in the popup's
 * fields. It also routes clicks on the close icon and OK text to the popup's onViewClicked. unbind
 * undoes all of this, and it may run only once.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;

public class InviteFriendFailedPopwindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InviteFriendFailedPopwindow target;

  private View viewIvClose;

  private View viewTvOk;

  @UiThread
  public InviteFriendFailedPopwindow_ViewBinding(final InviteFriendFailedPopwindow target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes the lookup throw, naming the field in the given
    // description.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", CircularImageView.class);
    viewIvClose = view;
    // The debouncing listener drops extra taps that arrive before the first is handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", BaseTextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFailedMessage = Utils.findRequiredViewAsType(source, R.id.tv_failed_message, "field 'tvFailedMessage'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendFailedPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvOk = null;
    target.tvFailedMessage = null;

    // The views are kept only so their listeners can be detached here, so they stop holding the
    // popup after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
