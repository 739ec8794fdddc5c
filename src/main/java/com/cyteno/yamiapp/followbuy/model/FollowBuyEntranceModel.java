/*
 * Backs the follow-buy center entrance with points, money, pending-order count and image. Lombok
 * generates plain accessors. The hand-written ones turn raw values into display values:
 * two-decimal money, a pending flag, a CDN image address, and localized strings built from format
 * resources.
 */
package com.cyteno.yamiapp.followbuy.model;

import android.content.Context;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.yamiapp.R;

import lombok.Data;

/**
 * 跟随购中心要用到的Model类
 */
@Data
public class FollowBuyEntranceModel {

    private int points;
    private double points_money;
    private int fo_order_count;
    private String image;

    /**
     * Resolved from resources once, when each instance is constructed.
     */
    private String referral_title = UiUtils.getString(R.string.followbuy_my);

    /**
     * 金额，保留两位小数
     */
    public String getFoCost() {
        return Converter.keepTwoDecimal(points_money);
    }

    /**
     * 是否显示待处理跟随购
     */
    public boolean isShowFoPending() {
        // A zero or negative count hides the pending entry.
        return fo_order_count > 0;
    }

    /**
     * 跟随购图片
     */
    public String getImage() {
        // Overrides the Lombok getter, so every read of image goes through the CDN mapping.
        return PhotoUtils.getCdnServiceImage(image,0);
    }

    /**
     * 获取积分描述
     */
    public String getPointStr(Context context) {
        return String.format(UiUtils.getString(context,R.string.follow_buy_center_point),points);
    }

    /**
     * 获取金额描述
     */
    public String getCostStr(Context context) {
        // Reuses getFoCost and adds the "$" sign before inserting the amount into the resource
        // format.
        return String.format(UiUtils.getString(context,R.string.follow_buy_center_cost),"$" + getFoCost());
    }
}
