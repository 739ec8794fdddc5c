/*
 * Gives typed access to the eight required views of the follow-buy detail end header layout: a
 * background frame, two images, a banner row and four text views. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id in declaration order and throws on the
 * first one that is absent. Otherwise bind returns an immutable holder whose getRoot is the top
 * RelativeLayout.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ActivityMyfollowbuyDetailEndHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bgView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llBanner;

    @NonNull
    public final BaseTextView tvDesc;

    @NonNull
    public final BaseTextView tvPoint;

    @NonNull
    public final BaseTextView tvPointPrice;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public static ActivityMyfollowbuyDetailEndHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with neither a parent nor attaching, so the caller must attach the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyfollowbuyDetailEndHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root is added to parent only afterwards, on request, so
        // the same layout root is returned in both cases. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_myfollowbuy_detail_end_header, parent, false);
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

    private ActivityMyfollowbuyDetailEndHeaderBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout bgView, @NonNull ImageView ivImage, @NonNull ImageView ivStatus,
        @NonNull LinearLayout llBanner, @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvPoint,
        @NonNull BaseTextView tvPointPrice, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.ivImage = ivImage;
        this.ivStatus = ivStatus;
        this.llBanner = llBanner;
        this.tvDesc = tvDesc;
        this.tvPoint = tvPoint;
        this.tvPointPrice = tvPointPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMyfollowbuyDetailEndHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // All eight lookups share this labeled block. A break carries the failing id out to the
        // error path, and only a full set of views reaches the constructor.
        missingId: {
            id = R.id.bg_view;
            FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_point;
            BaseTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_point_price;
            BaseTextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPointPrice == null) {
                break missingId;
            }

            // tv_title is the last check, so it is named only when every other view is present.
            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups pass, so a root of another
            // type throws ClassCastException instead of a missing-view error.
            return new ActivityMyfollowbuyDetailEndHeaderBinding((RelativeLayout) rootView, bgView, ivImage, ivStatus,
                    llBanner, tvDesc, tvPoint, tvPointPrice, tvTitle);
        }
        // Converts the failing id to its package:id/entry resource name for the message. With
        // iv_status and tv_point both absent, only iv_status is reported, since it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
