// Test host: stand-in for the served GPUImage's off-screen render (jp.co.cyberagent.android.gpuimage), which draws the
// filter through the device's GPU (EGL/GLES, PixelBuffer) a JVM has not. The rendered bitmap is a plain copy of the
// source image at its size. robolectric.properties registers it for every test, with the library's package instrumented.
package com.cyteno.yamiapp;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GPUImage.class)
public class ShadowGPUImage {
    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // true makes the copy mutable. No filter is applied, so the result matches the source in
        // size, config and pixels.
        return bitmap.copy(bitmap.getConfig(), true);
    }
}
