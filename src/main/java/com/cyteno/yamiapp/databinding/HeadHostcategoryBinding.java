/*
 * Binds the head_hostcategory header layout, whose only required child is a DreamImageView. The
 * inflate overloads create the view from the layout and pass it to bind. bind confirms the image
 * exists under the root, then wraps the root and image in a new binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class HeadHostcategoryBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final DreamImageView ivHeadHostcategory;

    private HeadHostcategoryBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull DreamImageView ivHeadHostcategory) {
        this.rootView = rootView;
        this.ivHeadHostcategory = ivHeadHostcategory;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadHostcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static HeadHostcategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding explicitly keeps parent's layout params while leaving
        // the choice to attach with the caller.
        View root = inflater.inflate(R.layout.head_hostcategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadHostcategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block through break means iv_head_hostcategory was not found. That is the
        // only way to reach the throw.
        missingId: {
            id = R.id.iv_head_hostcategory;
            DreamImageView ivHeadHostcategory = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadHostcategory == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not an
            // AutoRelativeLayout.
            return new HeadHostcategoryBinding((AutoRelativeLayout) rootView, ivHeadHostcategory);
        }
        // The numeric ID is converted to its resource name only here, to make the error message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
