/*
 * Lombok data holder for a checked flag, sender, recipient and note content.
 */
package com.cyteno.yamiapp.checkout.model;

import lombok.Data;

@Data
public class LeaveCardModel {

    private boolean isChecked;
    private String fromPerson;
    private String toPerson;
    private String content;
}
