package com.cyteno.yamiapp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen web page usable while the soft keyboard is open: the content's height is
 * shrunk to the part of the window the keyboard leaves visible and restored when it closes.
 * {@code getInstance().init(activity, url, hasNavigationBar, navigationBarHeight)}.
 */
public class KeyBoardListener {

    /**
     * One shared instance: a later init replaces childOfContent and settings for every caller.
     */
    private static final KeyBoardListener INSTANCE = new KeyBoardListener();

    private View childOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private boolean hasNavigationBar;
    private int navigationBarHeight;

    public static KeyBoardListener getInstance() {
        return INSTANCE;
    }

    /**
     * @param url                 the page that needs the adjustment (the caller only passes it for pages that do)
     * @param hasNavigationBar    whether a navigation bar takes the bottom of the window
     * @param navigationBarHeight its height in px, added back to the usable height when present
     */
    public void init(Activity activity, String url, boolean hasNavigationBar, int navigationBarHeight) {
        this.hasNavigationBar = hasNavigationBar;
        this.navigationBarHeight = navigationBarHeight;
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        childOfContent = content.getChildAt(0);
        // Reset so the first layout pass after init always resizes.
        usableHeightPrevious = 0;
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return;
        }
        frameLayoutParams = (FrameLayout.LayoutParams) params;
        final View child = childOfContent;
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Listeners from earlier inits stay registered but do nothing once another view has
            // been set.
            if (child == childOfContent) {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        // The root view's height is the whole window, including the part under the keyboard.
        int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // More than a quarter hidden counts as the keyboard. For example, root 2000 and bottom
        // 1200 give a difference of 800 > 500, so the height becomes 1200.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // keyboard probably just became visible
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // keyboard probably just became hidden
            frameLayoutParams.height = hasNavigationBar
                    ? usableHeightSansKeyboard - navigationBarHeight
                    : usableHeightSansKeyboard;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used, not the height, because the content starts at the window top
        // under the status bar.
        return r.bottom;
    }
}
