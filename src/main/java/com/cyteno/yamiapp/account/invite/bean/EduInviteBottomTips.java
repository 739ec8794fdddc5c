package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

/**
 * The EDU invite tip over the main screen: validate_type is the verification still needed
 * (0 none, 1 phone, 2 email, 3 email and phone); icon, text and link text of the tip; break_popup
 * the popup that asks a student to stay when leaving phone binding.
 */
@Data
public class EduInviteBottomTips {
    /**
     * Left unset this stays 0, which the codes above read as nothing to verify.
     */
    private int validate_type;
    private String icon_url;
    private String tips;
    private String click_tips;
    private EduInviteBottomPopContent break_popup;
}
