package com.cyteno.yamiapp.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog pinned to the bottom of the screen, full width, showing a view the caller built
 * (action sheets such as delete / report). The caller wires the buttons and calls dismiss.
 */
public class BottomAlertDialog extends Dialog {

    public BottomAlertDialog(Activity activity) {
        super(activity);
        // Window features must be requested before any content is set, so this happens in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    /** Shows contentView as the sheet. */
    public void showDialog(View contentView) {
        // A view may have only one parent, so a view left attached from an earlier sheet is
        // detached first.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // The transparent background drops the default dialog frame, so the caller's view
            // fills the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        show();
    }
}
