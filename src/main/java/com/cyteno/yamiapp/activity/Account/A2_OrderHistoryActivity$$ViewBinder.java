/*
 * Binds the order-history activity's five view fields to views found by id in the given source,
 * and clears them again on unbind. bind hands the work to an InnerUnbinder, whose constructor does
 * every lookup at once and keeps the target so unbind can later null those same fields.
 */
package com.cyteno.yamiapp.activity.Account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyteno.yamiapp.R;

public class A2_OrderHistoryActivity$$ViewBinder<T extends A2_OrderHistoryActivity> implements ViewBinder<T> {
    /**
     * Lookups happen right here, so the views must already be in the source by the time bind is
     * called.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends A2_OrderHistoryActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: a missing id or a view of another type makes binding fail.
            target.mExpandList = finder.findRequiredViewAsType(source, R.id.order_history_main_list_view, "field 'mExpandList'", ExpandableListView.class);
            target.mOrderHistoryMainLayout = finder.findRequiredViewAsType(source, R.id.order_history_main_layout, "field 'mOrderHistoryMainLayout'", LinearLayout.class);
            target.mllOrderList = finder.findRequiredViewAsType(source, R.id.ll_order_list, "field 'mllOrderList'", FrameLayout.class);
            target.mTvOrderHistoryNothing = finder.findRequiredViewAsType(source, R.id.tv_order_history_nothing, "field 'mTvOrderHistoryNothing'", TextView.class);
            target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        }

        @Override public void unbind() {
            T target = this.target;
            // A null target marks bindings already cleared, so a second unbind throws instead of
            // passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mExpandList = null;
            target.mOrderHistoryMainLayout = null;
            target.mllOrderList = null;
            target.mTvOrderHistoryNothing = null;
            target.mSwipeRefreshLayout = null;

            // Dropping the target both releases the activity and arms the check above.
            this.target = null;
        }
    }
}
