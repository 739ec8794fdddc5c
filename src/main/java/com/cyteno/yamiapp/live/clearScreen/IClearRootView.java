/*
 * Contract for a root view that swipes content between sides, taking its callbacks and starting
 * side.
 */
package com.cyteno.yamiapp.live.clearScreen;

import android.view.View;

public interface IClearRootView {
    void setIClearEvent(IClearEvent iClearEvent);

    void setClearSide(FrameRootView.Orientation clearSide);

    void addView(View child, int index);

    void setIPositionCallBack(IPositionCallBack iPositionCallBack);
}
