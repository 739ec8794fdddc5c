/*
 * Convenience wrapper that shows a short-duration toast message for the given context.
 */
package com.cyteno.yamiapp.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Shows a short toast.
     */
    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

}
