/*
 * Shows the image held in Constant.bitmap in a crop view and lets the user either leave or confirm
 * the crop. onCreate sets the window to fullscreen and inflates the layout, then calls initView
 * and otherLogic in that order. initView looks up the views that otherLogic later uses. Confirming
 * writes the cropped bitmap back into Constant.bitmap, sets result 259 and closes the screen
 * through the back dispatcher.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.utils.Constant;
import com.cyteno.yamiapp.editphoto.view.CropImageView;

public class CutActivity extends AFActivity {
    private ImageView camerasdk_title_imgv_left_icon, camerasdk_title_imgv_right_icon;
    private BaseTextView camerasdk_actionbar_title;
    /**
     * Its cropped output replaces the shared bitmap when the right title icon is tapped.
     */
    private CropImageView mCropView;

    @Override protected boolean enableEdgeToEdge() {
        return true;
    }

    /**
     * The views exist only after setContentView, and otherLogic dereferences every field set here,
     * so this call must sit between the two.
     */
    protected void initView() {
        camerasdk_title_imgv_left_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_left_icon);
        camerasdk_actionbar_title = (BaseTextView) getViewById(R.id.camerasdk_actionbar_title);
        camerasdk_title_imgv_right_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_right_icon);
        camerasdk_actionbar_title.setText(mContext.getString(R.string.cut));
        camerasdk_title_imgv_left_icon.setVisibility(View.VISIBLE);
        camerasdk_title_imgv_right_icon.setVisibility(View.VISIBLE);
        mCropView = findViewById(R.id.cropImageView);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cut);
        initView();
        otherLogic();
    }

    protected void otherLogic() {
        // Whatever an earlier screen stored in Constant.bitmap is what gets cropped; nothing is
        // passed in through the intent.
        mCropView.setImageBitmap(Constant.bitmap);
        // The crop mode is fixed to RATIO_1_1 here and nothing else in this activity changes it.
        mCropView.setCropMode(CropImageView.CropMode.RATIO_1_1);
        camerasdk_title_imgv_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Finishing without setResult leaves the caller with the default canceled result,
                // and Constant.bitmap is not touched.
                finish();
            }
        });
        camerasdk_title_imgv_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(CutActivity.this , PhotoFilterActivity.class);
                // Result code for a finished crop
                CutActivity.this.setResult(259,intent);
                // The shared bitmap is overwritten before leaving, because the caller reads the
                // cropped image from Constant.bitmap; the intent carries no extras.
                Constant.bitmap = mCropView.getCroppedBitmap();
                // The result was set first, so it is already in place when this back dispatch
                // closes the activity.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }


}
