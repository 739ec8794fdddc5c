/*
 * Popup, anchored at the bottom, that lets the user pick a playback speed for live content. The
 * constructor wires four text options to this popup's click handler. The handler maps the tapped
 * option to a speed, closes the popup and then passes the speed to an optional OnSelectListener.
 * The content comes from a fixed layout, slides in from the bottom on show and out to the bottom
 * on dismiss. Each click is also reported to the Sensors Data auto-tracking helper.
 */
package com.cyteno.yamiapp.live;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class LiveSpeedPop extends BasePopupWindow implements View.OnClickListener {

    private final Context context;

    private OnSelectListener onSelectListener;

    private BaseTextView tv1, tv2, tv3, tv4;

    public LiveSpeedPop(Context context) {
        super(context);
        this.context = context;

        tv1 = findViewById(R.id.tx_1);
        tv2 = findViewById(R.id.tx_2);
        tv3 = findViewById(R.id.tx_3);
        tv4 = findViewById(R.id.tx_4);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Options map as tx_1=2x, tx_2=1.5x, tx_3=1x, tx_4=0.5x. The popup is dismissed before the
        // listener runs, and with no listener set a tap only closes it.
        switch (v.getId()) {
            case R.id.tx_1: {
                dismiss();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(2f);
                }
            }

            break;
            case R.id.tx_2: {
                dismiss();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(1.5f);
                }
            }
            break;
            case R.id.tx_3: {
                dismiss();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(1f);
                }
            }
            break;
            case R.id.tx_4: {
                dismiss();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(0.5f);
                }
            }

            break;
        }
        // Reported for every click, including ids outside the four cases.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.popup_live_speed_select);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(float speed);
    }

    /**
     * Shows the popup against the given anchor view, then sets its gravity to TOP.
     */
    public void showPop(View view) {
        showPopupWindow(view);
        setPopupGravity(Gravity.TOP);
    }
}
