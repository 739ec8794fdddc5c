package com.cyteno.yamiapp.common.imageviewpager.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Screen rectangles of views and of the image drawn inside an ImageView, for the image browser's
 * start positions. An empty Rect (all 0) means the view is not laid out yet.
 */
public class JMatrixUtil {

    /** Where the view sits on the screen. */
    public static Rect getViewRect(View view) {
        Rect rect = new Rect();
        if (view == null) {
            return rect;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect;
    }

    /** Where the image of the ImageView is drawn on the screen (after its scale type). */
    public static Rect getDrawableBoundsInView(ImageView imageView) {
        Rect rect = new Rect();
        // A zero width means no layout has happened yet, so the image matrix and screen position
        // carry no meaning and the empty Rect is returned.
        if (imageView == null || imageView.getWidth() == 0) {
            return rect;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            // With no image set, the whole view stands in for where the image would be.
            return getViewRect(imageView);
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = imageView.getImageMatrix();
        // Applies the scale type to the intrinsic size, giving bounds relative to the view's
        // padding box.
        matrix.mapRect(bounds);
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        // Clamped to the view so an overflowing image (for example centerCrop) yields only its
        // visible part; bounds.left -40 becomes 0.
        float left = location[0] + imageView.getPaddingLeft() + Math.max(0, bounds.left);
        float top = location[1] + imageView.getPaddingTop() + Math.max(0, bounds.top);
        float right = location[0] + imageView.getPaddingLeft() + Math.min(imageView.getWidth(), bounds.right);
        float bottom = location[1] + imageView.getPaddingTop() + Math.min(imageView.getHeight(), bounds.bottom);
        rect.set((int) left, (int) top, (int) right, (int) bottom);
        return rect;
    }
}
