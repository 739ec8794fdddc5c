/*
 * Lets the user adjust the brightness, contrast and saturation of the image in Constant.bitmap and
 * hands the result back. initView chains three filters in one group that renders over the source
 * image. Three tabs choose which filter the single seek bar drives, and mProgress keeps each tab's
 * position so that switching tabs restores it. The left title icon closes with no change. The
 * right one renders the filtered bitmap into Constant.bitmap and finishes with result 257.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.databinding.ActivityPhotoEnhanceBinding;
import com.cyteno.yamiapp.editphoto.utils.Constant;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Brightness, contrast and saturation screen. Like the crop and mosaic screens it edits the
 * shared Constant.bitmap and, on confirm, stores the result there and returns result code 257.
 * The seek bar adjusts the selected tab; its middle is the unchanged image.
 */
public class PhotoEnhanceActivity extends AFActivity {
    private static final int TAB_BRIGHTNESS = 0;
    private static final int TAB_CONTRAST = 1;
    private static final int TAB_SATURATION = 2;

    private ActivityPhotoEnhanceBinding mBinding;
    private Bitmap sourceBitmap;
    /**
     * These start values match the seek bar middle: offset 0 gives brightness 0, contrast 1 and
     * saturation 1, so the first render shows the source unchanged.
     */
    private final GPUImageBrightnessFilter mBrightnessFilter = new GPUImageBrightnessFilter(0f);
    private final GPUImageContrastFilter mContrastFilter = new GPUImageContrastFilter(1f);
    private final GPUImageSaturationFilter mSaturationFilter = new GPUImageSaturationFilter(1f);
    private GPUImageFilterGroup mFilterGroup;
    // Seek bar positions (0..100) per tab, 50 meaning unchanged.
    private final int[] mProgress = {50, 50, 50};
    /**
     * Indexes mProgress and tells the seek bar listener which filter to change.
     */
    private int mCurrentTab = TAB_BRIGHTNESS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPhotoEnhanceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        ImageView leftIcon = getViewById(R.id.camerasdk_title_imgv_left_icon);
        ImageView rightIcon = getViewById(R.id.camerasdk_title_imgv_right_icon);

        sourceBitmap = Constant.bitmap;
        // Without a shared bitmap there is nothing to edit, and the early return also leaves the
        // title icons unwired.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        // The group applies brightness, then contrast, then saturation, in the order added, and
        // keeps all three active whichever tab is shown.
        mFilterGroup = new GPUImageFilterGroup();
        mFilterGroup.addFilter(mBrightnessFilter);
        mFilterGroup.addFilter(mContrastFilter);
        mFilterGroup.addFilter(mSaturationFilter);
        mBinding.cropImageView.setImage(sourceBitmap);
        mBinding.cropImageView.setFilter(mFilterGroup);

        mBinding.enhanceSeekbar.setMax(100);
        mBinding.enhanceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also fires when selectTab calls setProgress. mCurrentTab has already
                // switched by then, so it writes the tab's own stored value back and reapplies it,
                // which changes nothing.
                mProgress[mCurrentTab] = progress;
                applyProgress(mCurrentTab, progress);
                // Filter values change in place, so a render must be requested before they show.
                mBinding.cropImageView.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mBinding.enhanceTabBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TAB_BRIGHTNESS);
            }
        });
        mBinding.enhanceTabContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TAB_CONTRAST);
            }
        });
        mBinding.enhanceTabSaturation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(TAB_SATURATION);
            }
        });
        selectTab(TAB_BRIGHTNESS);

        if (leftIcon != null) {
            leftIcon.setVisibility(View.VISIBLE);
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (rightIcon != null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirm();
                }
            });
        }
    }

    private void selectTab(int tab) {
        // This must be set before the setProgress below, or the listener would store the restored
        // position under the previous tab.
        mCurrentTab = tab;
        mBinding.enhanceTabBrightness.setSelected(tab == TAB_BRIGHTNESS);
        mBinding.enhanceTabContrast.setSelected(tab == TAB_CONTRAST);
        mBinding.enhanceTabSaturation.setSelected(tab == TAB_SATURATION);
        mBinding.enhanceSeekbar.setProgress(mProgress[tab]);
    }

    /**
     * Maps 0..100 to brightness -0.5..0.5, contrast 0.5..1.5 and saturation 0..2.
     */
    private void applyProgress(int tab, int progress) {
        // Maps 50 to 0 and the ends to -1 and 1. For example, progress 75 gives offset 0.5, which
        // means brightness 0.25, contrast 1.25 or saturation 1.5. Progress 0 gives -0.5, 0.5 or 0,
        // and saturation 0 is grey.
        float offset = (progress - 50) / 50f;
        switch (tab) {
            case TAB_BRIGHTNESS:
                mBrightnessFilter.setBrightness(offset * 0.5f);
                break;
            case TAB_CONTRAST:
                mContrastFilter.setContrast(1f + offset * 0.5f);
                break;
            case TAB_SATURATION:
                mSaturationFilter.setSaturation(1f + offset);
                break;
        }
    }

    private void confirm() {
        // Renders the untouched source through the current group, so the result carries all three
        // adjustments, not only the selected tab's.
        Constant.bitmap = mBinding.cropImageView.getGPUImage().getBitmapWithFilterApplied(sourceBitmap);
        Intent intent = new Intent(PhotoEnhanceActivity.this, PhotoFilterActivity.class);
        // The caller reads result code 257; the intent carries no extras.
        setResult(257, intent);
        finish();
    }
}
