package com.cyteno.yamiapp.fragment.Common;

import androidx.fragment.app.FragmentActivity;

import com.cyteno.linden.library.components.AFToastView;

/**
 * Short success / failure notice of the old screens, shown with the app's toast view.
 */
public class SweetToast {

    /**
     * Shows the message with the success or failure icon. Nothing is shown once the activity is
     * finishing.
     */
    public static void make(boolean success, String message, FragmentActivity activity) {
        // A null or finishing activity skips the toast, because AFToastView.make itself takes no
        // activity to check.
        if (activity == null || activity.isFinishing())
            return;
        AFToastView.make(success, message);
    }
}
