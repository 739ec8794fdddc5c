/*
 * Holds invitation totals (confirmed and pending points, purchase count, sign-up count) with
 * Lombok-generated accessors plus a display string for the purchase count.
 */
package com.cyteno.yamiapp.account.invite.bean;

import com.cyteno.linden.library.components.Converter;

import lombok.Data;

/**
 * @ClassName InvitationStat
 * @Description 邀请统计
 */
@Data
public class InvitationStat {


    /**
     * confirmed_point : 0
     * pending_point : 0
     * purchase_num : 0
     * signUp_num : 0
     */

    private long confirmed_point;
    private long pending_point;
    private double purchase_num;
    private long signUp_num;

    /**
     * Returns exactly "0" when purchase_num is zero; otherwise the double is formatted by
     * Converter.keepZeroDecimal.
     */
    public String getPurchase() {
        if (0 == purchase_num) {
            return "0";
        } else {
            return Converter.keepZeroDecimal(purchase_num);
        }
    }
}
