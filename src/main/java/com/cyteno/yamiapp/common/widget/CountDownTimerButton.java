/*
 * Runs one 60-second CountDownTimer at a time: startCountDown cancels any running timer, disables
 * the button and sets its text to the seconds left on each tick. When the timer finishes, or
 * ResetButton is called, the saved text comes back and the button is enabled again.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.cyteno.linden.library.widget.BaseButton;

/**
 * Button for "send code": startCountDown disables it and shows the seconds left (60s, 59s ...);
 * when the time is up, or on ResetButton, it gets its own text back and can be tapped again.
 */
public class CountDownTimerButton extends BaseButton {

    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    private CountDownTimer mTimer;
    private CharSequence mOriginalText;

    public CountDownTimerButton(Context context) {
        super(context);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            // The text is saved only when no timer is running; on a restart the current text is
            // the countdown itself, such as "42s".
            mOriginalText = getText();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the seconds up, so 59400 ms left shows "60s" and not "59s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                ResetButton();
            }
        };
        mTimer.start();
    }

    public void ResetButton() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            // The saved text is restored only when a timer existed; with no timer, only enabled is
            // set.
            setText(mOriginalText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            // Cancelling stops the ticks from setting text on a view that is no longer shown.
            mTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
