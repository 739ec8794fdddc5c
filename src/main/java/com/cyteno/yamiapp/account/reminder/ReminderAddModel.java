/*
 * Body of the add-reminder reply as read by Gson, with Lombok accessors; isEmailValid is true only
 * when email_validation equals 1.
 */
package com.cyteno.yamiapp.account.reminder;

import lombok.Data;

@Data
public class ReminderAddModel {

    private int email_validation;

    private String email;

    private String token;

    public boolean isEmailValid() {
        return email_validation == 1;
    }

    private int status;
}
