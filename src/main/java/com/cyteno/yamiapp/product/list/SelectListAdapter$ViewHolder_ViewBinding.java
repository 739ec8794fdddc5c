/*
 * Binds and releases the three views of a SelectListAdapter.ViewHolder. The constructor looks up
 * each view by resource id in the row view and stores it in the holder's field. unbind drops the
 * holder reference and nulls those fields.
 */
package com.cyteno.yamiapp.product.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class SelectListAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being bound; it is set to null on unbind, which also marks this binding as spent.
     */
    private SelectListAdapter.ViewHolder target;

    @UiThread
    public SelectListAdapter$ViewHolder_ViewBinding(SelectListAdapter.ViewHolder target, View source) {

        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is not found in
        // source, so each of these three ids must exist in the row layout.
        target.mIvOrderHistoryLogo = Utils.findRequiredViewAsType(source, R.id.iv_order_history_logo, "field \'mIvOrderHistoryLogo\'", ImageView.class);
        target.mTvOrderHistorySelect = Utils.findRequiredViewAsType(source, R.id.tv_order_history_select, "field \'mTvOrderHistorySelect\'", BaseTextView.class);
        target.mIvOrderHistorySelect = Utils.findRequiredViewAsType(source, R.id.iv_order_history_select, "field \'mIvOrderHistorySelect\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        SelectListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, and the fields are then nulled through the local copy.
        this.target = null;

        target.mIvOrderHistoryLogo = null;
        target.mTvOrderHistorySelect = null;
        target.mIvOrderHistorySelect = null;
    }
}
