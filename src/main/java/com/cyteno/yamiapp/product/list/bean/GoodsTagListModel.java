/*
 * Holds one goods entry with ids, names, prices and flags as plain fields with getters and
 * setters. The only derived value is getGoodsName, which passes both the name and the ename to
 * LanguageUtils.getStringWithLanguage and returns whichever that helper yields. Prices here are
 * kept as strings, unlike the double prices in the other goods beans of this package.
 */
package com.cyteno.yamiapp.product.list.bean;

import com.cyteno.linden.library.components.LanguageUtils;

public class GoodsTagListModel {


    /**
     * 商品ID
     */
    private long goods_id;
    /**
     * goods_name
     */
    private String goods_name;
    /**
     * goods_ename
     */
    private String goods_ename;
    /**
     * shop_price
     */
    private String shop_price;
    /**
     * image_url
     */
    private String image_url;
    /**
     * goods_name_mark
     */
    private String goods_name_mark;
    /**
     * goods_ename_mark
     */
    private String goods_ename_mark;
    /**
     * seller_sn
     */
    private String seller_sn;
    /**
     * Integer flag kept as received; nothing in this class reads or interprets its value.
     */
    private int is_promote;

    /**
     * Integer flag kept as received, with no checks on its range.
     */
    private int is_oos;
    /**
     * promote_price
     */
    private String promote_price;
    /**
     * rate
     */
    private double rate;
    private int comment_count;

    public int getComment_count() {
        return comment_count;
    }

    /**
     * Use this for display text; getGoods_name and getGoods_ename return the raw fields without
     * any language choice.
     */
    public String getGoodsName() {
        return LanguageUtils.getStringWithLanguage(goods_name,goods_ename);
    }
    public String getGoods_ename() {
        return goods_ename;
    }

    public String getGoods_ename_mark() {
        return goods_ename_mark;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_name_mark() {
        return goods_name_mark;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIs_oos() {
        return is_oos;
    }

    public int getIs_promote() {
        return is_promote;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public double getRate() {
        return rate;
    }

    public String getSeller_sn() {
        return seller_sn;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setGoods_ename(String goods_ename) {
        this.goods_ename = goods_ename;
    }

    public void setGoods_ename_mark(String goods_ename_mark) {
        this.goods_ename_mark = goods_ename_mark;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_name_mark(String goods_name_mark) {
        this.goods_name_mark = goods_name_mark;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_oos(int is_oos) {
        this.is_oos = is_oos;
    }

    public void setIs_promote(int is_promote) {
        this.is_promote = is_promote;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSeller_sn(String seller_sn) {
        this.seller_sn = seller_sn;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}
