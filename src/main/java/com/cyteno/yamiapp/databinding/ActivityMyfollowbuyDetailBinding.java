/*
 * Gives typed access to the six required views of the follow-buy detail layout, including a header
 * background, a back icon, a title bar and an XRecyclerView list. inflate creates the tree and
 * passes its root to bind. bind checks each child id in turn and throws a NullPointerException
 * naming the first id it cannot find. A successful bind yields an immutable holder whose getRoot
 * returns the top AutoRelativeLayout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMyfollowbuyDetailBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final BaseTextView headerBg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final XRecyclerView rlDetail;

    @NonNull
    public final AutoRelativeLayout topBar;

    @NonNull
    public final IconFontTextView tvRule;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public static ActivityMyfollowbuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds the returned root wherever
        // it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyfollowbuyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true,
        // which keeps the returned view the layout root. A null parent with attachToParent true
        // cannot work.
        View root = inflater.inflate(R.layout.activity_myfollowbuy_detail, parent, false);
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

    private ActivityMyfollowbuyDetailBinding(@NonNull AutoRelativeLayout rootView, @NonNull BaseTextView headerBg,
        @NonNull ImageView ivBack, @NonNull XRecyclerView rlDetail, @NonNull AutoRelativeLayout topBar,
        @NonNull IconFontTextView tvRule, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.headerBg = headerBg;
        this.ivBack = ivBack;
        this.rlDetail = rlDetail;
        this.topBar = topBar;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMyfollowbuyDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // A break from this block leaves id holding the id that failed, so the single error path
        // after it can name that id. Reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.header_bg;
            BaseTextView headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_detail;
            XRecyclerView rlDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlDetail == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // top_bar is itself an AutoRelativeLayout found below the root, separate from the root
            // that getRoot returns.
            AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            IconFontTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not an AutoRelativeLayout throws
            // ClassCastException only once all six children are found.
            return new ActivityMyfollowbuyDetailBinding((AutoRelativeLayout) rootView, headerBg, ivBack, rlDetail,
                    topBar, tvRule, tvTitle);
        }
        // Reports the first absent id in check order as package:id/entry. If iv_back and tv_title
        // are both missing, only iv_back appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
