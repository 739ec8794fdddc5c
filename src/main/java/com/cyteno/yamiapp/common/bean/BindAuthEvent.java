/*
 * Event carrying a success flag and a caller string; the constructor sets only the flag, so caller
 * starts null.
 */
package com.cyteno.yamiapp.common.bean;

import lombok.Data;

@Data
public class BindAuthEvent {

    /**
     * 是否成功
     */
    private boolean isSuccess;
    /**
     * 调用者
     */
    private String caller;

    public BindAuthEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
