/*
 * Holds a boolean flag plus banner and banner button strings, with Lombok generating the
 * accessors.
 */
package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

@Data
public class InviteCodeReminderBean {
    boolean flag;
    String banner;
    String banner_btn;
}
