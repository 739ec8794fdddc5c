package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.cyteno.linden.library.components.PhotoUtils;

/**
 * Drops cached images, either one image (by its URL) or all of them, so changed pictures are
 * loaded again from the server.
 */
public class CacheUtils {

    /**
     * volatile makes double-checked initialization publish a fully built instance.
     */
    private static volatile CacheUtils mInstance;

    public static CacheUtils getInstance() {
        if (mInstance == null) {
            synchronized (CacheUtils.class) {
                if (mInstance == null) {
                    mInstance = new CacheUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Evicts the image from the Fresco memory and disk caches, both as given and as the CDN
     * address it is usually loaded from.
     */
    public void clearImageWithUrl(Context context, String url) {
        // The image pipeline can only be used once Fresco has been initialized.
        if (TextUtils.isEmpty(url) || !Fresco.hasBeenInitialized()) {
            return;
        }
        Fresco.getImagePipeline().evictFromCache(Uri.parse(url));
        // The CDN form of the address is a different cache key, so it is evicted too.
        String cdnUrl = PhotoUtils.getCdnServiceImage(url, 0);
        if (!TextUtils.isEmpty(cdnUrl) && !cdnUrl.equals(url)) {
            Fresco.getImagePipeline().evictFromCache(Uri.parse(cdnUrl));
        }
    }

    /**
     * Clears the Fresco caches and the Glide memory and disk caches.
     */
    public void clearImageAllCache(Context context) {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearCaches();
        }
        final Context appContext = context.getApplicationContext();
        Runnable clearMemory = new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearMemory();
            }
        };
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so each is
        // dispatched accordingly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            clearMemory.run();
        } else {
            new Handler(Looper.getMainLooper()).post(clearMemory);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }
}
