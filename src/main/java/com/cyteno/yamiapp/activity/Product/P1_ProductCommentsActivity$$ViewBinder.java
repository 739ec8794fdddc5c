/*
 * Butter Knife binder for the product comments screen. It looks up the rating header, the list,
 * the write-review button and the loading, success and error panels by resource id. It stores all
 * eight views in the activity's package-visible fields and nulls them again on unbind.
 */
package com.cyteno.yamiapp.activity.Product;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;

public class P1_ProductCommentsActivity$$ViewBinder<T extends P1_ProductCommentsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends P1_ProductCommentsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRatingBar = finder.findRequiredViewAsType(source, R.id.comment_list_rating_bar, "field 'mRatingBar'", RatingBar.class);
      target.mRatingValueView = finder.findRequiredViewAsType(source, R.id.comment_list_rating_value, "field 'mRatingValueView'", TextView.class);
      target.mTotalCount = finder.findRequiredViewAsType(source, R.id.comment_list_total_count, "field 'mTotalCount'", TextView.class);
      // The list is bound as the custom LoadMoreRecyclerView so the activity can attach its
      // load-more listener.
      target.mContentView = finder.findRequiredViewAsType(source, R.id.comments_view, "field 'mContentView'", LoadMoreRecyclerView.class);
      // Bound as a plain View because only a click listener is set on it.
      target.mWriteReviewAction = finder.findRequiredView(source, R.id.write_review_action, "field 'mWriteReviewAction'");
      // These three panels are toggled by the activity to show the loading, loaded and error
      // states.
      target.mReviewLoading = finder.findRequiredViewAsType(source, R.id.review_loading, "field 'mReviewLoading'", LinearLayout.class);
      target.mReviewsuccess = finder.findRequiredViewAsType(source, R.id.ll_review_success, "field 'mReviewsuccess'", LinearLayout.class);
      target.mReviewerror = finder.findRequiredViewAsType(source, R.id.error_view, "field 'mReviewerror'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRatingBar = null;
      target.mRatingValueView = null;
      target.mTotalCount = null;
      target.mContentView = null;
      target.mWriteReviewAction = null;
      target.mReviewLoading = null;
      target.mReviewsuccess = null;
      target.mReviewerror = null;

      // Clearing the reference releases the activity and arms the double-unbind check above.
      this.target = null;
    }
  }
}
