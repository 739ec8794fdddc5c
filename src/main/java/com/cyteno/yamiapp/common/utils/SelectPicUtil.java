/*
 * Drives image selection from the document picker or the camera, followed by the system crop
 * activity, using request codes 808, GET_BY_CAMERA and CROP. getByAlbum or getByCamera starts the
 * first activity, and the host's onActivityResult must pass its results to this class's
 * onActivityResult. That method launches the crop and, on the CROP result, returns the cropped
 * file. Static fields carry the camera file, its URI and the crop output between these calls, so
 * only one selection can be in progress and the state is lost if the process dies. The remaining
 * helpers create MediaStore URIs.
 */
package com.cyteno.yamiapp.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.BrireNo.Fragment.AFFragment;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.PictureHelper;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class SelectPicUtil {
    public static final int GET_BY_ALBUM = 801;
    public static final int GET_BY_CAMERA = 802;
    public static final int CROP = 803;
    /**
     * sCameralFile is set by getByCamera and dealUri, sCropImage by crop, sCameralUri by
     * getByCamera, and sAlbumUri by dealUri.
     */
    private static File sCameralFile;
    private static File sCropImage;
    private static Uri sCameralUri;
    private static Uri sAlbumUri;

    @SuppressLint("SimpleDateFormat")
    private static File createImageFile(Activity context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * 裁剪图片
     *
     * @param uri       原图URI
     * @param outputX   目标图片的宽
     * @param outputY   目标图片的高
     * @param aspectX   裁剪时X方向比例
     * @param aspectY   裁剪时Y方向比例
     */
    public static Intent crop(Activity context, Uri uri, int outputX, int outputY, int aspectX, int aspectY) {
        // Zero for both sizes means the default 480 by 480, and zero for both aspect values means
        // 1:1; when only one of a pair is zero, both values are kept as given.
        if (outputX == 0 && outputY == 0) {
            outputX = outputY = 480;
        }
        if (aspectX == 0 && aspectY == 0) {
            aspectX = aspectY = 1;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        Uri outImageUri = uri;
        // The crop activity needs read and write grants to use content URIs such as the camera's
        // FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // The output goes to a new file ymb<millis>.jpg; if FileUtils.createImageFile returns
        // null, no EXTRA_OUTPUT is set and sCropImage becomes null, so the later CROP result
        // yields null.
        if ((sCropImage = FileUtils.createImageFile(context, "ymb" + System.currentTimeMillis() + ".jpg")) != null) {
            Uri cropImageUri = Uri.parse("file://" + sCropImage.getAbsolutePath());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        }
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false); // 若为 false 则表示不返回数据

        return intent;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Uri dealUri(Activity activity, Uri dataUri, int what) {
        String imgPath = "";
        if (what == 809) {
            String[] uriPathArray = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(dataUri, uriPathArray, null, null, null);
            //Return the index of the given column name, or -1 if the column doesn't exist. 注意在Android 中所有列的索引值都是从0开始的
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(uriPathArray[0]);
            imgPath = cursor.getString(columnIndex);
            cursor.close();
        } else {
            imgPath = PictureHelper.getPath(activity, dataUri);
        }
        try {
            sCameralFile = new File(imgPath);
            sAlbumUri = FileProvider.getUriForFile(activity, "com.cyteno.yamiapp.provider", sCameralFile);
        } catch (Exception e) {
            sAlbumUri = null;
            AFToastView.make(false, UiUtils.getString(R.string.something_wrong));
        }
        return sAlbumUri;
    }

    /**
     * The result comes back with code 808, to the fragment when one is given and otherwise to the
     * activity; a launch failure is only logged.
     */
    public static void getByAlbum(Activity context, AFFragment target) {
        Intent intent;
        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*"); // 设置图片的类型
        try {
            if (target != null) { // 由Fragment打开
                target.startActivityForResult(intent, 808);
            } else {
                context.startActivityForResult(intent, 808);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 跳转到相机获取图片文件
    public static void getByCamera(Activity activity, AFFragment target) {
        // 与调用相册不同，要传一个URI 让系统把原图存到这个Uri
        Intent photo;
        photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (photo.resolveActivity(activity.getPackageManager()) != null) { // 判断是否存在相机
            try {
                sCameralFile = createImageFile(activity);
            }
            catch (IOException e) {
                e.printStackTrace();
            }

            // Continue only if the File was successfully created
            if (sCameralFile != null) {
                // The FileProvider URI lets the camera app write into the app's own file;
                // sCameralUri is kept for the crop step that follows.
                sCameralUri = FileProvider.getUriForFile(activity,
                        "com.cyteno.yamiapp.provider", sCameralFile);
                photo.putExtra(MediaStore.EXTRA_OUTPUT, sCameralUri); // 把这个Uri传给系统
                try {
                    // 调用系统相机之后会把图片存到Uri指向的文件
                    if (target != null) {
                        target.startActivityForResult(photo, GET_BY_CAMERA);
                    } else {
                        activity.startActivityForResult(photo, GET_BY_CAMERA);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * URI set by the last getByCamera; null before any camera launch.
     */
    public static Uri getCameraUri() {
        return sCameralUri;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    /**
     * 适用Android高版本
     * 扫描图片
     */
    public static Uri getImageContentUri(Context context, String imagePath) {
        ContentResolver resolver = context.getContentResolver();
        Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(baseUri,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{imagePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), id + "");
        } else {
            if (new File(imagePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imagePath);
                return context.getContentResolver().insert(baseUri, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 适用Android高版本
     * 创建一个Uri 保存拍照得到的图片
     */
    public static Uri getImageUri(Context context, String fileName) {
        // Inserts a new JPEG entry named fileName into external images, placed under Pictures from
        // Q on by RELATIVE_PATH; the returned URI is null if the insert fails.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    // 必须配合 onActivityResult 使用
    public static File onActivityResult(Activity context, int requestCode, int resultCode,
                                        Intent data, int outputX, int outputY, int aspectX, int aspectY) {
        // Only RESULT_OK is handled, so a cancelled pick, camera or crop returns null. The album
        // and camera branches only start the crop and return null; the CROP branch returns
        // sCropImage, the file picked when crop built its intent.
        if (resultCode == Activity.RESULT_OK) {
            // 808 is the code getByAlbum launches with.
            if (requestCode == 808) {
                Uri orignalUri = data.getData();
                if (orignalUri != null) {
                    Intent intent = SelectPicUtil.crop(context, orignalUri, outputX, outputY, aspectX, aspectY);
                    //调用系统方法 进行图片裁剪
                    // 裁剪后的图存放在 sCropImage
                    context.startActivityForResult(intent, SelectPicUtil.CROP);
                }
            } else if (requestCode == GET_BY_CAMERA) {
                // 系统相机将图片存到Uri里面了，直接crop即可
                Intent intent = SelectPicUtil.crop(context, SelectPicUtil.getCameraUri(), outputX, outputY, aspectX, aspectY);
                context.startActivityForResult(intent, SelectPicUtil.CROP);
            } else if (requestCode == CROP) {
                return sCropImage;
            }
        }
        return null;
    }
}
