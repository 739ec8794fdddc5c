/*
 * Reserves a strip below each item through getItemOffsets, and onDrawOver draws the page lines
 * centred in that strip. The line highlighted as active belongs to the first item the
 * LinearLayoutManager reports as visible.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of short lines under a horizontal paged list, one per page, with the current page's
 * line highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * System display density, so sizes are in dp and do not depend on any context.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int colorActive = Color.parseColor("#E52E2E");
    private final int colorInactive = Color.parseColor("#DDDDDD");
    /**
     * Sets both the bottom offset of every item and the strip the lines are centred in.
     */
    private final int mIndicatorHeight = (int) (DP * 16);
    private final float mIndicatorStrokeWidth = DP * 2;
    private final float mIndicatorItemLength = DP * 12;
    private final float mIndicatorItemPadding = DP * 4;
    private final Paint mPaint = new Paint();

    public LinePagerIndicatorDecoration() {
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // A single page or an empty list shows no indicator.
        if (itemCount <= 1) {
            return;
        }
        float totalLength = mIndicatorItemLength * itemCount;
        // Gaps sit only between lines; 3 pages give 3 x 12 + 2 x 4 = 44 dp, and the row starts at
        // (width - 44 dp) / 2.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;
        // The lines run through the middle of the reserved strip, 8 dp above the list's bottom
        // edge.
        float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2f;

        int activePosition = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // The fully visible item counts as the page; during a swipe none may be fully visible,
            // so the first partly visible one is used.
            activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (activePosition == RecyclerView.NO_POSITION) {
                activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }

        float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // With another kind of layout manager the position stays NO_POSITION, so no line is
            // highlighted.
            mPaint.setColor(i == activePosition ? colorActive : colorInactive);
            c.drawLine(start, indicatorPosY, start + mIndicatorItemLength, indicatorPosY, mPaint);
            start += itemWidth;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the bottom space, which keeps the lines from overlapping the pages.
        outRect.bottom = mIndicatorHeight;
    }
}
