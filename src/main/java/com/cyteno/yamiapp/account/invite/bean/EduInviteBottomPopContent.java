package com.cyteno.yamiapp.account.invite.bean;

import lombok.Data;

/**
 * Texts and image of the popup that stops a student from leaving the EDU invite page.
 */
@Data
public class EduInviteBottomPopContent {
    /**
     * Lombok generates getters from these names as they are, such as getClaim_button().
     */
    private String title;
    private String desc;
    private String claim_button;
    private String later_button;
    private String top_img;
}
