/*
 * Inflates the reminder dialog layout, or wraps a tree that is already inflated, and holds five
 * required child views as final fields. Callers reach the bottom row and the four text views
 * without searching the tree again. Both inflate overloads end in bind, which is the only code
 * that calls the private constructor. So every instance holds all five views, or creation fails
 * with an exception that names the first ID not found.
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

public final class DialogReminderNormalBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts it to AutoRelativeLayout, so a layout whose root is
     * another type fails with ClassCastException.
     */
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

    @NonNull
    public static DialogReminderNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReminderNormalBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build layout params from parent without
        // attaching the view; attaching happens below, and only on request. With attachToParent
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_reminder_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    private DialogReminderNormalBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoLinearLayout llBottom,
    @NonNull BaseTextView tvDialogContent,
    @NonNull BaseTextView tvDialogLeft,
    @NonNull BaseTextView tvDialogRight,
    @NonNull BaseTextView tvDialogTitle) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogLeft = tvDialogLeft;
        this.tvDialogRight = tvDialogRight;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogReminderNormalBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so after a break, id holds the view
        // that was not found.
        int id;
        // Leaving this labeled block is the failure path, and success returns from inside it.
        // Lookups run in the order below, so when several views are absent only the first one is
        // reported; ll_bottom is checked first.
        missingId: {
            id = R.id.ll_bottom;
            // The generic result is cast to the declared type at the assignment. An ID that exists
            // on a different widget class therefore throws ClassCastException instead of breaking
            // out.
            AutoLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.tv_dialog_content;
            BaseTextView tvDialogContent =  ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }
            id = R.id.tv_dialog_left;
            BaseTextView tvDialogLeft =  ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLeft == null) {
                break missingId;
            }
            id = R.id.tv_dialog_right;
            BaseTextView tvDialogRight =  ViewBindings.findChildViewById(rootView, id);
            if (tvDialogRight == null) {
                break missingId;
            }
            id = R.id.tv_dialog_title;
            BaseTextView tvDialogTitle =  ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }
            return new DialogReminderNormalBinding((AutoRelativeLayout) rootView, llBottom,
            tvDialogContent,
                tvDialogLeft,
                tvDialogRight,
                tvDialogTitle);
        }
        // Turns the numeric ID into its full name in package:type/entry form, so the message names
        // the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
