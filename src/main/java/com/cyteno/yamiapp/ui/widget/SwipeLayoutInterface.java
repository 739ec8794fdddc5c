/*
 * Contract for a swipeable layout: open, close, and report its current SwipeLayout.Status.
 */
package com.cyteno.yamiapp.ui.widget;

public interface SwipeLayoutInterface {
    void open();

    void close();

    // return current status
    SwipeLayout.Status getCurrentStatus();
}
