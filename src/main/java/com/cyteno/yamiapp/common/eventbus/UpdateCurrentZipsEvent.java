/*
 * Lombok data holder: the constructor sets only message, leaving zips and from for the generated
 * setters.
 */
package com.cyteno.yamiapp.common.eventbus;

import lombok.Data;

@Data
public class UpdateCurrentZipsEvent {
    /**
     * Event type
     *
     */
    private String message;
    private String zips;
    private String from;


    public UpdateCurrentZipsEvent(String message) {
        super();
        this.message = message;
    }
}
