package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

/**
 * Event carrying the "got an invite code from a friend" reminder to the Flutter cart page, which
 * passes it on as a map (invite_got_code_from_friend); same fields as {@link InviteCodeReminderBean}.
 */
@Data
public class InviteCodeReminderForFlutterBean {
    boolean flag;
    String banner;
    String banner_btn;
}
