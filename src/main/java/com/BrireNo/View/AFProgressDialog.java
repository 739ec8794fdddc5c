package com.BrireNo.View;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog with a message, shown by AQuery while a request runs.
 */
public class AFProgressDialog extends ProgressDialog {

    public AFProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        // Back and outside taps do not close it; whoever shows it has to dismiss it.
        setCancelable(false);
    }
}
