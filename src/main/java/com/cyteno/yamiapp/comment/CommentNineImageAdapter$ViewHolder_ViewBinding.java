/*
 * Binds the two views of one nine-image grid cell into a CommentNineImageAdapter.ViewHolder and
 * clears them on unbind; the holder's constructor triggers this for each newly inflated cell.
 */
package com.cyteno.yamiapp.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CommentNineImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentNineImageAdapter.ViewHolder target;

    @UiThread
    public CommentNineImageAdapter$ViewHolder_ViewBinding(CommentNineImageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in the cell layout with these view classes, or binding throws.
        target.mNineImageItem = Utils.findRequiredViewAsType(source, R.id.nine_image_item, "field 'mNineImageItem'", ImageView.class);
        target.mRlOrderDetailList = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_list, "field 'mRlOrderDetailList'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentNineImageAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, and both holder fields are null afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNineImageItem = null;
        target.mRlOrderDetailList = null;
    }
}
