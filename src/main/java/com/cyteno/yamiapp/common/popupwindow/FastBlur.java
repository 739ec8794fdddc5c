/*
 * Blurs a bitmap by averaging each ARGB channel over a window of neighbours, doing three rounds of
 * a horizontal and then a vertical box pass on an int array that is copied out of the bitmap and
 * written back at the end. The pass methods only read their input array and fill their output
 * array.
 */
package com.cyteno.yamiapp.common.popupwindow;

import android.graphics.Bitmap;

/**
 * Software box-blur of a bitmap (three horizontal and vertical box passes approximate a gaussian
 * of the given radius). With canReuseInBitmap the input bitmap is blurred in place, otherwise a
 * copy is.
 */
public class FastBlur {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // An immutable input is copied even when reuse is allowed, because setPixels needs a
        // mutable bitmap.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the chosen bitmap unblurred, which may still be a new copy.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each round blurs pix into tmp horizontally and then tmp back into pix vertically, so pix
        // holds the result after the loop.
        for (int pass = 0; pass < 3; pass++) {
            boxHorizontal(pix, tmp, w, h, radius);
            boxVertical(tmp, pix, w, h, radius);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxHorizontal(int[] in, int[] out, int w, int h, int r) {
        for (int y = 0; y < h; y++) {
            int row = y * w;
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the row and n counts only the pixels inside it, so edge
                // pixels average fewer neighbours: with radius 2, x=0 averages pixels 0..2 with
                // n=3.
                for (int k = Math.max(0, x - r); k <= Math.min(w - 1, x + r); k++) {
                    int p = in[row + k];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[row + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    private static void boxVertical(int[] in, int[] out, int w, int h, int r) {
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, y - r); k <= Math.min(h - 1, y + r); k++) {
                    int p = in[k * w + x];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[y * w + x] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
