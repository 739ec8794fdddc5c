/*
 * Binds the groups_item_dl_tb layout, whose only required child is a DreamImageView used as a
 * title banner. The inflate overloads inflate the layout and then call bind, which checks that the
 * banner exists before it wraps the root.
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

public final class GroupsItemDlTbBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final DreamImageView dvTitleBanner;

    private GroupsItemDlTbBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull DreamImageView dvTitleBanner) {
        this.rootView = rootView;
        this.dvTitleBanner = dvTitleBanner;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupsItemDlTbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added manually only when attachToParent is true. That
     * case needs a non-null parent.
     */
    @NonNull
    public static GroupsItemDlTbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.groups_item_dl_tb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupsItemDlTbBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, reaching the throw below always means dv_title_banner was not
        // found under the root.
        missingId: {
            id = R.id.dv_title_banner;
            DreamImageView dvTitleBanner = ViewBindings.findChildViewById(rootView, id);
            if (dvTitleBanner == null) {
                break missingId;
            }

            // The root must be an AutoRelativeLayout, or this cast throws ClassCastException after
            // the banner lookup succeeds.
            return new GroupsItemDlTbBinding((AutoRelativeLayout) rootView, dvTitleBanner);
        }
        // The resource name in the message lets a layout mismatch be traced to the exact view ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
