/*
 * Event bundling a message with optional position, bottom-bar, cart and count fields.
 */
package com.cyteno.yamiapp.common.eventbus;

import com.cyteno.yamiapp.home.bean.DSBottomBean;

import lombok.Data;

@Data
public class MainActivityUpdateEvent {
    private String message;
    private int position;
    private DSBottomBean bottomInfo;
    private long cartNum;
    private String msgCount;
    private String notificationsCount;
    /**
     * For this boolean field, Lombok names the accessors isShowPostAdd and setShowPostAdd.
     */
    private boolean isShowPostAdd;
    /**
     * Boxed Booleans start false, so the getters return null only after a setter is given null.
     */
    private Boolean mainIsNull = false;
    private Boolean isFlutter = false;

    public MainActivityUpdateEvent(String message) {
        this.message = message;
    }


}
