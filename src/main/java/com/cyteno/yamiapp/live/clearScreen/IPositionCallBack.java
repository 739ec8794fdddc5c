/*
 * Receives the content's current offset in pixels while dragging and settling.
 */
package com.cyteno.yamiapp.live.clearScreen;

public interface IPositionCallBack {
    void onPositionChange(int x, int y);
}
