/*
 * Binds a small share item layout: a DreamImageView, two text views, and a plain RelativeLayout
 * root. bind looks up the three children by ID and throws, naming the first absent ID, so a built
 * instance never holds nulls. rlContent is the root itself, not a child, so it and getRoot return
 * the same view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class DialogShareBottomViewBinding implements ViewBinding {
    /**
     * A platform RelativeLayout, unlike the auto-layout roots of the other bindings. bind casts
     * the root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Library image view found under iv_icon. A view with that ID but another class throws
     * ClassCastException in bind.
     */
    @NonNull
    public final DreamImageView ivIcon;
    /**
     * Same object as the root, assigned in bind without a search.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final BaseTextView tvTips;
    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public static DialogShareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_share_bottom_view, parent, false);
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

    private DialogShareBottomViewBinding(@NonNull RelativeLayout rootView,
    @NonNull DreamImageView ivIcon,
    @NonNull RelativeLayout rlContent,
    @NonNull BaseTextView tvTips,
    @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlContent = rlContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogShareBottomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            DreamImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            // Cast of the root with no lookup. It runs after iv_icon is found and before the text
            // views are searched.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            BaseTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new DialogShareBottomViewBinding((RelativeLayout) rootView, 
            ivIcon,
            rlContent,
            tvTips,
            tvTitle);
        }
        // Gives the full resource name of the first missing view in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
