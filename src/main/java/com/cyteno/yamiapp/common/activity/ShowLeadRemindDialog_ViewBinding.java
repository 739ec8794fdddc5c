/*
 * Binds ShowLeadRemindDialog's four hint images to its fields and routes their clicks to
 * onViewClicked. The constructor finds each view by id, casts it to ImageView, stores it on the
 * dialog and in a local field, and sets a debouncing click listener. unbind reverses this: it
 * clears the dialog's fields, removes each listener and drops the local view references.
 */
package com.cyteno.yamiapp.common.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class ShowLeadRemindDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ShowLeadRemindDialog target;

    /**
     * Kept only so unbind can remove the click listeners it set on these views.
     */
    private View detailRemindView;
    private View detailRemindBottomView;
    private View homePageView;
    private View updateAvatarRemindView;

    @UiThread
    public ShowLeadRemindDialog_ViewBinding(ShowLeadRemindDialog target) {
        // Uses the window's decor view as the root, so views are found anywhere in the dialog's
        // window once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowLeadRemindDialog_ViewBinding(final ShowLeadRemindDialog target,
                                                  View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The message names the field and the method
        // that need it, which points to the failing binding.
        view = Utils.findRequiredView(source, R.id.iv_lead_post_detail_remind, "field 'mIvLeadPostDetailRemind' and method 'onViewClicked'");
        target.mIvLeadPostDetailRemind = Utils.castView(view, R.id.iv_lead_post_detail_remind, "field 'mIvLeadPostDetailRemind'", ImageView.class);
        detailRemindView = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first one is handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });
        view = Utils.findRequiredView(source, R.id.iv_lead_post_detail_remind_bottom, "field 'mIvLeadPostDetailRemindBottom' and method 'onViewClicked'");
        target.mIvLeadPostDetailRemindBottom = Utils.castView(view, R.id.iv_lead_post_detail_remind_bottom, "field 'mIvLeadPostDetailRemindBottom'", ImageView.class);
        detailRemindBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });
        view = Utils.findRequiredView(source, R.id.iv_lead_post_home_page, "field 'mIvLeadPostHomePage' and method 'onViewClicked'");
        target.mIvLeadPostHomePage = Utils.castView(view, R.id.iv_lead_post_home_page, "field 'mIvLeadPostHomePage'", ImageView.class);
        homePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });
        view = Utils.findRequiredView(source, R.id.iv_lead_post_update_avatar_remind, "field 'mIvLeadPostUpdateAvatarRemind' and method 'onViewClicked'");
        target.mIvLeadPostUpdateAvatarRemind = Utils.castView(view, R.id.iv_lead_post_update_avatar_remind, "field 'mIvLeadPostUpdateAvatarRemind'", ImageView.class);
        updateAvatarRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });
    }

    /**
     * Can be called only once; a second call throws IllegalStateException because target was
     * already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShowLeadRemindDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeadPostDetailRemind = null;
        target.mIvLeadPostDetailRemindBottom = null;
        target.mIvLeadPostHomePage = null;
        target.mIvLeadPostUpdateAvatarRemind = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // dialog.
        detailRemindView.setOnClickListener(null);
        detailRemindView = null;
        detailRemindBottomView.setOnClickListener(null);
        detailRemindBottomView = null;
        homePageView.setOnClickListener(null);
        homePageView = null;
        updateAvatarRemindView.setOnClickListener(null);
        updateAvatarRemindView = null;

    }
}
