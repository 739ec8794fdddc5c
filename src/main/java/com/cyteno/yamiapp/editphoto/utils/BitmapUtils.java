package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.cyteno.yamiapp.editphoto.model.EventSticker;
import com.cyteno.yamiapp.editphoto.model.draft.DFModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmap helpers of the photo editor and the share cards: saving, rotating, downloading,
 * removing the editor's own files and drawing QR codes.
 */
public class BitmapUtils {

    private static final String EDIT_DIR = "edit_photos";

    private static File editDir(Context context) {
        // This is the app's own external pictures folder, which needs no storage permission and is
        // removed on uninstall.
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), EDIT_DIR);
        // The result of mkdirs is ignored. If the folder can't be made, the later write fails and
        // returns null.
        dir.mkdirs();
        return dir;
    }

    /**
     * Returns the absolute path, or null on any I/O failure. JPEG quality is 90.
     */
    private static String write(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Saves the bitmap as a JPEG the gallery can see and returns its path. */
    public static String saveAsBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String path = write(bitmap, new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        if (path != null) {
            // Makes the new file show in the gallery. A null MIME type lets the scanner go by the
            // extension, and no callback is wanted.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        }
        return path;
    }

    /** Saves the bitmap as a JPEG in the editor's own folder (not shown in the gallery). */
    public static String saveAsBitmapNotRY(Context context, Bitmap bitmap) {
        return write(bitmap, new File(editDir(context), "EDIT_" + System.currentTimeMillis() + ".jpg"));
    }

    /** Reads a picture file scaled down by sampleSize. */
    public static Bitmap getBitmap(Context context, String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decoder treats values below 1 as 1 and rounds to a power of two. With 4, width and
        // height are a quarter, so 1/16 of the pixels. decodeFile returns null when the file can't
        // be decoded.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap and leaves the input as it is. With 90 or 270 degrees width and
        // height swap; other angles make the bounds larger.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Deletes the edited copies the editor wrote for these draft photos. */
    public static void deletePhoto(Context context, ArrayList<DFModel> models) {
        String dir = editDir(context).getAbsolutePath();
        for (DFModel model : models) {
            // Only files under the editor's folder are deleted, so a draft pointing at a user's
            // own picture never loses that picture.
            if (model.localPath != null && model.localPath.startsWith(dir)) {
                new File(model.localPath).delete();
            }
        }
    }

    /**
     * Downloads the picture at url into the editor's folder on a background thread, then posts
     * an EventSticker with the local path (empty when the download failed).
     */
    public static void downLoadPicture(final String url, final Context context) {
        // The name is fixed before the thread starts, from the current time in milliseconds.
        final File file = new File(editDir(context), "DL_" + System.currentTimeMillis() + ".jpg");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // An empty path tells subscribers the download failed.
                String path = "";
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    path = file.getAbsolutePath();
                } catch (IOException e) {
                    // Removes a partly written file so a failed download leaves nothing behind.
                    file.delete();
                }
                // Posted from this background thread; each subscriber's thread mode decides where
                // it runs.
                EventBus.getDefault().post(new EventSticker(path));
            }
        }).start();
    }

    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        return syncEncodeQRCode(content, size, foregroundColor, backgroundColor, logo, 1);
    }

    /** Draws content as a size x size QR code, with the logo (if any) in the middle. */
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo, int margin) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H can rebuild about 30% of damaged modules, which lets the centre logo cover part
        // of the code. The logo is a fifth of each side, so 4% of the area.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // The quiet zone around the code, in modules.
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // One ARGB int per pixel; a size of 400 gives 160,000 entries.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                // With a size of 500 the logo is 100 pixels square, drawn from 200 to 300 on both
                // axes.
                int logoSize = size / 5;
                int left = (size - logoSize) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
            }
            return bitmap;
        } catch (WriterException e) {
            // Null when the content can't be encoded, for example when it is too long for a QR
            // code at level H.
            return null;
        }
    }
}
