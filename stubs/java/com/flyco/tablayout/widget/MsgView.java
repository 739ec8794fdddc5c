// Stand-in for FlycoTabLayout's com.flyco.tablayout.widget.MsgView (not served): the small badge on a tab.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MsgView extends AppCompatTextView {
    public MsgView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(10);
    }
}
