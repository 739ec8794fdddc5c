/*
 * Glide transformation that redraws a bitmap through a clamped BitmapShader onto a same-sized
 * ARGB_8888 bitmap, either as a rounded rectangle with the given radius or, when isTop is set, as
 * a plain rectangle. Glide calls transform, which hands the work to cornersCrop. The radius and
 * isTop fields also feed the disk cache key, so instances with different settings do not share
 * cached output.
 */
package com.cyteno.yamiapp.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CornersTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels passed to drawRoundRect; the one-argument constructor sets it to 10.
     */
    private float radius;
    /**
     * Defaults to false, so only the three-argument constructor can select the rectangle branch.
     */
    private boolean isTop;

    public CornersTransform(Context context) {
        this.radius = 10;
    }

    public CornersTransform(Context context, float offset) {
        this.radius = offset;
    }

    public CornersTransform(Context context, float offset, boolean isTop) {
        this.radius = offset;
        this.isTop = isTop;
    }


    /**
     * Returns null for a null source; otherwise the output has the source's exact width and
     * height, so the corners are rounded at the source size.
     */
    private Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // Reuses a pooled bitmap of matching size and config when the pool has one, and allocates
        // a new bitmap only when the pool returns null.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills whatever shape is drawn with the source pixels, so the drawn shape
        // alone decides which source pixels appear in the result.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        if (isTop) {
            // Draws a plain rectangle starting 100px from the top
            RectF roundRect = new RectF(0, 100, source.getWidth(), source.getHeight());
            canvas.drawRect(roundRect, paint);

        }else {
            RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return cornersCrop(pool, toTransform);
    }


    /**
     * Writes the class name, radius and isTop to the digest, so instances with different radius or
     * isTop values get different cache keys.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example: a radius of 10 with isTop false digests the class name followed by "10.0false".
        messageDigest.update((getId() + radius + isTop).getBytes(CHARSET));
    }

    public String getId() {
        return getClass().getName() ;
    }
}
