/*
 * Builds one Fresco ImagePipelineConfig on the first call and keeps it in a static field. Every
 * later call returns that same instance. Images are fetched through a new OkHttpClient, and large
 * bitmaps are decoded at a smaller size.
 */
package com.cyteno.linden.service.config;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

/**
 * Fresco image pipeline settings: images are fetched through OkHttp, bitmaps are downsampled to the
 * view size.
 */
public class ImagePipelineConfigFactory {
    /**
     * Only the context passed on the first call is used to build the config; contexts passed later
     * are ignored.
     */
    private static ImagePipelineConfig sOkHttpImagePipelineConfig;

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        if (sOkHttpImagePipelineConfig == null) {
            sOkHttpImagePipelineConfig = OkHttpImagePipelineConfigFactory
                    .newBuilder(context, new OkHttpClient())
                    .setDownsampleEnabled(true)
                    .build();
        }
        return sOkHttpImagePipelineConfig;
    }
}
