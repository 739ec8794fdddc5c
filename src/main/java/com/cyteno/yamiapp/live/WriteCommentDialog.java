/*
 * Bottom sheet dialog for writing a comment. It opens fully expanded and puts its sheet back to
 * collapsed once closed. The constructor keeps the keyboard hidden at first, resizes the window
 * for it, and can add a translucent status bar. setContentView must run before show: it captures
 * the sheet's BottomSheetBehavior, which show expands and which the hide callback and the dismiss
 * listener reset.
 */
package com.cyteno.yamiapp.live;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class WriteCommentDialog extends BottomSheetDialog {


    /**
     * Taken from the content's parent layout params in initialize; stays null until
     * setContentView(View) runs.
     */
    private BottomSheetBehavior behavior;

    private static BottomSheetBehavior peekBehavior(WriteCommentDialog dialog) {
        return dialog.behavior;
    }

    private void initialize(View view) {
        // Casts the parent's params to CoordinatorLayout.LayoutParams, so the view must already
        // sit inside the dialog's coordinator container.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((ViewGroup) view.getParent()).getLayoutParams();
        behavior = (BottomSheetBehavior) params.getBehavior();
        if (behavior == null) return;
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down closes the dialog, and the behavior goes back to
                // collapsed so it is not left hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    peekBehavior(WriteCommentDialog.this).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public WriteCommentDialog(@NonNull Context context, int theme, boolean isStatusBarTranslucent) {
        super(context, theme);

        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (isStatusBarTranslucent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        initialize(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (peekBehavior(WriteCommentDialog.this) != null) {
                    peekBehavior(WriteCommentDialog.this).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }


    @Override
    public void show() {
        super.show();
        // Throws if setContentView(View) was never called or no behavior was found, since behavior
        // is then null.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
