/*
 * Gives typed, non-null access to the views of the dialog_ship_reminder layout, whose root is an
 * AutoRelativeLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up five children by ID in a fixed order and calls the private constructor only when every
 * one is found. Unlike layouts whose root doubles as a named field, here every field is a separate
 * child view, and the root is reached only through getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogShipReminderBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final AutoLinearLayout llBottom;

    @NonNull
    public final BaseTextView tvDialogContent;

    @NonNull
    public final BaseTextView tvDialogLeft;

    @NonNull
    public final BaseTextView tvDialogRight;

    @NonNull
    public final BaseTextView tvDialogTitle;

    private DialogShipReminderBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull AutoLinearLayout llBottom, @NonNull BaseTextView tvDialogContent,
            @NonNull BaseTextView tvDialogLeft, @NonNull BaseTextView tvDialogRight,
            @NonNull BaseTextView tvDialogTitle) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogLeft = tvDialogLeft;
        this.tvDialogRight = tvDialogRight;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShipReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShipReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the layout root reaches bind and parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_ship_reminder, parent, false);
        // A true attachToParent with a null parent fails here, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShipReminderBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the throw can name the one that returned
        // null.
        int id;
        // A break skips the return and lands on the throw. With both tv_dialog_left and
        // tv_dialog_right missing, only tv_dialog_left is reported, because it is checked first.
        missingId: {
            id = R.id.ll_bottom;
            // The type is inferred from the variable, so a view with this ID of another class
            // throws ClassCastException instead of breaking.
            AutoLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            BaseTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_left;
            BaseTextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLeft == null) {
                break missingId;
            }

            id = R.id.tv_dialog_right;
            BaseTextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogRight == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root must be an AutoRelativeLayout, or this cast throws ClassCastException after
            // all five lookups have passed.
            return new DialogShipReminderBinding((AutoRelativeLayout) rootView, llBottom,
                    tvDialogContent, tvDialogLeft, tvDialogRight, tvDialogTitle);
        }
        // getResourceName gives a name such as package:id/ll_bottom, which ends the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
