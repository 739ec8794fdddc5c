/*
 * Lets the user pick a picture by camera or album and uploads it. showChoosePicDialog builds a
 * sheet anchored to the bottom of the screen. The take-photo row asks for file read/write plus
 * camera permissions under code 5, and the album row asks for file permissions under code 4. The
 * shared listener opens SelectPicUtil's camera or album flow once they are granted. The host must
 * forward its activity result to handleImage, which gets the processed file from SelectPicUtil and
 * passes it to UploadUtils.UploadAvator with 1.
 */
package com.cyteno.yamiapp.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.BrireNo.Fragment.AFFragment;
import com.google.android.gms.common.util.ArrayUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.PermissionUtils;
import com.cyteno.yamiapp.common.utils.SelectPicUtil;
import com.cyteno.yamiapp.common.utils.UploadUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

public class UploadAvatorDialog {

    /**
     * The request codes tell the two permission requests apart in the shared listener: 4 leads to
     * the album and 5 to the camera.
     */
    private static final int PERMISSIONS_REQUEST_FROM_READ_STORAGE = 4;
    private static final int PERMISSIONS_REQUEST_TWO = 5;

    private final LoadingAlertDialog mLoadingAlertDialog;
    private Activity mContext;
    /**
     * Passed to SelectPicUtil with the activity when the camera or album flow starts.
     */
    private AFFragment mAFFragment;

    public UploadAvatorDialog(Activity mContext, AFFragment aFFragment) {
        this.mContext = mContext;
        this.mAFFragment = aFFragment;
        mLoadingAlertDialog = new LoadingAlertDialog(mContext);
    }

    /**
     * A which of 1 replaces the description with the article-cover string. Any other value keeps
     * the layout's own description text.
     */
    public void showChoosePicDialog(int which) {
        View selectPhotoView = UiUtils.inflate(R.layout.dialog_upload_avatar);

        if (which ==1) {
            BaseTextView tv_description = (BaseTextView) selectPhotoView.findViewById(R.id.tv_description);
            tv_description.setText(mContext.getResources().getString(R.string.add_article_cover));
        }

        BaseTextView tv_take = (BaseTextView) selectPhotoView.findViewById(R.id.tv_take);
        tv_take.setText(UiUtils.getString(mContext, R.string.upload_favicon_take_photo));

        BaseTextView tv_ablum = (BaseTextView) selectPhotoView.findViewById(R.id.tv_ablum);
        tv_ablum.setText(UiUtils.getString(mContext, R.string.upload_favicon_choose_photo));

        BaseTextView tv_cancel = (BaseTextView) selectPhotoView.findViewById(R.id.tv_cancel);
        tv_cancel.setText(UiUtils.getString(mContext, R.string.cancel));

        final AlertDialog selectPicDialog = new AlertDialog.Builder(mContext)
                .setView(selectPhotoView).create();

        Window win = selectPicDialog.getWindow();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        win.setBackgroundDrawable(new ColorDrawable(0));

        tv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the file permissions with CAMERA so that one request covers them all.
                String[] permission = ArrayUtils.concat(PermissionUtils.getWriteAndReadFilePermissions(),
                        new String[]{Manifest.permission.CAMERA});
                AndPermission.with(mContext)
                        .requestCode(PERMISSIONS_REQUEST_TWO)
                        .permission(permission)
                        .callback(listener)
                        .start();
                // The sheet closes as soon as the request starts. The result arrives later through
                // listener.
                selectPicDialog.dismiss();
            }
        });

        tv_ablum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndPermission.with(mContext)
                        .requestCode(PERMISSIONS_REQUEST_FROM_READ_STORAGE)
                        .permission(PermissionUtils.getWriteAndReadFilePermissions())
                        .callback(listener)
                        .start();
                selectPicDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicDialog.dismiss();
            }
        });
        win.setGravity(Gravity.BOTTOM);
        selectPicDialog.show();
    }

    /**
     * Same sheet as the int variant. Here the description row and its divider line are shown only
     * when title is not empty by Validator.stringIsEmpty; otherwise both are GONE.
     */
    public void showChoosePicDialog(String title) {
        View selectPhotoView = UiUtils.inflate(R.layout.dialog_upload_avatar);

        BaseTextView tv_description = (BaseTextView) selectPhotoView.findViewById(R.id.tv_description);
        View view_line = (View) selectPhotoView.findViewById(R.id.view_title_line);

        tv_description.setVisibility(Validator.stringIsEmpty(title) ? View.GONE : View.VISIBLE);
        tv_description.setText(title);
        view_line.setVisibility(Validator.stringIsEmpty(title) ? View.GONE : View.VISIBLE);

        BaseTextView tv_take = (BaseTextView) selectPhotoView.findViewById(R.id.tv_take);
        tv_take.setText(UiUtils.getString(mContext, R.string.upload_favicon_take_photo));

        BaseTextView tv_ablum = (BaseTextView) selectPhotoView.findViewById(R.id.tv_ablum);
        tv_ablum.setText(UiUtils.getString(mContext, R.string.upload_favicon_choose_photo));

        BaseTextView tv_cancel = (BaseTextView) selectPhotoView.findViewById(R.id.tv_cancel);
        tv_cancel.setText(UiUtils.getString(mContext, R.string.cancel));

        final AlertDialog selectPicDialog = new AlertDialog.Builder(mContext)
                .setView(selectPhotoView).create();

        Window win = selectPicDialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));

        tv_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permission = ArrayUtils.concat(PermissionUtils.getWriteAndReadFilePermissions(),
                        new String[]{Manifest.permission.CAMERA});
                AndPermission.with(mContext)
                        .requestCode(PERMISSIONS_REQUEST_TWO)
                        .permission(permission)
                        .callback(listener)
                        .start();
                selectPicDialog.dismiss();
            }
        });

        tv_ablum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndPermission.with(mContext)
                        .requestCode(PERMISSIONS_REQUEST_FROM_READ_STORAGE)
                        .permission(PermissionUtils.getWriteAndReadFilePermissions())
                        .callback(listener)
                        .start();
                selectPicDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicDialog.dismiss();
            }
        });
        win.setGravity(Gravity.BOTTOM);
        selectPicDialog.show();
    }

    /**
     * Shared by both permission requests. After a grant, the request code decides which picker
     * opens.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == PERMISSIONS_REQUEST_FROM_READ_STORAGE) {
                SelectPicUtil.getByAlbum(mContext, mAFFragment);
            } else if (requestCode == PERMISSIONS_REQUEST_TWO) {
                SelectPicUtil.getByCamera(mContext, mAFFragment);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Only permissions the user has denied for good open the settings dialog; a plain
            // denial does nothing. The settings dialog uses code 4 whichever request failed.
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                AndPermission.defaultSettingDialog(mContext, PERMISSIONS_REQUEST_FROM_READ_STORAGE).show();
            }
        }
    };

    public void UploadAvator(Context context, File imageFile) {
        // The context passed in here, not the stored activity, goes to UploadUtils, along with the
        // fixed value 1.
        UploadUtils.UploadAvator(context, imageFile, 1);
    }

    public void handleImage(Context context, int requestCode, int resultCode, Intent data) {
        // Passes the activity result to SelectPicUtil with the fixed arguments 800, 800, 1, 1. A
        // null or missing file means nothing is uploaded.
        File outfile = SelectPicUtil.onActivityResult(mContext, requestCode, resultCode, data, 800, 800, 1, 1);
        if (outfile != null && outfile.exists()) {
            UploadAvator(context, outfile);
        }
    }


}
