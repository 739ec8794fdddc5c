/*
 * Gives typed, non-null access to the views of the dialog_product_yami_info layout, so callers do
 * not look them up by hand. Both inflate overloads build the layout and pass its root to bind.
 * bind can also be called on a view that is already inflated: it finds each required child by ID
 * and only then calls the private constructor. The root AutoLinearLayout is exposed twice, through
 * getRoot and through llHeight. A missing child stops binding with an exception that names its ID.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogProductYamiInfoBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final IconFontTextView ivDialogClose;

    @NonNull
    public final ImageView ivDialogTitle;

    @NonNull
    public final AutoLinearLayout llHeight;

    @NonNull
    public final RecyclerView recycleShipRule;

    @NonNull
    public final BaseTextView tvDes01;

    @NonNull
    public final BaseTextView tvDes02;

    @NonNull
    public final BaseTextView tvDes03;

    @NonNull
    public final BaseTextView tvDes04;

    @NonNull
    public final BaseTextView tvDes05;

    @NonNull
    public final BaseTextView tvDialogContent;

    @NonNull
    public final BaseTextView tvDialogFreeShip;

    @NonNull
    public final BaseTextView tvDialogTitle;

    @NonNull
    public final BaseTextView tvServiceDes;

    /**
     * Private, so bind is the only way to build an instance, and only after every lookup has
     * succeeded; the constructor stores references and checks nothing.
     */
    private DialogProductYamiInfoBinding(@NonNull AutoLinearLayout rootView,
            @NonNull IconFontTextView ivDialogClose, @NonNull ImageView ivDialogTitle,
            @NonNull AutoLinearLayout llHeight, @NonNull RecyclerView recycleShipRule,
            @NonNull BaseTextView tvDes01, @NonNull BaseTextView tvDes02,
            @NonNull BaseTextView tvDes03, @NonNull BaseTextView tvDes04,
            @NonNull BaseTextView tvDes05, @NonNull BaseTextView tvDialogContent,
            @NonNull BaseTextView tvDialogFreeShip, @NonNull BaseTextView tvDialogTitle,
            @NonNull BaseTextView tvServiceDes) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.ivDialogTitle = ivDialogTitle;
        this.llHeight = llHeight;
        this.recycleShipRule = recycleShipRule;
        this.tvDes01 = tvDes01;
        this.tvDes02 = tvDes02;
        this.tvDes03 = tvDes03;
        this.tvDes04 = tvDes04;
        this.tvDes05 = tvDes05;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogFreeShip = tvDialogFreeShip;
        this.tvDialogTitle = tvDialogTitle;
        this.tvServiceDes = tvServiceDes;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is not attached;
     * the caller must place getRoot() itself.
     */
    @NonNull
    public static DialogProductYamiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductYamiInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false even when attaching, so parent only supplies layout params and the
        // returned view is the layout root, which bind needs; passing true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.dialog_product_yami_info, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductYamiInfoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that was not found,
        // for the message below.
        int id;
        // Any break leaves this labeled block and falls through to the throw. Lookups run in this
        // order, so if several views are missing, only the first one is reported.
        missingId: {
            id = R.id.iv_dialog_close;
            // The result type is inferred from the variable, so a view with this ID but another
            // class throws ClassCastException rather than reaching the null check.
            IconFontTextView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_title;
            ImageView ivDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogTitle == null) {
                break missingId;
            }

            // llHeight is the root itself, so it needs no lookup and id is not updated. A root of
            // another class fails this cast with ClassCastException.
            AutoLinearLayout llHeight = (AutoLinearLayout) rootView;

            id = R.id.recycle_ship_rule;
            RecyclerView recycleShipRule = ViewBindings.findChildViewById(rootView, id);
            if (recycleShipRule == null) {
                break missingId;
            }

            id = R.id.tv_des_01;
            BaseTextView tvDes01 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes01 == null) {
                break missingId;
            }

            id = R.id.tv_des_02;
            BaseTextView tvDes02 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes02 == null) {
                break missingId;
            }

            id = R.id.tv_des_03;
            BaseTextView tvDes03 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes03 == null) {
                break missingId;
            }

            id = R.id.tv_des_04;
            BaseTextView tvDes04 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes04 == null) {
                break missingId;
            }

            id = R.id.tv_des_05;
            BaseTextView tvDes05 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes05 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            BaseTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_free_ship;
            BaseTextView tvDialogFreeShip = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogFreeShip == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_service_des;
            BaseTextView tvServiceDes = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDes == null) {
                break missingId;
            }

            // The same object is passed as rootView and llHeight.
            return new DialogProductYamiInfoBinding((AutoLinearLayout) rootView, ivDialogClose,
                    ivDialogTitle, llHeight, recycleShipRule, tvDes01, tvDes02, tvDes03, tvDes04,
                    tvDes05, tvDialogContent, tvDialogFreeShip, tvDialogTitle, tvServiceDes);
        }
        // getResourceName turns the number into a name of the form package:id/tv_des_03, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
