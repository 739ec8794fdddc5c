/*
 * Builds storage permission lists for the running Android version and requests them through
 * EasyPermissions, or through AndPermission with success and failure callbacks. From Android 13
 * (TIRAMISU) on, both lists are empty. Each request* method returns true when the permission is
 * already held. It returns false after starting a request, and the answer then arrives through the
 * activity's permission callbacks.
 */
package com.cyteno.yamiapp.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.util.ArrayUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtils {
    /**
     * READ_EXTERNAL_STORAGE below Android 13; an empty array from 13 on.
     */
    public static String[] getReadFilePermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} : new String[]{};
    }

    /**
     * Concatenates the read list and the write list: below Q this gives read then write, and from
     * Q up to 13 it gives READ_EXTERNAL_STORAGE twice.
     */
    public static String[] getWriteAndReadFilePermissions() {
        return ArrayUtils.concat(getReadFilePermissions(), getWriteFilePermissions());
    }

    /**
     * Below Q it asks WRITE_EXTERNAL_STORAGE; from Q until 13 it asks READ_EXTERNAL_STORAGE in its
     * place; from 13 on it asks nothing.
     */
    public static String[] getWriteFilePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            return new String[]{};
        }
    }

    public static boolean hasReadFilePermission(Context context) {
        return EasyPermissions.hasPermissions(context, getReadFilePermissions());
    }

    public static boolean hasWriteFilePermission(Context context) {
        return EasyPermissions.hasPermissions(context, getWriteFilePermissions());
    }

    /**
     * Does nothing for a null, non-Activity or destroyed context. The action runs on success and
     * denied on a refusal; on a permanent denial the settings dialog opens with code 1111 as well.
     */
    public static void requestPermissions(Context context, String[] permissions, Runnable action, Runnable denied) {
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return;
        }

        // The listener gets request code 111 back but does not look at it.
        AndPermission.with(activity)
                .requestCode(111)
                .permission(permissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        action.run();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        denied.run();
                        if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                            AndPermission.defaultSettingDialog(activity, 1111)
                                    .show();
                        }
                    }
                })
                .start();
    }

    /**
     * Casts context to Activity without a check, so callers must pass an Activity; the request
     * uses the given requestCode.
     */
    public static boolean requestReadFilePermission(Context context, int requestCode) {
        String[] permissions = getReadFilePermissions();
        String rationale = UiUtils.getString(context, R.string.The_following_permissions_are_required_for_image_selection) + ":\n\n" +
                "1." + UiUtils.getString(context, R.string.Access_photos_on_device);

        if (!hasReadFilePermission(context)) {
            EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike the read and write variants, it returns false without asking when context is null,
     * not an Activity, or destroyed.
     */
    public static boolean requestWriteAndReadFilePermission(Context context, int requestCode) {
        String[] permissions = getWriteAndReadFilePermissions();
        String rationale = UiUtils.getString(context, R.string.The_following_permissions_are_required_for_image_selection) + ":\n\n" +
                "1." + UiUtils.getString(context, R.string.Access_photos_on_device);

        if (context == null || !(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) {
            return false;
        }

        if (!EasyPermissions.hasPermissions(context, permissions)) {
            EasyPermissions.requestPermissions(activity, rationale, requestCode, permissions);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same flow as requestReadFilePermission, using the write list and the save-image rationale.
     */
    public static boolean requestWriteFilePermission(Context context, int requestCode) {
        String[] permissions = getWriteFilePermissions();
        String rationale = UiUtils.getString(context, R.string.need_save_image_permission);

        if (!hasWriteFilePermission(context)) {
            EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permissions);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Casts context to Activity; true when any read-list permission is permanently denied.
     */
    public static boolean someReadPermissionPermanentlyDenied(Context context) {
        return EasyPermissions.somePermissionPermanentlyDenied((Activity) context, Arrays.asList(getReadFilePermissions()));
    }

    public static boolean someWritePermissionPermanentlyDenied(Context context) {
        return EasyPermissions.somePermissionPermanentlyDenied((Activity) context, Arrays.asList(getWriteFilePermissions()));
    }
}
