/*
 * Gives typed access to the six required views of the follow-buy order launch list layout. inflate
 * turns the layout into a view tree and passes its root to bind. bind looks up each child under
 * that root in a fixed order and fails on the first one missing. Otherwise bind builds an
 * immutable holder, and getRoot returns the top AutoRelativeLayout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMyFollowBuyOrderLaunchListBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView foGoodBack;

    @NonNull
    public final BaseTextView foGoodRule;

    @NonNull
    public final BaseTextView foGoodTitle;

    @NonNull
    public final AutoLinearLayout normalHeader;

    @NonNull
    public final RecyclerView recycleVIew;

    @NonNull
    public final ImageView rlFloat;

    @NonNull
    public static ActivityMyFollowBuyOrderLaunchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so placing the returned root is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFollowBuyOrderLaunchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and, only on request, added to parent by hand, so the
        // return value is always the layout root. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_my_follow_buy_order_launch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    private ActivityMyFollowBuyOrderLaunchListBinding(@NonNull AutoRelativeLayout rootView,
        @NonNull ImageView foGoodBack, @NonNull BaseTextView foGoodRule, @NonNull BaseTextView foGoodTitle,
        @NonNull AutoLinearLayout normalHeader, @NonNull RecyclerView recycleVIew, @NonNull ImageView rlFloat) {
        this.rootView = rootView;
        this.foGoodBack = foGoodBack;
        this.foGoodRule = foGoodRule;
        this.foGoodTitle = foGoodTitle;
        this.normalHeader = normalHeader;
        this.recycleVIew = recycleVIew;
        this.rlFloat = rlFloat;
    }

    @NonNull
    public static ActivityMyFollowBuyOrderLaunchListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups share one error exit: a break leaves id naming the view that was not found. Only
        // when all six lookups succeed does control reach the constructor.
        missingId: {
            id = R.id.fo_good_back;
            ImageView foGoodBack = ViewBindings.findChildViewById(rootView, id);
            if (foGoodBack == null) {
                break missingId;
            }

            id = R.id.fo_good_rule;
            BaseTextView foGoodRule = ViewBindings.findChildViewById(rootView, id);
            if (foGoodRule == null) {
                break missingId;
            }

            id = R.id.fo_good_title;
            BaseTextView foGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (foGoodTitle == null) {
                break missingId;
            }

            id = R.id.normal_header;
            AutoLinearLayout normalHeader = ViewBindings.findChildViewById(rootView, id);
            if (normalHeader == null) {
                break missingId;
            }

            id = R.id.recycleVIew;
            RecyclerView recycleVIew = ViewBindings.findChildViewById(rootView, id);
            if (recycleVIew == null) {
                break missingId;
            }

            // rl_float is checked last, so it is reported only when every earlier view is present.
            id = R.id.rl_float;
            ImageView rlFloat = ViewBindings.findChildViewById(rootView, id);
            if (rlFloat == null) {
                break missingId;
            }

            // The root is cast to AutoRelativeLayout only at this point, so a root of another type
            // fails here with ClassCastException rather than a missing-view message.
            return new ActivityMyFollowBuyOrderLaunchListBinding((AutoRelativeLayout) rootView, foGoodBack, foGoodRule,
                    foGoodTitle, normalHeader, recycleVIew, rlFloat);
        }
        // Turns the numeric id into its package:id/entry name for the message. With fo_good_rule
        // and rl_float both absent, the message names fo_good_rule, the earlier check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
