/*
 * Plain holder of text and integer values; the fields are public, yet @Data still generates
 * accessors, equals, hashCode and toString for them.
 */
package com.cyteno.yamiapp.account.order.bean;

import lombok.Data;

@Data
public class OrderFollowBuyPrompt {
    public String top_desc;
    public int recieved_points;
    public String fo_points_desc;
    public String fo_userCount_desc;
    public int fo_time;
    public String bottom_desc;
    public String fo_share_url;
    public int fo_id;
}
