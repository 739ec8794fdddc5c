/*
 * Connects ProductCommentListActivity's view fields and click handler to its layout. The
 * constructor looks up each view by id, assigns it to the matching field, and routes clicks on the
 * write-review and back views to onViewClicked. The two clicked views are kept in fields so unbind
 * can detach their listeners and null every field, after which a second unbind is refused.
 */
package com.cyteno.yamiapp.comment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductCommentListActivity_ViewBinding implements Unbinder {
  private ProductCommentListActivity target;

  private View view2131689779;

  private View view2131689777;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public ProductCommentListActivity_ViewBinding(ProductCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCommentListActivity_ViewBinding(final ProductCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // type; the quoted text names the field in that error.
    target.mTvCommentListCommentsRating = Utils.findRequiredViewAsType(source, R.id.tv_comment_list_comments_rating, "field 'mTvCommentListCommentsRating'", BaseTextView.class);
    target.mRbCommentListStar = Utils.findRequiredViewAsType(source, R.id.rb_comment_list_star, "field 'mRbCommentListStar'", RatingBar.class);
    target.mTvCommentListTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_list_total_count, "field 'mTvCommentListTotalCount'", BaseTextView.class);
    target.mLlCommentListHead = Utils.findRequiredViewAsType(source, R.id.ll_comment_list_head, "field 'mLlCommentListHead'", AutoRelativeLayout.class);
    target.mIvCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'mIvCommentIcon'", DreamImageView.class);
    target.mBrandToolbar = Utils.findRequiredViewAsType(source, R.id.brand_toolbar, "field 'mBrandToolbar'", Toolbar.class);
    target.mBrandCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.brand_collapsing_toolbar, "field 'mBrandCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mCbCommentListAll = Utils.findRequiredViewAsType(source, R.id.cb_comment_list_all, "field 'mCbCommentListAll'", BaseRadioButton.class);
    target.mCbCommentListPurchased = Utils.findRequiredViewAsType(source, R.id.cb_comment_list_purchased, "field 'mCbCommentListPurchased'", BaseRadioButton.class);
    target.mCbCommentListPost = Utils.findRequiredViewAsType(source, R.id.cb_comment_list_post, "field 'mCbCommentListPost'", BaseRadioButton.class);
    target.mRgCommentListSelect = Utils.findRequiredViewAsType(source, R.id.rg_comment_list_select, "field 'mRgCommentListSelect'", RadioGroup.class);
    // The write-review view is both a field and a click source, so it is found once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.write_review_action, "field 'mWriteReviewAction' and method 'onViewClicked'");
    target.mWriteReviewAction = Utils.castView(view, R.id.write_review_action, "field 'mWriteReviewAction'", DrawableCenterText.class);
    // Kept so unbind can clear its listener.
    view2131689779 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
    // The back view has no field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_comment_back, "method 'onViewClicked'");
    view2131689777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling target first makes a second unbind fail with
    // IllegalStateException instead of touching cleared fields.
    ProductCommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommentListCommentsRating = null;
    target.mRbCommentListStar = null;
    target.mTvCommentListTotalCount = null;
    target.mLlCommentListHead = null;
    target.mIvCommentIcon = null;
    target.mBrandToolbar = null;
    target.mBrandCollapsingToolbar = null;
    target.mAppbar = null;
    target.mCbCommentListAll = null;
    target.mCbCommentListPurchased = null;
    target.mCbCommentListPost = null;
    target.mRgCommentListSelect = null;
    target.mWriteReviewAction = null;
    target.mMainContent = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable through these callbacks.
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689777.setOnClickListener(null);
    view2131689777 = null;
  }
}
