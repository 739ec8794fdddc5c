/*
 * Connects CommonHoriPostItemFragment's two annotated view fields to views under the given root,
 * and clears them on unbind. Each lookup is required, so a missing id or a view of the wrong class
 * fails at bind time.
 */
package com.cyteno.yamiapp.post.essay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class CommonHoriPostItemFragment_ViewBinding implements Unbinder {
    private CommonHoriPostItemFragment target;

    @UiThread
    public CommonHoriPostItemFragment_ViewBinding(CommonHoriPostItemFragment target, View source) {
        this.target = target;

        target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", BaseTextView.class);
        target.mRecyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'mRecyclerviewList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonHoriPostItemFragment target = this.target;
        // The first unbind nulls target, so any later call throws here; unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvListTitle = null;
        target.mRecyclerviewList = null;
    }
}
