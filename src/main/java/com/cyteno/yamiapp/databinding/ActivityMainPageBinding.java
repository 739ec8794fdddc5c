/*
 * Wraps the main-page layout, whose root is a FrameLayout with no bound children, so binding needs
 * no id lookups. Inflating hands the root to bind, which only rejects null and casts it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class ActivityMainPageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added to parent only on request, which keeps the
        // returned view the layout root. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_main_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    private ActivityMainPageBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityMainPageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both rootView_, which getRoot returns, and the public rootView field hold this same
        // FrameLayout. A root of any other type fails the cast.
        FrameLayout rootView2 = (FrameLayout) rootView;

        return new ActivityMainPageBinding((FrameLayout) rootView, rootView2);
    }
}
