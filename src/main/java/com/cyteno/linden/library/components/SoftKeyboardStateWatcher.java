/*
 * Detects soft keyboard open and close by watching global layout passes of an activity's root
 * view. On each pass it compares the root view's height with the height of the visible window
 * frame. A gap above 200 dp switches the state to open and passes the gap to listeners as the
 * keyboard height. A gap below 200 dp while open switches it back to closed. The watcher registers
 * itself with the ViewTreeObserver in its constructor, so layout callbacks start once it is built.
 */
package com.cyteno.linden.library.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {


    /** the root view of the activity that uses a soft keyboard */
    private final View activityRootView;
    /**
     * Listeners must not add or remove entries from inside a callback, because the for-each loops
     * would throw ConcurrentModificationException.
     */
    private final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    private int lastSoftKeyboardHeightInPx;
    private boolean isSoftKeyboardOpened;

    private Context mContext;

    /**
     * mContext is needed by dpToPx on every layout pass, so a non-null context must be passed
     * here.
     */
    public SoftKeyboardStateWatcher(View activityRootView, Context context) {
        this(activityRootView, false);
        this.mContext = context;
    }

    private SoftKeyboardStateWatcher(View activityRootView) {
        this(activityRootView, false);
    }

    private SoftKeyboardStateWatcher(View activityRootView, boolean isSoftKeyboardOpened) {
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        // The observer holds a reference to this watcher and calls onGlobalLayout after each
        // layout pass.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Converts using the display density. For example, 200 dp at density 2.0 gives 400 px.
     */
    private static float dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    private void notifyOnSoftKeyboardClosed() {
        // Null entries are skipped because addSoftKeyboardStateListener accepts null.
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    private void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // The height is stored before listeners run, so a listener that calls
        // getLastSoftKeyboardHeightInPx sees the new value.
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;
        for (SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(keyboardHeightInPx);
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns 0 until the first open, and it keeps the last opened height after the keyboard
     * closes.
     */
    public int getLastSoftKeyboardHeightInPx() {
        return lastSoftKeyboardHeightInPx;
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Example: a root height of 2000 px with a visible frame from 0 to 1200 gives 800. At
        // density 2.0 that exceeds 400 px, so the keyboard opens with height 800.
        final int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        if (!isSoftKeyboardOpened && heightDiff > dpToPx(mContext, 200)) {
            // if more than 200 dp, its probably a keyboard...
            isSoftKeyboardOpened = true;
            notifyOnSoftKeyboardOpened(heightDiff);
            // Returning here keeps the close check from running in the same pass.
            return;
        }

        // A gap exactly equal to the threshold changes neither state.
        if (isSoftKeyboardOpened && heightDiff < dpToPx(mContext, 200)) {
            isSoftKeyboardOpened = false;
            notifyOnSoftKeyboardClosed();
        }
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Changes the state without notifying listeners, and the next layout pass compares against the
     * new value.
     */
    public void setIsSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
