/*
 * Binds the groups_item_dl_item layout: it holds typed references to a title image, a title
 * container and a RecyclerView of items, so callers skip repeated view lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also be called directly on a
 * tree that is already inflated. bind resolves each required child before it calls the private
 * constructor, so a returned binding never holds a null field.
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

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class GroupsItemDlItemBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final AutoRelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvItem;

    private GroupsItemDlItemBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView ivTitle,
            @NonNull AutoRelativeLayout rlTitle, @NonNull RecyclerView rvItem) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.rlTitle = rlTitle;
        this.rvItem = rvItem;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupsItemDlItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView then runs on it; with
     * a null parent that call throws NullPointerException.
     */
    @NonNull
    public static GroupsItemDlItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here lets the inflater use parent to build layout params without adding
        // the view. The addView below attaches the view only when asked, so it is never added
        // twice.
        View root = inflater.inflate(R.layout.groups_item_dl_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupsItemDlItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a null result that breaks out of this block leaves id
        // naming the missing view. The remaining lookups are skipped, so only the first missing ID
        // is reported. For example, a layout lacking rl_title fails before rv_item is searched.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rl_title;
            AutoRelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_item;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not an AutoRelativeLayout,
            // even when all three children were found.
            return new GroupsItemDlItemBinding((AutoRelativeLayout) rootView, ivTitle, rlTitle, rvItem);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // exception message reads as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
