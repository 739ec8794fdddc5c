/*
 * A label view implementing ITagView; its direction is only stored here and read by TagViewGroup
 * when placing it, while getTag comes from View.
 */
package com.cyteno.yamiapp.editphoto.tag.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.cyteno.yamiapp.editphoto.tag.DIRECTION;

/**
 * A photo tag label: white text on a dark rounded pill.
 */
public class TagTextView extends TextView implements ITagView {
    /**
     * Until setDirection is called, the label sits level on the right.
     */
    private DIRECTION direction = DIRECTION.RIGHT_CENTER;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding of 8 dp at the sides and 3 dp at top and bottom, truncated to whole pixels.
        setPadding((int) (8 * density), (int) (3 * density), (int) (8 * density), (int) (3 * density));
        GradientDrawable background = new GradientDrawable();
        // Semi-transparent black pill behind the white text.
        background.setColor(0x99000000);
        // A 12 dp corner radius gives the rounded ends.
        background.setCornerRadius(12 * density);
        setBackground(background);
    }

    @Override
    public void setDirection(DIRECTION direction) {
        this.direction = direction;
    }

    @Override
    public DIRECTION getDirection() {
        return direction;
    }
}
