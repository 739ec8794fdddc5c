/*
 * Notifications fired when swiped content settles after changing resting side.
 */
package com.cyteno.yamiapp.live.clearScreen;

public interface IClearEvent {
    void LeftToCenter();

    void CenterToLeft();

    void RightToCenter(int side);

    void CenterToRight(int side);
}
