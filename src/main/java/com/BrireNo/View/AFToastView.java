package com.BrireNo.View;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.protocol._ErrorInfo;
import com.cyteno.linden.library.components.UiUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * AF made customized notification toast with optional left icon
 *
 */
public class AFToastView
{
    private int mnTimePeriod;
    private Timer mDeadlineTimer;

    /**
     * Shared by all instances, so a new toast cancels the one still showing.
     */
    public static Toast mToast;

    /**
     * Show a toast with a success or failure icon.
     * @param success
     * @param text
     */
    public static void make(boolean success, String text) {
        if (success) {
            new AFToastView(UiUtils.getContext(), text, R.mipmap.hud_success).show();
        } else {
            new AFToastView(UiUtils.getContext(), text, R.mipmap.hud_failure).show();
        }
    }

    /**
     * Initialize toast using text and image.
     * @param text
     * @param imageIdOfLeftIcon
     */
    public AFToastView(Context context, String text, int imageIdOfLeftIcon) {
        // Inflate the custom toast view
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, because the toast owns the view.
        View toastLayout = inflater.inflate(R.layout.af_toast_view, null);

        // Find each view
        TextView toastText = (TextView) toastLayout.findViewById(R.id.toast_text);
        ImageView toastLeftIcon = (ImageView) toastLayout.findViewById(R.id.toast_icon);

        // Set up the views
        toastText.setText(text);
        // Ids of 0 or less hide the icon; the text-only constructors pass 0.
        if(imageIdOfLeftIcon > 0) {
            toastLeftIcon.setVisibility(View.VISIBLE);
            toastLeftIcon.setImageResource(imageIdOfLeftIcon);
        } else {
            toastLeftIcon.setVisibility(View.GONE);
        }

        // Set the gravity to center
        toastText.setGravity(Gravity.CENTER);

        // Cancel the old toast
        if(mToast != null) {
            mToast.cancel();
        }

        // Set up the new toast
        mToast = new Toast(context);

        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(toastLayout);
        // The background is set only here; the error toast keeps the layout's own background.
        mToast.getView().setBackgroundResource(R.drawable.common_toast_alert_background);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Initialize toast using text.
     * @param text
     */
    public AFToastView(Context context, String text) {
        this(context, text, 0); // 0, means doesn't need to show image.
    }

    /**
     * Initialize toast using TextID.
     * @param textId
     */
    public AFToastView(Context context, int textId) {
        // The string resource is resolved before the toast is built.
        this(context, UiUtils.getString(textId), 0); // 0, means doesn't need to show image.
    }

    /**
     * Shows the error text in the current language, with no icon.
     */
    public AFToastView(Context context, _ErrorInfo errorInfo) {
        // Inflate the custom toast view
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastLayout = inflater.inflate(R.layout.af_toast_view, null);

        // Find the TextView
        TextView toastText = (TextView) toastLayout.findViewById(R.id.toast_text);

        // Set the text, language id 0 shows the English description
        if(YMApp.getCurrentLanguageId() == 0) {
            toastText.setText(errorInfo.errorDesc);
        } else {
            toastText.setText(errorInfo.errorDescCN);
        }
        // Set the gravity to center
        toastText.setGravity(Gravity.CENTER);

        // Cancel the old toast
        if(mToast != null) {
            mToast.cancel();
        }

        // Set up the new toast
        mToast = new Toast(context);

        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(toastLayout);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void setGravity( int nGravity, int nOffsetX, int nOffsetY )
    {
        // Acts on the shared toast, which a newer instance may have replaced.
        mToast.setGravity( nGravity, nOffsetX, nOffsetY );
    }

    public void setDuration( int nDuration )
    {
        mToast.setDuration( nDuration );
    }

    /**
     * Shows the toast once per second while the remaining time is over 1000 ms. For example, 3500
     * shows it at 0, 1000 and 2000 ms, then stops at 3000.
     */
    public void setCustomTimeAndShow(int nDuration)
    {
        mnTimePeriod = nDuration;
        mDeadlineTimer = new Timer();
        // Runs on the Timer's own thread. The first run is immediate, then one every 1000 ms.
        mDeadlineTimer.schedule( new TimerTask()
        {
            @Override
            public void run()
            {
                if ( mnTimePeriod > 1000 )
                {
                    show();
                    mnTimePeriod -= 1000;
                }
                else
                {
                    mDeadlineTimer.cancel();
                }
            }

        }, 0, 1000 );
    }

    public void show()
    {
        mToast.show();
    }

    /**
     * Cancels whichever toast was created last, if there is one.
     */
    public static void cancel() {
        if(null != mToast) {
            mToast.cancel();
        }
    }
}
