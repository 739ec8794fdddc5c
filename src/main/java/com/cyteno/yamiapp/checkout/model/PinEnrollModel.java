/*
 * Lombok data holder for a message id, success flag and body, each kept as a string.
 */
package com.cyteno.yamiapp.checkout.model;

import lombok.Data;

@Data
public class PinEnrollModel {

    private String messageId;
    private String success;
    private String body;

}
