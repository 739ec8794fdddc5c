/*
 * Popup window that opens below an anchor view, either placed at absolute screen coordinates or as
 * a standard drop-down sized to reach the bottom of the display.
 */
package com.cyteno.linden.library.widget;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class NormalPopupWindow extends PopupWindow {

    public NormalPopupWindow() {
        super();
    }

    public NormalPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        // Lets touches outside the popup dismiss it; only this constructor sets it.
        setOutsideTouchable(true);
    }

    /**
     * Places the popup at the anchor's bottom-left corner in screen coordinates, e.g. an anchor at
     * screen (40, 300) with height 100 puts the popup at (40, 400).
     */
    public void displayInDropDown(View anchorView) {
        int resolvedXOffset = 0;
        int resolvedYOffset = 0;

        int[] toScreenOffset = new int[2];
        // Screen coordinates are needed because showAtLocation offsets are relative to the window,
        // not the anchor.
        anchorView.getLocationOnScreen(toScreenOffset);

        resolvedXOffset += toScreenOffset[0];
        resolvedYOffset += toScreenOffset[1];

        resolvedYOffset += anchorView.getHeight();
        showAtLocation(anchorView, Gravity.TOP | Gravity.START, resolvedXOffset, resolvedYOffset);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect globalVisibleRect = new Rect();
        anchor.getGlobalVisibleRect(globalVisibleRect);
        // Using height of our display (below)
        // rather than height of root view for this Activity (containing the anchor view)
        Resources resources = anchor.getResources();
        // Height becomes the space from the anchor's visible bottom to the display bottom, e.g.
        // 1920 - 400 = 1520 pixels.
        setHeight(resources.getDisplayMetrics().heightPixels - globalVisibleRect.bottom);
        super.showAsDropDown(anchor);
    }
}
