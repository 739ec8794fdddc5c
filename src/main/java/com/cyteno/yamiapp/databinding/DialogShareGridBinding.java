/*
 * Gives typed, non-null access to the views of the dialog_share_grid layout. Both inflate
 * overloads create the layout and hand its root to bind. bind finds four children by ID, in order,
 * and uses the root AutoLinearLayout itself as sharePanelContainer. The private constructor runs
 * only once every lookup has succeeded; otherwise bind throws with the name of the first missing
 * ID.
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
import com.cyteno.yamiapp.common.widget.NonScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogShareGridBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final NonScrollGridView idShareGridview;

    @NonNull
    public final BaseTextView idTips;

    @NonNull
    public final ImageView ivComposeSucessCancel;

    @NonNull
    public final AutoLinearLayout sharePanelContainer;

    @NonNull
    public final AutoRelativeLayout shareTitle;

    private DialogShareGridBinding(@NonNull AutoLinearLayout rootView,
            @NonNull NonScrollGridView idShareGridview, @NonNull BaseTextView idTips,
            @NonNull ImageView ivComposeSucessCancel, @NonNull AutoLinearLayout sharePanelContainer,
            @NonNull AutoRelativeLayout shareTitle) {
        this.rootView = rootView;
        this.idShareGridview = idShareGridview;
        this.idTips = idTips;
        this.ivComposeSucessCancel = ivComposeSucessCancel;
        this.sharePanelContainer = sharePanelContainer;
        this.shareTitle = shareTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is what reaches bind; attaching, when asked,
        // happens in the next step.
        View root = inflater.inflate(R.layout.dialog_share_grid, parent, false);
        // parent must be non-null in this case, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareGridBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw below, with id still holding that lookup's ID.
        missingId: {
            id = R.id.id_Share_Gridview;
            // The inferred type means a view with this ID that is not a NonScrollGridView throws
            // ClassCastException rather than the missing-view exception.
            NonScrollGridView idShareGridview = ViewBindings.findChildViewById(rootView, id);
            if (idShareGridview == null) {
                break missingId;
            }

            id = R.id.id_tips;
            BaseTextView idTips = ViewBindings.findChildViewById(rootView, id);
            if (idTips == null) {
                break missingId;
            }

            id = R.id.iv_compose_sucess_cancel;
            ImageView ivComposeSucessCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivComposeSucessCancel == null) {
                break missingId;
            }

            // The container is the root itself, so it needs no lookup and leaves id unchanged; a
            // root of another class throws ClassCastException here.
            AutoLinearLayout sharePanelContainer = (AutoLinearLayout) rootView;

            id = R.id.share_title;
            AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            // rootView and sharePanelContainer receive the same object, so getRoot() and
            // sharePanelContainer are one view.
            return new DialogShareGridBinding((AutoLinearLayout) rootView, idShareGridview, idTips,
                    ivComposeSucessCancel, sharePanelContainer, shareTitle);
        }
        // getResourceName yields a name such as package:id/share_title, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
