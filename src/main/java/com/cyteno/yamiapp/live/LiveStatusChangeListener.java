/*
 * Callback that receives a live status, passed as an int code.
 */
package com.cyteno.yamiapp.live;

public interface LiveStatusChangeListener {
    void onChange(int status);
}
