/*
 * Draws the activity's decor view into a bitmap one eighth its size, then blurs that bitmap with
 * FastBlur at radius 4.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.common.popupwindow.FastBlur;

/**
 * Blurred copy of what the activity shows, used as a dialog backdrop.
 */
public class FastBlurUtility {

    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    public static Bitmap getBlurBackgroundDrawer(AFActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // A 1080 x 1920 window gives 135 x 240; the floor of 1 keeps createBitmap from failing on
        // a window not yet laid out.
        int width = Math.max(1, decor.getWidth() / SCALE);
        int height = Math.max(1, decor.getHeight() / SCALE);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        return FastBlur.doBlur(small, RADIUS, true);
    }
}
