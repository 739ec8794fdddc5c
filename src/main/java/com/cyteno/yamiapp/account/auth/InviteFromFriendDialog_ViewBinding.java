/*
 * Connects an InviteFromFriendDialog to its inflated layout. The constructor finds eight views in
 * the source and casts each into the dialog's matching field. It also attaches debouncing click
 * listeners to the close icon, OK, cancel and rules views, and each of these calls the dialog's
 * onViewClicked. unbind clears every field and listener, and it throws if run a second time.
 */
package com.cyteno.yamiapp.account.auth;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;

public class InviteFromFriendDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here marks the bindings as already released.
   */
  private InviteFromFriendDialog target;

  private View viewIvClose;

  private View viewTvOk;

  private View viewTvCancel;

  private View viewTvDetailRules;

  @UiThread
  public InviteFromFriendDialog_ViewBinding(final InviteFromFriendDialog target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are found and cast in two steps, so the plain View can also be
    // kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", CircularImageView.class);
    viewIvClose = view;
    // Debouncing drops extra taps that arrive before the first is handled, so a double tap does
    // not fire the cancel callback or open the rules page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a handler are found and cast in one call; a missing id or a wrong type throws.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", BaseTextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", BaseTextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivStepImage = Utils.findRequiredViewAsType(source, R.id.iv_step_image, "field 'ivStepImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_rules, "field 'tvDetailRules' and method 'onViewClicked'");
    target.tvDetailRules = Utils.castView(view, R.id.tv_detail_rules, "field 'tvDetailRules'", BaseTextView.class);
    viewTvDetailRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFromFriendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching stale views.
    this.target = null;

    target.ivClose = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.ivStepImage = null;
    target.tvDetailRules = null;

    // Detaching the listeners stops the views from keeping the dialog reachable after unbind.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDetailRules.setOnClickListener(null);
    viewTvDetailRules = null;
  }
}
