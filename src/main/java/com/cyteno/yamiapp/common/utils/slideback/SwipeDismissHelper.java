package com.cyteno.yamiapp.common.utils.slideback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cyteno.yamiapp.databinding.SwipeDismissContentBinding;

/**
 * Lets the user close an activity by swiping its content off to the right:
 * {@code new SwipeDismissHelper(activity).enable()} after setContentView.
 */
public class SwipeDismissHelper {

    private final Activity activity;

    public SwipeDismissHelper(Activity activity) {
        this.activity = activity;
    }

    /** Moves the window's content view into a {@link SwipeDismissLayout} that finishes the activity. */
    public void enable() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Nothing to wrap before setContentView; enable() then does nothing.
        if (decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        // A view can have only one parent, so the content must leave the decor before the swipe
        // layout can take it.
        decor.removeView(content);
        // Not attached here; the layout is added to the decor only after it holds the content.
        SwipeDismissLayout layout = SwipeDismissContentBinding.inflate(activity.getLayoutInflater(), decor, false).getRoot();
        layout.setContent(content);
        layout.setOnDismissListener(() -> {
            activity.finish();
            // Turning off the exit animation avoids playing a second animation after the content
            // has already slid off screen.
            activity.overridePendingTransition(0, 0);
        });
        decor.addView(layout);
    }
}
