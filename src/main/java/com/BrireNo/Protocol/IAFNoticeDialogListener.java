package com.BrireNo.Protocol;

import android.app.DialogFragment;

/**
 * Interface for handling callback of notice dialog
 *
 */
public interface IAFNoticeDialogListener {
    /**
     * Called when the dialog's positive button is clicked.
     */
    void onDialogPositiveClick(DialogFragment dialog);
    /**
     * Called when the dialog's negative button is clicked.
     */
    void onDialogNegativeClick(DialogFragment dialog);
}
