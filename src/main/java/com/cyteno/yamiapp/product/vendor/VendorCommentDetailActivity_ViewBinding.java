/*
 * Binds VendorCommentDetailActivity's list, empty-state and comment-input views from a source
 * root, and sends clicks on the content text and the send button to target.onViewClicked through
 * debouncing listeners. unbind may run only once: it nulls those fields on the activity and
 * removes both listeners.
 */
package com.cyteno.yamiapp.product.vendor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class VendorCommentDetailActivity_ViewBinding implements Unbinder {
  private VendorCommentDetailActivity target;

  private View contentClickView;

  private View sendClickView;

  @UiThread
  public VendorCommentDetailActivity_ViewBinding(VendorCommentDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorCommentDetailActivity_ViewBinding(final VendorCommentDetailActivity target,
      View source) {
    // A missing id or a wrong view type makes any of the required lookups below throw
    // IllegalStateException with the quoted description.
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_detail_content, "field 'tvCommentDetailContent' and method 'onViewClicked'");
    target.tvCommentDetailContent = Utils.castView(view, R.id.tv_comment_detail_content, "field 'tvCommentDetailContent'", BaseTextView.class);
    contentClickView = view;
    // Both listeners call the same onViewClicked, so the activity tells the content view from the
    // send button by id; clicks repeated within one frame are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment_detail_send, "field 'btnCommentDetailSend' and method 'onViewClicked'");
    target.btnCommentDetailSend = Utils.castView(view, R.id.btn_comment_detail_send, "field 'btnCommentDetailSend'", BaseTextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", AutoLinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VendorCommentDetailActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivEmptyIcon = null;
    target.tvEmptyTitle = null;
    target.tvCommentDetailContent = null;
    target.btnCommentDetailSend = null;
    target.mLlEmptyView = null;

    // The listeners capture target, so detaching them stops the views keeping the activity
    // reachable.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
