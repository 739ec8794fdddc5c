/*
 * Shows short or long toast messages through one shared Toast, built on the first call and then
 * reused, so each new message replaces the previous text and duration.
 */
package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast;

    public static void toast(Context context, String msg){
        toast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context,String msg, int duration) {
        if (msg == null) {
            msg = "";
        }
        if(mToast == null){
            // Only the first call's context builds the toast; later contexts are ignored.
            mToast = Toast.makeText(context, msg, duration);
        }else{
            mToast.setText(msg);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    public static void toastLong(Context context, String msg) {
        toast(context, msg, Toast.LENGTH_LONG);
    }
}
