/*
 * Binds the seven views that VendorCommentFragmenr uses, found under the source view the caller
 * passes, onto its fields. No click listeners are set here, because the fragment attaches its own
 * in code. unbind clears those fields once and throws if called again.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DisInterceptNestedScrollView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class VendorCommentFragmenr_ViewBinding implements Unbinder {
  private VendorCommentFragmenr target;

  @UiThread
  public VendorCommentFragmenr_ViewBinding(VendorCommentFragmenr target, View source) {
    this.target = target;

    target.rcCommentList = Utils.findRequiredViewAsType(source, R.id.rc_comment_list, "field 'rcCommentList'", RecyclerView.class);
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", AutoFrameLayout.class);
    target.ivEditComment = Utils.findRequiredViewAsType(source, R.id.iv_edit_comment, "field 'ivEditComment'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DisInterceptNestedScrollView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", AutoLinearLayout.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", BaseTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VendorCommentFragmenr target = this.target;
    // target is nulled before the fields, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCommentList = null;
    target.rlRootview = null;
    target.ivEditComment = null;
    target.scrollView = null;
    target.llEmptyView = null;
    target.ivEmptyIcon = null;
    target.tvEmptyTitle = null;
  }
}
