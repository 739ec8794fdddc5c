/*
 * Lombok data holder of live counters: likes, online and real viewers as text and numbers, plus
 * items and coupons.
 */
package com.cyteno.yamiapp.live;

import lombok.Data;

@Data
class LiveStatsInfo {
    private String like_count_str;
    private String online_count_str;
    private String real_count_str;
    private int real_count;
    private int like_count;
    private int online_count;

    private int item_count;
    private int coupon_count;
}
