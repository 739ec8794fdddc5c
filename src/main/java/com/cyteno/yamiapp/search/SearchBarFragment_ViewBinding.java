/*
 * Binds the search bar fragment's views to its fields by id, from the root view passed in, and
 * sends taps on the scan icon and the search field to onViewClicked through debouncing listeners.
 * Each lookup is required: a missing id or a view of the wrong type throws IllegalStateException.
 * unbind clears the fields and both listeners, and it may run only once.
 */
package com.cyteno.yamiapp.search;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchBarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private SearchBarFragment target;

    /**
     * Saved so unbind can detach the scan icon's listener after the target's field has been
     * nulled.
     */
    private View viewfbb;

    /**
     * Saved for the same reason, for the search field container.
     */
    private View vieweb1;

    @UiThread
    public SearchBarFragment_ViewBinding(final SearchBarFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_toolbar_scan, "field 'mIvToolbarScan' and method 'onViewClicked'");
        target.mIvToolbarScan = Utils.castView(view, R.id.iv_toolbar_scan, "field 'mIvToolbarScan'", ImageView.class);
        viewfbb = view;
        // The fragment can later replace this listener with its own in getIcon, and unbind then
        // clears that listener instead.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvToolbarSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_search_icon, "field 'mIvToolbarSearchIcon'", IconFontTextView.class);
        target.mTvToolbarSearchIcon = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_search_icon, "field 'mTvToolbarSearchIcon'", BaseTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_toolbar_search_icon, "field 'llToolbarSearchIcon' and method 'onViewClicked'");
        target.llToolbarSearchIcon = Utils.castView(view, R.id.ll_toolbar_search_icon, "field 'llToolbarSearchIcon'", AutoLinearLayout.class);
        vieweb1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSearchBarBg = Utils.findRequiredViewAsType(source, R.id.iv_search_bar_bg, "field 'ivSearchBarBg'", DreamImageView.class);
        target.ll_search_bar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'll_search_bar'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchBarFragment target = this.target;
        // A second unbind throws rather than clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvToolbarScan = null;
        target.mIvToolbarSearchIcon = null;
        target.mTvToolbarSearchIcon = null;
        target.llToolbarSearchIcon = null;
        target.ivSearchBarBg = null;
        target.ll_search_bar = null;

        // Uses the saved views because the target's matching fields are already null at this
        // point.
        viewfbb.setOnClickListener(null);
        viewfbb = null;
        vieweb1.setOnClickListener(null);
        vieweb1 = null;
    }
}
