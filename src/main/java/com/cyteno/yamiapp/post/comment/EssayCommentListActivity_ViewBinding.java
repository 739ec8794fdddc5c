/*
 * Binds the views of the essay comment list screen into fields of EssayCommentListActivity and
 * routes clicks on three of them to its onViewClicked handler. The constructor looks up each view
 * under a root view and assigns it to the matching field. For each clickable view it also keeps
 * the raw view in this binding. unbind later clears the activity's fields and detaches the
 * listeners, and it can succeed only once per binding.
 */
package com.cyteno.yamiapp.post.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public class EssayCommentListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks a binding that is already cleared.
     */
    private EssayCommentListActivity target;

    /**
     * The clickable views are held here as well as on the activity so that unbind can still reach
     * them after the activity's fields have been set to null.
     */
    private View ivCommentLinkSomenbodyView;
    private View llCommentWriteView;
    private View errorLayoutView;

    @UiThread
    public EssayCommentListActivity_ViewBinding(EssayCommentListActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity hierarchy;
        // the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EssayCommentListActivity_ViewBinding(EssayCommentListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted description is used in that error message.
        target.recycleviewCommentList = Utils.findRequiredViewAsType(source, R.id.recycleview_comment_list, "field 'recycleviewCommentList'", XRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_comment_link_somenbody, "field 'ivCommentLinkSomenbody' and method 'onViewClicked'");
        target.ivCommentLinkSomenbody = Utils.castView(view, R.id.iv_comment_link_somenbody, "field 'ivCommentLinkSomenbody'", ImageView.class);
        ivCommentLinkSomenbodyView = view;
        // All three listeners forward to the same onViewClicked, so the activity must tell them
        // apart by the clicked view's id; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment_write, "field 'llCommentWrite' and method 'onViewClicked'");
        target.llCommentWrite = Utils.castView(view, R.id.ll_comment_write, "field 'llCommentWrite'", LinearLayout.class);
        llCommentWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onViewClicked'");
        target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", AutoLinearLayout.class);
        errorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'emptyView'", AutoLinearLayout.class);
        target.ivEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EssayCommentListActivity target = this.target;
        // A second call to unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleviewCommentList = null;
        target.ivCommentLinkSomenbody = null;
        target.llCommentWrite = null;
        target.errorView = null;
        target.emptyView = null;
        target.ivEmptyIcon = null;
        target.tvEmptyTitle = null;

        // Listeners are removed through the held views, because the activity's own fields were
        // already cleared above.
        ivCommentLinkSomenbodyView.setOnClickListener(null);
        ivCommentLinkSomenbodyView = null;

        llCommentWriteView.setOnClickListener(null);
        llCommentWriteView = null;

        errorLayoutView.setOnClickListener(null);
        errorLayoutView = null;
    }

}
