/*
 * Connects the views of OrderResultActivity's layout to its fields by resource id, and clears them
 * again on unbind. The one-argument constructor binds against the activity's decor view, and the
 * two-argument one binds against a given root view.
 */
package com.cyteno.yamiapp.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
    private OrderResultActivity target;

    @UiThread
    public OrderResultActivity_ViewBinding(OrderResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderResultActivity_ViewBinding(OrderResultActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes this lookup throw; the quoted field
        // name appears in that error.
        target.mRecycleviewOrder = Utils.findRequiredViewAsType(source, R.id.recycleview_order, "field 'mRecycleviewOrder'", XRecyclerView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderResultActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleviewOrder = null;
        target.tvTopTitle = null;
    }
}
