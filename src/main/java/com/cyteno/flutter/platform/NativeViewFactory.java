/*
 * Supplies Flutter with the native card-input view: each create call inflates a fresh
 * StripeCardViewBinding and wraps its root view in a PlatformView for that viewId. The args passed
 * to create are not used in building the view.
 */
package com.cyteno.flutter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cyteno.yamiapp.databinding.StripeCardViewBinding;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Builds the native views Flutter embeds, registered under PlatFormViewType.stripeCardView: the
 * Stripe card input used by the card and CVV pages.
 */
public class NativeViewFactory extends PlatformViewFactory {

    /**
     * Fallback context kept from construction, used when create receives a null context.
     */
    private final Context context;

    public NativeViewFactory(Context context, FlutterEngine engine) {
        super(StandardMessageCodec.INSTANCE);
        this.context = context;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        final StripeCardViewBinding binding = StripeCardViewBinding.inflate(
                LayoutInflater.from(context != null ? context : this.context));
        // Each view id gets its own inflated layout; the binding is captured so getView returns
        // the same root view every time it is asked.
        return new PlatformView() {
            @Override
            public View getView() {
                return binding.getRoot();
            }

            @Override
            public void dispose() {
            }
        };
    }
}
