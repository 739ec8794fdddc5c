/*
 * Groups String fields for a banner; Lombok @Data adds getters, setters, equals, hashCode and
 * toString.
 */
package com.cyteno.yamiapp.followbuy.model;

import lombok.Data;

@Data
public class MyFollowBuyBannerBean {

    private String title;
    private String desc;
    private String image;
    private String wechat_xiaoer_account;
    private String wechat_xiaoer_qr_image;
    private String fb_link_url;

    /**
     * Like the fields above, these stay null until a setter assigns them.
     */
    private String join_yami_official;
    private String join_yami_wechat;
    private String join_yami_fb;
    private String join_yami_2_step;
    private String join_yami_2_step_1;
    private String join_yami_2_step_2;

}
