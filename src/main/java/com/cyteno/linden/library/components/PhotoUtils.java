package com.cyteno.linden.library.components;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.widget.DreamImageView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image helpers: CDN URLs for stored image paths, bitmap conversions and drawing, and saving a
 * bitmap to the gallery.
 */
public class PhotoUtils {

    /** Stored path of the default avatar on the image CDN. */
    private static final String DEFAULT_AVATAR = "/images/avatar/s1.png";

    /**
     * NORMAL has ordinal 0, so getWidgetImage passes size 0.
     */
    public enum imageSizeLevel {
        NORMAL
    }

    public interface OnSaveListener {
        void onSaveSuccess(String filePath);

        void onSaveFailure();
    }

    /**
     * Turns a stored image path into a loadable URL on the image CDN (Y.Config.getIMAGEServicePath).
     * Full URLs (any "scheme://" or data: URL) come back unchanged, "//host/..." gets https:, and an
     * empty path gives "". The size code names the display slot; images are scaled on the device
     * (FrescoUtils / Glide), so it does not change the URL.
     */
    public static String getCdnServiceImage(String url, int size) {
        if (url == null) {
            return "";
        }
        url = url.trim();
        if (url.length() == 0) {
            return "";
        }
        if (url.contains("://") || url.startsWith("data:")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        String host = Y.Config.getIMAGEServicePath();
        // Trimmed so the join has one slash: "cdn/" with "a.png" or "/a.png" both give
        // "cdn/a.png".
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * Avatar URL; an empty path gives the default avatar.
     */
    public static String getAvatar(String path) {
        if (path == null || path.trim().length() == 0) {
            path = DEFAULT_AVATAR;
        }
        return getCdnServiceImage(path, 4);
    }

    public static String getNewsPic(String path) {
        return getCdnServiceImage(path, 1);
    }

    public static String getItemPic(String path, int size) {
        return getCdnServiceImage(path, size);
    }

    public static String getProductCommentPic(String path, int size) {
        return getCdnServiceImage(path, size);
    }

    public static String getWidgetImage(String path, imageSizeLevel level) {
        return getCdnServiceImage(path, level.ordinal());
    }

    /**
     * The app's default share picture, as a resource URI Glide can load.
     */
    public static String getDefaultFacebookImage() {
        Context context = UiUtils.getContext();
        return "android.resource://" + context.getPackageName() + "/" + UiUtils.getShareDefaultImage();
    }

    /**
     * Picture shared for the group-buy (pin) list page: the default share picture.
     */
    public static String FaceBookPingoListImage() {
        return getDefaultFacebookImage();
    }

    /**
     * Uri for a local file path; a text that already has a scheme is parsed as it is.
     */
    public static Uri getUriByPath(Context context, String path) {
        if (path == null) {
            return null;
        }
        // A plain path becomes a file: URI.
        if (path.contains("://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * Width and height of the image file at path, without decoding its pixels; {0, 0} when the
     * file is not an image.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // BitmapFactory sets -1 when it can't read the file, and the clamp turns that into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Returns the drawable's own bitmap, not a copy, so recycling it also affects the
        // drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour drawables and others report -1, and createBitmap rejects sizes below 1, so these
        // get a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Lays the view out at exactly width x height pixels and draws it into a new bitmap.
     */
    public static Bitmap createBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Layout uses the sizes given, but the bitmap is at least 1x1, so a width of 0 gives a
        // blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view, int width, int height) {
        return createBitmap(view, width, height);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps bitmap pixels only
        // inside it, so swapping these steps loses the rounding.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        // Clamped to 1, since createScaledBitmap rejects sizes below 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(width, 1), Math.max(height, 1), true);
    }

    /**
     * Returns the image on a canvas grown by haloSize on every side, with a blurred halo of the
     * given colour following the image's shape behind it.
     */
    public static Bitmap addHaloForImage(Bitmap bitmap, int haloSize, int color) {
        if (bitmap == null) {
            return null;
        }
        // For example, 100x80 with haloSize 10 gives 120x100, with the image offset by 10 on each
        // side.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth() + haloSize * 2,
                bitmap.getHeight() + haloSize * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setColor(color);
        // BlurMaskFilter needs a radius above 0. Without blur, the coloured silhouette sits
        // exactly under the image.
        if (haloSize > 0) {
            haloPaint.setMaskFilter(new BlurMaskFilter(haloSize, BlurMaskFilter.Blur.OUTER));
        }
        // extractAlpha keeps only the shape, so the paint colour fills it. The OUTER blur spreads
        // only outside that shape.
        canvas.drawBitmap(bitmap.extractAlpha(), haloSize, haloSize, haloPaint);
        // Drawn after the halo so the image stays on top.
        canvas.drawBitmap(bitmap, haloSize, haloSize, null);
        return output;
    }

    /**
     * Shows the image at url blurred (box blur, iterations passes of the given radius).
     */
    public static void showUrlBlur(DreamImageView view, String url, int iterations, int blurRadius) {
        if (view == null || url == null || url.length() == 0) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadius))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    /**
     * Writes the bitmap as a JPEG under the app's Pictures folder, adds it to the media store so
     * it shows in the gallery, and reports the file path.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, OnSaveListener listener) {
        if (context == null || bitmap == null) {
            if (listener != null) {
                listener.onSaveFailure();
            }
            return;
        }
        // The app's own Pictures folder. It is null when external storage is unavailable, and
        // internal storage is used then.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            if (listener != null) {
                listener.onSaveFailure();
            }
            return;
        }
        // Named by time, so two saves in the same millisecond share a file and the second
        // overwrites the first.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A failed compress takes the same failure path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
            out.flush();
        } catch (IOException e) {
            if (listener != null) {
                listener.onSaveFailure();
            }
            return;
        }
        // From Q on, the private file isn't visible to the gallery. A second JPEG is written into
        // shared Pictures through MediaStore, while the reported path is still the private file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("insert failed");
                }
                try (OutputStream galleryOut = context.getContentResolver().openOutputStream(uri)) {
                    if (galleryOut == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, galleryOut)) {
                        throw new IOException("compress failed");
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Removes a half-written gallery entry so no empty image is listed.
                if (uri != null) {
                    try {
                        context.getContentResolver().delete(uri, null, null);
                    } catch (RuntimeException ignored) {
                    }
                }
                if (listener != null) {
                    listener.onSaveFailure();
                }
                return;
            }
        } else {
            // Below Q, the gallery entry points at the private file through DATA.
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                // The file is written; only the gallery entry is missing.
            }
        }
        // Success is reported even when the pre-Q gallery insert failed.
        if (listener != null) {
            listener.onSaveSuccess(file.getAbsolutePath());
        }
    }
}
