/*
 * Floating chat button that inflates layout_float_view into itself, keeps its icon, red badge and
 * container children, and offers setters for the icon image and for the badge's or container's
 * visibility.
 */
package com.cyteno.yamiapp.setting.livechat.floatview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.cyteno.yamiapp.R;

public class EnFloatingView extends FloatingMagnetView{
    private final ImageView mIcon;
    private final ImageView mIconRed;
    private final FrameLayout floatview;

    public EnFloatingView(@NonNull Context context) {
        super(context, null);
        View.inflate(context, R.layout.layout_float_view, this);
        mIcon = findViewById(R.id.iv_float_view_icon);
        mIconRed = findViewById(R.id.iv_float_red);
        floatview = findViewById(R.id.fl_float_view);
    }

    public void setIconImage(@DrawableRes int resId) {
        mIcon.setImageResource(resId);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the red badge
     * only.
     */
    public void setIconRedVisibility(int visibility) {
        mIconRed.setVisibility(visibility);
    }

    public void setFloatviewVisible(int visible) {
        floatview.setVisibility(visible);
    }
}
