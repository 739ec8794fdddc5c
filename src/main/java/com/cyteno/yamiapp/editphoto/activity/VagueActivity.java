/*
 * A mosaic editor for the image held in Constant.bitmap. The original image is set as the
 * DrawMosaicView background, a blurred copy from MosaicUtil.getBlur becomes the mosaic resource,
 * and the brush width is set to 10. The brush button rebuilds that blurred resource, and the
 * eraser button switches the view to ERASER mode. The left title icon closes the screen without a
 * result. The right icon copies the view's mosaic bitmap into Constant.bitmap, sets result 258 and
 * closes the screen through the back dispatcher. As in onCreate, initView must run after
 * setContentView and before otherLogic.
 */
package com.cyteno.yamiapp.editphoto.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.BrireNo.Activity.AFActivity;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.mosaic.DrawMosaicView;
import com.cyteno.yamiapp.editphoto.mosaic.MosaicUtil;
import com.cyteno.yamiapp.editphoto.utils.Constant;

public class VagueActivity extends AFActivity {
    private ImageView camerasdk_title_imgv_left_icon, camerasdk_title_imgv_right_icon;
    private BaseTextView camerasdk_actionbar_title;
    private BaseRadioButton btn_brush, btn_eraser;
    private DrawMosaicView mosaic;
    /**
     * Holds the shared bitmap read at start, so the brush handler can blur it again later.
     */
    Bitmap sourceBitmap = null;
    /**
     * Set from the source bitmap's dimensions in otherLogic.
     */
    private int mWidth, mHeight;


    @Override
    protected boolean enableEdgeToEdge() {
        return true;
    }

    protected void initView() {
        camerasdk_title_imgv_left_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_left_icon);
        camerasdk_actionbar_title = (BaseTextView) getViewById(R.id.camerasdk_actionbar_title);
        camerasdk_title_imgv_right_icon = (ImageView) getViewById(R.id.camerasdk_title_imgv_right_icon);
        camerasdk_actionbar_title.setText(mContext.getString(R.string.Graffiti));
        camerasdk_title_imgv_left_icon.setVisibility(View.VISIBLE);
        camerasdk_title_imgv_right_icon.setVisibility(View.VISIBLE);
        mosaic = (DrawMosaicView) findViewById(R.id.drawView);
        btn_brush = (BaseRadioButton) findViewById(R.id.button_brush);
        btn_eraser = (BaseRadioButton) findViewById(R.id.button_eraser);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vague);
        initView();
        otherLogic();
    }

    protected void otherLogic() {
        sourceBitmap = Constant.bitmap;
        // With no shared bitmap the method returns before attaching any listener, so none of the
        // buttons, including the title icons, react to taps.
        if (sourceBitmap == null) {
            return;
        }
        mosaic.setMosaicBackgroundResource(sourceBitmap);
        mWidth = sourceBitmap.getWidth();
        mHeight = sourceBitmap.getHeight();
        // The blurred copy is kept separate from the unmodified background set just above.
        Bitmap mosaicResource = MosaicUtil.getBlur(sourceBitmap);
        mosaic.setMosaicResource(mosaicResource);
        // The brush width is set once here, and neither button changes it.
        mosaic.setMosaicBrushWidth(10);
        btn_brush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls only setMosaicResource, not setMosaicType; the eraser handler is the
                // only place in this class that changes the type.
                Bitmap mosaicResource = MosaicUtil.getBlur(sourceBitmap);
                mosaic.setMosaicResource(mosaicResource);
            }
        });
        btn_eraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mosaic.setMosaicType(MosaicUtil.MosaicType.ERASER);
            }
        });
        camerasdk_title_imgv_left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen closes without a result, and Constant.bitmap still holds the image as
                // it was before this screen.
                finish();
            }
        });
        camerasdk_title_imgv_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited image is stored before the result is set and the screen closed,
                // because the caller reads it from Constant.bitmap; the intent carries no extras.
                Constant.bitmap = mosaic.getMosaicBitmap();
                Intent intent = new Intent(VagueActivity.this, PhotoFilterActivity.class);
                // Result code for a finished mosaic edit
                VagueActivity.this.setResult(258, intent);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
