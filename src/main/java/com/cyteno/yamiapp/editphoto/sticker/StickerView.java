/*
 * Keeps an ordered list of stickers, draws them in list order and edits the touched sticker's
 * BLStickerInfo in place while a gesture runs. Placement is stored as fractions of the view and
 * turned into pixels by matrixOf, which both drawing and hit-testing use, so a sticker is touched
 * where it is drawn. getStickerInfos returns the same info objects the gestures change. The fields
 * current, lastX, lastY, lastDistance and lastAngle carry gesture state from one touch event to
 * the next.
 */
package com.cyteno.yamiapp.editphoto.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyteno.yamiapp.editphoto.model.BLStickerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker layer over a photo. Each sticker is a bitmap with a centre (fractions of this
 * view), a scale and a rotation; one finger moves the touched sticker, two fingers scale and
 * rotate it. A locked layer ignores touches.
 */
public class StickerView extends View {

    /**
     * Pairs a bitmap with its placement info; both references are final, but the info's fields
     * change while the user moves the sticker.
     */
    private static class Sticker {
        final Bitmap bitmap;
        final BLStickerInfo info;

        Sticker(Bitmap bitmap, BLStickerInfo info) {
            this.bitmap = bitmap;
            this.info = info;
        }
    }

    /**
     * List order is stacking order: index 0 is drawn first (bottom) and the last entry last (top).
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * The sticker held by the running gesture, or null; set on ACTION_DOWN and cleared by the
     * default branch on up or cancel.
     */
    private Sticker current;
    private boolean locked;
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker; a new one (no position yet) starts in the middle. */
    public void addSticker(Bitmap bitmap, BLStickerInfo info) {
        // Any info with x and y both exactly 0 counts as unplaced; the caller's object is changed
        // in place.
        if (info.x == 0 && info.y == 0) {
            info.x = 0.5f;
            info.y = 0.5f;
        }
        stickers.add(new Sticker(bitmap, info));
        invalidate();
    }

    public List<BLStickerInfo> getStickerInfos() {
        List<BLStickerInfo> list = new ArrayList<>();
        for (Sticker sticker : stickers) {
            list.add(sticker.info);
        }
        return list;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Centres the bitmap on the origin, scales and rotates it about that centre, then moves the
     * centre to (x*width, y*height). Example: a 100x50 bitmap, scale 2, rotation 0, x=y=0.5 in a
     * 400x300 view spans 100..300 across and 100..200 down.
     */
    private Matrix matrixOf(Sticker sticker, float width, float height) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-sticker.bitmap.getWidth() / 2f, -sticker.bitmap.getHeight() / 2f);
        matrix.postScale(sticker.info.scale, sticker.info.scale);
        matrix.postRotate(sticker.info.rotation);
        matrix.postTranslate(sticker.info.x * width, sticker.info.y * height);
        return matrix;
    }

    /** Draws the stickers onto a canvas of the given size (the view's or a full-size photo's). */
    public void drawStickers(Canvas canvas, float width, float height) {
        // The ratio comes from the width alone and scales both axes; a 500 px wide view drawn onto
        // a 2000 px wide photo gives 4. Before layout the width is 0, so 1 is used instead of
        // dividing by zero.
        float ratio = getWidth() == 0 ? 1f : width / getWidth();
        for (Sticker sticker : stickers) {
            // The matrix is built for the view's size and then scaled by ratio, so stickers keep
            // their relative place on a larger canvas.
            Matrix matrix = matrixOf(sticker, getWidth(), getHeight());
            matrix.postScale(ratio, ratio);
            canvas.drawBitmap(sticker.bitmap, matrix, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas, getWidth(), getHeight());
    }

    /**
     * Walks from the top sticker down, so with overlaps the visible one wins. mapRect gives the
     * axis-aligned bounds of the rotated bitmap, so a touch inside that box but outside the
     * rotated image still selects it.
     */
    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            RectF rect = new RectF(0, 0, sticker.bitmap.getWidth(), sticker.bitmap.getHeight());
            matrixOf(sticker, getWidth(), getHeight()).mapRect(rect);
            if (rect.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch reach views beneath; the size check also keeps the later
        // divisions by width and height off zero.
        if (locked || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = stickerAt(event.getX(), event.getY());
                if (current == null) {
                    return false;
                }
                // Moving the grabbed sticker to the end of the list draws it on top from the next
                // redraw.
                stickers.remove(current);
                stickers.add(current);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The pinch baseline is set only when the second finger lands; a third finger does
                // not reset it.
                if (event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    // Scale grows by the ratio of new to old finger spacing: fingers going from
                    // 100 to 150 px apart multiply it by 1.5. The check avoids dividing by zero
                    // when the fingers started on the same spot.
                    if (lastDistance > 0) {
                        current.info.scale *= distance / lastDistance;
                    }
                    current.info.rotation += angle - lastAngle;
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    // Pixel movement divided by view size keeps the centre a fraction: moving 40
                    // px right in a 400 px wide view adds 0.1. Nothing clamps it to 0..1.
                    current.info.x += (event.getX() - lastX) / getWidth();
                    current.info.y += (event.getY() - lastY) / getHeight();
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of the first two fingers lifts, the last point jumps to the other one,
                // so the next one-finger move starts from there instead of leaping.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            // ACTION_UP, ACTION_CANCEL and any other action end the gesture; with current null,
            // later moves are ignored until a new down hits a sticker.
            default:
                current = null;
                return true;
        }
    }

    /**
     * Uses pointers 0 and 1, so the event must hold at least two pointers.
     */
    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Angle in degrees (-180 to 180) of the line from pointer 1 to pointer 0; the change between
     * two calls is the rotation added.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
