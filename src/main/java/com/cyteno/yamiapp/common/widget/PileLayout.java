/*
 * Measures visible children and sums their widths, each after the first reduced by a third of its
 * own width, and uses the tallest child for the height. onLayout walks the same children with the
 * same overlap, so placement matches the measured size. Child order sets both position and drawing
 * order.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (group member avatars) in one row, each overlapping the previous one by a
 * third of its width, later children drawn on top.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int overlap(View child) {
        // Taken from the child being placed, so avatars of different widths overlap by different
        // amounts.
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Three 60px avatars give 60 + 40 + 40 = 140px plus horizontal padding.
            width += child.getMeasuredWidth() - (first ? 0 : overlap(child));
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!first) {
                // Steps back before placing, so this child's left third covers the right edge of
                // the one before.
                x -= overlap(child);
            }
            // Every child is top-aligned at the top padding; shorter children do not center
            // vertically.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            first = false;
        }
    }
}
