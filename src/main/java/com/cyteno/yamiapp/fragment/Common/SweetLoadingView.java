/*
 * Adds a dimmed, clickable full-size layer with a centred spinner to the activity's content view,
 * and removes it again. Only a weak reference to the layer sits in a static field, so at most one
 * overlay is tracked and the activity is not kept in memory by it.
 */
package com.cyteno.yamiapp.fragment.Common;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * A loading overlay over the whole activity: show() covers the content with a dimmed layer and a
 * spinner that swallows touches, hide() removes it. One overlay at a time.
 */
public class SweetLoadingView {
    private static WeakReference<View> sOverlay;

    public static void show(Activity activity) {
        // Removes any overlay still shown, so a second show does not stack layers.
        hide();
        if (activity == null || activity.isFinishing())
            return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null)
            return;
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0x40, 0, 0, 0));
        // Being clickable makes the layer consume taps, so the content beneath cannot be used.
        overlay.setClickable(true);
        ProgressBar progressBar = new ProgressBar(activity);
        overlay.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sOverlay = new WeakReference<View>(overlay);
    }

    public static void hide() {
        View overlay = sOverlay != null ? sOverlay.get() : null;
        // Cleared first, so repeated hide calls do nothing; an overlay already collected or
        // detached is skipped.
        sOverlay = null;
        if (overlay != null && overlay.getParent() instanceof ViewGroup)
            ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
