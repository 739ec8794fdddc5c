/*
 * Click listener for an in-app dialog button: a click passes the stored action name to an optional
 * handler, then dismisses the optional dialog, then reports the clicked view to Sensors Data
 * auto-tracking.
 */
package com.iterable.iterableapi;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IterableInAppActionListener implements View.OnClickListener {
    String actionName;
    Dialog dialog;
    IterableHelper.IterableActionHandler actionHandler;

    public IterableInAppActionListener(Dialog dialog,
                                       int index,
                                       String type,
                                       String clickLabel,
                                       IterableHelper.IterableActionHandler clickCallback) {
        // The type argument becomes the action name handed to the handler on each click.
        this.actionName = type;
        this.actionHandler = clickCallback;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The handler runs before dismissal; either it or the dialog may be null and is then
        // skipped.
        if (actionHandler != null) {
            actionHandler.execute(actionName);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
