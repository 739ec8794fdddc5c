/*
 * Binds the activity_web_html layout to a typed holder for its AutoLinearLayout root and five
 * children, among them a WebView and a title text view. inflate creates the views and bind
 * collects them. bind checks the five ids in a fixed order and throws a NullPointerException
 * naming the first one not found. When it returns, every field is set.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWebHtmlBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;
    @NonNull
    public final AutoFrameLayout flToolbarCart;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AutoRelativeLayout topBar;

    @NonNull
    public final WebView tvContent;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives this layout's root; attachToParent then
        // adds it to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.activity_web_html, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private; bind is the only caller, and it calls it only once all five views are found.
     */
    private ActivityWebHtmlBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoFrameLayout flToolbarCart, @NonNull ImageView ivBack, @NonNull AutoRelativeLayout topBar, @NonNull WebView tvContent, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.flToolbarCart = flToolbarCart;
        this.ivBack = ivBack;
        this.topBar = topBar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWebHtmlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_toolbar_cart;
            AutoFrameLayout flToolbarCart = ViewBindings.findChildViewById(rootView, id);
            if (flToolbarCart == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.top_bar;
            AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // The view with id tv_content is typed here as a WebView, so the layout must declare a
            // WebView (or subclass) under that id or the assignment fails with a
            // ClassCastException.
            WebView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the root to be an AutoLinearLayout; this cast is checked only after all
            // lookups pass.
            return new ActivityWebHtmlBinding((AutoLinearLayout) rootView, flToolbarCart, ivBack, topBar, tvContent, tvTitle);
        }
        // Reached only by a break; id then holds the last id tried, which is the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
