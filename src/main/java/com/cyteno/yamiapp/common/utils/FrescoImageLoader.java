/*
 * Lets a banner library show pages as Fresco-backed DreamImageViews: createImageView supplies each
 * page view and displayImage sets its scale type and loads the thumbnail.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;

import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.widget.DreamImageView;
import com.youth.banner.loader.ImageLoaderInterface;

public class FrescoImageLoader implements ImageLoaderInterface<DreamImageView> {

    @Override
    public void displayImage(Context context, Object url, DreamImageView imageView) {
        imageView.setMyScaleType(3);
        // The url must be a String; any other object type throws ClassCastException.
        FrescoUtils.showThumb(imageView, (String) url, 0);
    }

    @Override
    public DreamImageView createImageView(Context context) {
        return new DreamImageView(context);
    }
}
