/*
 * Wraps a response: a message id, a String success flag, and a body list of offers.
 */
package com.cyteno.yamiapp.pingo.model;

import java.util.ArrayList;

import lombok.Data;

@Data
public class PinMoreModel {

    /**
     * messageId : 
     * success : true
     */

    private String messageId;
    private String success;
    private ArrayList<MorePinItemModel> body;

}
