/*
 * Gives typed, non-null access to the views of the dialog_share_invite layout. Its list of targets
 * is a RecyclerView, while the other lookups are the same as in the grid variant. The inflate
 * overloads create the layout and call bind. bind resolves four children by ID, aliases the root
 * AutoLinearLayout as sharePanelContainer, and constructs the instance only when no lookup
 * returned null.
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

public final class DialogShareInviteBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RecyclerView idShareList;

    @NonNull
    public final BaseTextView idTips;

    @NonNull
    public final ImageView ivComposeSucessCancel;

    @NonNull
    public final AutoLinearLayout sharePanelContainer;

    @NonNull
    public final AutoRelativeLayout shareTitle;

    private DialogShareInviteBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RecyclerView idShareList, @NonNull BaseTextView idTips,
            @NonNull ImageView ivComposeSucessCancel, @NonNull AutoLinearLayout sharePanelContainer,
            @NonNull AutoRelativeLayout shareTitle) {
        this.rootView = rootView;
        this.idShareList = idShareList;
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
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the returned view the layout root, which bind casts; parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.dialog_share_invite, parent, false);
        // Needs a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareInviteBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the view that was not
        // found.
        int id;
        // The first missing view breaks here; later views are not checked, and only that ID
        // reaches the exception.
        missingId: {
            id = R.id.id_share_list;
            RecyclerView idShareList = ViewBindings.findChildViewById(rootView, id);
            if (idShareList == null) {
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

            // The root is reused as sharePanelContainer without a lookup, so id keeps the previous
            // value; a non-AutoLinearLayout root throws ClassCastException.
            AutoLinearLayout sharePanelContainer = (AutoLinearLayout) rootView;

            id = R.id.share_title;
            AutoRelativeLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            // The first and fifth arguments are the same root view.
            return new DialogShareInviteBinding((AutoLinearLayout) rootView, idShareList, idTips,
                    ivComposeSucessCancel, sharePanelContainer, shareTitle);
        }
        // Turns the numeric ID into a name such as package:id/id_share_list for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
