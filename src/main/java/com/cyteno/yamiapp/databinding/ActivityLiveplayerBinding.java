/*
 * Gives typed access to the six views of the live-player layout, so callers do not have to look
 * each one up themselves. Either inflate overload builds the layout's view tree and passes its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent and
 * reports its resource name. When every child is found, bind builds an immutable holder whose
 * getRoot returns the top RelativeLayout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.live.DirectionalViewPager;

public final class ActivityLiveplayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final LinearLayout llMask;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final RelativeLayout rlRootview;

    @NonNull
    public final BaseTextView tvMask;

    @NonNull
    public final DirectionalViewPager viewpage;

    @NonNull
    public static ActivityLiveplayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand below, so the returned view
        // is the layout's own root, not the parent. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_liveplayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityLiveplayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMask,
        @NonNull LinearLayout llMask, @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlRootview,
        @NonNull BaseTextView tvMask, @NonNull DirectionalViewPager viewpage) {
        this.rootView = rootView;
        this.ivMask = ivMask;
        this.llMask = llMask;
        this.recycleview = recycleview;
        this.rlRootview = rlRootview;
        this.tvMask = tvMask;
        this.viewpage = viewpage;
    }

    @NonNull
    public static ActivityLiveplayerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A failed lookup jumps past the return to the shared error path, with id still holding
        // the id being checked. Only a complete set of views reaches the constructor.
        missingId: {
            id = R.id.iv_mask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.ll_mask;
            LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
            if (llMask == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            // rlRootview is the root itself, cast rather than looked up, so it and getRoot return
            // the same view. A root of another type throws ClassCastException here instead of the
            // missing-view error.
            RelativeLayout rlRootview = (RelativeLayout) rootView;

            id = R.id.tv_mask;
            BaseTextView tvMask = ViewBindings.findChildViewById(rootView, id);
            if (tvMask == null) {
                break missingId;
            }

            id = R.id.viewpage;
            DirectionalViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
            if (viewpage == null) {
                break missingId;
            }

            return new ActivityLiveplayerBinding((RelativeLayout) rootView, ivMask, llMask, recycleview, rlRootview,
                    tvMask, viewpage);
        }
        // Turns the failing id into its full resource name, in package:id/entry form. If both
        // ll_mask and tv_mask are absent, only ll_mask is named, because the checks run in field
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
