/*
 * Displays a picture fitted in the view, with a crop frame of a fixed aspect ratio that the user
 * drags across it. updateImageRect works out where the picture lies on screen and, when the frame
 * is empty, centres the largest frame of the ratio inside it. onDraw calls it first, so the frame
 * is built lazily at the first draw. Any change of size, picture or ratio empties the frame so it
 * is rebuilt. getCroppedBitmap maps the frame back to the bitmap's pixels and cuts that region
 * out.
 */
package com.cyteno.yamiapp.editphoto.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a picture with a crop frame of the chosen ratio over it; the frame is dragged over the
 * picture and getCroppedBitmap() cuts the part under it.
 */
public class CropImageView extends ImageView {

    /**
     * Only the 1:1 ratio is defined; ratioX : ratioY is the frame's width to height.
     */
    public enum CropMode {
        RATIO_1_1(1, 1);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private CropMode cropMode = CropMode.RATIO_1_1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Semi-transparent black laid over the picture outside the frame.
        maskPaint.setColor(0x88000000);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        frame.setEmpty();
        invalidate();
    }

    private boolean updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return false;
        }
        // The intrinsic rect is mapped through the image matrix into the content area, then
        // shifted by the padding to get view coordinates.
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        if (frame.isEmpty()) {
            // Starts from the full image width and falls back to the full height if the ratio
            // needs more; e.g. a 1000 x 600 on-screen image with 1:1 gives h 1000 > 600, so a 600
            // x 600 frame is centred.
            float w = imageRect.width();
            float h = w * cropMode.ratioY / cropMode.ratioX;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * cropMode.ratioX / cropMode.ratioY;
            }
            frame.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                    imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame.setEmpty();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        frame.setEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        Path mask = new Path();
        // EVEN_ODD fills the picture rectangle minus the frame, so only the area outside the frame
        // is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(imageRect, Path.Direction.CW);
        mask.addRect(frame, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true on DOWN keeps the following MOVE events coming to this view.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // The move is clamped so the frame stays inside the picture; e.g. frame.left 10
                // over picture left 0 with dx -30 gives max(-10, ...) = -10. The clamp uses
                // imageRect as computed at the last draw.
                dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                frame.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** The part of the picture under the frame, at the picture's own resolution. */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || !updateImageRect()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix toBitmap = new Matrix();
        // Maps view coordinates onto bitmap pixels; e.g. a 1080 px wide bitmap shown 540 px wide
        // from x 0 maps frame x 100..300 to 200..600.
        toBitmap.setRectToRect(imageRect, new RectF(0, 0, source.getWidth(), source.getHeight()), Matrix.ScaleToFit.FILL);
        RectF crop = new RectF(frame);
        toBitmap.mapRect(crop);
        // Rounded, clamped to the bitmap's edges and kept at least 1 px, so createBitmap gets a
        // region inside the source.
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.min(source.getWidth() - left, Math.round(crop.width()));
        int height = Math.min(source.getHeight() - top, Math.round(crop.height()));
        return Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
    }
}
