/*
 * Connects PostEssayListFragment's seven annotated view fields to views under the inflated root,
 * and nulls them again on unbind. ButterKnife.bind in onCreateView creates this binder, so every
 * view the fragment's setters use is assigned here.
 */
package com.cyteno.yamiapp.post.essay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;

public class PostEssayListFragment_ViewBinding implements Unbinder {
    private PostEssayListFragment target;

    @UiThread
    public PostEssayListFragment_ViewBinding(PostEssayListFragment target, View source) {
        this.target = target;

        // Every lookup is required: an absent id throws at bind, and a view of another class fails
        // the type check. Layout ids and field types must therefore stay in step.
        target.mFlAll = Utils.findRequiredViewAsType(source, R.id.main_container_view, "field 'mFlAll'", FrameLayout.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", LoadMoreRecyclerView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'mErrorView'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.review_loading, "field 'mLoadingView'", LinearLayout.class);
        target.mLlNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data_view, "field 'mLlNoDataView'", LinearLayout.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", BaseTextView.class);
        target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'mIvNoData'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostEssayListFragment target = this.target;
        // Unbinding can happen only once. The target reference is cleared before the fields, so a
        // repeated call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment methods that touch these views, such as setMyViewType or
        // refreshContent, would throw NullPointerException.
        target.mFlAll = null;
        target.mContentView = null;
        target.mErrorView = null;
        target.mLoadingView = null;
        target.mLlNoDataView = null;
        target.mTvNoData = null;
        target.mIvNoData = null;
    }
}
