package com.cyteno.yamiapp.editphoto.mosaic;

import android.graphics.Bitmap;

/**
 * Makes the mosaic (pixelated) copy of a picture that the mosaic brush paints with.
 */
public class MosaicUtil {

    public enum MosaicType {
        MOSAIC,
        ERASER
    }

    /** A copy of the picture made of square blocks, each filled with its top-left pixel colour. */
    public static Bitmap getBlur(Bitmap source) {
        // The source is only read; the result is a new bitmap.
        int width = source.getWidth();
        int height = source.getHeight();
        // The block is at least 8 pixels, else 1/48 of the longer side. A 4000x3000 picture gets
        // 83-pixel blocks, and anything up to 431 pixels gets 8.
        int block = Math.max(8, Math.max(width, height) / 48);
        // One int per pixel, so a 4000x3000 picture needs a 48 MB array.
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y += block) {
            for (int x = 0; x < width; x += block) {
                // Each block takes its top-left pixel's colour; nothing is averaged.
                int color = pixels[y * width + x];
                // Blocks at the right and bottom edges are clipped to the picture.
                int maxY = Math.min(height, y + block);
                int maxX = Math.min(width, x + block);
                for (int yy = y; yy < maxY; yy++) {
                    for (int xx = x; xx < maxX; xx++) {
                        pixels[yy * width + xx] = color;
                    }
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
