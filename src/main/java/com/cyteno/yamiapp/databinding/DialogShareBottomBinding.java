/*
 * Binds the share-sheet layout: a close image view, a RecyclerView, two text views, and the root
 * AutoLinearLayout. Both inflate overloads pass through bind, which looks up four children by ID
 * and throws, naming the first absent ID, before any instance exists. The root is stored twice, as
 * the private root and as sharePanelContainer.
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

public final class DialogShareBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same instance as sharePanelContainer.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;
    /**
     * The binding only holds this reference. It sets no adapter or layout manager, so the list
     * shows nothing until code elsewhere supplies them.
     */
    @NonNull
    public final RecyclerView recycleviewList;
    /**
     * The root view itself, assigned in bind without a lookup.
     */
    @NonNull
    public final AutoLinearLayout sharePanelContainer;
    @NonNull
    public final BaseTextView tvDescription;
    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand only when asked. attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    private DialogShareBottomBinding(@NonNull AutoLinearLayout rootView,
    @NonNull ImageView ivClose,
    @NonNull RecyclerView recycleviewList,
    @NonNull AutoLinearLayout sharePanelContainer,
    @NonNull BaseTextView tvDescription,
    @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recycleviewList = recycleviewList;
        this.sharePanelContainer = sharePanelContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogShareBottomBinding bind(@NonNull View rootView) {
        int id;
        // Checks iv_close, recycleview_list, tv_description and tv_title in that order. The first
        // null breaks out with its ID still in id.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.recycleview_list;
            RecyclerView recycleviewList = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewList == null) {
                break missingId;
            }
            // No search and no null check. A root of another type throws ClassCastException here,
            // after the close view and the list were found.
            AutoLinearLayout sharePanelContainer = (AutoLinearLayout) rootView;

            id = R.id.tv_description;
            BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new DialogShareBottomBinding((AutoLinearLayout) rootView, 
            ivClose,
            recycleviewList,
            sharePanelContainer,
            tvDescription,
            tvTitle);
        }
        // Reports the missing view by its resource name instead of the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
