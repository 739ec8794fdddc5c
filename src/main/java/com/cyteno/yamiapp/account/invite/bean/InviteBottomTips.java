package com.cyteno.yamiapp.account.invite.bean;

import java.util.List;

import lombok.Data;

/**
 * Bottom tip shown while an invite reward waits for account verification. verify_type 0 means
 * nothing to verify, 1 phone, 2 email, 3 email and phone. tips holds one text per screen
 * position (0 web page, 1 coupon list).
 */
@Data
public class InviteBottomTips {
    private int verify_type;
    private String award_img;
    private List<String> tips;

    /**
     * Gives "" instead of throwing when tips is missing, too short, or null at that position; with
     * one text, position 1 gives "".
     */
    public CharSequence getTotalString(int position) {
        if (tips == null || position < 0 || position >= tips.size() || tips.get(position) == null) {
            return "";
        }
        return tips.get(position);
    }
}
