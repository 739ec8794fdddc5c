/*
 * Contract for a touch helper that receives a container's touch and intercept events, reports
 * whether its cover is idle, and removes covers by position.
 */
package com.cyteno.yamiapp.account.order.transport;

import android.view.MotionEvent;

public interface ISwipeTouchHelper {

    boolean onTouchEvent(MotionEvent event);

    boolean onInterceptTouchEvent(MotionEvent event);

    boolean isCoverIdle();

    void onChildChanged();

    void onChildAppend();

    void removeCover(int position);
}
