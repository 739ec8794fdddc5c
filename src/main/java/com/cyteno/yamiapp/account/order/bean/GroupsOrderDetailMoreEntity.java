/*
 * Plain holder of numeric and text fields with no logic; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString from them.
 */
package com.cyteno.yamiapp.account.order.bean;

import lombok.Data;

@Data
public class GroupsOrderDetailMoreEntity {

    /**
     * Primitive fields default to zero, so an unset value looks the same as a real zero.
     */
    private long pin_id;
    private String description;
    private String description_en;
    private String image_url;
    private String images;
    private double pin_price;
    private double origin_price;
    private int status;
    private long limit_time;
    private long start_time;
    private long end_time;
    private int limit_people_count;
    private int limit_item_count;
    private int top;
    private int is_new_user;
    private int is_edu_user;
    private int pin_type;
    private int seller_id;
    private int is_oos;
    private String pinItems;
}
