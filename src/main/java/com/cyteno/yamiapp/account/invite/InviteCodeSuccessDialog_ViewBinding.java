/*
 * Wires the dialog's views for ButterKnife. The constructor finds each required view by id in the
 * inflated source and casts it into the matching field on the target. On the close, OK and cancel
 * views it also attaches a debouncing click listener that forwards to onViewClicked. The required
 * lookups throw when a view is missing or has the wrong type. unbind reverses all of this by
 * clearing every field and listener.
 */
package com.cyteno.yamiapp.account.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class InviteCodeSuccessDialog_ViewBinding implements Unbinder {
  /**
   * target stays non-null until unbind, which uses it to detect a second call.
   */
  private InviteCodeSuccessDialog target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View ivCloseView;

  private View tvOkView;

  private View tvCancelView;

  @UiThread
  public InviteCodeSuccessDialog_ViewBinding(final InviteCodeSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing-view error points
    // at what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    this.ivCloseView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier debounced click has
    // finished on the main thread, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", BaseTextView.class);
    this.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", BaseTextView.class);
    this.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llParentView = Utils.findRequiredViewAsType(source, R.id.ll_parent_view, "field 'llParentView'", LinearLayout.class);
    target.ivParentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_parent_avatar, "field 'ivParentAvatar'", CircularImageView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", BaseTextView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", BaseTextView.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeSuccessDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivClose = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvOk = null;
    target.tvCancel = null;
    target.llParentView = null;
    target.ivParentAvatar = null;
    target.tvSubject = null;
    target.tvParentName = null;
    target.llBody = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture the dialog.
    this.ivCloseView.setOnClickListener(null);
    this.ivCloseView = null;
    this.tvOkView.setOnClickListener(null);
    this.tvOkView = null;
    this.tvCancelView.setOnClickListener(null);
    this.tvCancelView = null;
  }
}
