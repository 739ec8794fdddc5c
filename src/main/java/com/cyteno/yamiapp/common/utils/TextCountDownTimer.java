/*
 * A CountDownTimer that writes the remaining time, as zero-padded hours:minutes:seconds, into one
 * text view on each tick. It also passes the remaining whole seconds to a caller-supplied
 * callback. On finish it shows all zeros and hands the text view to the callback. Two extra
 * formatters turn a count of seconds into text with an optional day count, one with the localized
 * remainder prefix and one without.
 */
package com.cyteno.yamiapp.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public class TextCountDownTimer extends CountDownTimer {
    private BaseTextView mTextView;
    private CallBack mCallBack;
    private Context mContext;

    /**
     * Counting starts only after start() is called. The callback must be non-null, since both
     * onTick and onFinish call it directly.
     */
    public TextCountDownTimer(Context context, long millisInFuture, long countDownInterval, BaseTextView textView, CallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mCallBack = callBack;
        this.mContext = context;
    }

    /**
     * Takes seconds, not milliseconds. For example, 90061 is 1 day with 3661 left, then 1 hour
     * with 61 left, then 1 minute and 1 second. It prints as the prefix, "1 " plus the day word,
     * then 01:01:01. Days appear only when positive.
     */
    public String getFoCountTime(long time) {
        int day = (int) (time / (3600 * 24));
        time = time - (3600 * 24 * day);
        int hour = (int) (time / 3600);
        time = time - (3600 * hour);
        int minute = (int) (time / 60);
        int second = (int) (time - (60 * minute));
        return mContext.getResources().getString(R.string.followbuy_orderlist_remainder) +" " + (day > 0 ? day + " " + UiUtils.getString(mContext, R.string.day) + " " : "") + (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? ("0" + second) : second);
    }

    /**
     * Splits the time the same way as getFoCountTime, but without the prefix and with no space
     * between the day number and the day word.
     */
    public String getFoCountTimeNoDes(long time) {
        int day = (int) (time / (3600 * 24));
        time = time - (3600 * 24 * day);
        int hour = (int) (time / 3600);
        time = time - (3600 * hour);
        int minute = (int) (time / 60);
        int second = (int) (time - (60 * minute));
        String remainder = mContext.getResources().getString(R.string.remainder);
        return  (day > 0 ? day + UiUtils.getString(mContext, R.string.day) + " " : "") + (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? ("0" + second) : second);
    }


    @Override
    public void onFinish() {
        mTextView.setText("00:00:00");
        mCallBack.onFinish(mTextView);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole days are removed before hours are computed, so the text shows only the time within
        // the current day. For example, 90061000 ms displays 01:01:01.
        long remainingTime = millisUntilFinished / 1000;
        int remainingDays = (int) (remainingTime / (86400));
        remainingTime = remainingTime - (86400 * remainingDays);
        int hour = (int) (remainingTime / 3600);
        remainingTime = remainingTime - (3600 * hour);
        int minute = (int) (remainingTime / 60);
        int second = (int) (remainingTime - (60 * minute));
        //返回一个模板化的时间
        mTextView.setText((hour < 10 ? "0" + hour : hour) + ":"
                + (minute < 10 ? "0" + minute : minute) + ":"
                + (second < 10 ? "0" + second : second));
        // The callback gets whole seconds, truncated from the millisecond value.
        mCallBack.onTick(millisUntilFinished / 1000);
    }

    /**
     * onFinish receives the timer's own text view, so the listener can restyle or hide it.
     */
    public interface CallBack {
        void onFinish(View shortClickLView);

        void onTick(long restTime);
    }
}
