/*
 * Event carrying a message, optional content and a position. Lombok @Data generates the other
 * accessors, while getContent is written by hand.
 */
package com.cyteno.yamiapp.common.eventbus;

import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class HomeTabBarChangeEvent {
    private String message;

    private String content;

    private int position;

    public HomeTabBarChangeEvent(String message) {
        this.message = message;
    }

    /**
     * Returns an empty string whenever Validator reports the content empty.
     */
    public String getContent() {
        return Validator.stringIsEmpty(content)?"":content;
    }


}
