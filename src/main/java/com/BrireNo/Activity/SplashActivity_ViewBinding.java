/*
 * Looks up SplashActivity's two image views in its layout and routes their clicks to onViewClicked
 * through debouncing listeners; unbind reverses this wiring. The view references are kept so that
 * unbind can detach the listeners after clearing the activity fields.
 */
package com.BrireNo.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteno.yamiapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View imageBannerView;
    private View imageSkipView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Looks views up under the window's decor view, so the layout must already be set, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredView fails with this description if the id is missing from the layout.
        View bannerView = Utils.findRequiredView(source, R.id.image_banner, "field 'imageBanner' and method 'onViewClicked'");
        target.imageBanner = Utils.castView(bannerView, R.id.image_banner, "field 'imageBanner'", ImageView.class);
        imageBannerView = bannerView;
        // Debouncing drops rapid repeat taps, so one gesture does not call onViewClicked twice.
        bannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View skipView = Utils.findRequiredView(source, R.id.image_skip, "field 'imageSkip' and method 'onViewClicked'");
        target.imageSkip = Utils.castView(skipView, R.id.image_skip, "field 'imageSkip'", ImageView.class);
        imageSkipView = skipView;
        skipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBanner = null;
        target.imageSkip = null;
        imageBannerView.setOnClickListener(null);
        imageBannerView = null;
        imageSkipView.setOnClickListener(null);
        imageSkipView = null;
    }
}
