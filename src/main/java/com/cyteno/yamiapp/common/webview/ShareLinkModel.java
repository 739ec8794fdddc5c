package com.cyteno.yamiapp.common.webview;

import lombok.Data;

/**
 * js给app的分享内容参数
 *
 **/
@Data
public class ShareLinkModel {

    private String title;
    private String desc;
    private String link;
    private String imgUrl;
    /**
     * Picks which of the groups below applies: shop and coupon fields, dinner fields, or the user
     * comment fields.
     */
    private int shareType;//0 分享普通url（用来分享 全国站活动） 1分享优惠卷  2分享点评  3分享晚宴
    private String shopName;//店名
    /**
     * Stays 0 when the script omits it, as do avgExpense and shareType.
     */
    private double avgRating;//总平均星级评分
    private double avgExpense;//	人均消费
    private String shopAddress;//	店铺地址
    private String couponTitle;//优惠劵标题
    private String couponTag;//优惠劵标签
    private String couponDes;
    private String couponDetail;

    private String dinnerTheme;//晚宴主题
    private String dinnerRoom;//晚宴包间
    private String dinnerTime;//晚宴时间
    private String dinnerAddress;//晚宴地址

    private String userName;
    private String userAvatar;
    private String commentDetail;//点评内容
}
