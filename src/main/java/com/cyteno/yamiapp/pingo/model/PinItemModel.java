/*
 * Holds one product inside a group buy, with Lombok @Data supplying accessors. It adds display
 * helpers: dollar-prefixed group and regular prices, a name chosen by app locale and a CDN image
 * address built from image_url.
 */
package com.cyteno.yamiapp.pingo.model;

import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.Validator;

import lombok.Data;

@Data
public class PinItemModel {
    /**
     * 商品id
     */
    private long goods_id;
    /**
     * 商品编号
     */
    private String item_number;
    /**
     * 商品货号
     */
    private String goods_sn;
    /**
     * 商品名称
     */
    private String goods_name;
    /**
     * 商品英文名称
     */
    private String goods_ename;
    /**
     * 商品封面图
     */
    private String image_url;
    /**
     * 商品拼团价
     */
    private double pin_price;
    /**
     * 商品售卖价
     */
    private double origin_price;
    /**
     * 商品数量
     */
    private long goods_count;
    /**
     * 卖家编号
     */
    private long seller_id;
    /**
     * 商品成本价
     */
    private double cost_price;
    /**
     * 商品库存
     */
    private Object inventory;
    private long rec_id;
    private int pin_id;

    /**
     * Prices are returned as text with a fixed dollar sign and two decimals from Converter.
     */
    public String getCurrentPrice(){
        return "$" + Converter.keepTwoDecimal(pin_price);
    }
    public String getOriginPrice(){
        return "$" + Converter.keepTwoDecimal(origin_price);
    }

    public String getName(){
        // The English name is used only when the app locale is English and goods_ename is not
        // empty; otherwise goods_name is returned.
        if (Validator.isAppEnglishLocale() && !Validator.stringIsEmpty(goods_ename)) return goods_ename;
        return goods_name;
    }

    public String getSmallImage(){
       return PhotoUtils.getCdnServiceImage(image_url, 1);
    }
}
