package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

/**
 * EDU verification state after a verify step: type is the verification still needed (0 none,
 * 1 phone, 2/3 email), show_success whether the award was just earned and the success popup is due.
 */
@Data
public class EduInviteUserInfo {
    private int type;
    private boolean show_success;

    /**
     * Lombok would name the getter of this boolean isShow_success(); this adds isShowSuccess().
     */
    public boolean isShowSuccess() {
        return show_success;
    }
}
