/*
 * Binds the groups_item_dl_rule layout, exposing a pin-rule container and two text views for a
 * rule's title and content. The inflate overloads inflate the layout and hand its root to bind,
 * which finds the two text views and then builds the binding. In this binding the container field
 * and getRoot() return the same object.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class GroupsItemDlRuleBinding implements ViewBinding {
    @NonNull
    private final AutoRelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it by casting the root instead of
     * searching the root's children for it.
     */
    @NonNull
    public final AutoRelativeLayout rlPinRule;

    @NonNull
    public final BaseTextView tvRuleContent;

    @NonNull
    public final BaseTextView tvRuleTitle;

    private GroupsItemDlRuleBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull AutoRelativeLayout rlPinRule, @NonNull BaseTextView tvRuleContent,
            @NonNull BaseTextView tvRuleTitle) {
        this.rootView = rootView;
        this.rlPinRule = rlPinRule;
        this.tvRuleContent = tvRuleContent;
        this.tvRuleTitle = tvRuleTitle;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupsItemDlRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, or the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static GroupsItemDlRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.groups_item_dl_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root of the wrong type fails with
     * ClassCastException before either text view is searched.
     */
    @NonNull
    public static GroupsItemDlRuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        AutoRelativeLayout rlPinRule = (AutoRelativeLayout) rootView;

        int id;
        // On each break, id still holds the ID of the lookup that returned null. tv_rule_content
        // is checked first, so if both text views are missing, the message names tv_rule_content.
        missingId: {
            id = R.id.tv_rule_content;
            BaseTextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleContent == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            BaseTextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            return new GroupsItemDlRuleBinding((AutoRelativeLayout) rootView, rlPinRule,
                    tvRuleContent, tvRuleTitle);
        }
        // The resource name is resolved only on this failure path, so a successful bind never pays
        // for the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
