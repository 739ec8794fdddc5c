/*
 * Draws a toast-like rounded label into the Activity's content frame and removes it when a timer
 * on the main looper fires. The static showing field keeps at most one of these toasts on screen:
 * show cancels any other one before adding its own view, and cancel clears the field only when it
 * still points to itself. Each toast owns its hide runnable, so showing the same toast again
 * restarts its timer instead of adding a second removal.
 */
package com.cyteno.linden.library.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Toast drawn inside the Activity's own content view, for devices where system toasts are blocked.
 */
public class EToast2 {
    private static final int LENGTH_SHORT_MS = 2000;
    private static final int LENGTH_LONG_MS = 3500;
    /**
     * Bound to the main looper, so the timed cancel runs on the UI thread, where the view may be
     * removed.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static EToast2 showing;

    private final ViewGroup container;
    private final TextView textView;
    private final int durationMs;
    /**
     * Kept as one field because removeCallbacks matches the same Runnable object; a fresh
     * this::cancel would be a new instance and would never be removed.
     */
    private final Runnable hideTask = this::cancel;

    private EToast2(Context context, CharSequence text, int duration) {
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        Activity activity = (Activity) context;
        container = activity.findViewById(android.R.id.content);
        textView = new TextView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density; at density 2.0 this gives 32 px side padding and 20
        // px top and bottom padding.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        textView.setPadding(padH, padV, padH, padV);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        textView.setBackground(bg);
        textView.setText(text);
        // Only LENGTH_LONG maps to 3500 ms; any other value, including a custom duration, gives
        // 2000 ms.
        durationMs = duration == android.widget.Toast.LENGTH_LONG ? LENGTH_LONG_MS : LENGTH_SHORT_MS;
    }

    public static EToast2 makeText(Context context, CharSequence text, int duration) {
        return new EToast2(context, text, duration);
    }

    public static EToast2 makeText(Context context, int resId, int duration) {
        return new EToast2(context, context.getResources().getText(resId), duration);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void show() {
        if (container == null) {
            return;
        }
        if (showing != null && showing != this) {
            showing.cancel();
        }
        if (textView.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            lp.bottomMargin = (int) (64 * textView.getResources().getDisplayMetrics().density);
            container.addView(textView, lp);
        }
        showing = this;
        HANDLER.removeCallbacks(hideTask);
        HANDLER.postDelayed(hideTask, durationMs);
    }

    public void cancel() {
        HANDLER.removeCallbacks(hideTask);
        if (textView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        if (showing == this) {
            showing = null;
        }
    }
}
