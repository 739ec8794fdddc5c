/*
 * Holds a member's level, spending and point figures, with accessors generated by Lombok.
 */
package com.cyteno.yamiapp.account.personal;

import com.cyteno.linden.library.components.PhotoUtils;

import lombok.Data;

@Data
public class VipInfo {
    String icon;
    String level_id;
    String name;
    String consumed_amount;
    String giftcard_amount;
    long points;
    long point_use_limit;

    /**
     * Replaces Lombok's getter, so callers get icon after PhotoUtils.getCdnServiceImage with
     * argument 2.
     */
    public String getIcon() {
        return PhotoUtils.getCdnServiceImage(icon, 2);
    }
}
