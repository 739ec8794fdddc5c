/*
 * Binds the search activity's views to its fields by resource id and sends taps on the cancel text
 * and the clear-recent icon to onViewClicked. unbind reverses this. Each lookup is required: a
 * missing id or a view of the wrong type stops the binding with an error. unbind clears the fields
 * and click listeners, and it may run only once per binding.
 */
package com.cyteno.yamiapp.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.ClearEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchActionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks the binding as cleared and makes a second unbind
     * throw.
     */
    private SearchActionActivity target;

    /**
     * Keeps the cancel view so unbind can still remove its listener after the target's field is
     * nulled.
     */
    private View viewe31;

    /**
     * Keeps the clear-recent icon for the same reason as viewe31.
     */
    private View viewb7f;

    @UiThread
    public SearchActionActivity_ViewBinding(SearchActionActivity target) {
        // Searches from the window's decor view, so the activity's window must exist when this
        // runs, which is true once its content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActionActivity_ViewBinding(final SearchActionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not a ClearEditText; the description string names the field in that message.
        target.mEtSearchHeadInput = Utils.findRequiredViewAsType(source, R.id.et_search_head_input, "field 'mEtSearchHeadInput'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_head_cancel, "field 'mTvSearchHeadCancel' and method 'onViewClicked'");
        target.mTvSearchHeadCancel = Utils.castView(view, R.id.tv_search_head_cancel, "field 'mTvSearchHeadCancel'", BaseTextView.class);
        viewe31 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely after one it has
        // already handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSearchHead = Utils.findRequiredViewAsType(source, R.id.ll_search_head, "field 'mLlSearchHead'", AutoLinearLayout.class);
        target.mRecyclerviewSuggest = Utils.findRequiredViewAsType(source, R.id.recyclerview_suggest, "field 'mRecyclerviewSuggest'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_recent_search_action, "field 'mIvClearRecentSearchAction' and method 'onViewClicked'");
        target.mIvClearRecentSearchAction = Utils.castView(view, R.id.iv_clear_recent_search_action, "field 'mIvClearRecentSearchAction'", ImageView.class);
        viewb7f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSearchHistorySearch = Utils.findRequiredViewAsType(source, R.id.ll_search_history_search, "field 'mLlSearchHistorySearch'", AutoLinearLayout.class);
        target.mLlSearchHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_hot_search, "field 'mLlSearchHotSearch'", AutoLinearLayout.class);
        target.mLlSearchHotCategory = Utils.findRequiredViewAsType(source, R.id.ll_search_hot_category, "field 'mLlSearchHotCategory'", AutoLinearLayout.class);
        target.mLlSearchInfo = Utils.findRequiredViewAsType(source, R.id.ll_search_info, "field 'mLlSearchInfo'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActionActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear fields the owner may have
        // bound again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtSearchHeadInput = null;
        target.mTvSearchHeadCancel = null;
        target.mLlSearchHead = null;
        target.mRecyclerviewSuggest = null;
        target.mIvClearRecentSearchAction = null;
        target.mLlSearchHistorySearch = null;
        target.mLlSearchHotSearch = null;
        target.mLlSearchHotCategory = null;
        target.mLlSearchInfo = null;

        // Listeners are removed through the saved views because the target fields holding the same
        // views were nulled just above.
        viewe31.setOnClickListener(null);
        viewe31 = null;
        viewb7f.setOnClickListener(null);
        viewb7f = null;
    }
}
