/*
 * Binds CommentDetailActivity's list, empty-state views, content field and send button. The
 * content field and the send button both forward clicks to onViewClicked, and unbind undoes every
 * binding.
 */
package com.cyteno.yamiapp.comment;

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

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  private View tvCommentDetailContentView;
  private View btnCommentDetailSendView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so each listed view is required in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_detail_content, "field 'tvCommentDetailContent' and method 'onViewClicked'");
    target.tvCommentDetailContent = Utils.castView(view, R.id.tv_comment_detail_content, "field 'tvCommentDetailContent'", BaseTextView.class);
    // Views that get click listeners are also kept in fields so that unbind can detach those
    // listeners.
    tvCommentDetailContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment_detail_send, "field 'btnCommentDetailSend' and method 'onViewClicked'");
    target.btnCommentDetailSend = Utils.castView(view, R.id.btn_comment_detail_send, "field 'btnCommentDetailSend'", BaseTextView.class);
    btnCommentDetailSendView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on send reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivEmptyIcon = null;
    target.tvEmptyTitle = null;
    target.tvCommentDetailContent = null;
    target.btnCommentDetailSend = null;
    target.mLlEmptyView = null;

    // Detaching both listeners stops the views from keeping a reference to the activity.
    tvCommentDetailContentView.setOnClickListener(null);
    tvCommentDetailContentView = null;
    btnCommentDetailSendView.setOnClickListener(null);
    btnCommentDetailSendView = null;
  }
}
