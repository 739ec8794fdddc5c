/*
 * Binds the share panel layout. It looks up 24 child views by ID and keeps them, with the root, as
 * final fields for the code that fills and wires the panel. Creation always goes through bind,
 * either directly or from one of the two inflate overloads. bind checks every view in a fixed
 * order and stops at the first one that is absent, so a built instance never holds a null view.
 * One field, sharePanelContainer, is the root itself rather than a child, so it and getRoot refer
 * to the same view.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogShareBinding implements ViewBinding {
    /**
     * Same object as sharePanelContainer. Both come from rootView, so a change made through one
     * shows through the other.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final BaseTextView idTips;
    /**
     * Image views, each found under its own ID. The references are fixed for the life of the
     * binding, and the binding itself sets no images or listeners on them.
     */
    @NonNull
    public final ImageView ivActionlink;
    @NonNull
    public final ImageView ivComposeSucessCancel;
    @NonNull
    public final ImageView ivCopylink;
    @NonNull
    public final ImageView ivFacebook;
    @NonNull
    public final ImageView ivMoment;
    @NonNull
    public final ImageView ivShareImg;
    @NonNull
    public final ImageView ivWechat;
    @NonNull
    public final ImageView ivWeibo;
    /**
     * Seven row containers found by ID. bind requires every one of them, including
     * shareActionFeedback and shareCopyLink, even if a caller never touches them, so removing any
     * from the layout makes bind throw.
     */
    @NonNull
    public final AutoLinearLayout shareActionFaceBook;
    @NonNull
    public final AutoLinearLayout shareActionFeedback;
    @NonNull
    public final AutoLinearLayout shareActionLink;
    @NonNull
    public final AutoLinearLayout shareActionMoment;
    @NonNull
    public final AutoLinearLayout shareActionWechat;
    @NonNull
    public final AutoLinearLayout shareActionWeibo;
    @NonNull
    public final AutoLinearLayout shareCopyLink;
    /**
     * Not looked up by ID: bind assigns the root itself here.
     */
    @NonNull
    public final AutoLinearLayout sharePanelContainer;
    /**
     * The only relative-layout child in this binding. A view under share_title whose class is not
     * AutoRelativeLayout fails with ClassCastException in bind.
     */
    @NonNull
    public final AutoRelativeLayout shareTitle;
    /**
     * Text views paired by name with the image views above. tvTitle stands apart and belongs to no
     * action row.
     */
    @NonNull
    public final BaseTextView tvActionlink;
    @NonNull
    public final BaseTextView tvCopylink;
    @NonNull
    public final BaseTextView tvFacebook;
    @NonNull
    public final BaseTextView tvMoment;
    @NonNull
    public final BaseTextView tvTitle;
    @NonNull
    public final BaseTextView tvWechat;
    @NonNull
    public final BaseTextView tvWeibo;

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Hands parent to the inflater only for layout params; the view is attached by addView
        // below when attachToParent is true. In that case a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        // The return type narrows to AutoLinearLayout, so callers need no cast to use
        // layout-specific methods.
        return rootView;
    }

    /**
     * Private, so only bind can build an instance. All 26 arguments are positional, and many share
     * a type. Swapping two ImageView or BaseTextView arguments still compiles but puts the wrong
     * view in a field, so this order must match the call in bind.
     */
    private DialogShareBinding(@NonNull AutoLinearLayout rootView,
    @NonNull BaseTextView idTips,
    @NonNull ImageView ivActionlink,
    @NonNull ImageView ivComposeSucessCancel,
    @NonNull ImageView ivCopylink,
    @NonNull ImageView ivFacebook,
    @NonNull ImageView ivMoment,
    @NonNull ImageView ivShareImg,
    @NonNull ImageView ivWechat,
    @NonNull ImageView ivWeibo,
    @NonNull AutoLinearLayout shareActionFaceBook,
    @NonNull AutoLinearLayout shareActionFeedback,
    @NonNull AutoLinearLayout shareActionLink,
    @NonNull AutoLinearLayout shareActionMoment,
    @NonNull AutoLinearLayout shareActionWechat,
    @NonNull AutoLinearLayout shareActionWeibo,
    @NonNull AutoLinearLayout shareCopyLink,
    @NonNull AutoLinearLayout sharePanelContainer,
    @NonNull AutoRelativeLayout shareTitle,
    @NonNull BaseTextView tvActionlink,
    @NonNull BaseTextView tvCopylink,
    @NonNull BaseTextView tvFacebook,
    @NonNull BaseTextView tvMoment,
    @NonNull BaseTextView tvTitle,
    @NonNull BaseTextView tvWechat,
    @NonNull BaseTextView tvWeibo) {
        this.rootView = rootView;
        this.idTips = idTips;
        this.ivActionlink = ivActionlink;
        this.ivComposeSucessCancel = ivComposeSucessCancel;
        this.ivCopylink = ivCopylink;
        this.ivFacebook = ivFacebook;
        this.ivMoment = ivMoment;
        this.ivShareImg = ivShareImg;
        this.ivWechat = ivWechat;
        this.ivWeibo = ivWeibo;
        this.shareActionFaceBook = shareActionFaceBook;
        this.shareActionFeedback = shareActionFeedback;
        this.shareActionLink = shareActionLink;
        this.shareActionMoment = shareActionMoment;
        this.shareActionWechat = shareActionWechat;
        this.shareActionWeibo = shareActionWeibo;
        this.shareCopyLink = shareCopyLink;
        this.sharePanelContainer = sharePanelContainer;
        this.shareTitle = shareTitle;
        this.tvActionlink = tvActionlink;
        this.tvCopylink = tvCopylink;
        this.tvFacebook = tvFacebook;
        this.tvMoment = tvMoment;
        this.tvTitle = tvTitle;
        this.tvWechat = tvWechat;
        this.tvWeibo = tvWeibo;
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Set before each search, so the failure path can report which view was missing.
        int id;
        // Runs 24 lookups in the written order and breaks out at the first null. For example, if
        // both iv_copylink and tv_weibo are absent, only iv_copylink is reported.
        missingId: {
            id = R.id.id_tips;
            // findChildViewById is generic and the cast happens at this assignment. An ID found on
            // the wrong widget class throws ClassCastException, not the missing-view error.
            BaseTextView idTips = ViewBindings.findChildViewById(rootView, id);
            if (idTips == null) {
                break missingId;
            }
            id = R.id.iv_actionlink;
            ImageView ivActionlink = ViewBindings.findChildViewById(rootView, id);
            if (ivActionlink == null) {
                break missingId;
            }
            // Resource IDs must match exactly, so the layout must spell this ID the same way or
            // bind reports it as missing.
            id = R.id.iv_compose_sucess_cancel;
            ImageView ivComposeSucessCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivComposeSucessCancel == null) {
                break missingId;
            }
            id = R.id.iv_copylink;
            ImageView ivCopylink = ViewBindings.findChildViewById(rootView, id);
            if (ivCopylink == null) {
                break missingId;
            }
            id = R.id.iv_facebook;
            ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }
            id = R.id.iv_moment;
            ImageView ivMoment = ViewBindings.findChildViewById(rootView, id);
            if (ivMoment == null) {
                break missingId;
            }
            id = R.id.iv_share_img;
            ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImg == null) {
                break missingId;
            }
            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }
            id = R.id.iv_weibo;
            ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
            if (ivWeibo == null) {
                break missingId;
            }
            // Resource IDs are case-sensitive. The mixed-case ID here must match the layout's
            // casing exactly.
            id = R.id.share_action_faceBook;
            AutoLinearLayout shareActionFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (shareActionFaceBook == null) {
                break missingId;
            }
            id = R.id.share_action_feedback;
            AutoLinearLayout shareActionFeedback = ViewBindings.findChildViewById(rootView, id);
            if (shareActionFeedback == null) {
                break missingId;
            }
            id = R.id.share_action_link;
            AutoLinearLayout shareActionLink = ViewBindings.findChildViewById(rootView, id);
            if (shareActionLink == null) {
                break missingId;
            }
            id = R.id.share_action_moment;
            AutoLinearLayout shareActionMoment = ViewBindings.findChildViewById(rootView, id);
            if (shareActionMoment == null) {
                break missingId;
            }
            id = R.id.share_action_wechat;
            AutoLinearLayout shareActionWechat = ViewBindings.findChildViewById(rootView, id);
            if (shareActionWechat == null) {
                break missingId;
            }
            id = R.id.share_action_weibo;
            AutoLinearLayout shareActionWeibo = ViewBindings.findChildViewById(rootView, id);
            if (shareActionWeibo == null) {
                break missingId;
            }
            id = R.id.share_copy_link;
            AutoLinearLayout shareCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (shareCopyLink == null) {
                break missingId;
            }
            // No lookup or null check. If the root is not an AutoLinearLayout, this cast throws
            // ClassCastException, but only after the fifteen lookups above have succeeded.
            AutoLinearLayout sharePanelContainer = (AutoLinearLayout) rootView;

            id = R.id.share_title;
            AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }
            id = R.id.tv_actionlink;
            BaseTextView tvActionlink = ViewBindings.findChildViewById(rootView, id);
            if (tvActionlink == null) {
                break missingId;
            }
            id = R.id.tv_copylink;
            BaseTextView tvCopylink = ViewBindings.findChildViewById(rootView, id);
            if (tvCopylink == null) {
                break missingId;
            }
            id = R.id.tv_facebook;
            BaseTextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
            if (tvFacebook == null) {
                break missingId;
            }
            id = R.id.tv_moment;
            BaseTextView tvMoment = ViewBindings.findChildViewById(rootView, id);
            if (tvMoment == null) {
                break missingId;
            }
            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_wechat;
            BaseTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }
            id = R.id.tv_weibo;
            BaseTextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvWeibo == null) {
                break missingId;
            }
            // Reached only when every lookup above found its view. The root is cast again for the
            // root field, so the root and sharePanelContainer hold the same object.
            return new DialogShareBinding((AutoLinearLayout) rootView, 
            idTips,
            ivActionlink,
            ivComposeSucessCancel,
            ivCopylink,
            ivFacebook,
            ivMoment,
            ivShareImg,
            ivWechat,
            ivWeibo,
            shareActionFaceBook,
            shareActionFeedback,
            shareActionLink,
            shareActionMoment,
            shareActionWechat,
            shareActionWeibo,
            shareCopyLink,
            sharePanelContainer,
            shareTitle,
            tvActionlink,
            tvCopylink,
            tvFacebook,
            tvMoment,
            tvTitle,
            tvWechat,
            tvWeibo);
        }
        // Converts the stored numeric ID into its package:type/entry resource name for a readable
        // message. That name lookup fails on its own if the ID is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
