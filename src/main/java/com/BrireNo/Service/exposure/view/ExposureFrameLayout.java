package com.BrireNo.Service.exposure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that carries the data item shown in it, so RecyclerViewExposureHelper can report
 * which item came into or went out of view.
 */
public class ExposureFrameLayout extends FrameLayout {

    private Object exposureBindData;

    public ExposureFrameLayout(Context context) {
        super(context);
    }

    public ExposureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExposureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null means the helper ignores this cell. It is read only during a check, so set it when
     * binding, before layout.
     */
    public void setExposureBindData(Object data) {
        exposureBindData = data;
    }

    public Object getExposureBindData() {
        return exposureBindData;
    }
}
