/*
 * Static file helpers: read an asset as text, work out a file suffix from a Uri, create a picture
 * file in app storage, and send local pictures to the picture upload service. UploadFiles builds
 * one multipart form, hands it to PictureUploadInteractor with the activity, and turns the JSON
 * array reply into URL strings for the callback.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.yamiapp.comment.write.PictureUploadInteractor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * File helpers: read a text asset, file suffix of a Uri, create a picture file, upload pictures.
 */
public class FileUtils {

    /**
     * Returns the whole text of an asset file, or "" when it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        // The reader decodes the asset as UTF-8 and is closed by try-with-resources, even when
        // reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline follows every line, so the text ends with one even if the file does
                // not; after a read error, the lines read so far are still returned.
                result.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * File suffix with its dot (".jpg"), from the Uri's path or, failing that, its MIME type;
     * ".jpg" when neither gives one.
     */
    public static String extSuffix(Uri uri) {
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                int dot = path.lastIndexOf('.');
                int slash = path.lastIndexOf('/');
                // The dot must fall in the last path segment and must not be the last character:
                // "/x/img.png" gives ".png", while "/a.b/photo" and "/x/photo." fall through.
                if (dot > slash && dot < path.length() - 1) {
                    return path.substring(dot);
                }
            }
            // The fallback parses an extension out of the whole Uri string; content Uris without
            // one end at ".jpg".
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(ext)) {
                return "." + ext;
            }
        }
        return ".jpg";
    }

    /**
     * Creates (or reuses) a file with the given name in the app's picture directory; null when the
     * file cannot be created.
     */
    public static File createImageFile(Context context, String fileName) {
        // This is the app's own external pictures directory; it is null when external storage is
        // unavailable, and the internal "pictures" directory is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try {
            // An existing file with this name is returned as it is, not emptied.
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Uploads the local pictures in one multipart request (jpg/jpeg/png only) and returns their
     * server URLs in the same order.
     */
    public static void UploadFiles(AFActivity activity, ArrayList<String> paths, final FileUploadCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // These fixed text fields are sent first in every upload.
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"type\""), RequestBody.create(null, "sns"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"channel\""), RequestBody.create(null, "Cyteno"));
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"local\""), RequestBody.create(null, "Cyteno_Android"));
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            File file = new File(path);
            String fileName = file.getName();
            // When the name has no dot, lastIndexOf returns -1 and the whole name is used;
            // "IMG.JPG" becomes "jpg".
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            MediaType mediaType;
            if (fileType.equals("jpg") || fileType.equals("jpeg")) {
                mediaType = MediaType.parse("image/jpeg");
            } else if (fileType.equals("png")) {
                mediaType = MediaType.parse("image/png");
            } else {
                // Null paths and other file types are skipped, so the URL list can be shorter than
                // paths.
                continue;
            }
            // Every picture goes in a part named "file", in the order of paths.
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\"" + fileName + "\""),
                    RequestBody.create(mediaType, file));
        }
        PictureUploadInteractor.getInstance().UploadPicture(builder.build(), activity, new BusinessCallback<JsonArray>() {
            @Override
            public void handleSuccess(JsonArray result) {
                ArrayList<String> urls = new ArrayList<>();
                for (JsonElement element : result) {
                    // Each array element must be an object with a "url" string.
                    urls.add(element.getAsJsonObject().get("url").getAsString());
                }
                callBack.UploadSuccess(urls);
            }

            @Override
            public void handleFailure(String message) {
                // The failure message is not passed on; the callback only learns that the upload
                // failed.
                callBack.UploadFailed();
            }
        });
    }
}
