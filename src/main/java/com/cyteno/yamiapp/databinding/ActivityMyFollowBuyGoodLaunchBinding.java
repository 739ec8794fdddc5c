/*
 * Gives typed access to the views of the follow-buy goods launch layout, including a nested
 * binding for an included header. inflate builds the view tree and passes its root to bind. bind
 * resolves nine required children in a fixed order, wraps the header view in its own binding, and
 * names the first missing id in a NullPointerException. The resulting holder is immutable, and
 * getRoot returns the top AutoRelativeLayout.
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

public final class ActivityMyFollowBuyGoodLaunchBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView foGoodBack;

    @NonNull
    public final BaseTextView foGoodRule;

    @NonNull
    public final BaseTextView foGoodTitle;

    /**
     * Holds the header's binding rather than the raw view, so the header's inner views are reached
     * through this object.
     */
    @NonNull
    public final FollowBuyGoodLaunchAllHeadaerBinding idAllHeader;

    @NonNull
    public final BaseTextView idAmount;

    @NonNull
    public final AutoLinearLayout idBottom;

    @NonNull
    public final BaseTextView idShare;

    @NonNull
    public final AutoLinearLayout normalHeader;

    @NonNull
    public final RecyclerView recycleVIew;

    @NonNull
    public static ActivityMyFollowBuyGoodLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFollowBuyGoodLaunchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added to parent only when asked, so callers
        // get the layout root back either way. A true attachToParent with a null parent cannot
        // work.
        View root = inflater.inflate(R.layout.activity_my_follow_buy_good_launch, parent, false);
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

    private ActivityMyFollowBuyGoodLaunchBinding(@NonNull AutoRelativeLayout rootView,
        @NonNull ImageView foGoodBack, @NonNull BaseTextView foGoodRule, @NonNull BaseTextView foGoodTitle,
        @NonNull FollowBuyGoodLaunchAllHeadaerBinding idAllHeader, @NonNull BaseTextView idAmount,
        @NonNull AutoLinearLayout idBottom, @NonNull BaseTextView idShare, @NonNull AutoLinearLayout normalHeader,
        @NonNull RecyclerView recycleVIew) {
        this.rootView = rootView;
        this.foGoodBack = foGoodBack;
        this.foGoodRule = foGoodRule;
        this.foGoodTitle = foGoodTitle;
        this.idAllHeader = idAllHeader;
        this.idAmount = idAmount;
        this.idBottom = idBottom;
        this.idShare = idShare;
        this.normalHeader = normalHeader;
        this.recycleVIew = recycleVIew;
    }

    @NonNull
    public static ActivityMyFollowBuyGoodLaunchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each failed lookup breaks to the shared error path with id set to the id that failed.
        // The return inside the block runs only when all nine views were found.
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

            id = R.id.id_all_header;
            View idAllHeader = ViewBindings.findChildViewById(rootView, id);
            if (idAllHeader == null) {
                break missingId;
            }
            // The header view found by id is passed to the nested class's bind, and the binding it
            // returns is what the constructor stores. The outer null check comes first, so an
            // absent header is reported as id_all_header.
            FollowBuyGoodLaunchAllHeadaerBinding binding_idAllHeader = FollowBuyGoodLaunchAllHeadaerBinding.bind(idAllHeader);

            id = R.id.id_amount;
            BaseTextView idAmount = ViewBindings.findChildViewById(rootView, id);
            if (idAmount == null) {
                break missingId;
            }

            id = R.id.id_bottom;
            AutoLinearLayout idBottom = ViewBindings.findChildViewById(rootView, id);
            if (idBottom == null) {
                break missingId;
            }

            id = R.id.id_share;
            BaseTextView idShare = ViewBindings.findChildViewById(rootView, id);
            if (idShare == null) {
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

            // The root is cast to AutoRelativeLayout only after every lookup succeeds. A root of
            // the wrong type therefore shows up as a ClassCastException only when all children are
            // present.
            return new ActivityMyFollowBuyGoodLaunchBinding((AutoRelativeLayout) rootView, foGoodBack, foGoodRule,
                    foGoodTitle, binding_idAllHeader, idAmount, idBottom, idShare, normalHeader, recycleVIew);
        }
        // The first absent id in check order is the one named, in package:id/entry form. For
        // example, if id_amount and id_share are both missing, only id_amount appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
