/*
 * Looks up the follow-buy list screen's views inside a root view and stores them into the
 * activity's fields. It also wires three tab rows (all, active and ended) to the activity's single
 * onClick handler. Every lookup is required, so the constructor must run after the activity's
 * layout is set and fails when an id is absent or has another widget type. The three clickable
 * views are also kept here so that unbind can detach their listeners after clearing the activity's
 * fields. Each binding can be released only once.
 */
package com.cyteno.yamiapp.followbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFollowBuyListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value marks the binding as already
     * released.
     */
    private MyFollowBuyListActivity target;

    /**
     * Kept only so that unbind can still remove the click listeners after the matching activity
     * fields have been nulled.
     */
    private View rlAllView;
    private View rlActiveView;
    private View rlEndedView;

    @UiThread
    public MyFollowBuyListActivity_ViewBinding(MyFollowBuyListActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found; call this after setContentView.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyFollowBuyListActivity_ViewBinding(final MyFollowBuyListActivity activity, View source) {
        this.target = activity;

        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or the view has a different class, so the layout and the field types must stay
        // in step.
        activity.rlFollowList = Utils.findRequiredViewAsType(source, R.id.rl_follow_list, "field 'rlFollowList'", XRecyclerView.class);
        activity.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", AutoRelativeLayout.class);
        activity.rl_float = Utils.findRequiredViewAsType(source, R.id.rl_float, "field 'rl_float'", RelativeLayout.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", BaseTextView.class);
        activity.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", IconFontTextView.class);
        activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);

        View view;
        // Found and cast in two steps because the same view is stored in the activity field and
        // also receives the click listener.
        view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onClick'");
        activity.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        rlAllView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap reaches onClick once; all three tab rows call the same handler with the
        // clicked row as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });

        activity.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", BaseTextView.class);
        activity.tvIndicatorAll = Utils.findRequiredViewAsType(source, R.id.tv_indicator_all, "field 'tvIndicatorAll'", BaseTextView.class);

        view = Utils.findRequiredView(source, R.id.rl_active, "field 'rlActive' and method 'onClick'");
        activity.rlActive = Utils.castView(view, R.id.rl_active, "field 'rlActive'", RelativeLayout.class);
        rlActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });

        activity.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", BaseTextView.class);
        activity.tvIndicatorActive = Utils.findRequiredViewAsType(source, R.id.tv_indicator_active, "field 'tvIndicatorActive'", BaseTextView.class);

        view = Utils.findRequiredView(source, R.id.rl_ended, "field 'rlEnded' and method 'onClick'");
        activity.rlEnded = Utils.castView(view, R.id.rl_ended, "field 'rlEnded'", RelativeLayout.class);
        rlEndedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });

        activity.tvEnded = Utils.findRequiredViewAsType(source, R.id.tv_ended, "field 'tvEnded'", BaseTextView.class);
        activity.tvIndicatorEnded = Utils.findRequiredViewAsType(source, R.id.tv_indicator_ended, "field 'tvIndicatorEnded'", BaseTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before any field is touched, so a second call fails at
        // once with the exception instead of nulling the fields again.
        MyFollowBuyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFollowList = null;
        target.ivNormal = null;
        target.topBar = null;
        target.rl_float = null;
        target.tvTitle = null;
        target.tvRule = null;
        target.ivBack = null;
        target.rlAll = null;
        target.tvAll = null;
        target.tvIndicatorAll = null;
        target.rlActive = null;
        target.tvActive = null;
        target.tvIndicatorActive = null;
        target.rlEnded = null;
        target.tvEnded = null;
        target.tvIndicatorEnded = null;

        // Removing the listeners drops their captured references to the activity, which each
        // anonymous listener holds.
        rlAllView.setOnClickListener(null);
        rlAllView = null;
        rlActiveView.setOnClickListener(null);
        rlActiveView = null;
        rlEndedView.setOnClickListener(null);
        rlEndedView = null;
    }
}
