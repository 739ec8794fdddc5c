/*
 * Connects GroupsOrderHeadFragment to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it, and gives the six clickable views a debouncing
 * listener that forwards to OnViewClick. Each clickable view is also kept in its own field so that
 * unbind can remove its listener. unbind clears every field it set on the fragment and may run
 * only once.
 */
package com.cyteno.yamiapp.account.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class GroupsOrderHeadFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private GroupsOrderHeadFragment target;

    /**
     * These clickable views are kept only so that unbind can detach their listeners.
     */
    private View view7f08092c;
    private View view7f0806f5;
    private View view7f0806ec;
    private View view7f0806f0;
    private View view7f0806f1;
    private View view7f08049e;

    @UiThread
    public GroupsOrderHeadFragment_ViewBinding(final GroupsOrderHeadFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type, so a layout change fails here at bind time.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", AutoLinearLayout.class);
        target.OrderHeadTitle = Utils.findRequiredViewAsType(source, R.id.order_head_title, "field 'OrderHeadTitle'", BaseTextView.class);
        target.OrderHeadTime = Utils.findRequiredViewAsType(source, R.id.order_head_time, "field 'OrderHeadTime'", BaseTextView.class);
        target.OrderHeadTips = Utils.findRequiredViewAsType(source, R.id.order_head_tips, "field 'OrderHeadTips'", BaseTextView.class);
        // One lookup serves both the field and the listener. The description names the method as
        // well, for the error message.
        view = Utils.findRequiredView(source, R.id.tv_share_invite, "field 'tvShareInvite' and method 'OnViewClick'");
        target.tvShareInvite = Utils.castView(view, R.id.tv_share_invite, "field 'tvShareInvite'", BaseTextView.class);
        view7f08092c = view;
        // The debouncing listener drops a repeated click until the previous one has been handled,
        // so a quick double tap calls OnViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat, "field 'ShareWeChat' and method 'OnViewClick'");
        target.ShareWeChat = Utils.castView(view, R.id.share_wechat, "field 'ShareWeChat'", AutoLinearLayout.class);
        view7f0806f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_circle, "field 'ShareCircle' and method 'OnViewClick'");
        target.ShareCircle = Utils.castView(view, R.id.share_circle, "field 'ShareCircle'", AutoLinearLayout.class);
        view7f0806ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_link, "field 'ShareLink' and method 'OnViewClick'");
        target.ShareLink = Utils.castView(view, R.id.share_link, "field 'ShareLink'", AutoLinearLayout.class);
        view7f0806f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_more, "field 'ShareMore' and method 'OnViewClick'");
        target.ShareMore = Utils.castView(view, R.id.share_more, "field 'ShareMore'", AutoLinearLayout.class);
        view7f0806f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_prize_people, "field 'llPrizepeople' and method 'OnViewClick'");
        target.llPrizepeople = Utils.castView(view, R.id.ll_prize_people, "field 'llPrizepeople'", AutoLinearLayout.class);
        view7f08049e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
        // These views are not clickable, so they are only looked up and cast.
        target.flPinPeopleAvatar = Utils.findRequiredViewAsType(source, R.id.fl_prize_people_avatar, "field 'flPinPeopleAvatar'", AutoFrameLayout.class);
        target.ivPrizePeopleAvatar = Utils.findRequiredViewAsType(source, R.id.iv_prize_people_avatar, "field 'ivPrizePeopleAvatar'", DreamImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupsOrderHeadFragment target = this.target;
        // A second unbind fails here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.OrderHeadTitle = null;
        target.OrderHeadTime = null;
        target.OrderHeadTips = null;
        target.tvShareInvite = null;
        target.ShareWeChat = null;
        target.ShareCircle = null;
        target.ShareLink = null;
        target.ShareMore = null;
        target.llPrizepeople = null;
        target.flPinPeopleAvatar = null;
        target.ivPrizePeopleAvatar = null;

        // Listeners are removed so that the views no longer call back into the fragment.
        this.view7f08092c.setOnClickListener(null);
        this.view7f08092c = null;
        this.view7f0806f5.setOnClickListener(null);
        this.view7f0806f5 = null;
        this.view7f0806ec.setOnClickListener(null);
        this.view7f0806ec = null;
        this.view7f0806f0.setOnClickListener(null);
        this.view7f0806f0 = null;
        this.view7f0806f1.setOnClickListener(null);
        this.view7f0806f1 = null;
        this.view7f08049e.setOnClickListener(null);
        this.view7f08049e = null;
    }
}
