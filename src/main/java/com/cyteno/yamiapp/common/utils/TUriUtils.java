package com.cyteno.yamiapp.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Uri helpers for photos taken or picked on the device.
 */
public class TUriUtils {

    private static final String AUTHORITY = "com.cyteno.yamiapp.provider";

    /**
     * Makes a photo Uri safe to hand around: a file:// Uri is checked to exist and, from Android N
     * on, turned into the app's FileProvider content Uri; content:// Uris are returned as they are.
     *
     * @param suffix the photo's extension (".jpg" ...); a file Uri without it is looked up with it
     *               appended when the bare path is missing
     * @throws FileNotFoundException when the file behind a file Uri does not exist
     */
    public static Uri checkTakePhotoUri(Context context, Uri uri, String suffix) throws FileNotFoundException {
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri;
        }
        File file = new File(uri.getPath());
        // The suffix is tried only when the bare path is missing and does not already end with it,
        // so a path is never given the suffix twice.
        if (!file.exists() && suffix != null && !uri.getPath().endsWith(suffix)) {
            file = new File(uri.getPath() + suffix);
        }
        if (!file.exists()) {
            throw new FileNotFoundException(uri.getPath());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
