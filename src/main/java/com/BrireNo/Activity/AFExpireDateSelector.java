/*
 * Both pickers are built in the constructor and start on the current date. build() places them
 * side by side in an AlertDialog, and show() displays that dialog, first calling build() without
 * listeners if it was never called. The getters read the pickers directly, so they return whatever
 * the wheels show at the moment of the call.
 */
package com.BrireNo.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.cyteno.linden.R;

import java.util.Calendar;

/**
 * Card expiry picker: a dialog with a month wheel and a year wheel (this year and the next 20).
 * getSelectedMonth() is 0-based (0 = January).
 */
public class AFExpireDateSelector {

    private static final int YEARS_AHEAD = 20;

    private final Activity activity;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private AlertDialog dialog;

    public AFExpireDateSelector(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();

        monthPicker = new NumberPicker(activity);
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            // Labels are two-digit and 1-based: index 0 shows "01", index 8 "09", index 9 "10".
            // The picker value itself stays 0..11, the same range as Calendar.MONTH.
            months[i] = (i < 9 ? "0" : "") + (i + 1);
        }
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(now.get(Calendar.MONTH));

        int year = now.get(Calendar.YEAR);
        yearPicker = new NumberPicker(activity);
        yearPicker.setMinValue(year);
        yearPicker.setMaxValue(year + YEARS_AHEAD);
        yearPicker.setValue(year);
        // With wrapping off, scrolling past year + 20 stops there instead of jumping back to the
        // current year.
        yearPicker.setWrapSelectorWheel(false);
    }

    /**
     * Builds the dialog; onConfirm runs on the confirm button, onCancel (may be null) on cancel.
     */
    public AFExpireDateSelector build(DialogInterface.OnClickListener onConfirm,
                                      DialogInterface.OnClickListener onCancel) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.addView(monthPicker);
        content.addView(yearPicker);
        dialog = new AlertDialog.Builder(activity)
                .setView(content)
                .setPositiveButton(R.string.Confirm, onConfirm)
                .setNegativeButton(R.string.cancel, onCancel)
                .create();
        return this;
    }

    public void show() {
        if (dialog == null) {
            // Without an earlier build() the buttons have no listeners, so pressing either one
            // only closes the dialog.
            build(null, null);
        }
        // The dialog is not shown while the activity is finishing, because showing a dialog on a
        // finishing activity can fail with a window error.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public int getSelectedMonth() {
        return monthPicker.getValue();
    }

    public int getSelectedYear() {
        return yearPicker.getValue();
    }
}
