/*
 * Binds the order list's recycler view and empty text by resource id onto the fragment's fields
 * and clears them again on unbind. The constructor fails through findRequiredViewAsType if a view
 * is missing or has another type. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        target.xRecyclerViewList = Utils.findRequiredViewAsType(source, R.id.recycleview_gift_list, "field 'xRecyclerViewList'", XRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.xRecyclerViewList = null;
        target.tvEmpty = null;
    }
}
