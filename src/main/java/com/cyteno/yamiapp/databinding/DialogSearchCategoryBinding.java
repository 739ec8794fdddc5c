/*
 * Gives typed, non-null access to the views of the dialog_search_category layout, whose root is a
 * plain LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * checks five child IDs in a fixed order and builds the instance through the private constructor
 * only when all five are present. Otherwise it throws an exception that names the first missing
 * ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class DialogSearchCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconFontTextView iconAllCategory;

    @NonNull
    public final LinearLayout llAllCategory;

    @NonNull
    public final RecyclerView recycleLeft;

    @NonNull
    public final RecyclerView recycleRight;

    @NonNull
    public final BaseTextView tvAllCategory;

    private DialogSearchCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull IconFontTextView iconAllCategory, @NonNull LinearLayout llAllCategory,
            @NonNull RecyclerView recycleLeft, @NonNull RecyclerView recycleRight,
            @NonNull BaseTextView tvAllCategory) {
        this.rootView = rootView;
        this.iconAllCategory = iconAllCategory;
        this.llAllCategory = llAllCategory;
        this.recycleLeft = recycleLeft;
        this.recycleRight = recycleRight;
        this.tvAllCategory = tvAllCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root; parent here only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_search_category, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchCategoryBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below reports the view that was not found.
        int id;
        // Each break jumps past the return straight to the throw; only the return at the end of
        // the block exits normally.
        missingId: {
            id = R.id.icon_all_category;
            IconFontTextView iconAllCategory = ViewBindings.findChildViewById(rootView, id);
            if (iconAllCategory == null) {
                break missingId;
            }

            id = R.id.ll_all_category;
            // llAllCategory is a child found by ID, not the root, even though both are
            // LinearLayouts.
            LinearLayout llAllCategory = ViewBindings.findChildViewById(rootView, id);
            if (llAllCategory == null) {
                break missingId;
            }

            id = R.id.recycle_left;
            RecyclerView recycleLeft = ViewBindings.findChildViewById(rootView, id);
            if (recycleLeft == null) {
                break missingId;
            }

            id = R.id.recycle_right;
            RecyclerView recycleRight = ViewBindings.findChildViewById(rootView, id);
            if (recycleRight == null) {
                break missingId;
            }

            id = R.id.tv_all_category;
            BaseTextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCategory == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a view that is not a
            // LinearLayout.
            return new DialogSearchCategoryBinding((LinearLayout) rootView, iconAllCategory,
                    llAllCategory, recycleLeft, recycleRight, tvAllCategory);
        }
        // For example, if recycle_left is absent, the name has the form package:id/recycle_left
        // and the NullPointerException message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
