package com.cyteno.yamiapp.share.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Resizing of share pictures (thumbnails must stay under the share SDKs' size limits).
 */
public class ShareImageUtils {

    /** Size in bytes of the bitmap compressed as a JPEG (quality 100). */
    public static int getBitmapSize(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Measures the compressed size, not the bitmap's memory, so each call compresses the whole
        // image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size();
    }

    /** Scales the bitmap down until it compresses to at most maxSizeKb kilobytes. */
    public static Bitmap getZoomImage(Bitmap bitmap, double maxSizeKb) {
        Bitmap result = bitmap;
        double sizeKb = getBitmapSize(result) / 1024.0;
        // Also stops once either side reaches 1 pixel, even if still over the limit.
        while (sizeKb > maxSizeKb && result.getWidth() > 1 && result.getHeight() > 1) {
            // Size grows roughly with area, so each side shrinks by the square root of the excess
            // plus 10%. For example, 400 KB against a 100 KB limit gives a ratio of 2.2, and a
            // 1000x800 image becomes 454x363.
            double ratio = Math.sqrt(sizeKb / maxSizeKb) * 1.1;
            result = getZoomImage(result, Math.max(1, (int) (result.getWidth() / ratio)),
                    Math.max(1, (int) (result.getHeight() / ratio)));
            sizeKb = getBitmapSize(result) / 1024.0;
        }
        return result;
    }

    public static Bitmap getZoomImage(Bitmap bitmap, int maxSizeKb) {
        return getZoomImage(bitmap, (double) maxSizeKb);
    }

    /** The bitmap scaled to exactly width x height. */
    public static Bitmap getZoomImage(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
