/*
 * Binds the comment list, error, loading and empty-state views of ProductCommentListFragment's
 * inflated layout into its fields, and clears them on unbind. The fragment's onCreateView triggers
 * the binding through ButterKnife.bind, so the fields are set only after that call.
 */
package com.cyteno.yamiapp.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;

public class ProductCommentListFragment_ViewBinding implements Unbinder {
    private ProductCommentListFragment target;

    @UiThread
    public ProductCommentListFragment_ViewBinding(ProductCommentListFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or another view class in the layout
        // makes binding throw with the field named in the message; setMyViewType and the paging
        // code use all six fields.
        target.mCommentsView = Utils.findRequiredViewAsType(source, R.id.comments_view, "field 'mCommentsView'", LoadMoreRecyclerView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.review_loading, "field 'mLoadingView'", LinearLayout.class);
        target.mLlNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data_view, "field 'mLlNoDataView'", LinearLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", BaseTextView.class);
        target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'mIvNoData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCommentListFragment target = this.target;
        // A binding can be cleared only once; a second unbind throws, and afterwards all six
        // fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommentsView = null;
        target.mErrorView = null;
        target.mLoadingView = null;
        target.mLlNoDataView = null;
        target.mTvNoData = null;
        target.mIvNoData = null;
    }
}
