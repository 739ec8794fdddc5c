/*
 * Binds the four views of TopicItemListFragment: the constructor finds each one by id in the
 * inflated layout and writes it into the fragment's field, and unbind sets those fields back to
 * null.
 */
package com.cyteno.yamiapp.post.topic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TopicItemListFragment_ViewBinding implements Unbinder {
    private TopicItemListFragment target;

    @UiThread
    public TopicItemListFragment_ViewBinding(TopicItemListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
        target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", BaseTextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicItemListFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here;
        // TopicItemListFragment.onDestroyView catches this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.ivEmptyIcon = null;
        target.tvEmptyTitle = null;
        target.llEmptyView = null;
    }
}
